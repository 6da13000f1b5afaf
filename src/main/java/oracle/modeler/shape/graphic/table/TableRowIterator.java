/*
 * Walks a TableShape's rows by index and fails fast. The row count is recorded at creation, and
 * each method throws ConcurrentModificationException if the table's count no longer matches it.
 * remove deletes the row returned last through the table and adjusts both the index and the
 * recorded count, so iteration continues correctly.
 */
package oracle.modeler.shape.graphic.table;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class TableRowIterator implements Iterator<TableRow> {

  private TableShape m_tableShape;
  private int m_currentIndex;
  private int m_initialCount;

  public TableRowIterator(TableShape tableShape) {
    if (tableShape == null) {
      throw new IllegalArgumentException("tableShape is null");
    }
    this.m_tableShape = tableShape;
    // -1 means the next row to return is the first one.
    this.m_currentIndex = -1;
    this.m_initialCount = tableShape.getRowCount();
  }

  public boolean hasNext() {
    int count = this.m_initialCount;
    if (this.m_tableShape.getRowCount() != count) {
      throw new ConcurrentModificationException();
    }
    return m_currentIndex + 1 < count;
  }

  public TableRow next() {
    int count = this.m_initialCount;
    if (this.m_tableShape.getRowCount() != count) {
      throw new ConcurrentModificationException();
    }
    int index = m_currentIndex + 1;
    if (index < count) {
      this.m_currentIndex = index;
      return this.m_tableShape.getRow(index);
    }
    throw new NoSuchElementException();
  }

  /**
   * After next returns row 2, remove deletes row 2 and steps the index back to 1, so next returns
   * the row that moved into slot 2. Before the first next the index is -1, which throws
   * NoSuchElementException.
   */
  public void remove() {
    int index = this.m_currentIndex;
    int count = this.m_initialCount;
    if (this.m_tableShape.getRowCount() != count) {
      throw new ConcurrentModificationException();
    }
    if (index > -1 && index < count) {
      this.m_tableShape.removeRow(index, false);
      this.m_currentIndex = index - 1;
      this.m_initialCount -= 1;
    } else {
      throw new NoSuchElementException();
    }
  }
}
