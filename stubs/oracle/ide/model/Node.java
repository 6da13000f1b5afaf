/*
 * Stand-in for the host's oracle.ide.model.Node: holds only the members that oracle.modeler uses.
 * A document at a URL. open/save/revert/close call the matching *Impl hook (subclasses do the real
 * reading and writing), keep the open and dirty state and tell the node listeners.
 */
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;

public class Node implements Element {
  private URL url;
  private boolean open;
  private boolean dirty;
  private final Attributes attributes = new Attributes();
  private final List<NodeListener> listeners = new ArrayList<NodeListener>();

  public Node() {
  }

  public Node(URL url) {
    this.url = url;
  }

  public URL getURL() { return url; }

  public void setURL(URL url) { this.url = url; }

  public boolean isOpen() { return open; }

  public void open() throws IOException {
    if (!open) {
      openImpl();
      open = true;
      for (NodeListener l : listeners()) l.nodeOpened(new NodeEvent(this));
    }
  }

  public void save() throws IOException {
    saveImpl();
    markDirty(false);
    for (NodeListener l : listeners()) l.nodeSaved(new NodeEvent(this));
  }

  public void revert() throws IOException {
    revertImpl();
    markDirty(false);
    for (NodeListener l : listeners()) l.nodeReverted(new NodeEvent(this));
  }

  public void close() throws IOException {
    if (open) {
      closeImpl();
      open = false;
      dirty = false;
      for (NodeListener l : listeners()) l.nodeClosed(new NodeEvent(this));
    }
  }

  protected void openImpl() throws IOException {
  }

  protected void saveImpl() throws IOException {
  }

  protected void revertImpl() throws IOException {
  }

  protected void closeImpl() throws IOException {
  }

  public boolean isDirty() { return dirty; }

  public void markDirty(boolean dirty) { this.dirty = dirty; }

  public void addNodeListener(NodeListener l) { listeners.add(l); }

  public void removeNodeListener(NodeListener l) { listeners.remove(l); }

  private List<NodeListener> listeners() { return new ArrayList<NodeListener>(listeners); }

  public Attributes getAttributes() { return attributes; }

  /** The file name of the URL. */
  public String getShortLabel() { return url == null ? "" : URLFileSystem.getFileName(url); }

  public String getLongLabel() { return url == null ? "" : URLFileSystem.getPlatformPathName(url); }

  public String getToolTipText() { return getLongLabel(); }

  public Icon getIcon() { return null; }

  public Object getData() { return this; }

  public boolean mayHaveChildren() { return false; }

  public Iterator getChildren() { return null; }

  @Override
  public String toString() { return getShortLabel(); }
}
