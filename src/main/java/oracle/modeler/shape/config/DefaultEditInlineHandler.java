/*
 * Decides whether an in-place edit can start for the current selection and starts it through the
 * diagram's InPlaceEditPlugin. canEditInline accepts a main selection that provides an in-place
 * editor; otherwise it asks the handlers of the selected sub objects. editInline picks a sub
 * object and an owning main object and tries the edit. If that fails without a sub object, it
 * retries with getDefaultSubObject, which returns null here, so the retry only runs in subclasses
 * that override it.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.Collection;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.interaction.InPlaceEditPlugin;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.ide.Context;
import oracle.ide.view.View;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.graphic.MultiplexGraphic;

/**
 * Default inline editor callback that handles InPlaceEditor subobject and main object selections.
 */
public class DefaultEditInlineHandler implements EditInlineHandler {
    @Override
    public boolean canEditInline(Context context, GraphicGrouper grouper) {
        if (grouper.getExtensionClassGraphics(InPlaceEditorProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION).size() > 0) {
            return true;
        } else if (grouper.getExtensionClassGraphics(InPlaceEditorProvider.class, GraphicGrouper.GroupType.SUBSELECTION_PARENT).size() == 0) {
            return false;
        }
        // there are subselections; defer to the handlers of the selected sub objects
        IlvManager mgr = grouper.getContext().getExtension(IlvManager.class);
        // A selected sub object in the grouper's manager counts as editable when it has no config,
        // no EditInlineHandler, or a handler that accepts; the first such object ends the loop
        // with true.
        IlvGraphicEnumeration e = SubSelectionManager.getInstance().getSelectedSubObjects(mgr);
        while (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            ModelerConfig config = ModelerConfig.getConfig(g);
            if (config == null) {
                return true;
            }
            EditInlineHandler handler = config.getExtension(EditInlineHandler.class);
            if (handler == null) {
                return true;
            }
            if (handler.canEditInline(context, grouper)) {
                return true;
            }            
        }
        return false;
    }

    @Override
    public void editInline(Context context, GraphicGrouper grouper) {
        IlvGraphic mainObj = null, subObj = null;
        Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(InPlaceEditorProvider.class, GraphicGrouper.GroupType.SUBSELECTION);
        if (graphics.size() > 0) {
            // Only the first grouped sub object, and below the first main object, are used when
            // several exist.
            subObj = graphics.iterator().next();
        }
        graphics = grouper.getExtensionClassGraphics(InPlaceEditorProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        if (graphics.size() > 0) {
            mainObj = graphics.iterator().next();
        } else if (subObj != null) {
            // there is a sub object, look for a parent that is an inplace editor owner
            for (IlvGraphicBag bag = subObj.getGraphicBag(); bag != null; bag = bag.getGraphicBag()) {
                if (bag instanceof SubSelectableShape && bag instanceof IlvGraphic) {
                    mainObj = (IlvGraphic)bag;
                    if (mainObj instanceof MultiplexGraphic) {
                        break; // stop at the first multiplex graphic
                    }
                }
            }
        }
        if (mainObj != null) {
            // there is an inplace edit owner
            InPlaceEditPlugin plugin = getInPlaceEditPlugin(context);
            if (plugin != null) {
                // give it a try but if it fails without a subobject, fall back to the default sub object
                boolean success = plugin.performInPlaceEdit((IlvManager)mainObj.getGraphicBag(), mainObj, subObj);
                if (!success && subObj == null) {
                    // Reached only when no sub object was chosen, and retried only if a subclass
                    // supplies a default.
                    subObj = getDefaultSubObject(mainObj);
                    if (subObj != null) {
                        plugin.performInPlaceEdit((IlvManager)mainObj.getGraphicBag(), mainObj, subObj);
                    }
                }
            }
        }                            
    }
    
    /**
     * Gets the default edit mode subobject
     * @param mainObject
     * @return the default edit mode subobject of the main object
     */
    protected IlvGraphic getDefaultSubObject(IlvGraphic mainObject) {
        return null;
    }

    protected InPlaceEditPlugin getInPlaceEditPlugin(Context context) {
        DiagramContext dc = getDiagramContext(context);
        if (dc != null) {
            return (InPlaceEditPlugin)dc.getPlugin(InPlaceEditPlugin.class);
        }
        return null;
    }
    
    /**
     * Gives the context of the active manager view when the IDE context's view is a DiagramView,
     * otherwise null.
     */
    protected final DiagramContext getDiagramContext(Context context) {    
        View view = context.getView();
        if (view instanceof DiagramView) {
            return DiagramContext.getDiagramContext(((DiagramView)view).getActiveManagerView());
        }
        return null;
    }
}
