package oracle.modeler.mediation;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.awt.EventQueue;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.ide.Ide;
import oracle.ide.controls.WaitCursor;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Manages mediation events between parts of the Modeler application.
 * <p>
 * Elements within Modeler are represented by graphical objects that display these elements within a view.
 * <p>
 * Meta objects have a reference which identifies the data element within the data model they represent.
 * Mediators are responsible to ensure that these elements are properly synchronized and up to date, including
 * changes to view text (e.g. model element was renamed). This class is responsible
 * to generate events that trigger such view updates.
 * @see ElementReferenceManager
 */
public final class MediationManager {

  /**
   * Event kinds are compared by reference, as m_interestMaps is an IdentityHashMap, so code should
   * use these shared constants rather than other kinds of the same name.
   */
  public static final MediationEventKind SEMANTIC_CREATE = MediationEventKind.create("oracle.modeler.mediation.SemanticCreate");
  public static final MediationEventKind SEMANTIC_UPDATE = MediationEventKind.create("oracle.modeler.mediation.SemanticUpdate");
  public static final MediationEventKind SEMANTIC_DELETE = MediationEventKind.create("oracle.modeler.mediation.SemanticDelete");
  public static final MediationEventKind SEMANTIC_ER_CHANGE = MediationEventKind.create("oracle.modeler.mediation.SemanticERChange");
  public static final MediationEventKind SEMANTIC_DESC_CHANGE = MediationEventKind.create("oracle.modeler.mediation.SemanticDescChange");

  public static final MediationEventKind EVENTS_START = MediationEventKind.create("oracle.modeler.mediation.EventsStart");
  public static final MediationEventKind EVENTS_END = MediationEventKind.create("oracle.modeler.mediation.EventsEnd");
  /**
   * Private because only InvocationEvent uses it, and its process() ignores listeners.
   */
  private static final MediationEventKind INVOCATION_EVENT = MediationEventKind.create("oracle.modeler.mediation.InvocationEvent");

  private final ModelerContext m_context;
  private final Queue<SimpleMediationEvent> m_events = new LinkedList<>();
  private IdentityHashMap<MediationEventKind, InterestMap> m_interestMaps = new IdentityHashMap<>();
  private GraphicUpdater m_updater = new GraphicUpdater();
  private MultivaluedMap<MediationEventKind, MediationListener> m_listeners = new MultivaluedMap<>();
  /**
   * These two instances are shared by every manager, and each dispatch processes them once, at its
   * start and end.
   */
  private static final SimpleMediationEvent START_EVENT = new SimpleMediationEvent(EVENTS_START);
  private static final SimpleMediationEvent END_EVENT = new SimpleMediationEvent(EVENTS_END);

  /**
   * Read outside the lock in postMediationEvents, so it is volatile; it is cleared only while
   * holding the m_events lock.
   */
  private volatile boolean m_dispatching;
  private volatile boolean m_mediationStopped;


  public MediationManager(ModelerContext context) {
    if (context == null)
      throw new IllegalArgumentException ("Missing context");
    m_context = context;
    // Registers this manager on the context so other code can find it through getExtension.
    context.putExtension(MediationManager.class, this);
  }

  /**
   * Turns off mediation for good so that the current model can be closed safely.
   */
  public void deinstallMediation()
  {
    // Set before the queue is cleared, so later posts return without queuing anything.
    m_mediationStopped = true;
    synchronized(m_events)
    {
      m_events.clear();
    }
    synchronized(m_listeners)
    {
      m_listeners.clear();
    }
  }

  public ModelerContext getModelerContext() {
    return m_context;
  }

  /**
   * The listener is registered once for each given kind; passing no kinds registers nothing.
   */
  public void addMediationListener(MediationListener listener, MediationEventKind...kinds)
  {
    synchronized(m_listeners) {
      for (MediationEventKind kind : kinds) {
        m_listeners.put(kind, listener);
      }
    }
  }

  public void removeMediationListener(MediationListener listener, MediationEventKind...kinds)
  {
    synchronized(m_listeners) {
      for (MediationEventKind kind : kinds) {
        m_listeners.remove(kind, listener);
      }
    }
  }

