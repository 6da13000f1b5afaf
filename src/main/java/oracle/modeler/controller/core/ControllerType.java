/*
 * Gates each ModelerController request by the number of selected objects before the controller's
 * own answer is consulted. handle and canHandle use acceptsForHandle, and isAvailable uses
 * acceptsForAvailable. Each request first refreshes the grouper's selection snapshot. Availability
 * decides whether the action is offered and canHandle whether it is enabled, so a type can offer
 * an action it will not run.
 */
package oracle.modeler.controller.core;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.util.ContextUtil;

/**
 * The kind of selection a ModelerController works on. Each type checks its selection condition
 * and then asks the controller itself:
 * <pre>
 * - ANY: whatever is selected
 * - EDITOR: an action of the diagram itself; shown in the context menu only when nothing is
 *   selected (a click on the diagram background)
 * - SINGLE_SELECTION: enabled for exactly one selected object, shown for one or more
 * - MULTIPLE_SELECTION: one or more selected objects
 * </pre>
 * The selection counts the sub-selected objects when there are any, else the main selection.
 */
public enum ControllerType
{
    ANY
    {
        protected boolean acceptsForHandle(int count)
        {
            return true;
        }

        protected boolean acceptsForAvailable(int count)
        {
            return true;
        }
    },

    EDITOR
    {
        protected boolean acceptsForHandle(int count)
        {
            // EDITOR runs at any count; only its availability is limited to zero.
            return true;
        }

        protected boolean acceptsForAvailable(int count)
        {
            return count == 0;
        }
    },

    SINGLE_SELECTION
    {
        protected boolean acceptsForHandle(int count)
        {
            // Example with three selected objects: acceptsForAvailable(3) is true and
            // acceptsForHandle(3) is false, so the action shows but is disabled.
            return count == 1;
        }

        protected boolean acceptsForAvailable(int count)
        {
            return count >= 1;
        }
    },

    MULTIPLE_SELECTION
    {
        protected boolean acceptsForHandle(int count)
        {
            return count >= 1;
        }

        protected boolean acceptsForAvailable(int count)
        {
            return count >= 1;
        }
    };

    protected abstract boolean acceptsForHandle(int count);

    protected abstract boolean acceptsForAvailable(int count);

    /**
     * Runs the controller when the selection suits this type.
     */
    public void handle(ModelerController controller, Context context, GraphicGrouper grouper)
    {
        refresh(grouper);
        if (acceptsForHandle(getSelectionCount(context)))
        {
            // The controller's canHandle is not consulted here; only the count gates the call.
            controller.handle(context, grouper);
        }
    }

    public boolean canHandle(ModelerController controller, Context context, GraphicGrouper grouper)
    {
        refresh(grouper);
        // The count is checked first, so a rejected count never reaches the controller.
        return acceptsForHandle(getSelectionCount(context)) && controller.canHandle(context, grouper);
    }

    public boolean isAvailable(ModelerController controller, Context context, GraphicGrouper grouper)
    {
        refresh(grouper);
        return acceptsForAvailable(getSelectionCount(context)) && controller.isAvailable(context, grouper);
    }

    private static void refresh(GraphicGrouper grouper)
    {
        // The sub-selection groups are snapshots; each request reads them afresh.
        if (grouper != null)
        {
            grouper.needSelectionSnapshot();
        }
    }

    /**
     * Number of selected objects of the context's diagram, 0 without a diagram. When objects are
     * sub-selected (members inside a shape) they are what the user works on, so they are counted
     * instead of the main selection.
     */
    static int getSelectionCount(Context context)
    {
        // A null context, or a context without a view manager, counts as zero selected objects,
        // which only ANY and EDITOR accept.
        IlvManager manager = context == null ? null : ContextUtil.getViewManager(context);
        if (manager == null)
        {
            return 0;
        }
        int sub = 0;
        IlvGraphicEnumeration e = SubSelectionManager.getInstance().getSelectedSubObjects(manager);
        // A null enumeration is treated as no sub-selection.
        while (e != null && e.hasMoreElements())
        {
            e.nextElement();
            sub++;
        }
        // Example: two members sub-selected inside one selected shape give 2, not 1; with no
        // sub-selection the main selection count is used.
        return sub > 0 ? sub : manager.getSelectedObjectsCount(true);
    }
}
