/*
 * Tests the Diagrams preference pages in two ways. One test goes through the IDE's Tools >
 * Preferences dialog, answered by a callback that selects a tree row and sets a spinner. The other
 * builds the navigable pages directly over an in-memory HashStructure storage. There onEntry loads
 * a page from the TraversableContext's storage and onExit writes its edits back, so every edit has
 * to happen between those two calls. The static helpers walk Swing component trees by name, type
 * or visibility to reach the combo box, inspector and editors that the pages create.
 */
package oracle.modeler.preference;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTree;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.inspector.PropertyInspector;
import oracle.bali.inspector.PropertyModel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.Ide;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.preference.UMLPreferences;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 42: Preferences > Diagrams. The root page edits every diagram type's settings in one
 * "All Diagrams" inspector; a group's page offers "All Nodes" / "All Edges" and each item. The
 * start's Tools > Preferences shows these pages; what OK keeps shows on a diagram opened afterwards.
 */
public class DiagramPreferencesTest {

  @TempDir
  Path dir;

  @Test
  public void toolsPreferencesGridSizeShowsOnADiagramOpenedAfterwards() throws Exception {
    Diagrams.openInWindow(Diagrams.copySample(dir));
    // The answerer handles the modal dialog opened by the menu click and returns true to accept
    // it; the stored grid size of 30 checked later depends on that acceptance.
    JEWTDialog.setAnswerer(dialog -> {
      JTree tree = Diagrams.findComponent(dialog, JTree.class, null);
      // Only the first row is expanded; getRowCount is read again on every pass, so the rows shown
      // by the expansion are visited, and if several match, the last one stays selected.
      tree.expandRow(0);
      for (int row = 0; row < tree.getRowCount(); row++) {
        if ("Sample Diagram".equals(String.valueOf(tree.getPathForRow(row).getLastPathComponent()))) {
          tree.setSelectionRow(row);
        }
      }
      named(dialog, JSpinner.class, "GridSize").setValue(30);
      return true;
    });
    try {
      Diagrams.menuItem("Tools", "Preferences...").doClick();
    } finally {
      // Cleared in finally so that a failed click does not leave the callback answering dialogs in
      // later tests.
      JEWTDialog.setAnswerer(null);
    }
    // A file opened only after the dialog closed can take its grid spacing only from the stored
    // preference, so 30 proves it was kept.
    ModelerEditor after = (ModelerEditor)Ide.open(new File(dir.toFile(), "after.sdiag"));
    assertEquals(30, Diagrams.diagramContext(after).getManagerView().getGrid().getHorizontalSpacing());
  }

