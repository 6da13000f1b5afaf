/*
 * Opens a modal dialog that edits the visual preferences of the selected graphics, of one
 * sub-selected shape, or of the diagram background, and applies the edits with undo when the
 * dialog returns true. The entry point handle() picks the targets, and the single- and
 * multi-selection paths copy each target's defined preferences into a MapPreferenceStore working
 * copy, so the dialog never touches the live stores. editIt() shows the panel on those copies and
 * refuses to close while the font size is zero or less. commit() then turns each graphic/copy pair
 * into ApplyPreferencesData and applies them all in one call, and canHandle() repeats handle's
 * selection tests to decide whether the action is enabled.
 */
package oracle.modeler.controller.edit;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JComponent;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.MapPreferenceStore;
import oracle.diagram.framework.preference.MultiPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.res.PreferenceResource;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.help.HelpSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.modeler.preference.ModelerPreferenceUtil.ApplyPreferencesData;
import oracle.modeler.preference.PreferenceDefinitionSet;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.MultiItemContent;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.res.ActionResources;

/**
 * Controller for the {@code oracle.modeler.editVisualProperties} action
 */
public class EditVisualPropertiesController extends ModelerController {

    /**
     * Help topics: the selection topic covers any selected or sub-selected graphics, and the
     * diagram topic is used only when the diagram background is edited.
     */
    private static final String HELP_ID_SELECTION = "f1_cmdeditpropsall_html";
    private static final String HELP_ID_DIAGRAM = "f1_cmdeditpropsdiagram_html";

    public EditVisualPropertiesController() { 
        super(ControllerType.ANY);
    }

