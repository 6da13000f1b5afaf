/*
 * Stand-in for the host's oracle.bm.util.ui.HintLabel: holds only the members that oracle.modeler uses.
 */
package oracle.bm.util.ui;

public class HintLabel {
}
