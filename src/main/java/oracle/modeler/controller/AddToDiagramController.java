/*
 * Adds existing model elements to the open diagram. The dialog returns the chosen references, and
 * they are resolved. They are then placed as nodes near the centre of the view by the layout
 * provider's graphic adder, which also selects and lays them out. An AddToDiagramFinishedRunnable
 * is attached as the adder's finish step so that elements reported as not added can be shown
 * afterwards.
 */
package oracle.modeler.controller;

import ilog.views.IlvGrapher;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.util.HashSet;
import java.util.Set;

import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Context;
import oracle.modeler.browse.AddToDiagramDialog;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.dif.GraphicAdder;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ResolveManager;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class AddToDiagramController extends ModelerController {

	public AddToDiagramController() {
		super(ControllerType.EDITOR);
	}

	@Override
	protected void handle(Context context, GraphicGrouper grouper) {
		final ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));
		
		final ElementReference[] refs = new AddToDiagramDialog(mc).invoke(context.getView().getGUI(), mc);
		// An empty dialog result does nothing. The writability check is reached only when there is
		// something to add.
		if (refs.length > 0) {
			if (!ReadOnlyUtil.checkWritableAddToDiagram(getDiagramContext(context))) {
				return;
			}
			// References are copied into a set, so a duplicate in the dialog result is resolved
			// once.
			Set<ElementReference> elemRefSet = new HashSet<ElementReference>();
		    for( ElementReference ref: refs){
		    	elemRefSet.add(ref);
		    }  
			ResolveManager rm = mc.getExtension(ResolveManager.class);
			rm.resolve(mc, elemRefSet, null);
			// Records the resolution with the undo manager as a step that cannot be undone.
			mc.getExtension(ModelerUndoableStepManager.class).nonUndoableStepPerformed();
				
			final ModelerGraphicBridge mgb = mc.getExtension(ModelerGraphicBridge.class);
			final IlvGrapher grapher = (IlvGrapher)mc.getExtension(IlvManager.class);
			// New nodes are placed around the centre of the visible part of the diagram.
			final IlvPoint location = ViewUtil.getCenterOfView(grapher, getDiagramContext(context).getManagerView());
			AutoLayoutProvider alp = ModelerConfig.getConfig(grapher).getExtension(AutoLayoutProvider.class);
			final GraphicAdder adder = alp.getDiagramGraphicAdder(grapher, location);
			// The finish runnable registers its listener in its constructor. It must therefore be
			// created before nodes are added, so that it catches the DIAGRAM_NOT_ADDED events they
			// raise.
			adder.setFinished(new AddToDiagramFinishedRunnable(mc));		
			adder.addSelectAndLayout(getDiagramContext(context).getManagerView(), new Runnable() {
				@Override
				public void run() {
					// Runs inside the adder's select-and-layout step. It uses the final refs,
					// grapher and location captured above.
					mgb.addNodesWithTrace(grapher, location, refs);
				}				
			});	
		}
	}

	@Override
	protected boolean canHandle(Context context, GraphicGrouper grouper) {
		// Only a permanently read-only diagram disables the command. Other read-only cases are
		// left to the writability check in handle.
		return !ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context));
	}
}
