/*
 * Routes objects dropped on a modeler diagram to sub-drop handlers declared by configuration
 * registrations, so a handler's extension loads only when it is really needed. The constructor
 * wraps each registration in a dynamic proxy and indexes that proxy by flavor, node suffix and
 * node class name. dragEnter and dropActionChanged fill _handlerCache with the handlers that could
 * take the dragged objects. shouldAccept reads that cache once per drag, and drop groups objects
 * per handler, lets the base class choose among them and run them, then clears the cache. Each
 * proxy starts with a placeholder built from its registration, which registerSubHandler later
 * swaps for the real handler with the same id.
 */
package oracle.modeler.dnd;

import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;

import oracle.bm.ide.datatransfer.SelectorHook;
import oracle.bm.javatools.datatransfer.Flavor;
import oracle.bm.javatools.datatransfer.FlavorHandlerManager;
import oracle.bm.javatools.datatransfer.FlavorSelectionManager;
import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.SelectionPreference;
import oracle.diagram.framework.dragdrop.handler.SubDropHandler;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Node;
import oracle.ide.model.TechId;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.dialogs.MessageDialog;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.datatransfer.FlavorResolverManager;
import oracle.modeler.res.ModelerResources;

public class CoreModelerDropHandler extends ModelerTCDropHandler {
    /**
     * Maps each registered flavor to the proxies registered for it; cacheHandlers asks it for the
     * handlers of a resolved flavor.
     */
    private FlavorHandlerManager<SubDropHandler> _flavorHandlerManager;
    /**
     * Candidate handlers for the current drag, each mapped to the dragged objects that led to it.
     * It is built by cacheHandlers and cleared and set to null at the end of every drop.
     */
    private MultivaluedMap<SubDropHandler, Object> _handlerCache;
    /**
     * Number of objects actually passed to real handlers during one drop. The proxies increase it,
     * and drop resets it before and after the drop.
     */
    private int _droppedObjectCount;
    /**
     * Set once shouldAccept has computed _shouldAccept for the current drag. dragEnter and
     * dropActionChanged reset it so the answer is computed again.
     */
    private boolean _accepted;
    private boolean _shouldAccept;
    private ConfigManager _configManager;
    private FlavorResolverManager _flavorResolverManager;
    /**
     * The value collections are HashSets, so registering the same proxy twice under one key stores
     * it once.
     */
    private MultivaluedMap<String, SubDropHandler> _handlersBySuffix = new MultivaluedMap<String, SubDropHandler>(HashMap.class, HashSet.class);
    private MultivaluedMap<String, SubDropHandler> _handlersByNodeClassName = new MultivaluedMap<String, SubDropHandler>(HashMap.class, HashSet.class);

    /**
     * The configuration's root is cast to ConfigManager, so the handler needs a config whose root
     * is a ConfigManager.
     */
    public CoreModelerDropHandler(ModelerConfig config) {
        super();
        _configManager = (ConfigManager) config.getRootConfig();
        SelectorHook selectorHook = SelectorHook.getHook();
        FlavorSelectionManager flavorSelectionManager = selectorHook.getFlavorSelectionManager();
        _flavorHandlerManager = new FlavorHandlerManager<SubDropHandler>(flavorSelectionManager);
        List<HashStructure> flavorResolverHSs = _configManager.getComponentTriggers("flavorResolver");
        _flavorResolverManager = new FlavorResolverManager(flavorResolverHSs);
        Collection<DnDSubDropHandlerRegistration> subDropHandlerRegs =
            DnDSubDropHandlerRegistration.getRegistrations(config);
        for (DnDSubDropHandlerRegistration reg : subDropHandlerRegs) {
            SubDropHandler proxySDH = newInstance(this, reg);
            // Calls the superclass method directly, because this class's override looks for an
            // already registered proxy by id and would find none for a new registration.
            super.registerSubHandler(proxySDH);
            List<Flavor> flavors = reg.getFlavors();
            for (Flavor f : flavors) {
                _flavorHandlerManager.addHandler(f, proxySDH);
            }
            Set<String> suffixes = reg.getNodeSuffixes();
            for (String suffix : suffixes) {
                _handlersBySuffix.put(suffix, proxySDH);
            }
            Set<String> nodeClassNames = reg.getNodeClassNames();
            for (String nodeClassName : nodeClassNames) {
                _handlersByNodeClassName.put(nodeClassName, proxySDH);
            }
        }
    }
    
