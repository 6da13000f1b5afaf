/*
 * Stand-in for the host's oracle.ide.controls.CustomColorChoice: holds only the members that oracle.modeler uses.
 */
package oracle.ide.controls;

public class CustomColorChoice {
}