  /**
   * Returns the interest map for the given event kind, creating it if needed.
   */
  public InterestMap getInterestMap(MediationEventKind kind) {
    if (kind == null)
      throw new IllegalArgumentException("Missing kind");
    // Maps are created lazily, so a kind nobody has asked about has no map.
    InterestMap map = m_interestMaps.get(kind);
    if (map == null) {
      map = new InterestMap();
      m_interestMaps.put(kind, map);
    }
    return map;
  }

  /**
   * Convenience method to clear interest for all event kinds.
   * @param handle ER or graphic
   * @param from the referenced element
   */
  public void clearInterest(Object handle, ElementReference from) {
    // Only maps that have already been created are cleared.
    for (InterestMap map : m_interestMaps.values()) {
      map.clearInterest(handle, from);
    }
  }
  
  
  // Collects the objects that have been marked as dirty to refresh later on.
  private final Set<IlvGraphic> _dirtyGraphics =
    new HashSet<IlvGraphic>();
  
  /**
   * A set, so marking the same graphic twice leaves one entry until the next dispatch takes the
   * marks over.
   */
  public void markGraphicDirty(IlvGraphic g) {
    _dirtyGraphics.add(g);
  }
  
  // The refresh dirty objects event will keep a history so that if the graphic is interested in different kinds 
  // their history can be tracked over the dirty graphics refresh.
  private final MultivaluedMap<IlvGraphic, MediationEvent> _dirtyHistory =
    new MultivaluedMap<IlvGraphic, MediationEvent>();
  
  /**
   * The history accumulates every event marked for a graphic until the end of the next dispatch.
   */
  public void markGraphicDirty(IlvGraphic g, MediationEvent e) {
    _dirtyGraphics.add(g);
    _dirtyHistory.put(g, e);
  }
  
  /**
   * After a dispatch has taken the marks over, the history is found on the RefreshDirtyEvent
   * instead.
   */
  public Collection<MediationEvent> getEventHistory(IlvGraphic g) {
    return _dirtyHistory.get(g);
  }
  
  /**
   * A null array throws, and an empty array or stopped mediation is a silent no-op.
   */
  public void postMediationEvents(SimpleMediationEvent...events) {
    if (events == null)
      throw new IllegalArgumentException ("Missing events");
    //No op if no events
    if (events.length == 0 || m_mediationStopped)
      return;
    // Synch on the queue while we add the events then
    // start the dispatch if not already dispatching.
    synchronized (m_events) {
      // Post the events then if not dispatching start it off.
      for (SimpleMediationEvent event : events) {
        // A null element throws after the earlier elements have already been queued.
        if (event == null)
          throw new IllegalArgumentException ("Missing event");
        m_events.offer(event);
      }
      // Only the first poster schedules a dispatch; later posts are drained by the one already
      // running.
      if (!m_dispatching) {
        // Start the dispatch on the event thread
        m_dispatching = true;
        //Dispatch must run on Swing dispatch thread
        EventQueue.invokeLater(
          new Runnable() {
            public void run() {
              //  Pop the next event from the list then process it.
              WaitCursor waitCursor = new WaitCursor (Ide.getMainWindow());
              waitCursor.show(1000);
              for (;;) {
                try {
                  dispatchEvents ();
                } catch (Exception e) {
                  FeedbackManager.reportException(e);
                } finally {
                  // The flag is cleared under the queue lock, so a concurrent poster either sees
                  // it still set and is drained here, or sees it cleared and schedules a new
                  // dispatch.
                  synchronized (m_events) {
                    if (m_events.isEmpty()) {
                      m_dispatching = false;
                      waitCursor.hide();
                      return;
                    }
                  }
                }
                // Events queued after the drain restart dispatching in the same invocation.
                synchronized (m_events) {
                  if (!m_events.isEmpty())
                    continue;

                  m_dispatching = false;
                  waitCursor.hide();
                }
                break;
              }
            }
          }
        );
      }
    }
  }

  /**
   * Returns true if mediation events are currently being dispatched.
   */
  public boolean isDispatching()
  {
    if (!EventQueue.isDispatchThread())
      throw new IllegalStateException ("Only valid from event thread");
    return m_dispatching;
  }

