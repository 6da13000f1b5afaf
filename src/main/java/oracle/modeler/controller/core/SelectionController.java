/*
 * Stores one handler class and bases availability on it: the grouper is asked for selected and
 * sub-selected graphics of that class. Subclasses add the canHandle and handle logic.
 */
package oracle.modeler.controller.core;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * Controller that works on the selected graphics whose configs carry an extension of the given
 * class (a handler interface). The action is offered only when such a graphic is selected or
 * sub-selected; whether it can run is left to the subclass.
 * @param <T> the handler class the selected graphics' configs must provide
 */
public abstract class SelectionController<T> extends ModelerController
{
    private final Class<T> m_extensionClass;

    public SelectionController(Class<T> extensionClass)
    {
        // Leaves the controller type to ModelerController's no-argument constructor.
        m_extensionClass = extensionClass;
    }

    public SelectionController(ControllerType controllerType, Class<T> extensionClass)
    {
        super(controllerType);
        m_extensionClass = extensionClass;
    }

    /**
     * @return the handler class given to the constructor
     */
    protected Class<T> getExtensionClass()
    {
        return m_extensionClass;
    }

    @Override
    protected boolean isAvailable(Context context, GraphicGrouper grouper)
    {
        // Either group is enough; for example, a member sub-selected inside a shape makes the
        // action available even when no main-selection graphic has the handler.
        return !grouper.getExtensionClassGraphics(m_extensionClass, GraphicGrouper.GroupType.MAIN_SELECTION).isEmpty() ||
               !grouper.getExtensionClassGraphics(m_extensionClass, GraphicGrouper.GroupType.SUBSELECTION).isEmpty();
    }
}
