/*
 * Stand-in for the host's oracle.ide.editor.OpenAbortedException: holds only the members that oracle.modeler uses.
 * Thrown while an editor opens to stop the opening.
 */
package oracle.ide.editor;

public class OpenAbortedException extends RuntimeException {
  public OpenAbortedException(String message, Throwable cause) {
    super(message, cause);
  }
}
