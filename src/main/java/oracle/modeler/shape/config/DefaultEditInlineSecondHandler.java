/*
 * Starts an in-place edit on the default sub object of a selected main object, for selections that
 * have no in-place-editable sub object. The default sub object is the child named by
 * getDefaultSubObjectName, looked up in the main object when it is a graphic bag. If no such child
 * is found, nothing is edited.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.util.Collection;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.interaction.InPlaceEditPlugin;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.edit.EditInlineSecondHandler;
import oracle.modeler.shape.edit.InPlaceEditorProvider;

public class DefaultEditInlineSecondHandler implements EditInlineSecondHandler {
    
    private static final String DEFAULT_SUBOBJECT_NAME = "body";
    

    @Override
    public final boolean canEditInline(Context context, GraphicGrouper grouper) {
        // Any sub-selected graphic that provides an in-place editor rules this handler out, even
        // if main objects also provide one.
        if (grouper.getExtensionClassGraphics(InPlaceEditorProvider.class, GraphicGrouper.GroupType.SUBSELECTION).size() > 0) {
            return false;
        } else if (grouper.getExtensionClassGraphics(InPlaceEditorProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION).size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void editInline(Context context, GraphicGrouper grouper) {
        Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(InPlaceEditorProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        // Assumes canEditInline returned true; with no main-selection graphic the iterator has no
        // element to return.
        IlvGraphic mainObj = graphics.iterator().next();
        IlvGraphic subObj = getDefaultSubObject(mainObj);
        if (subObj != null) {
            // default subobject is editable
            InPlaceEditPlugin plugin = getInPlaceEditPlugin(context);
            if (plugin != null) {
                plugin.performInPlaceEdit((IlvManager)mainObj.getGraphicBag(), mainObj, subObj);
            }
        }
    }
    
    /**
     * Gets the default edit mode subobject
     * @param mainObject
     * @return the default edit mode subobject of the main object
     */
    protected IlvGraphic getDefaultSubObject(IlvGraphic mainObject) {
        return mainObject instanceof IlvGraphicBag ? ((IlvGraphicBag)mainObject).getObject(getDefaultSubObjectName()) : null;
    }

    protected String getDefaultSubObjectName() {
        return DEFAULT_SUBOBJECT_NAME;
    }

    @Override
    public String getActionName(Context context, GraphicGrouper grouper) {
        return null;
    }

    @Override
    public int getActionNameMnemonic(Context context, GraphicGrouper grouper) {
        return -1;
    }
    
    protected InPlaceEditPlugin getInPlaceEditPlugin(Context context) {
        // Unlike DefaultEditInlineHandler, the diagram context is looked up straight from the IDE
        // context rather than through its active view.
        DiagramContext dc = DiagramContext.getDiagramContext(context);
        if (dc != null) {
            return (InPlaceEditPlugin)dc.getPlugin(InPlaceEditPlugin.class);
        }
        return null;
    }
    
}
