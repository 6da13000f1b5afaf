/*
 * Stand-in for the host's oracle.ide.controls.checkboxlist.CheckBoxListModel: holds only the members that oracle.modeler uses.
 */
package oracle.ide.controls.checkboxlist;

public class CheckBoxListModel {
}
