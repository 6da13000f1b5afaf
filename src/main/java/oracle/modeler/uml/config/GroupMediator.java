/*
 * Keeps a group shape's frame title in step with the group's stored name and its title
 * preferences. The name is read from a diagram property, and there is no model element to attach.
 * Updates and description changes are ignored. A newly created group gets an in-place edit of its
 * name, scheduled through the mediation manager after the current events are handled.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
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
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.TitledManagerFrame;
import oracle.modeler.uml.graphic.GroupShape;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * Mediator for group shapes shown without multipresentation. A group's name lives in its
 * GroupName diagram property, not in a semantic element; it is shown as the title of the group
 * frame.
 */
public class GroupMediator extends BaseMediator {

    public GroupMediator(GroupConfig config) {
        super(config);
    }

    protected String getStereotype(ModelerContext context, Object element) {
        return null;
    }

    /**
     * Reads the name set by GroupGraphicBridge.createNodeGraphic when the node had none.
     */
    protected String getName(ModelerContext context, Object element) {
        // The element must be a GraphElement; a group without the property gives a null title.
        Property prop = ((GraphElement)element).getProperty(GroupGraphicBridge.NAME_PROPERTY);
        return prop != null ? prop.getValue() : null;
    }

    /**
     * A group has no model element to attach.
     */
    @Override
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
    }

    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, Object element) throws Exception {
        // The base update runs first, and the frame title is then set on top of it.
        super.updateGraphic(context, event, graphic, element);
        // The frame title is refreshed for the same event kinds as in GroupMediatorMulti.
        if (ModelerGraphicBridge.DIF_LOAD == event.getKind()
            || ModelerGraphicBridge.DIAGRAM_ADD == event.getKind()
            || ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE == event.getKind()
            || MediationManager.SEMANTIC_UPDATE == event.getKind()
            || MediationManager.SEMANTIC_CREATE == event.getKind()
            || PreferenceConstants.PREFERENCE_CHANGE == event.getKind()) {
            GroupShape gs = (GroupShape)graphic;
            TitledManagerFrame frame = gs.getTitledManagerFrame();
            // Without preference values the title is hidden and centred.
            boolean isShowingTitle = false;
            Anchor titleAlignment = Anchor.CENTER;
            PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);
            if (pp != null) {
                PreferenceStore prefs = pp.getPreferenceStore(graphic);
                // Each preference is read only when the store has a value for it, so a missing one
                // keeps the default above.
                if (prefs.hasPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE)) {
                    isShowingTitle = (Boolean)prefs.getPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE);
                }
                if (prefs.hasPreferenceValue(UMLPreferences.GROUP_TITLE_ALIGNMENT)) {
                    titleAlignment = (Anchor)prefs.getPreferenceValue(UMLPreferences.GROUP_TITLE_ALIGNMENT);
                }
            }
            // Alignment and text are set before showing is turned on, so the frame is never shown
            // with stale title settings.
            frame.setTitleAlignment(titleAlignment);
            frame.setTitle(getName(context, element));
            frame.setShowingTitle(isShowingTitle);
            // The shape is invalidated before doLayout so the new title size is taken into account
            // by the layout.
            gs.invalidate();
            gs.doLayout();
        }
    }

    /**
     * Description changes and semantic updates stop here. A new group starts an in-place edit of
     * its name once the current events are handled.
     */
    protected boolean handleSemanticEvents(final ModelerContext context, final MediationEvent event, final IlvGraphic graphic) {
        // Returning false here skips the base semantic handling for these events.
        if (MediationManager.SEMANTIC_DESC_CHANGE == event.getKind()
            || MediationManager.SEMANTIC_UPDATE == event.getKind()) {
            return false;
        }
        // Base handling runs before the in-place edit is scheduled.
        boolean retVal = super.handleSemanticEvents(context, event, graphic);
        if (MediationManager.SEMANTIC_CREATE == event.getKind()) {
            // The edited sub-shape of a group is the one named "name".
            startInPlaceEdit(context, graphic, "name");
        }
        return retVal;
    }

    /**
     * After the current mediation events, starts an in-place edit of the named sub-shape of the
     * graphic in the first view of its diagram that has a diagram context. Nothing happens when
     * the sub-shape or such a view is missing.
     */
    static void startInPlaceEdit(ModelerContext context, final IlvGraphic graphic, final String subShapeName) {
        // Deferring the edit lets the pending mediation events finish building the graphic and its
        // sub-shapes first.
        context.getExtension(MediationManager.class).invokeLater(new Runnable() {
            public void run() {
                // Only a graphic bag can hold the named sub-shape.
                if (!(graphic instanceof IlvGraphicBag)) {
                    return;
                }
                // Sub-shapes are found by their name in the bag.
                IlvGraphic editGraphic = ((IlvGraphicBag)graphic).getObject(subShapeName);
                IlvManager mgr = ManagerUtil.getManager(graphic);
                if (editGraphic == null || mgr == null) {
                    return;
                }
                IlvManager topManager = ManagerUtil.getTopManager(graphic);
                DiagramContext dc = null;
                // Views are searched in enumeration order, and the loop ends at the first view
                // with a diagram context.
                for (Enumeration e = topManager.getViews(); e.hasMoreElements() && dc == null; ) {
                    dc = DiagramContext.getDiagramContext((IlvManagerView)e.nextElement());
                }
                if (dc != null) {
                    InPlaceEditPlugin plugin = (InPlaceEditPlugin)dc.getPlugin(InPlaceEditPlugin.class);
                    if (plugin != null) {
                        // The edit runs in the manager that directly holds the graphic, not the
                        // top manager.
                        plugin.performInPlaceEdit(mgr, graphic, editGraphic);
                    }
                }
            }
        });
    }
}
