/*
 * Edits a label in place and stores the typed text in a named property of the diagram element
 * behind the graphic. setObjectLabel compares the text with the stored value, updates the visible
 * label, writes the property through setDIFProperty and, when an undo manager exists, queues an
 * undo step on the event thread. That step's undo and redo go through the same setDIFProperty.
 * Each write therefore looks the element up again from the graphic and posts the same pair of
 * mediation events. The property key and the undo description are fixed in the constructor.
 */
package oracle.modeler.uml.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;

import java.awt.EventQueue;
import java.util.HashSet;

import oracle.diagram.dif.GraphElement;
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
import oracle.modeler.undo.ModelerUndoableStepManager;

public class DIFPropertyInPlaceEditor extends LabelInPlaceEditor {
    /**
     * Returned as the old value when the property did not exist yet, so undoing a first edit
     * writes an empty string into the property rather than removing it.
     */
    private static final String EMPTY_TEXT = "";
    private String _undoDescription;
    private String _difProperty;
    
    public DIFPropertyInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, String difProperty, String undoDescription) {
        super(editInteractor, initialContext);
        _difProperty = difProperty;
        _undoDescription = undoDescription;
    }

    /**
     * Returns false, and writes nothing, only when the stored value is non-null and equals the
     * text. Example: stored "A", typed "A" gives false; typed "B" gives true. A missing property
     * or a null stored value always goes on to the write.
     */
    protected boolean setObjectLabel(final IlvGraphic obj, final String text) {
        ElementReference elementRef = ElementReferenceManager.getNearestElementReference(obj);
        ModelerContext modelerContext = ModelerContext.getContext(obj);
        GraphElement graphElement = getGraphElement(modelerContext, elementRef);
        Property prop = graphElement.getProperty(_difProperty);
        if (prop != null) {
            String oldValue = prop.getValue();
            if (oldValue  != null && oldValue.equals(text)) {
                return false;
            }
        }
        // The undo manager is looked up before the write; if it is absent the edit still happens
        // but cannot be undone.
        final ModelerUndoableStepManager usm = modelerContext.getExtension(ModelerUndoableStepManager.class);
        updateLabelGraphic(obj, text);
        // undostring holds the value from before this write, so the queued step can put it back.
        final String undostring = setDIFProperty(obj, text);
        if (usm != null) {
            // The step is added later on the AWT event thread, once the current event has
            // finished; the text and old value travel in final locals.
            EventQueue.invokeLater(new Runnable() {
                @Override
                public void run() {
                    usm.addUndoableStep(new SetNoteTextUndoableStep(obj, text, undostring), _undoDescription);
                }
            });
        }
        return true;
    }

    /**
     * Sets the label on the first candidate that implements IlvLabelInterface: the edited object,
     * then the context's main object, then its sub object. If none does, only the property
     * changes.
     */
    protected void updateLabelGraphic(IlvGraphic obj, String text) {
        if (obj instanceof IlvLabelInterface) {
            ((IlvLabelInterface)obj).setLabel(text);
        } else if (getContext().getMainObject() instanceof IlvLabelInterface) {
            ((IlvLabelInterface)(getContext().getMainObject())).setLabel(text);
        } else if (getContext().getSubObject() instanceof IlvLabelInterface) {
            ((IlvLabelInterface)(getContext().getSubObject())).setLabel(text);
        }
        
    }

    private GraphElement getGraphElement(ModelerContext modelerContext, ElementReference elementRef) {
        Context ideContext = modelerContext.getIdeContext();
        GraphElement graphElement = (GraphElement)elementRef.get(ideContext);
        return graphElement;
    }

    /**
     * Returns the previous property value, or EMPTY_TEXT when the property had to be created. It
     * works from the graphic alone, which is what lets the undo step replay it.
     */
    private String setDIFProperty(final IlvGraphic obj, final String text) {
        String undostring = EMPTY_TEXT;
        ModelerContext modelerContext = ModelerContext.getContext(obj);
        ElementReference elementRef = ElementReferenceManager.getNearestElementReference(obj);
        GraphElement graphElement = getGraphElement(modelerContext, elementRef);        
        Property prop = graphElement.getProperty(_difProperty);
        if (prop == null) {
            prop = new Property();
            prop.setKey(_difProperty);
            prop.setValue(text);
            graphElement.addProperty(prop);
        } else {
            undostring = prop.getValue();
            prop.setValue(text);
        }

        MediationManager mediationManager = modelerContext.getExtension(MediationManager.class);
        HashSet<ElementReference> ers = new HashSet<ElementReference>();
        ers.add(elementRef);
        // Both a semantic update and a description change are posted for the single edited
        // element.
        mediationManager.postMediationEvents(new MediationEvent(null, MediationManager.SEMANTIC_UPDATE, ers, null), new MediationEvent(null, 
                                                                                                                                        MediationManager.SEMANTIC_DESC_CHANGE, 
                                                                                                                                        ers, 
                                                                                                                                        null));
        return undostring;
    }

    /**
     * Not static, because it calls the enclosing editor's setDIFProperty, which uses that editor's
     * property key. Undo writes the old text and redo the new one; neither touches the label
     * graphic directly.
     */
    private class SetNoteTextUndoableStep extends AbstractApplyObjectUndoableStep {
        
        private String _newText;
        private String _oldText;

        public SetNoteTextUndoableStep(IlvGraphic graphic, String newText, String oldText) {
            super(graphic);
            _newText = newText;
            _oldText = oldText;
        }

        protected void redoImpl() {
            setDIFProperty(getGraphic(), _newText);
        }

        protected void undoImpl() {
            setDIFProperty(getGraphic(), _oldText);
        }
    }
}