  /**
   * Queue an operation to run after the mediation events already posted have been processed.
   * @param runnable The operation to run
   */
  public void invokeLater(Runnable runnable)
  {
    // The runnable runs on the event thread, in queue order after the events already posted, and
    // no listeners are notified.
    postMediationEvents(new InvocationEvent(runnable));
  }

  
  /**
   * Invoked from the event dispatching thread.
   */
  private void dispatchEvents() {
    if (!EventQueue.isDispatchThread())
      throw new IllegalStateException ("Not event dispatch thread");
    
    MultivaluedMap<MediationEventKind, MediationListener> listeners = new MultivaluedMap<MediationEventKind, MediationListener>();
    IlvManager manager = m_context.getExtension(IlvManager.class);
    if (manager != null) {
      //Be sure that the diagram does not fire events in a nested call
      manager.initReDraws();
      manager.setContentsAdjusting(true);
    }
    try {
      // Copy all listeners at the beginning of the dispatch to avoid hang-ups when listeners are added
      // as part of the event handling
      synchronized (m_listeners) {
        if (!m_listeners.isEmpty()) {
          listeners.putAll(m_listeners);
        }
      }
      // Dispatch events
      try {
        START_EVENT.process(this, listeners.get(EVENTS_START));
      }
      catch (Exception e)
      {
        FeedbackManager.reportException(e);
      }
      // Events posted while dispatching, including those posted by listeners, are drained in this
      // same loop.
      for (;;) {
        SimpleMediationEvent event = null;
        synchronized (m_events) {
          if (m_events.isEmpty())
            break;
            
          event = m_events.remove();
        }
        // Dispatch the next event and continue thru the list of events synchronously.
        try {
          // The listener collection is null for kinds with no listeners. An exception is reported,
          // and the remaining events are still processed.
          event.process(this, listeners.get(event.getKind()));
        }
        catch (Exception e)
        {
          FeedbackManager.reportException(e);   
        }
      }
      END_EVENT.process(this, listeners.get(EVENTS_END));
      
      // Take over the dirty marks and their history
      Set<IlvGraphic> notifiedGraphics =
        new HashSet<IlvGraphic>(_dirtyGraphics);
      _dirtyGraphics.clear();
      MultivaluedMap<IlvGraphic, MediationEvent> historyCopy =
        new MultivaluedMap<IlvGraphic, MediationEvent>();
      historyCopy.putAll(_dirtyHistory);
      _dirtyHistory.clear();
      // Fire an event directly to process listeners for the notified graphics.
      new RefreshDirtyEvent(this, notifiedGraphics, historyCopy).process(this, listeners.get(REFRESH_DIRTY_EVENT));
    } finally
    {
      if (manager != null)
      {
        manager.setContentsAdjusting(false);
        manager.reDrawViews();
      }
      listeners.clear();
    }
  }

  void processEvent(MediationEvent event)
  {
    // Remap any moved elements for the event itself.
    ElementReferenceManager erm = m_context.getExtension(ElementReferenceManager.class);
    Set<ElementReference> refs = event.getElementReferences();
    // For an ER change, the affected refs become the new refs. The element reference manager and
    // every interest map are remapped first, so the lookups below use the new refs.
    if (SEMANTIC_ER_CHANGE == event.getKind()) {
      // If this is a er change event then we remap before building the interest map.
      Map<ElementReference, ElementReference> moved = ((ERChangeEvent) event).getMapping();
      refs = new HashSet<ElementReference>();
      for (ElementReference ref : moved.keySet()) {
        //For all elements that changed their ER in this event update its ER and add it to the set of dirty refs.
        ElementReference newref = moved.get(ref);
        //Update the erm, then update the outstanding interests of all event kinds
        erm.changeER(ref, newref);
        for (InterestMap map : m_interestMaps.values()) {
          map.changeER(ref, newref);
        }
        refs.add(newref);
      }
    }
    // Build up a set of elements that the event affects, either directly via the event, or indirectly because
    // the element has declared interest in the event.
    InterestMap map = getInterestMap(event.getKind());
    HashSet<ElementReference> interested = new HashSet<>();
    Set<IlvGraphic> graphics = event.getGraphics();
    // Sized for the direct case: each ref and each graphic adds at least one entry.
    Set<IlvGraphic> updateSet = new HashSet<>(refs.size() + graphics.size());
    for (ElementReference ref : refs) {
      findGraphics(updateSet, erm, ref);
      findInterested(ref, map, interested);
    }
    for (IlvGraphic graphic : graphics) {
      //Add the graphics for this action
      updateSet.add(graphic);
      // A graphic without an element reference is updated but adds no interested elements.
      ElementReference ref = ElementReferenceManager.getElementReference(graphic);
      if (ref != null) {
        findInterested(ref, map, interested);
      }
    }
    //Reset the graphics to the updated set, and update them through their mediators.
    event.setGraphics(updateSet);
    updateGraphics(updateSet, event);

    //Now find all of the *interested* graphics and update them so that we can update, say,
    //associations that depend on the modified objects.
    updateSet = new HashSet<>(refs.size() + graphics.size());

    //Mark the event as being delivered to the interested graphics.
    event.setInterested();
    
    for (ElementReference ref : interested) {
      findGraphics(updateSet, erm, ref);
    }
    updateGraphics(updateSet, event);
  }

