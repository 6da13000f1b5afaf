package oracle.modeler.controller.core;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * Controller that supports batching operations. Handling is dispatched to the
 * registered extensions of the given extension class.
 */
public abstract class BatchSelectionController<T> extends SelectionController<T> {
    /**
     * Calls back into this controller's handleImpl and canHandleImpl for each extension.
     */
    private ExtensionHandlerDispatcher<T> m_dispatcher;
    
    public BatchSelectionController(Class<T> extensionClass) {
        super(extensionClass);
        // Called from the constructor, so an override of initDispatcher runs before subclass
        // fields are initialised.
        initDispatcher( extensionClass);
    }
    
    public BatchSelectionController(ControllerType controllerType, Class<T> extensionClass) {
        super(controllerType, extensionClass);
        initDispatcher( extensionClass);
    }

    protected void initDispatcher(Class<T> extensionClass) {
        m_dispatcher = new ExtensionHandlerDispatcher<T>(extensionClass) {
            protected void handleImpl(Context context, GraphicGrouper grouper, T extension) {
                BatchSelectionController.this.handleImpl(context, grouper, extension);
            }
            protected boolean canHandleImpl(Context context, GraphicGrouper grouper, T extension) {
                return BatchSelectionController.this.canHandleImpl(context, grouper, extension);
            }
        };
    }

    /**
     * All handling goes through the dispatcher. Subclasses supply per-extension behaviour through
     * handleImpl and canHandleImpl rather than overriding handle.
     */
    protected  void handle(Context context, GraphicGrouper grouper) {
        m_dispatcher.handle( context, grouper);
    }

    protected boolean  canHandle(Context context, GraphicGrouper grouper) {
        return m_dispatcher.canHandle( context, grouper);
    }

    /**
     * Handler implementation.
     * @param context context
     * @param grouper graphic grouper
     * @param extension action handler
     */
    abstract protected void  handleImpl(Context context, GraphicGrouper grouper, T extension);
    
    /**
     * Determine if controller can handle the action.
     * @param context context
     * @param grouper graphic grouper
     * @param extension action handler
     * @return true if controller can handle the action
     */
    abstract protected boolean  canHandleImpl(Context context, GraphicGrouper grouper, T extension);

}
