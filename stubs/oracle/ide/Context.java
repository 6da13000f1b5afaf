/*
 * Stand-in for the host's oracle.ide.Context: holds only the members that oracle.modeler uses.
 * A plain holder of the view, workspace, project, node, element, selection and named properties.
 */
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

public class Context {
  private View view;
  private Workspace workspace;
  private Project project;
  private Node node;
  private Element element;
  private Element[] selection;
  private final Map<String, Object> properties = new HashMap<String, Object>();

  public Context() {
  }

  /** A copy of another context (its properties included). */
  public Context(Context other) {
    if (other != null) {
      view = other.view;
      workspace = other.workspace;
      project = other.project;
      node = other.node;
      element = other.element;
      selection = other.selection == null ? null : other.selection.clone();
      properties.putAll(other.properties);
    }
  }

  /** A context whose element and sole selection is the given element (its node, when it is one). */
  public Context(Element element) {
    this.element = element;
    if (element instanceof Node) {
      node = (Node) element;
    }
    if (element != null) {
      selection = new Element[] { element };
    }
  }

  public Context(View view, Workspace workspace, Project project, Node node) {
    this.view = view;
    this.workspace = workspace;
    this.project = project;
    this.node = node;
    this.element = node;
  }

  public View getView() { return view; }
  public void setView(View view) { this.view = view; }

  public Workspace getWorkspace() { return workspace; }
  public void setWorkspace(Workspace workspace) { this.workspace = workspace; }

  public Project getProject() { return project; }
  public void setProject(Project project) { this.project = project; }

  public Node getNode() { return node; }
  public void setNode(Node node) { this.node = node; }

  public Element getElement() { return element; }
  public void setElement(Element element) { this.element = element; }

  /** The selected elements; an empty array when nothing is selected. */
  public Element[] getSelection() {
    return selection == null ? new Element[0] : selection.clone();
  }

  public void setSelection(Element[] selection) {
    this.selection = selection == null ? null : selection.clone();
  }

  public Object getProperty(String name) { return properties.get(name); }

  public Object getProperty(String name, Object defaultValue) {
    Object value = properties.get(name);
    return value != null ? value : defaultValue;
  }

  public void setProperty(String name, Object value) {
    if (value == null) {
      properties.remove(name);
    } else {
      properties.put(name, value);
    }
  }
}
