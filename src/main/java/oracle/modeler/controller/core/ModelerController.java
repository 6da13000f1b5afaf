/*
 * Base IDE controller that routes action events, enable-state updates and availability checks
 * through its ControllerType, handing it the GraphicGrouper taken from the diagram's
 * ModelerContext. Subclasses supply handle and canHandle and may override isSelected, updateAction
 * and isAvailable; the public entry points are final, so each one goes through the type.
 */
package oracle.modeler.controller.core;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.action.ActionAvailability;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;

public abstract class ModelerController  implements Controller, ActionAvailability
{
    private ControllerType m_type;
    
    public ModelerController()
    {
        this(ControllerType.MULTIPLE_SELECTION);
    }
    
    public ModelerController(ControllerType type)
    {
        // A type is required because every entry point delegates to it.
        if (type == null)
            throw new IllegalArgumentException("Missing type");
        m_type = type;
    }

    @Override
    public final boolean handleEvent(IdeAction action, Context context)
    {
        ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));
        m_type.handle(this, context, mc.getExtension(GraphicGrouper.class));
        // Reports the event as handled whatever the type did.
        return true;
    }

    @Override
    public final boolean update(IdeAction action, Context context)
    {
        ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));
        GraphicGrouper grouper = mc.getExtension(GraphicGrouper.class);
        boolean enable = m_type.canHandle(this, context, grouper);
        action.setEnabled(enable);
        // The checked state is only set when the action is enabled, so a disabled action never
        // shows as selected.
        action.setState(enable && isSelected(context, grouper));
        // Runs after enable and state are set, so an override can adjust them.
        updateAction(action, context, grouper);
        return true;
    }


    protected ControllerType getControllerType()
    {
        return m_type;
    }
    
    protected abstract void handle(Context context, GraphicGrouper grouper);

    protected abstract boolean canHandle(Context context, GraphicGrouper grouper);

    protected boolean isSelected(Context context, GraphicGrouper grouper)
    {
        return false;
    }

    @Override
    public final boolean isAvailable(IdeAction action, Context context)
    {
        ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));
        return m_type.isAvailable(this, context, mc.getExtension(GraphicGrouper.class));
    }

    protected void updateAction(IdeAction action, Context context, GraphicGrouper grouper)
    {
        
    }

    protected boolean isAvailable(Context context, GraphicGrouper grouper)
    {
        return true;
    }
    
    protected static final DiagramContext getDiagramContext(Context context) 
    {
    	return DiagramContext.getDiagramContext(context);
    }

}