    /**
     * Picks the edit target in order: more than one main-selection graphic with a
     * PanelContentHandler goes to the multi editor, exactly one goes to the single editor, then
     * the first sub-selected object, and finally the diagram manager itself.
     */
    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        Collection<IlvGraphic> graphics =
            grouper.getExtensionClassGraphics(PanelContentHandler.class,
                                              GraphicGrouper.GroupType.MAIN_SELECTION);
        String helpID = HELP_ID_SELECTION;
        if ((graphics != null) && (graphics.size() > 1)) {
            handleMultipleSelection(graphics, HELP_ID_SELECTION);
        } else if ((graphics != null) && (graphics.size() == 1)) {
            IlvGraphic graphic = graphics.iterator().next();
            handleSingleSelection(graphic, HELP_ID_SELECTION);
        } else {
            // check for a sub selection
            IlvManager root = getDiagramContext(context).getManagerView().getManager();
            // Only the first sub-selected object is examined; any further sub-selected objects are
            // ignored.
            IlvGraphicEnumeration e = SubSelectionManager.getInstance().getSelectedSubObjects(root);
            if (e.hasMoreElements()) {
                IlvGraphic g = e.nextElement();
                ModelerConfig config = ModelerConfig.getConfig(g);
                if (config != null) {
                    PanelContentHandler handler = config.getExtension(PanelContentHandler.class);
                    if (handler != null) {
                        IlvGraphic parent = ManagerUtil.getManagedAncestor(g);
                        Boolean subShapeSelectionProperty =
                            (Boolean)parent.getProperty("SubShapeSelection");
                        // The Boolean is checked for null before unboxing, so a parent without the
                        // SubShapeSelection property counts as not allowing sub-shape editing.
                        if (subShapeSelectionProperty != null && subShapeSelectionProperty) {
                            handleSingleSelection(g, HELP_ID_SELECTION);
                            // Returning here keeps the diagram-background fallback below from
                            // opening a second dialog.
                            return;
                        }
                    }
                }
            }
            helpID = HELP_ID_DIAGRAM;
            // no selection --> use the diagram background
            IlvManager mgr = grouper.getContext().getExtension(IlvManager.class);
            // The manager is passed as the graphic, so the background's preferences come from the
            // manager's own ModelerConfig.
            handleSingleSelection(mgr, helpID);
        }
    }

    /**
     * Builds one combined editor: each graphic with a PreferencesProvider gets its own working
     * copy, which is registered in the MultiPreferenceStore with its definitions, and its
     * sub-panel is added to MultiItemContent under its definition set's key.
     */
    private void
        handleMultipleSelection(Collection<IlvGraphic> graphics,
                                String helpId) {
        // create the UI, the model and the commit parts and call them
        PanelContentHandler panelContentHandler = null;
        MultiItemContent multi = new MultiItemContent("multi");
        MultiPreferenceStore storeModel = new MultiPreferenceStore();
        // These two lists are filled in step, so index n of workingStores is always the copy made
        // for index n of usedGraphics; the apply loop below depends on this.
        List<PreferenceStore> workingStores = new ArrayList<PreferenceStore>(graphics.size());
        List<IlvGraphic> usedGraphics = new ArrayList<IlvGraphic>(graphics.size());
        for (final IlvGraphic graphic : graphics) {
            ModelerConfig config = ModelerConfig.getConfig(graphic);
            PreferencesProvider prefProvider =
                config != null ? config.getExtension(PreferencesProvider.class) : null;
            // A graphic without a config or provider is skipped before either list grows, which
            // keeps the two lists aligned.
            if (prefProvider == null) {
                continue;
            }
            usedGraphics.add(graphic);
            PreferenceDefinitionSet prefDefSet = prefProvider.getDefinitionSet();
            PreferenceStore prefStore = prefProvider.getPreferenceStore(graphic);
            PreferenceDefinition[] defArray =
                prefDefSet.getDefinitions().toArray(new PreferenceDefinition[prefDefSet.getDefinitions().size()]);
            PreferenceStore workingCopy = new MapPreferenceStore();
            // Only the defined preferences are copied, and the dialog edits the copy, so
            // cancelling leaves the graphic's store unchanged.
            PreferenceUtil.copyPreferences(defArray, prefStore, workingCopy);
            storeModel.addPreferenceStore(workingCopy, defArray);
            workingStores.add(workingCopy);
            PanelContentHandler subhandler = config.getExtension(PanelContentHandler.class);
            try {
                JComponent content = subhandler.createUI();
                // computes the preferred size of the sub panel before it is added
                content.getPreferredSize();
            } catch (Exception e) {
                // A failing sub-panel is reported, but its handler is still added to the combined
                // content.
                FeedbackManager.reportException(e);
            }
            multi.addContent(prefDefSet.getKey(), subhandler);
            panelContentHandler = multi;
        }
        ResourceBundle resBundle = ActionResources.getBundle();
        String editVisualPro =
            resBundle.getString("oracle.modeler.editVisualProperties.text");
        boolean okPressed =
            editIt(panelContentHandler, storeModel, editVisualPro, helpId);
        if (okPressed) {
            List<ApplyPreferencesData> applyObjects = new ArrayList<ApplyPreferencesData>();
            Iterator<PreferenceStore> i = workingStores.iterator();
            // Pairs graphics with copies by walking both lists together; for selected graphics A,
            // B and C where B has no provider, usedGraphics is [A, C], workingStores is [copyA,
            // copyC], and A gets copyA while C gets copyC.
            for (final IlvGraphic g : usedGraphics) {
                final PreferenceStore workingCopy = i.next();
                applyObjects.add(new ApplyPreferencesData() {
                    @Override
                    public IlvGraphic getGraphic() {
                        return g;
                    }

                    @Override
                    public PreferenceStore getSourcePreferenceStore() {
                        return workingCopy;
                    }
                });
            }
            commit(panelContentHandler, applyObjects, editVisualPro);
        }
    }

    /**
     * Single-target version of the same flow: it copies the graphic's defined preferences, edits
     * the copy in the graphic's own PanelContentHandler, and applies it on OK.
     */
    protected void
        handleSingleSelection(IlvGraphic graphic, String helpId) {
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        PreferencesProvider prefProvider =
            config.getExtension(PreferencesProvider.class);
        // A graphic without a PreferencesProvider has nothing to edit, so no dialog is shown.
        if (prefProvider == null) {
            return;
        }
        PreferenceDefinitionSet pds = prefProvider.getDefinitionSet();
        Set<PreferenceDefinition> defs = pds.getDefinitions();
        PreferenceStore copyModel = new MapPreferenceStore();
        PreferenceStore storeModel = prefProvider.getPreferenceStore(graphic);
        PreferenceUtil.copyPreferences(defs.toArray(new PreferenceDefinition[defs.size()]), storeModel, copyModel);
        PanelContentHandler panelContentHandler =
            config.getExtension(PanelContentHandler.class);
        ResourceBundle resBundle = ActionResources.getBundle();
        String editVisualPro =
            resBundle.getString("oracle.modeler.editVisualProperties.text");
        boolean okPressed =
            editIt(panelContentHandler, copyModel, editVisualPro, helpId);
        if (okPressed) {
            List<ApplyPreferencesData> applyObjects = new ArrayList<ApplyPreferencesData>();
            applyObjects.add(new ApplyPreferencesData() {
                @Override
                public IlvGraphic getGraphic() {
                    return graphic;
                }

                @Override
                public PreferenceStore getSourcePreferenceStore() {
                    return copyModel;
                }
            });
            commit(panelContentHandler, applyObjects, editVisualPro);
        }
    }

    /**
     * Shows the dialog and returns what runDialog() returns; if any step throws, the exception is
     * reported and false is returned, so nothing is committed.
     */
    private boolean
        editIt(final PanelContentHandler panelContentHandler,
               final PreferenceStore storeModel, String editVisualPro,
               String helpId) {
        boolean okPressed = false;
        JEWTDialog dialog =
            JEWTDialog.createDialog(Ide.getMainWindow(), editVisualPro,
                                    7);
        try {
            JComponent panel = panelContentHandler.createUI();
            dialog.setContent(panel);
            // The dialog asks for a 500 x 400 size and stays resizable.
            dialog.setPreferredSize(500, 400);

            // The working store is attached before onActivate() is called on the panel.
            panelContentHandler.setStorageContext(storeModel);
            panelContentHandler.onActivate();
            dialog.setResizable(true);
            // A help topic is registered only when the id is non-null and not blank.
            if (helpId != null && !"".equals(helpId.trim())) {
                HelpSystem.getHelpSystem().registerTopic(panel, helpId);
            }
            dialog.addVetoableChangeListener(new VetoableChangeListener() {
                @Override
                public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
                    String pName = evt.getPropertyName();
                    // Only the "closed" property is checked, and only when its new value is true.
                    if ("closed".equals(pName)) {
                        Boolean newValue = (Boolean)evt.getNewValue();
                        if (newValue) {
                            // The panel is deactivated before the font is read from the store.
                            panelContentHandler.onDeactivate();
                            Font font =
                                (Font)storeModel.getPreferenceValue(BasePreferences.MODELER_FONT);
                            // check the font size
                            if (font != null) {
                                int size = font.getSize();
                                // For example, a font of size 0 fails this check: an error message
                                // is shown and the close is vetoed, so the dialog stays open for
                                // correction.
                                if (size <= 0) {
                                    ResourceBundle rb = PreferenceResource.getBundle();
                                    String title =
                                        rb.getString("font.size.dialog.title.text");
                                    String message =
                                        rb.getString("font.size.dialog.message.text");
                                    MessageDialog.error(dialog, message, title,
                                                        null);
                                    // Throwing from a VetoableChangeListener vetoes the property
                                    // change, which here is the close.
                                    throw new PropertyVetoException("",
                                                                    evt);
                                }
                            }
                        }
                    }
                }
            });
            okPressed = dialog.runDialog();
        } catch (Exception e) {
            FeedbackManager.reportException(e);
        } finally {
            // The dialog is disposed in every case, including after an exception.
            dialog.dispose();
        }
        return okPressed;
    }

    /**
     * Deactivates the panel, then passes every graphic/working-copy pair to the utility in one
     * call, with the action label as the undo name.
     */
    private void
        commit(PanelContentHandler panelContentHandler,
               List<ApplyPreferencesData> applyObjects, String editVisualPro) {
        panelContentHandler.onDeactivate();
        ApplyPreferencesData[] data =
            applyObjects.toArray(new ApplyPreferencesData[applyObjects.size()]);
        ModelerPreferenceUtil.applyPreferencesWithUndo(data,
                                                       editVisualPro);
    }

    
    /**
     * Mirrors handle(): disabled in a permanent read-only diagram, enabled by any main-selection
     * graphic with a PanelContentHandler, or by a first sub-selected object that passes the
     * SubShapeSelection test.
     */
    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        // grayed out in permanent read-only context
        if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context))) {
            return false;
        }
        // any selection can lead to a UI
        Collection<IlvGraphic> graphics =
            grouper.getExtensionClassGraphics(PanelContentHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        int mainselectionCount = graphics != null ? graphics.size() : 0;
        if (mainselectionCount > 0) {
            return true; 
        }
        // see if there is a subselection that supports a PanelContentHandler
        int subselectionCount = 0;
        IlvManager root = getDiagramContext(context).getManagerView().getManager();
        IlvGraphicEnumeration e = SubSelectionManager.getInstance().getSelectedSubObjects(root);
        if (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            subselectionCount++;
            ModelerConfig config = ModelerConfig.getConfig(g);
            if (config != null) {
                PanelContentHandler handler = config.getExtension(PanelContentHandler.class);
                if (handler != null) {
                    IlvGraphic parent = ManagerUtil.getManagedAncestor(g);
                    Boolean subShapeSelectionProperty =
                        (Boolean)parent.getProperty("SubShapeSelection");
                    if (subShapeSelectionProperty != null && subShapeSelectionProperty) {
                        return true;
                    }
                }
            }
        }
        // Enabled when nothing is sub-selected, since handle() then edits the diagram background.
        // For example, no sub-selection gives a count of 0 and returns true, while one
        // sub-selected object that fails the test gives a count of 1 and returns false.
        return subselectionCount == 0;
    }
}
