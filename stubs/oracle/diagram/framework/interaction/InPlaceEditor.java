// Stand-in for the host's oracle.diagram.framework.interaction.InPlaceEditor: an editor that an
// EditInteractor starts on a graphic and that ends by committing or aborting.
package oracle.diagram.framework.interaction;

public interface InPlaceEditor {
    /** Shows the editor over the edited graphic. */
    void edit();

    /** Hands the edited text back to the graphic; 0 ends the edit, 1 edits again. */
    void commit(int commitType);

    /** Ends the edit without changing the graphic. */
    void abort();

    boolean isEditing();
}
