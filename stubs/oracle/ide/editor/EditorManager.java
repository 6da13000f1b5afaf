/*
 * Stand-in for the host's oracle.ide.editor.EditorManager: holds only the members that oracle.modeler uses.
 *
 * A plain registry of editor classes by node class, and the list of open editors:
 * - extend(addin, nodeClasses) registers addin.getEditorClass() for each node class;
 * - getEditorClass(nodeClass) (for the host's start) returns the editor class registered for the
 *   node class or its nearest superclass, or null;
 * - openEditor(options) returns the open editor of the context's node, or makes one of the
 *   registered class (no-argument constructor), sets a copy of the context with the editor as its
 *   view, calls open(), keeps it and hands it to the shower set with setEditorShower (the host's
 *   main window, which adds editor.getGUI()); the opened editor becomes the active one;
 * - closeEditor(editor) closes it and forgets it.
 */
package oracle.ide.editor;

import oracle.ide.controller.ContextMenu;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.model.Node;

public final class EditorManager {
  private static final EditorManager INSTANCE = new EditorManager();

  private final Map<Class<?>, Class<?>> editorClasses = new LinkedHashMap<Class<?>, Class<?>>();
  private final List<Editor> editors = new ArrayList<Editor>();
  private Editor activeEditor;
  private Consumer<Editor> shower;
  private final ContextMenu contextMenu = new ContextMenu();

  private EditorManager() {
  }

  public static EditorManager getEditorManager() { return INSTANCE; }

  /** The context menu that the editors share. */
  public ContextMenu getContextMenu() { return contextMenu; }

  /** Registers the add-in's editor class for each node class. */
  public synchronized void extend(EditorAddin addin, Class[] nodeClasses) {
    for (Class c : nodeClasses) {
      editorClasses.put(c, addin.getEditorClass());
    }
  }

  /** The editor class registered for the node class or its nearest superclass; null for none. */
  public synchronized Class<?> getEditorClass(Class<?> nodeClass) {
    for (Class<?> c = nodeClass; c != null; c = c.getSuperclass()) {
      Class<?> e = editorClasses.get(c);
      if (e != null) {
        return e;
      }
    }
    return null;
  }

  /** Where newly opened editors are handed to be shown (the host's main window). */
  public synchronized void setEditorShower(Consumer<Editor> shower) { this.shower = shower; }

  /** The open editors of the context's node, in opening order. */
  public synchronized List<Editor> findEditors(Context context) {
    List<Editor> result = new ArrayList<Editor>();
    Node node = context != null ? context.getNode() : null;
    for (Editor e : editors) {
      if (node != null && e.getContext().getNode() == node) {
        result.add(e);
      }
    }
    return result;
  }

  public synchronized List<Editor> getEditors() { return new ArrayList<Editor>(editors); }

  public synchronized Editor getActiveEditor() { return activeEditor; }

  /** Opens (or finds) the editor of the options' node; null when no editor class is registered. */
  public Editor openEditor(OpenEditorOptions options) {
    Context context = options.getContext();
    List<Editor> open = findEditors(context);
    if (!open.isEmpty()) {
      synchronized (this) {
        activeEditor = open.get(0);
      }
      return open.get(0);
    }
    Node node = context.getNode();
    Class<?> editorClass = node != null ? getEditorClass(node.getClass()) : null;
    if (editorClass == null) {
      return null;
    }
    Editor editor;
    try {
      editor = (Editor) editorClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make editor " + editorClass.getName(), e);
    }
    Context c = new Context(context);
    c.setView(editor);
    editor.setContext(c);
    editor.open();
    Consumer<Editor> s;
    synchronized (this) {
      editors.add(editor);
      activeEditor = editor;
      s = shower;
    }
    if (s != null) {
      s.accept(editor);
    }
    return editor;
  }

  /** Closes the editor and forgets it. */
  public void closeEditor(Editor editor) {
    synchronized (this) {
      editors.remove(editor);
      if (activeEditor == editor) {
        activeEditor = editors.isEmpty() ? null : editors.get(editors.size() - 1);
      }
    }
    editor.close();
  }

  /** Makes the editor whose GUI holds the component the active one. */
  public synchronized void activateEditorHasComponent(Component component) {
    for (Editor e : editors) {
      Component gui = e.getGUI();
      if (gui != null && (gui == component
                          || (gui instanceof Container && SwingUtilities.isDescendingFrom(component, gui)))) {
        activeEditor = e;
        return;
      }
    }
  }
}
