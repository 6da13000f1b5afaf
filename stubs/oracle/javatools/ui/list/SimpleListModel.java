/*
 * Stand-in for the host's oracle.javatools.ui.list.SimpleListModel: holds only the members that oracle.modeler uses.
 * A list model over a list, with a way to tell the list that a row changed.
 */
package oracle.javatools.ui.list;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

public class SimpleListModel<E> extends AbstractListModel<E> {
  private final List<E> items = new ArrayList<E>();

  public void addElement(E item) {
    items.add(item);
    fireIntervalAdded(this, items.size() - 1, items.size() - 1);
  }

  public void removeElementAt(int index) {
    items.remove(index);
    fireIntervalRemoved(this, index, index);
  }

  public int getSize() { return items.size(); }

  public E getElementAt(int index) { return items.get(index); }

  /** Tells the listeners that the row changed. */
  public void changed(int index) { fireContentsChanged(this, index, index); }
}
