/*
 * Keeps a group shape's frame title in step with its stored name and the group title preferences,
 * and reports no package or stereotype for a group. updateGraphic refreshes the title on load,
 * add, reparent, semantic create or update, and preference change events. handleSemanticEvents
 * ignores description-change and update events. After a create event it schedules an in-place edit
 * of the shape's name child, to run once the current event handling is finished.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.util.Enumeration;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.interaction.InPlaceEditPlugin;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.multipresentation.MultipresentationMediator;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.TitledManagerFrame;
import oracle.modeler.uml.graphic.GroupShapeMulti;
import oracle.modeler.uml.preference.UMLPreferences;

public class GroupMediatorMulti extends MultipresentationMediator {

    public GroupMediatorMulti(GroupConfig config) {
        super(config);
    }

    /**
     * Groups have no package, so null is returned.
     */
    protected String getPackage(ModelerContext context, Object element) {
        return null;
    }

    /**
     * Groups have no stereotype, so null is returned.
     */
    protected String getStereotype(ModelerContext context, Object element) {
        return null;
    }

    /**
     * Reads the name that GroupGraphicBridgeMulti stores on the element; the element must be a
     * GraphElement that carries that property.
     */
    protected String getName(ModelerContext context, Object element) {
        GraphElement ge = (GraphElement)element;
        Property prop = ge.getProperty(GroupGraphicBridgeMulti.NAME_PROPERTY);
        String ret = prop.getValue();
        return ret;
    }

    @Override
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic){
        //intentionally empty: the group frame is not attached here
    }

    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, Object element) throws Exception {
        // The superclass update runs first; the title refresh below applies only to the listed
        // event kinds.
        super.updateGraphic(context, event, graphic, element);
        if (ModelerGraphicBridge.DIF_LOAD == event.getKind()
            || ModelerGraphicBridge.DIAGRAM_ADD == event.getKind()
            || ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE == event.getKind()
            || MediationManager.SEMANTIC_UPDATE == event.getKind()
            || MediationManager.SEMANTIC_CREATE == event.getKind()
            || PreferenceConstants.PREFERENCE_CHANGE == event.getKind()) {
            GraphElement ge = (GraphElement)element;
            Property prop = ge.getProperty(GroupGraphicBridgeMulti.NAME_PROPERTY);
            GroupShapeMulti gs = (GroupShapeMulti)graphic;
            TitledManagerFrame frame = gs.getTitledManagerFrame();
            // Unlike initGraphic in the bridge, missing preferences here reset the title to hidden
            // and centred instead of leaving the frame's current values.
            boolean isShowingTitle = false;
            Anchor titleAlignment = Anchor.CENTER;
            ModelerConfig config = getConfig();
            PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
            if (pp != null) {
                PreferenceStore prefs = pp.getPreferenceStore(graphic);
                if (prefs.hasPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE)) {
                    isShowingTitle = (Boolean)prefs.getPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE);
                }
                if (prefs.hasPreferenceValue(UMLPreferences.GROUP_TITLE_ALIGNMENT)) {
                    titleAlignment = (Anchor)prefs.getPreferenceValue(UMLPreferences.GROUP_TITLE_ALIGNMENT);
                }
            }
            frame.setTitleAlignment(titleAlignment);
            frame.setTitle(prop.getValue());
            frame.setShowingTitle(isShowingTitle);
            //size has changed
            gs.invalidate();
            gs.doLayout();
        }
    }

    /**
     * Description-change and update events return false without reaching the superclass. All other
     * kinds are passed on, and a create event also queues the in-place edit.
     */
    protected boolean handleSemanticEvents(final ModelerContext context, final MediationEvent event, final IlvGraphic graphic) {
        boolean retVal = false;
        if (MediationManager.SEMANTIC_DESC_CHANGE == event.getKind()
            || MediationManager.SEMANTIC_UPDATE == event.getKind()) {
            //do nothing in this case
            retVal = false;
        } else {
            retVal = super.handleSemanticEvents(context, event, graphic);
            if (MediationManager.SEMANTIC_CREATE == event.getKind()) {
                //creation event, try to start in place edit once the current
                //event handling has finished
                context.getExtension(MediationManager.class).invokeLater(new Runnable() {
                        public void run() {
                            GroupShapeMulti gs = (GroupShapeMulti)graphic;
                            IlvManager mgr = ManagerUtil.getManager(gs);
                            IlvGraphic editGraphic = gs.getObject("name");
                            if (editGraphic != null) {
                                IlvManager topManager = ManagerUtil.getTopManager(gs);
                                // the diagram context may not be attached to any view
                                DiagramContext dc = null;
                                // Uses the diagram context of the first manager view that has one;
                                // if no view has one, no edit starts.
                                for (Enumeration e = topManager.getViews();
                                     e.hasMoreElements() && dc == null; ) {
                                    dc = DiagramContext.getDiagramContext((IlvManagerView)e.nextElement());
                                }
                                if (dc != null) {
                                    InPlaceEditPlugin plugin = (InPlaceEditPlugin)dc.getPlugin(InPlaceEditPlugin.class);
                                    if (plugin != null) {
                                        IlvManagerView view = dc.getManagerView();
                                        int redrawMode = view.getRedrawMode();
                                        try {
                                            // The view's redraw mode is set to 1 only while all
                                            // views are redrawn and is restored in finally, before
                                            // the editor opens.
                                            view.setRedrawMode(1);
                                            topManager.reDrawViews();
                                        } finally {
                                            view.setRedrawMode(redrawMode);
                                        }
                                        // Edits the shape's name child inside the manager that
                                        // directly holds the shape.
                                        plugin.performInPlaceEdit(mgr, graphic, editGraphic);
                                    }
                                }
                            }
                        }
                    });
            }
        }
        return retVal;
    }

}
