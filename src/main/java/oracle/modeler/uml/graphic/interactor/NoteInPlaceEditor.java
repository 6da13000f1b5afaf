/*
 * Edits a note's text in place and keeps it in the "text" property of the note's graph node.
 * setObjectLabel sets the label, then setNoteText writes the property and returns its previous
 * value. Only when that value differs from the text, and an undo manager exists, is an undo step
 * queued on the event thread. Undo and redo call the same static setNoteText with the old or the
 * new text.
 */
package oracle.modeler.uml.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;

import java.awt.EventQueue;
import java.util.HashSet;
import java.util.ResourceBundle;

import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.LabelInPlaceEditor;
import oracle.ide.Context;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class NoteInPlaceEditor extends LabelInPlaceEditor {
    private static final String EMPTY_TEXT = "";
    /**
     * Read once from the undo resource bundle when the class initialises; ResourceBundle.getString
     * throws MissingResourceException if the key is absent.
     */
    private static final String UNDO_DESCRIPTION;
    static {
        ResourceBundle rb = ModelerUndoResources.getBundle();
        UNDO_DESCRIPTION = rb.getString("noteText.text");
    }

    public NoteInPlaceEditor(EditInteractor interactor, InPlaceEditContext context) {
        super(interactor, context);

    }

    /**
     * obj is cast directly, so it must implement IlvLabelInterface. The label and property are
     * written even when nothing changed, and the method returns true in every case.
     */
    protected boolean setObjectLabel(final IlvGraphic obj, final String text) {
         ((IlvLabelInterface)obj).setLabel(text);
         final String undostring = setNoteText(obj, text);
         // An unchanged value adds no undo step. Example: stored "x", typed "x" writes "x" again,
         // gets back "x" and stops here. When the property did not exist, undostring is "", so
         // typing "" also counts as unchanged.
         if (text != null && undostring != null && text.equals(undostring)) {
             return true;
         }
         ModelerContext modelerContext = ModelerContext.getContext(obj);
         final ModelerUndoableStepManager usm = modelerContext.getExtension(ModelerUndoableStepManager.class);
         if (usm != null) {
             EventQueue.invokeLater(new Runnable() {
                 public void run() {
                     usm.addUndoableStep(new SetNoteTextUndoableStep(obj, text, undostring), UNDO_DESCRIPTION);
                 }
             });
         }
         return true;
    }

    /**
     * Static so that the static nested undo step can call it. It returns the old value, or
     * EMPTY_TEXT when the property is created.
     */
    private static String setNoteText(IlvGraphic obj, String text) {
        String undostring = EMPTY_TEXT;
        ModelerContext modelerContext = ModelerContext.getContext(obj);
        ElementReference elementRef = ElementReferenceManager.getNearestElementReference(obj);
        Context ideContext = modelerContext.getIdeContext();
        // The nearest element reference is resolved in the IDE context and must be a GraphNode.
        GraphNode graphNode = (GraphNode)elementRef.get(ideContext);

        Property prop = graphNode.getProperty("text");
        if (prop == null) {
            prop = new Property();
            prop.setKey("text");
            prop.setValue(text);
            graphNode.addProperty(prop);
        } else {
            undostring = prop.getValue();
            prop.setValue(text);
        }
 
        // Mediation events are skipped when the value did not change.
        if (text != null && undostring != null && text.equals(undostring)) {
            return undostring;
        }
        
        MediationManager mediationManager = modelerContext.getExtension(MediationManager.class);
        HashSet<ElementReference> ers = new HashSet<ElementReference>();
        ers.add(elementRef);
        mediationManager.postMediationEvents(new MediationEvent(null, MediationManager.SEMANTIC_UPDATE, ers, null), new MediationEvent(null, MediationManager.SEMANTIC_DESC_CHANGE, ers, null));
        
        return undostring;
    }

    /**
     * Undo writes the old text and redo the new one through setNoteText; the label graphic itself
     * is not set here.
     */
    private static class SetNoteTextUndoableStep extends AbstractApplyObjectUndoableStep {
        
        private String _newText;
        private String _oldText;

        public SetNoteTextUndoableStep(IlvGraphic graphic, String newText, String oldText) {
            super(graphic);
            _newText = newText;
            _oldText = oldText;
        }

        protected void redoImpl() {
            setNoteText(getGraphic(), _newText);
        }

        protected void undoImpl() {
            setNoteText(getGraphic(), _oldText);
        }
    }
}
