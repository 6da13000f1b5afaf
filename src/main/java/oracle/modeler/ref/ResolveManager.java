package oracle.modeler.ref;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.SwingWorker.StateValue;

import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ModelerContext;

/**
 * Holds resolvers keyed by domain and builds tasks that split a set of element references among
 * the resolvers that recognise them.
 */
public class ResolveManager
{
    private ConcurrentHashMap<String, Resolver> m_resolvers = new ConcurrentHashMap<String, Resolver>();

    public ResolveManager()
    {
    }

    /**
     * Register a {@link Resolver}.
     * 
     * @param domain the domain of the element references that this resolver
     *      will resolve.  The domain is arbitrary and can be any meaningful
     *      partitioning of a domain of element references.  There may be multiple resolvers
     *      for the same domain but the resolvers should be mutually exclusive of
     *      element references.
     * @param resolver the resolver
     * @throws IllegalArgumentException if either domain or resolver is null
     * @throws IllegalStateException if there is already a resolver registered
     *      for this domain
     */
    public void registerResolver(String domain, Resolver resolver)
    {
        if (domain == null || resolver == null)
        {
            throw new IllegalArgumentException("Either domain or resolver is null");
        }
        // putIfAbsent makes the check and the registration one atomic step. A second resolver for
        // the same domain throws and the first one stays.
        if (m_resolvers.putIfAbsent(domain, resolver) != null)
        {
            throw new IllegalStateException("a resolver is already registered for domain " + domain);
        }
    }

    /**
     * @param context
     * @param ref
     * @return the resolveTask corresponding to the refs, or null if no task is needed
     */
    public Task createResolveTask(ModelerContext context, Set<ElementReference> ref)
    {
        if (context == null || ref == null)
        {
            throw new IllegalArgumentException("Either context or ref is null");
        }

        Task resolveTask = null;

        Map<Resolver, Set<ElementReference>> resolverMap = getResolvers(ref);

        // Null is returned when nothing was recognised, including for an empty set or when no
        // resolver is registered. Callers must check for it.
        if (resolverMap.size() > 0)
        {
            resolveTask = new Task(context, resolverMap);
        }
        return resolveTask;
    }

    /**
     * Creates a task and runs the task in the current thread.
     * 
     * @see ResolveManager#createResolveTask(ModelerContext, Set)
     * @see Task#run()
     * 
     * @param context
     * @param ref
     */
    public void resolve(ModelerContext context, Set<ElementReference> ref, PropertyChangeListener listener)
    {
        Task task = createResolveTask(context, ref);
        if (task != null)
        {
            if (listener != null)
            {
                // The listener is added before run() so that it sees the STARTED, resolverError
                // and DONE events.
                task.addPropertyChangeListener(listener);
            }
            task.run();
        }
    }

    /**
     * Groups element references by the resolver that recognises them.  Element references
     * that no resolver recognises, or that more than one resolver recognises, are left out.
     * 
     * @param refs
     * @return map which maps resolvers to the element references they recognize
     */
    private Map<Resolver, Set<ElementReference>> getResolvers(Set<ElementReference> refs)
    {
        Map<Resolver, Set<ElementReference>> resolverMap = new HashMap<Resolver, Set<ElementReference>>();

        if (m_resolvers.size() > 0)
        {
            Collection<Resolver> resolvers = m_resolvers.values();
            for (ElementReference ref : refs)
            {
                Resolver found = null;
                try
                {
                    for (Resolver resolver : resolvers)
                    {
                        if (resolver.recognize(ref))
                        {
                            if (found == null)
                            {
                                found = resolver;
                            }
                            else
                            {
                                // This throw is caught below, so only this reference is dropped
                                // and reported; the other references are still grouped.
                                throw new IllegalStateException("element reference recognised by more than one resolver");
                            }
                        }
                    }
                    if (found != null)
                    {
                        Set<ElementReference> refSet = resolverMap.get(found);
                        if (refSet == null)
                        {
                            refSet = new HashSet<ElementReference>();
                            resolverMap.put(found, refSet);
                        }
                        refSet.add(ref);
                    }
                }
                catch (Exception e)
                {
                    // A failure in recognize() or an ambiguous match is reported and skips only
                    // the current reference.
                    FeedbackManager.reportException(e);
                }
            }
        }
        return resolverMap;
    }

    /**
     * Task used to resolve a set of element references.  The task may be running
     * in the AWT event dispatch thread or another thread depending which method
     * {@link #run()} or {@link #execute()} is called.
     */
    public static final class Task implements Runnable
    {
        private Map<Resolver, Set<ElementReference>> m_resolverMap;
        private ModelerContext  m_context;
        /**
         * A SwingWorker runs only once, so each Task can run or execute a single time.
         */
        private Worker          m_worker                = new Worker();
        private PropertyChangeSupport m_propertyChangeSupport;
        /**
         * Null messages are stored as "".
         */
        private volatile String m_progressMessage       = "";

