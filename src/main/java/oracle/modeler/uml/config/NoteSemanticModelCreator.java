/*
 * Adds the text property that NoteMediator reads, through the hook that SimpleSemanticModelCreator
 * calls before it makes the reference.
 */
package oracle.modeler.uml.config;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.Property;

/**
 * Semantic model creator for notes. A note's model is its diagram element, whose "text" property
 * holds the note text; a new note starts with empty text.
 */
public class NoteSemanticModelCreator extends SimpleSemanticModelCreator {

    public NoteSemanticModelCreator() {
    }

    @Override
    protected void initModel(GraphElement ge) {
        // An element that already has a text property, such as a stored note, keeps its text.
        if (ge.getProperty("text") == null) {
            Property prop = new Property();
            prop.setKey("text");
            prop.setValue("");
            ge.addProperty(prop);
        }
    }
}