    public final ConfigManager getConfigManager() {
        return _configManager;
    }
    
    /**
     * Registering a real handler does not add a new entry. It replaces the target of the proxy
     * that the constructor registered under the same id, and a handler with no matching
     * registration is logged and dropped.
     */
    @Override
    public void registerSubHandler(SubDropHandler handler) {
        String id = handler.getId();
        if (id == null) {
            ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE, 
                "Attempt to register a SubDropHandler with null id");
            return;
        }
        // Proxies registered in the constructor implement ReplaceableSubDropHandler, so the cast
        // reaches the proxy's replace method.
        ReplaceableSubDropHandler proxySDH = 
            (ReplaceableSubDropHandler) getRegisteredHandler(id);
        if (proxySDH == null) {
            ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE, 
                "Cannot register SubDropHandler "+id);
            return;
        }
        proxySDH.replace(handler);
    }
    
    private static SubDropHandler newInstance(CoreModelerDropHandler handler, DnDSubDropHandlerRegistration reg) {
        ModelerSubDropHandlerProxy proxyImpl = handler.new ModelerSubDropHandlerProxy(reg);
        // ProgressSubDropHandler is added to the proxy's interfaces only when the registration
        // supports progress drops. An instanceof check on the proxy therefore follows the
        // registration, even though the invocation handler implements all three interfaces.
        Class[] implementations = reg.isProgressDropSupported() ?
            new Class[] { ReplaceableSubDropHandler.class, SubDropHandler.class, ProgressSubDropHandler.class } :
            new Class[] { ReplaceableSubDropHandler.class, SubDropHandler.class };
        return (SubDropHandler) Proxy.newProxyInstance(ModelerSubDropHandlerProxy.class.getClassLoader(), 
            implementations, proxyImpl);
    }

    /**
     * Computes the answer at most once per drag: later calls return the stored _shouldAccept until
     * dragEnter or dropActionChanged clears _accepted. With no cached handlers the answer is
     * false.
     */
    protected boolean shouldAccept(DiagramDropTargetCommonEvent ddtce) {
        if (!_accepted) {
            _shouldAccept = false;
            if (_handlerCache != null && _handlerCache.size() > 0) {
                try {
                    List<Object> objects =
                        Collections.unmodifiableList(getObjects(ddtce.getTransferable().getTransferData(getDataFlavor())));
                    Collection<SubDropHandler> filteredHandlers = _handlerCache.keySet();
                    if (ddtce instanceof DiagramDropTargetDropEvent) {
                        // Only drop events carry what filterDropHandlers needs, so drag events
                        // test every cached handler.
                        filteredHandlers = filterDropHandlers((DiagramDropTargetDropEvent)ddtce, 
                                filteredHandlers, objects);
                    }
                    // Stops at the first object that some handler is interested in. A handler that
                    // throws is reported and the next handler is tried.
                    for (Object o : objects) {
                        for (SubDropHandler sdh : filteredHandlers) {
                            try {
                                if (sdh.interested(o)) {
                                    _shouldAccept = true;
                                    break;
                                }
                            } catch (Exception e) {
                                FeedbackManager.reportException(e);
                            }
                        }
                        if (_shouldAccept) {
                            break;
                        }
                    }
                } catch (UnsupportedFlavorException e) {
                    FeedbackManager.reportException(e);
                } catch (IOException ioe) {
                    FeedbackManager.reportException(ioe);
                }
            }
            // Marked as computed even when reading the transfer data failed, so a failure is not
            // retried on every drag-over.
            _accepted = true;
        }
        return _shouldAccept;
    }
    
    /**
     * For each object this collects the cached handlers interested in it and filters them for this
     * drop. choose then picks from all handlers, and dropSelected runs the picked ones on their
     * objects. The finally block always discards the per-drag cache and the count.
     */
    public void drop(DiagramDropTargetDropEvent ddtde) {
        try {
            if (checkAction(ddtde)) {
                try {
                    List<Object> objects =
                        Collections.unmodifiableList(getObjects(ddtde.getTransferable().getTransferData(getDataFlavor())));
                    MultivaluedMap<SubDropHandler, Object> handlerSets = 
                        new MultivaluedMap<SubDropHandler, Object>(HashMap.class, HashSet.class);
                    // set of SubDropHandlers which can handle multiple objects
                    HashSet<SubDropHandler> multiHandlers = new HashSet<SubDropHandler>();
                    // set to use temporarily for this particular object
                    HashSet<SubDropHandler> tmpMultiHandlers = new HashSet<SubDropHandler>();
                    _droppedObjectCount = 0;
                    for (Object o : objects) {
                        tmpMultiHandlers.clear();
                        // Tests every cached handler against every object, not only the handlers
                        // cached for that object.
                        for(SubDropHandler sdh : _handlerCache.keySet()) {
                            try {
                                if (sdh.interested(o)) {
                                    tmpMultiHandlers.add(sdh);
                                }
                            } catch (Exception e) {
                                FeedbackManager.reportException(e);
                            }
                        }
                        Collection<SubDropHandler> filteredHandlers = 
                            filterDropHandlers(ddtde, tmpMultiHandlers, Arrays.asList(o));
                        for (SubDropHandler sdh : filteredHandlers) {
                          handlerSets.put(sdh, o);
                        }
                        // An object still claimed by several handlers after filtering marks all of
                        // them as competing. Example: if A is claimed by H1 and H2 but B only by
                        // H1, then multiHandlers is {H1, H2}; if each object has one handler, it
                        // stays empty.
                        if (filteredHandlers.size() > 1) {
                          multiHandlers.addAll(filteredHandlers);
                        }
                    }
                    Set<SubDropHandler> selected = choose(ddtde, handlerSets.keySet(), multiHandlers);
                    // When nothing is selected, the method returns without calling dropComplete.
                    if (selected.size() > 0) {
                      dropSelected(ddtde, selected, handlerSets);
                      ddtde.dropComplete(true);
                      // report if no objects were dropped, even though some were
                      // material on which the DnD was invoked 
                      if (_droppedObjectCount == 0) {
                        ResourceBundle rb = ModelerResources.getBundle();
                        MessageDialog.information(Ide.getMainWindow(), 
                          rb.getString("DnDNoObjectDropped.message.text"), rb.getString("DnDNoObjectDropped.title.text"), null);
                      }
                    }
                    return;
                } catch (UnsupportedFlavorException e) {
                    // ignored
                } catch (IOException e) {
                    // ignored
                }
            }
            // Reached when checkAction fails or the transfer data cannot be read in the requested
            // flavor.
            ddtde.dropComplete(false);
        } finally {
            _droppedObjectCount = 0;
            if (_handlerCache != null) {
                _handlerCache.clear();
                _handlerCache = null;
            }   
        }
    }

    protected String getHelpTopicID() {
        return "f1_moddndcreateas_html";
    }
    
    @Override
    public void dragEnter(DiagramDropTargetDragEvent ddtde) {
        try {
            List<Object> objects =
                getObjects(ddtde.getTransferable().getTransferData(getDataFlavor()));
            // A failure while reading the transfer data is ignored, and the base class still gets
            // the event. _accepted is reset only after caching succeeds.
            cacheHandlers(objects);
            _accepted = false;
        } catch (Exception e) {
            // ignored
        }
        super.dragEnter(ddtde);
    }
    
    @Override
    public void dropActionChanged(DiagramDropTargetDragEvent ddtde) {
        try {
            List<Object> objects =
                getObjects(ddtde.getTransferable().getTransferData(getDataFlavor()));
            // cacheHandlers only adds entries, so handlers found at dragEnter stay cached next to
            // the ones found here until drop clears the cache.
            cacheHandlers(objects);
            _accepted = false;
        } catch (Exception e) {
            // ignored
        }
        super.dropActionChanged(ddtde);
    }
    
    /**
     * Appends the names of all supertypes before the type itself: the superclass chain first, then
     * interfaces, then c. Example: for B extends A implements I, the result is [java.lang.Object,
     * A, I, B]. An interface reached by two paths appears twice.
     */
    private void getTypes(Class<?> c, List<String> classNames) {
        Class<?> superClass = c.getSuperclass();
        Class<?>[] interfaces = c.getInterfaces();
        if (superClass != null) {
            getTypes(superClass, classNames);
        }
        if (interfaces != null && interfaces.length > 0) {
            for (Class<?> inter : interfaces) {
                getTypes(inter, classNames);
            }
        }
        classNames.add(c.getName());
    }
    
    /**
     * Per object, a resolved flavor decides alone. Otherwise a Node is matched by URL suffix, and
     * only if no suffix handler exists are all of the object's type names looked up.
     */
    private void cacheHandlers(List<Object> objects) { 
        if (_handlerCache == null) {
            _handlerCache = 
                    new MultivaluedMap<SubDropHandler, Object>(HashMap.class, HashSet.class);
        }
        // first try to see in what ways the objects can be resolved to flavors
        // and collate the SubDropHandlers from those flavors
        ArrayList<String> types = new ArrayList<String>(10);
        // A single-element array reused to ask the flavor handler manager about one flavor at a
        // time.
        Flavor[] flavorArray = new Flavor[1];
        for (Object o : objects) {
            Flavor flavor = _flavorResolverManager.getFlavor(o);
            if (flavor != null) {
                flavorArray[0] = flavor;
                MultivaluedMap<SubDropHandler, Flavor> handlers =
                    _flavorHandlerManager.getHandlers(flavorArray);
                for (SubDropHandler sh : handlers.keySet()) {
                    _handlerCache.put(sh, o);
                }
            } else {
                // for nodes, take the SubDropHandlers registered for the
                // URL suffix; if there are none, fall back to a class-based
                // check
                if (o instanceof Node) {
                    Node node = (Node)o;
                    String suffix = URLFileSystem.getSuffix(node.getURL());
                    // Drops everything up to and including the first '.', so ".java" becomes
                    // "java". With no '.', indexOf gives -1 and the whole string is kept.
                    suffix = suffix.substring(suffix.indexOf('.')+1);
                    Collection<SubDropHandler> handlers = _handlersBySuffix.get(suffix);
                    if (handlers != null && handlers.size() > 0) {
                        for (SubDropHandler subDropHandler : handlers) {
                            _handlerCache.put(subDropHandler, o);
                        }
                        // continue to next main for-loop item
                        continue;
                    }
                }
                // seek handlers registered by class name, working up
                // through superclasses and interfaces
                types.clear();
                // Each supertype name can add handlers, so an object of a subclass also reaches
                // handlers registered for its superclasses and interfaces.
                getTypes(o.getClass(), types);
                for (String type : types) {
                    if (_handlersByNodeClassName.containsKey(type)) {
                        Collection<SubDropHandler> handlers = _handlersByNodeClassName.get(type);
                        if (handlers != null && handlers.size() > 0) {
                            for (SubDropHandler subDropHandler : handlers) {
                                _handlerCache.put(subDropHandler, o);
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * The invocation handler behind each proxy. invoke calls the requested method on this object
     * by reflection, which works because this class implements every interface the proxy can have.
     * It forwards each call to _innerSubDropHandler and counts the objects it passes on in the
     * outer _droppedObjectCount.
     */
    private class ModelerSubDropHandlerProxy implements
            ReplaceableSubDropHandler, SubDropHandler, ProgressSubDropHandler,
            InvocationHandler {
        
        /**
         * Starts as a RegistrationSubDropHandler placeholder and becomes the real handler when
         * replace is called.
         */
        private SubDropHandler _innerSubDropHandler;
        
        ModelerSubDropHandlerProxy(DnDSubDropHandlerRegistration reg) {
            if (reg == null) {
                throw new IllegalArgumentException("DnDSubDropHandlerRegistration argument is null");
            }
            _innerSubDropHandler = new RegistrationSubDropHandler(reg);
        }

        @Override
        public String getId() {
            return _innerSubDropHandler.getId();
        }

        @Override
        public String getName() {
            return _innerSubDropHandler.getName();
        }

        @Override
        public String getDescription() {
            return _innerSubDropHandler.getDescription();
        }

        @Override
        public boolean interested(Object object) {
            // Does not force the extension to load: the component is initialised only if its
            // extension is already fully loaded. Until then the placeholder answers true.
            resolveSubDropHandler(false);
            return _innerSubDropHandler.interested(object);
        }

        @Override
        public TechId[] getFilterTechIds() {
            return _innerSubDropHandler.getFilterTechIds();
        }

        @Override
        public SelectionPreference getSelectionPreference(Context context) {
            return _innerSubDropHandler.getSelectionPreference(context);
        }

        @Override
        public void dropObjects(DiagramDropTargetDropEvent ddtde,
                Object[] objects) throws Exception {
            // Read before resolving, because resolving may swap in the real handler.
            boolean filterObjects = false;
            if (_innerSubDropHandler instanceof RegistrationSubDropHandler) {
                filterObjects = true;
            }
            if (resolveSubDropHandler(true)) {
                // The objects reached this handler through the placeholder, which accepts
                // everything, so the real handler's interested is applied now. Example: of 3
                // objects it wants 2, so it receives 2 and the count grows by 2.
                if (filterObjects) {
                    // for registration-based handlers, a filter will need to be applied
                    List<Object> dropObjects = new ArrayList<Object>(10);
                    for (Object o : objects) {
                        if (_innerSubDropHandler.interested(o)) {
                            dropObjects.add(o);
                        }
                    }
                    if (dropObjects.size() > 0) {
                        objects = dropObjects.toArray();
                    } else {
                        objects = new Object[0];
                    }
                }
                if (objects.length > 0) {
                    _innerSubDropHandler.dropObjects(ddtde, objects);
                    _droppedObjectCount = _droppedObjectCount + objects.length;
                }
            }
        }
        
        /**
         * Returns true once the inner handler is a real handler. When forced, or when the
         * extension is already loaded, the component is initialised first. The second type check
         * then tells whether that replaced the placeholder through registerSubHandler.
         */
        private boolean resolveSubDropHandler(boolean forceExtensionLoad) {
            if (_innerSubDropHandler instanceof RegistrationSubDropHandler) {
                ConfigManager configManager = getConfigManager();
                DnDSubDropHandlerRegistration reg = 
                    ((RegistrationSubDropHandler)_innerSubDropHandler).getSubDropHandlerRegistration();
                String componentId = reg.getComponentId();
                boolean extensionLoaded = configManager.isComponentExtensionFullyLoaded(componentId);
                if (extensionLoaded || forceExtensionLoad) {
                    configManager.initialiseComponent(componentId);
                }
                if (_innerSubDropHandler instanceof RegistrationSubDropHandler) {
                    if (forceExtensionLoad) {
                        // a forced load that left the placeholder in place is an error
                        ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE, 
                            "SubDropHandler "+reg.getId()+" could not be registered");
                    }
                    return false;
                }
            }
            return true;
        }

        @Override
        public TechId[] getNewTechIds() {
            return _innerSubDropHandler.getNewTechIds();
        }

        @Override
        public void replace(SubDropHandler handler) {
            _innerSubDropHandler = handler;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            try {
                return method.invoke(this, args);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Forces the extension to load. Returns null if it cannot be resolved or if the real
         * handler has no progress support.
         */
        @Override
        public Object init(DiagramDropTargetDropEvent ddtde, Object[] objects) {
            if (resolveSubDropHandler(true)) {
                if (ProgressSubDropHandler.class.isInstance(_innerSubDropHandler)) {
                    return ((ProgressSubDropHandler)_innerSubDropHandler).init(ddtde, objects);
                }
            }
            return null;
        }

        @Override
        public void finish(DiagramDropTargetDropEvent ddtde, Object[] objects,
                Object data, Status status) {
            if (ProgressSubDropHandler.class.isInstance(_innerSubDropHandler)) {
                ((ProgressSubDropHandler)_innerSubDropHandler).finish(ddtde, objects, data, status);
            }
        }

        @Override
        public void dropObject(DiagramDropTargetDropEvent ddtde,
                Object object, Object data) throws Exception {
            // The count grows by one only when a progress-capable handler received the object.
            if (_innerSubDropHandler.interested(object)) {
                if (ProgressSubDropHandler.class.isInstance(_innerSubDropHandler)) {
                    ProgressSubDropHandler psdh = (ProgressSubDropHandler)_innerSubDropHandler;
                    psdh.dropObject(ddtde, object, data);
                    _droppedObjectCount = _droppedObjectCount + 1;
                }
            }            
        }

        @Override
        public String getProgressText(DiagramDropTargetDropEvent ddtde,
                Object object, Object data) {
            if (ProgressSubDropHandler.class.isInstance(_innerSubDropHandler)) {
                return ((ProgressSubDropHandler)_innerSubDropHandler).getProgressText(ddtde, object, data);
            }
            // Without progress support these methods return neutral values: empty text, or false
            // for canUpdateProgress.
            return "";
        }

        @Override
        public String getStepText(DiagramDropTargetDropEvent ddtde,
                Object object, Object data) {
            if (ProgressSubDropHandler.class.isInstance(_innerSubDropHandler)) {
                return ((ProgressSubDropHandler)_innerSubDropHandler).getStepText(ddtde, object, data);
            }
            return "";
        }

        @Override
        public boolean canUpdateProgress(DiagramDropTargetDropEvent ddtde,
                Object object, int current, int total, Object data) {
            if (ProgressSubDropHandler.class.isInstance(_innerSubDropHandler)) {
                return ((ProgressSubDropHandler)_innerSubDropHandler).canUpdateProgress(ddtde, object, current, total, data);
            }
            return false;
        }
        
        /**
         * Placeholder answering from registration data until the real handler is installed. Its
         * interested returns true, so the flavor, suffix and class matching in cacheHandlers
         * decides which objects reach the handler.
         */
        private class RegistrationSubDropHandler implements SubDropHandler {
            
            private DnDSubDropHandlerRegistration _subDropHandlerRegistration;
            
            RegistrationSubDropHandler(DnDSubDropHandlerRegistration reg) { 
                _subDropHandlerRegistration = reg;
            }
            
            public DnDSubDropHandlerRegistration getSubDropHandlerRegistration() {
                return _subDropHandlerRegistration;
            }
    
            @Override
            public String getId() {
                return _subDropHandlerRegistration.getId();
            }

            @Override
            public String getName() {
                return _subDropHandlerRegistration.getName();
            }

            @Override
            public String getDescription() {
                return _subDropHandlerRegistration.getDescription();
            }

            @Override
            public boolean interested(Object object) {
                return true; // configured default is that the corresponding sub drop handler is interested if the flavor passes
            }

            @Override
            public TechId[] getFilterTechIds() {
                return _subDropHandlerRegistration.getTechIds();
            }

            @Override
            public SelectionPreference getSelectionPreference(Context context) {
                return SelectionPreference.NONE;
            }

            @Override
            public void dropObjects(DiagramDropTargetDropEvent ddtde,
                    Object[] objects) {
                // should never be called
                ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE,
                        "SubDropHandler.dropObjects() called on a non installed SubDropHandler");
            }

            @Override
            public TechId[] getNewTechIds() {
                // Uses the registration's tech ids for new elements as well as for filtering.
                return getFilterTechIds();
            }
            
        }
    }

    /**
     * Gives registerSubHandler a way, through the proxy, to swap the proxy's target handler.
     */
    private static interface ReplaceableSubDropHandler{
        public void replace(SubDropHandler handler);
        
    }
}
