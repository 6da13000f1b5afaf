// Stand-in for the host's oracle.diagram.framework.interaction.ComponentInPlaceEditor: an in-place
// editor that shows a Swing component of its own over the edited graphic. oracle.modeler names the
// type only.
package oracle.diagram.framework.interaction;

public abstract class ComponentInPlaceEditor extends LabelInPlaceEditor {
    public ComponentInPlaceEditor(EditInteractor interactor, InPlaceEditContext context) {
        super(interactor, context);
    }
}