  @Test
  public void rootAndGroupPagesEditTheStoredSettings() throws Exception {
    Diagrams.start();
    HashStructure hs = HashStructure.newInstance();
    // The lambda returns the same HashStructure every time, so the pages and the later
    // getPreferences lookups share one store.
    PropertyStorage storage = () -> hs;
    TraversableContext tc = new TraversableContext(storage);
    ModelerRootNavigable root = new ModelerRootNavigable(ModelerHook.getHook().getPreferenceGroups());

    DefaultTraversablePanel diagrams = (DefaultTraversablePanel)root.newPanel();
    diagrams.onEntry(tc);
    assertEquals(List.of("All Diagrams"), comboItems(diagrams));
    // The current default is read and its negation written, so the change is visible whatever the
    // default is.
    boolean grid = (Boolean)ModelerPreferences.getDefaultPreferences("sample-diagram").getPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID);
    setValue(diagrams, BasePreferences.DIAGRAM_SHOW_GRID, !grid);
    diagrams.onExit(tc);
    // Reading back through getPreferences on the same storage proves that onExit persisted the
    // edit.
    assertEquals(!grid, ModelerPreferences.getPreferences(storage, "sample-diagram").getPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID));

    // The child page is found by the display name of the "modeler-annotation" group, so the label
    // is not hard-coded here.
    Navigable annotations = child(root, ModelerPreferences.getPreferenceGroup("modeler-annotation").getName());
    DefaultTraversablePanel group = (DefaultTraversablePanel)annotations.newPanel();
    group.onEntry(tc);
    assertEquals(List.of("All Nodes", "All Edges", "Attachment", "Dependency", "Group", "Note", "URL Link"), comboItems(group));
    // A single edit of the node line colour on the page as it opens reaches every node item of the
    // group, as the loop checks for note, group and URL link.
    setValue(group, UMLPreferences.NODE_LINE_COLOR, Color.MAGENTA);
    group.onExit(tc);
    for (String node : List.of("modeler-note", "modeler-group", "modeler-urllink")) {
      assertEquals(Color.MAGENTA, ModelerPreferences.getPreferences(storage, node).getPreferenceValue(UMLPreferences.NODE_LINE_COLOR), node);
    }
    // the root page's edit is kept
    assertEquals(!grid, ModelerPreferences.getPreferences(storage, "sample-diagram").getPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID));

    // the diagram type's own page: its "Diagram" item shows the diagram options, loaded from the storage
    DefaultTraversablePanel sample = (DefaultTraversablePanel)child(root, "Sample Diagram").newPanel();
    // onEntry loads from the same storage, so the check box shows the !grid value left by the root
    // page.
    sample.onEntry(tc);
    assertEquals(List.of("Diagram"), comboItems(sample));
    JCheckBox showGrid = named(sample, JCheckBox.class, "ShowGrid");
    assertEquals(!grid, showGrid.isSelected());
    // The click toggles the value back to grid; both it and the spinner's 25 must be persisted by
    // onExit.
    showGrid.doClick();
    named(sample, JSpinner.class, "GridSize").setValue(25);
    sample.onExit(tc);
    PreferenceStore saved = ModelerPreferences.getPreferences(storage, "sample-diagram");
    assertEquals(grid, saved.getPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID));
    assertEquals(25, saved.getPreferenceValue(BasePreferences.DIAGRAM_GRID_SIZE));
  }

  /**
   * Linear search of the direct children by short label; returns null when none matches, so a
   * caller's newPanel would then throw.
   */
  static Navigable child(Navigable root, String label) {
    for (Navigable n : root.getChildren()) {
      if (label.equals(n.getShortLabel())) {
        return n;
      }
    }
    return null;
  }

  /**
   * Depth-first search for a component of the type with exactly this name; unlike find it ignores
   * visibility, and it returns the first match in component order.
   */
  static <T extends Component> T named(Container c, Class<T> type, String name) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child) && name.equals(child.getName())) {
        return type.cast(child);
      }
      if (child instanceof Container) {
        T t = named((Container)child, type, name);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }

  /**
   * Uses the first visible JComboBox found and converts each item with String.valueOf, so a null
   * item would appear as "null".
   */
  static List<String> comboItems(Container panel) {
    JComboBox<?> combo = find(panel, JComboBox.class);
    List<String> items = new ArrayList<String>();
    for (int i = 0; i < combo.getItemCount(); i++) {
      items.add(String.valueOf(combo.getItemAt(i)));
    }
    return items;
  }

  /** Sets a value in the visible inspector row of the definition, as the inspector's editor does. */
  private static void setValue(Container panel, PreferenceDefinition pd, Object value) {
    PropertyModel model = find(panel, PropertyInspector.class).getUnderlyingPropertyModel();
    for (int row = 0; row < model.getRowCount(); row++) {
      PreferenceDefinition id = (PreferenceDefinition)model.getValueAt(row, PropertyModel.COLUMN_ID);
      // Rows are matched by identity of the root definitions, so a row holding a definition
      // derived from pd still matches; the first matching row is the one set.
      if (id.getRootDefinition() == pd.getRootDefinition()) {
        model.setValueAt(value, row, PropertyModel.COLUMN_VALUE);
        return;
      }
    }
    // Reached only when no visible row belongs to the definition.
    throw new AssertionError("no row for " + pd);
  }

  /**
   * Depth-first search that skips invisible components together with everything inside them, so
   * only what the page currently shows is searched.
   */
  static <T> T find(Container c, Class<T> type) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child) && child.isVisible()) {
        return type.cast(child);
      }
      if (child instanceof Container && child.isVisible()) {
        T t = find((Container)child, type);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }
}