  private void findGraphics(Set<IlvGraphic> updateSet, ElementReferenceManager erm, ElementReference ref)
  {
    // Null means the reference has no graphics.
    Collection<IlvGraphic> graphics = erm.getGraphics(ref);
    if (graphics != null) {
      updateSet.addAll(graphics);
    }
  }

  private void findInterested(ElementReference ref, InterestMap map, Set<ElementReference> interested) {
    Set<ElementReference> ers = map.getInterested(ref);
    if (ers != null) {
      interested.addAll(ers);
    }
  }

  private void updateGraphics(Set<IlvGraphic> graphics, MediationEvent event) {
    // Update the graphics from their mediators
    for (IlvGraphic graphic : graphics)
    {
      ModelerConfig config = ModelerConfig.getConfig(graphic);
      if (config != null)
      {
        Mediator mediator = config.getExtension(Mediator.class);
        if (mediator != null)
        {
          // One updater is reused for every graphic; its fields are set right before each
          // application.
          m_updater.run(mediator, event, graphic);
        }
      }
    }
  }
  
  
  private class GraphicUpdater implements IlvApplyObject {
    private Mediator m_mediator;
    private MediationEvent m_event;
    
    public void run(Mediator mediator, MediationEvent event, IlvGraphic graphic) {
      m_mediator = mediator;
      m_event = event;
      // Apply through the graphic's bag when it has one, otherwise update it directly.
      IlvGraphicBag parent = graphic.getGraphicBag();
      if (parent != null) {
        // The bag applies the update and redraws the graphic.
        parent.applyToObject(graphic, this, null, true);
      } else {
        apply(graphic, null);
      }
    }
    @Override
    public void apply(IlvGraphic graphic, Object object) {
      try {
        m_mediator.updateGraphic(m_context, m_event, graphic);
      } catch (Exception e) {
        // Do not let a runtime error from one mediator stop the other mediators
        // and processing of the events.
        e.printStackTrace();
      }
    }
  }

  private static class InvocationEvent extends SimpleMediationEvent
  {
    private Runnable m_runnable;

    public InvocationEvent(Runnable runnable)
    {
      super(INVOCATION_EVENT);
      if (runnable == null)
        throw new IllegalArgumentException ("Missing runnable");
      m_runnable = runnable;
    }

    void process(MediationManager manager, Collection<MediationListener> listeners)
    {
      m_runnable.run();
    }

  }
  
  /**
   * Kind of the event that refreshes the graphics marked as dirty.
   */
  public static final MediationEventKind REFRESH_DIRTY_EVENT = 
    MediationEventKind.create("oracle.modeler.mediation.RefreshDirty"); 
  
  /**
   * Event resulting from processing that notifies about dirty graphics to refresh. 
   */
  public class RefreshDirtyEvent extends MediationEvent {
    private MultivaluedMap<IlvGraphic, MediationEvent> _eHistory;    
    RefreshDirtyEvent(Object source, Set<IlvGraphic> gSet, MultivaluedMap<IlvGraphic, MediationEvent> eHistory) {
      super(source, REFRESH_DIRTY_EVENT, null, gSet);
      _eHistory = eHistory;
    }
    public Collection<MediationEvent> getEventHistory(IlvGraphic g) {
      return _eHistory.get(g);          
    }
    @Override
    void process(MediationManager manager, Collection<MediationListener> listeners) {
      // Mediators of all dirty graphics are updated before the refresh listeners are notified.
      MediationManager.this.updateGraphics(getGraphics(), this);
      notifyListeners(listeners);
    }
  }
}
