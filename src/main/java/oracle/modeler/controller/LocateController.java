/*
 * Repairs a selected graphic whose resolution state is ERROR. canHandle and isAvailable both
 * require exactly one main-selection graphic with a SelectableTypesProvider extension, and that
 * graphic must be a ResolvableGraphic in the ERROR state. If the graphic's current element
 * reference still resolves, handle posts a DIF_LOAD mediation event for it. Otherwise handle opens
 * LocateDialog limited to the flavors that ATDAdapter derives from the config manager. When
 * exactly one element is picked and no graphic in the manager already shows it, handle posts an
 * ERChangeEvent that maps the old reference to the new one; otherwise it shows an error dialog.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.SwingUtilities;

import oracle.bm.javatools.datatransfer.Flavor;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;
import oracle.modeler.browse.ATDAdapter;
import oracle.modeler.browse.LocateDialog;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.ERChangeEvent;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.res.ModelerResources;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class LocateController extends ModelerController {
    public LocateController() {
        super(ControllerType.SINGLE_SELECTION);
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        Collection<IlvGraphic> graphics =
            grouper.getExtensionClassGraphics(SelectableTypesProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION);

        ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));

        // Relies on canHandle having ensured exactly one graphic; an empty collection here would
        // throw NoSuchElementException.
        IlvGraphic graphic = graphics.iterator().next();
        ElementReference currentER = ElementReferenceManager.getElementReference(graphic);

        // A reference that is non-null and resolves in this context means the element still
        // exists, so only a reload is requested and no dialog opens.
        if (currentER != null && currentER.get(context) != null) {
            MediationManager mm = mc.getExtension(MediationManager.class);
            Set<ElementReference> ers = Collections.singleton(currentER);
            // A singleton set limits the DIF_LOAD reload to this one reference.
            mm.postMediationEvents(new MediationEvent(null, ModelerGraphicBridge.DIF_LOAD, ers, null));
        } else {
            List<Flavor> selectableFlavors = new ATDAdapter(mc.getExtension(ConfigManager.class)).getFlavors();
            ElementReference[] refs =
                LocateDialog.invoke(context.getView().getGUI(), mc, selectableFlavors.toArray(new Flavor[selectableFlavors.size()]));
            // Any result other than exactly one reference leaves the graphic unchanged.
            if (refs.length == 1) {
                ModelerGraphicBridge mgb = mc.getExtension(ModelerGraphicBridge.class);
                IlvManager mgr = mc.getExtension(IlvManager.class);
                final ElementReferenceManager referenceManager = mc.getExtension(ElementReferenceManager.class);
                final ElementReference oldRef = ElementReferenceManager.getElementReference(graphic);
                final ElementReference newRef = refs[0];
                Set<IlvGraphic> foundGraphics = mgb.findGraphics(mgr, refs);
                // An empty result means no graphic in this manager already shows the chosen
                // element, and only then is the reference swapped. If one does, the error branch
                // runs instead.
                if (foundGraphics.isEmpty()) {
                    // The swap is reported to the undo manager as a non-undoable step before the
                    // event is queued.
                    mc.getExtension(ModelerUndoableStepManager.class).nonUndoableStepPerformed();
                    // The ERChangeEvent is posted later on the event thread, after handle has
                    // returned.
                    SwingUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            MediationManager mManager = mc.getExtension(MediationManager.class);
                            HashMap<ElementReference, ElementReference> erMap =
                                new HashMap<ElementReference, ElementReference>(1);
                            erMap.put(oldRef, newRef);
                            mManager.postMediationEvents(new ERChangeEvent(null, erMap));
                        }
                    });
                } else {
                    // display error dialog that the element was not located
                    SwingUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            // The message and title are read from the bundle only when the
                            // runnable runs on the event thread.
                            ResourceBundle bundle = ModelerResources.getBundle();
                            String msg = bundle.getString("ElementNotLocated.text");
                            String title = bundle.getString("ElementNotLocated.title");
                            MessageDialog.error(Ide.getMainWindow(), msg, title, null);
                        }
                    });
                }
            }
        }
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        Collection<IlvGraphic> graphics =
            grouper.getExtensionClassGraphics(SelectableTypesProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        // Selecting zero graphics, or two broken graphics at once, disables the action, since
        // there would be no single graphic to relocate.
        if (graphics.size() != 1) {
            return false;
        }
        IlvGraphic graphic = graphics.iterator().next();
        return (graphic instanceof ResolvableGraphic &&
                ((ResolvableGraphic)graphic).getResolutionState() == ResolvableGraphic.State.ERROR);
    }

    @Override
    protected boolean isAvailable(Context context, GraphicGrouper grouper) {
        // Availability is the same test as canHandle, so the action is offered only when it can
        // run.
        return canHandle(context, grouper);
    }
}
