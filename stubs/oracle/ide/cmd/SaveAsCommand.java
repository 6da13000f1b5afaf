/*
 * Stand-in for the host's oracle.ide.cmd.SaveAsCommand: holds only the members that oracle.modeler uses.
 */
package oracle.ide.cmd;

public class SaveAsCommand {
}
