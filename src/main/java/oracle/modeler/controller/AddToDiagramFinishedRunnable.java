/*
 * Collects the graphics that the graphic bridge reports under DIAGRAM_NOT_ADDED during an
 * add-to-diagram operation. When it runs as the finish step, it stops listening and, if any
 * graphics were reported, shows a dialog listing them. Listening starts in the constructor and
 * ends in run. Because run also clears both fields, each instance serves a single operation.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.DialogUtils;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationListener;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.res.ModelerResources;

public class AddToDiagramFinishedRunnable implements Runnable, MediationListener{

	private ModelerContext _mc;

	/**
	 * Graphics reported as not added. As a set, it lists a graphic reported twice only once.
	 */
	private Set<IlvGraphic> _existingGraphics = new HashSet<IlvGraphic>();
	
    public AddToDiagramFinishedRunnable(ModelerContext mc) {
    	_mc=mc;
    	MediationManager mm = _mc.getExtension(MediationManager.class);
    	mm.addMediationListener(this, ModelerGraphicBridge.DIAGRAM_NOT_ADDED);
    }
    public void run()
	{
        // The fields are copied to locals because they are nulled below while the deferred dialog
        // still needs them.
        final ModelerContext mc = _mc;
        final Set<IlvGraphic> existingGraphics = _existingGraphics;
        
    	MediationManager mm = _mc.getExtension(MediationManager.class);
    	mm.removeMediationListener(this, ModelerGraphicBridge.DIAGRAM_NOT_ADDED); 
    	
    	if (!existingGraphics.isEmpty()) {
	       	// The dialog is queued through the mediation manager's invokeLater instead of being
	       	// shown inside this finish step.
	       	mm.invokeLater(new Runnable() {
	     		public void run() {
	     	   		ResourceBundle	bundle = ModelerResources.getBundle();  	
	     	   		// The message is filled with the count. For example, three reported graphics
	     	   		// put 3 in its placeholder.
	     	   		String description = MessageFormat.format(bundle.getString("AddToDiagramAlreadyExist.text"), 
	     	   			    existingGraphics.size());
	         		DialogUtils.showGraphicListDialog(mc, existingGraphics, bundle.getString("AddToDiagramAlreadyExist.title"), 
	         				description, bundle.getString("AddToDiagramAlreadyExistList.text"), null);			
	     		}
	     	});		       			  	
		}
    	_mc = null;
    	_existingGraphics = null;
    }
	public void eventDispatched(SimpleMediationEvent event) {
		// The set is null after run, so late events are dropped. Events that are not
		// MediationEvent carry no graphics and are ignored.
		if (_existingGraphics != null && event instanceof MediationEvent) {
			_existingGraphics.addAll(((MediationEvent)event).getGraphics());
		}
	}	
}