        /*
         * Cancel management.
         * We have a lock to guard simultaneous access to this SwingWorker's 
         * doInBackground() from being cancelled by cancel().  The lock is
         * not held for the entire duration of doInBackground() because that
         * would preclude the cancelled event being received until
         * doInBackground() was complete.  Instead, the deferred cancellation logic
         * is really only needed when a cancel request is received during a
         * non-interruptible task in doInBackground().  In this case, the cancel
         * request is deferred until the end of the non-interruptible task.
         */
        private final Object    m_cancelLock            = new Object();
        /**
         * m_deferredCancel and m_inNonInterruptibleTask are read and written only while holding
         * m_cancelLock.
         */
        private boolean         m_deferredCancel;
        private boolean         m_inNonInterruptibleTask;
        /**
         * execute() sets this on the caller's thread; it is read on the worker thread and in
         * done().
         */
        private volatile boolean m_async;
        private volatile StateValue m_state;

        /**
         * 
         * @param context
         * @param resolverMap
         */
        private Task(ModelerContext context, Map<Resolver, Set<ElementReference>> resolverMap)
        {
            m_context = context;
            m_resolverMap = resolverMap;
            m_state = StateValue.PENDING;

            // local subclass so that property changes of an asynchronous task are fired on the event dispatch thread
            class MyPropertyChangeSupport extends PropertyChangeSupport
            {
                MyPropertyChangeSupport(Object sourceBean)
                {
                    super(sourceBean);
                }

                @Override
                public void firePropertyChange(final String propertyName, final Object oldValue, final Object newValue)
                {
                    // Only asynchronous tasks are moved to the event dispatch thread. Synchronous
                    // runs fire on the calling thread.
                    if (m_async && !SwingUtilities.isEventDispatchThread())
                    {
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // The qualified super call reaches the base implementation, so the
                                // event is not queued again.
                                MyPropertyChangeSupport.super.firePropertyChange(propertyName, oldValue, newValue);
                            }
                        });
                    }
                    else
                    {
                        super.firePropertyChange(propertyName, oldValue, newValue);
                    }
                }
            }
            m_propertyChangeSupport = new MyPropertyChangeSupport(this);
        }

        /**
         * Listener to observe the task.  The following events are fired:
         * <ul>
         * <li>{@code progressMessage} - i.e. called from
         *      {@link #setProgressMessage(String)}, event object will be a {@link String}
         * <li>{@code resolverError} - when a resolver throws an exception; the event object
         *      will be the {@link Throwable}
         * <li>{@code state} - when the state of the task changes; the event object
         *      will be the {@link SwingWorker.StateValue}
         * </ul>
         * @param listener
         */
        public void addPropertyChangeListener(PropertyChangeListener listener)
        {
            m_propertyChangeSupport.addPropertyChangeListener(listener);
        }

        public void removePropertyChangeListener(PropertyChangeListener listener)
        {
            m_propertyChangeSupport.removePropertyChangeListener(listener);
        }

        /**
         * Sets the progress message describing the current activity.  A property
         * change is fired with the event property name {@code progressMessage}.
         * @param msg the progress message
         */
        private void setProgressMessage(String msg)
        {
            String old = m_progressMessage;
            m_progressMessage = (msg == null ? "" : msg);
            // The raw msg is fired rather than the stored value. Progress filters out null before
            // it gets here.
            m_propertyChangeSupport.firePropertyChange("progressMessage", old, msg);
        }

        private void setResolverError(Throwable t)
        {
            // Because the old value is null, every error is fired, even a repeat of the same
            // Throwable.
            m_propertyChangeSupport.firePropertyChange("resolverError", null, t);
        }

        /**
         * Returns whether the cancel request has been called
         * @return whether the cancel request has been called
         */
        public boolean isCancelled()
        {
            return m_worker.isCancelled();
        }

        /**
         * Requests to cancel the resolve task.  If the task has already begun, it
         * will be interrupted.  If a non-interruptible task is already being run,
         * the cancel request will not be fulfilled until the non-interruptible task
         * is complete.
         */
        public void cancel()
        {
            synchronized (m_cancelLock)
            {
                /*
                 * The natural impulse is to simply test if we are in a non-interruptible task
                 * and, if not, call m_worker.cancel().  However, the two don't lock together such
                 * that a non-interruptible task can be started right after a check of this field,
                 * and then cancel() is defered until the end of an interruptible task.  This
                 * solution would introduce a deadlock: i.e. non-interruptible task waits for
                 * doInBackground() to return, and doInBackground() is in cancel() waiting
                 * for the task to run so it can return (and free up the lock).  There is no way out.
                 * 
                 * Therefore, we do something different.  When we start a non-interruptible task,
                 * we grab this lock, set the indication that we are in a task, and then we exit
                 * the lock while running the task.  When cancel() is called, it grabs the lock
                 * and tests to see if we are running a non-interruptible task, and if so, the
                 * cancel() is defered until later.
                 */
                if (m_inNonInterruptibleTask)
                {
                    m_deferredCancel = true;
                }
                else
                {
                    // cancel(true) interrupts the thread running doInBackground. For a synchronous
                    // run this is the caller's thread.
                    m_worker.cancel(true);
                }
            }
        }

        /**
         * Runs a non-interruptible task to completion.
         * 
         * @param nonInterruptibleTask
         */
        private void runNonInterruptibleTask(Runnable nonInterruptibleTask)
        {
            boolean doRun = false;

            synchronized (m_cancelLock)
            {
                // If the task is already cancelled, the work is skipped, but the flag reset below
                // still runs.
                if (!m_worker.isCancelled())
                {
                    m_inNonInterruptibleTask = true;
                    doRun = true;
                }
            }

            try
            {
                // do this outside the lock (see #cancel() method comment for more details)
                if (doRun)
                {
                    nonInterruptibleTask.run();
                }
            }
            finally
            {
                synchronized (m_cancelLock)
                {
                    // The flag is cleared and any deferred cancel is applied under the same lock, so a
                    // cancel that arrives at this point is not lost.
                    m_inNonInterruptibleTask = false;

                    if (m_deferredCancel)
                    {
                        m_deferredCancel = false;
                        m_worker.cancel(true);
                    }
                }
            }
        }

        /**
         * Executes the task asynchronously in another thread.  When the task has been
         * completed, {@code SwingWorker.StateValue.DONE} property change event will be
         * fired.
         * @see #run()
         */
        public void execute()
        {
            // This is set before the worker starts so that the worker thread and done() see
            // asynchronous mode.
            m_async = true;
            m_worker.execute();
        }

        /**
         * Runs the task synchronously in the current thread.  When the task is
         * completed, property change event {@code SwingWorker.StateValue#DONE} will be fired.
         * The task can only be executed once.
         * @throws IllegalStateException if the task has already been executed
         * @see #execute()
         */
        @Override
        public void run()
        {
            // isDone() is also true after a cancel, so a task cancelled before it starts cannot be
            // run.
            if (m_worker.isDone())
            {
                throw new IllegalStateException("Task has already been executed");
            }
            try
            {
                // SwingWorker's run() runs doInBackground on this thread; an exception from it
                // does not propagate here.
                m_worker.run();
            }
            finally
            {
                // DONE is fired here for synchronous runs. done() skips firing when m_async is
                // false, so it is fired once.
                setState(StateValue.DONE);
            }
        }

        private void setState(StateValue state)
        {
            StateValue oldState = m_state;
            m_state = state;
            // The event goes through this Task's own change support, not the SwingWorker's, so
            // Task listeners see it in both modes.
            m_propertyChangeSupport.firePropertyChange("state", oldState, state);
        }

        /*
         * Worker subclass is used either to run the task in the event dispatch thread
         * or a separate thread.
         */
        private class Worker extends SwingWorker<Void, Void>
        {
            @Override
            protected Void doInBackground() throws Exception
            {
                // One Progress object is shared by all resolvers of this task.
                Progress progress = new Progress(Task.this);
                Task.this.setState(StateValue.STARTED);
                for (Map.Entry<Resolver, Set<ElementReference>> entry : m_resolverMap.entrySet())
                {
                    // Cancellation is checked only between resolvers. A resolver that is running
                    // must poll progress.isCancelled() itself.
                    if (isCancelled())
                    {
                        break;
                    }
                    Resolver resolver = entry.getKey();
                    Set<ElementReference> refs = entry.getValue();
                    try
                    {
                        resolver.resolve(m_context, refs, progress);
                    }
                    catch (Throwable t)
                    {
                        // Throwable is caught so that one failing resolver does not stop the rest;
                        // the failure becomes a resolverError event.
                        setResolverError(t);
                    }
                }

                return null;
            }

            @Override
            protected void done()
            {
                // For asynchronous tasks DONE is fired here, including after a cancel. Synchronous
                // runs fire it from run() instead.
                if (m_async)
                {
                    Task.this.setState(StateValue.DONE);
                }
            }
        }
    }

    /**
     * A progress tracking mechanism to set progress message and to check for
     * whether the resolve task has been cancelled.
     */
    public static final class Progress
    {
        private Task m_task;

        /**
         * Only Task creates instances.
         */
        private Progress(Task task)
        {
            m_task = task;
        }
        
        /**
         * Runs a non-interruptible task that guarantees that the cancel request
         * from {@link Task#cancel()} is defered until the task is complete.
         * 
         * @param nonInterruptibleTask the task to run
         */
        public final void runNonInterruptibleTask(Runnable nonInterruptibleTask)
        {
            // A null task is ignored, so the cancel flags are never touched for it.
            if (nonInterruptibleTask != null)
            {
                m_task.runNonInterruptibleTask(nonInterruptibleTask);
            }
        }

        /**
         * Returns whether the cancel request has been called
         * @return whether the cancel request has been called
         */
        public boolean isCancelled()
        {
            return m_task.isCancelled();
        }

        /**
         * Sets the progress message describing the current activity.
         * @param message the progress message
         */
        public void setProgressMessage(String message)
        {
            // Null messages are dropped, so listeners never get a null from here.
            if (message != null)
            {
                m_task.setProgressMessage(message);
            }
        }
    }
}
