/*
 * Stand-in for the host's oracle.ide.controls.checkboxlist.CheckBoxListModel: holds only the members that oracle.modeler uses.
 * A list model of objects, each with an icon, a text, a checked and an enabled state.
 */
package oracle.ide.controls.checkboxlist;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.Icon;

public class CheckBoxListModel extends AbstractListModel<Object> {
  /** One row of the list. */
  public static final class Entry {
    final Object object;
    final Icon icon;
    final String text;
    boolean checked;
    final boolean enabled;

    Entry(Object object, Icon icon, boolean checked, boolean enabled, String text) {
      this.object = object;
      this.icon = icon;
      this.checked = checked;
      this.enabled = enabled;
      this.text = text;
    }

    public Object getObject() { return object; }

    public Icon getIcon() { return icon; }

    public boolean isChecked() { return checked; }

    public boolean isEnabled() { return enabled; }

    @Override
    public String toString() { return text != null ? text : String.valueOf(object); }
  }

  private final List<Entry> entries = new ArrayList<Entry>();

  public void addElement(Object object, Icon icon, boolean checked, boolean enabled) {
    addElement(object, icon, checked, enabled, null);
  }

  public void addElement(Object object, Icon icon, boolean checked, boolean enabled, String text) {
    entries.add(new Entry(object, icon, checked, enabled, text));
    fireIntervalAdded(this, entries.size() - 1, entries.size() - 1);
  }

  public int getSize() { return entries.size(); }

  public Object getElementAt(int index) { return entries.get(index); }

  /** The object of the row. */
  public Object getObjectAt(int index) { return entries.get(index).object; }

  /** The shown text of the row: the text given, else the object's toString. */
  public String findTextForElement(int index) { return entries.get(index).toString(); }

  public boolean isChecked(int index) { return entries.get(index).checked; }

  /** Checks or unchecks an enabled row. */
  public void setChecked(int index, boolean checked) {
    Entry e = entries.get(index);
    if (e.enabled) {
      e.checked = checked;
      fireContentsChanged(this, index, index);
    }
  }

  /** The objects of the checked rows, in order. */
  public Collection getSelectionList() {
    List<Object> result = new ArrayList<Object>();
    for (Entry e : entries) {
      if (e.checked) {
        result.add(e.object);
      }
    }
    return result;
  }
}
