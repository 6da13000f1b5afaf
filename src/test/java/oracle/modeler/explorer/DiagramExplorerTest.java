/*
 * Drives the diagram Structure explorer through its own API, and in one test through the real
 * mouse. It checks that the tree lists a sample diagram's shapes, that the default action selects
 * a shape in the diagram's grapher, and that context-menu items hide, show and reorder shapes.
 * Each test copies the sample into its temporary folder, creates an explorer for ModelerNode,
 * gives it a context, and waits in built until the tree has children before reading nodes. Results
 * that settle later are polled up to 500 rounds 20 ms apart, about 10 seconds of sleeping. The
 * helpers find, hideable and item look up nodes and menu entries by their labels.
 */
package oracle.modeler.explorer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import ilog.views.IlvGraphic;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.explorer.TNode;
import oracle.ide.model.NodeFactory;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 40: the Structure window's explorer, registered for modeler nodes, lists the shapes of an
 * open or closed diagram, finds a shape on the diagram and hides it; the start's window shows it
 * beside the diagram.
 */
public class DiagramExplorerTest {

  /**
   * JUnit gives each test a fresh folder, so each test opens its own copy of the sample.
   */
  @TempDir
  Path dir;

  @Test
  public void listsFindsAndHidesShapes() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    DiagramExplorer explorer = (DiagramExplorer)ExplorerManager.getExplorerManager().createExplorer(ModelerNode.class);
    explorer.setContext(editor.getContext());
    TreeNode root = built(explorer);
    TNode note = find(root, "First note");
    assertNotNull(note);
    DiagramExplorerElement element = (DiagramExplorerElement)note.getData();
    IlvGraphic graphic = element.getGraphic();

    explorer.setSelected(new TNode[] { note });
    ContextMenu menu = ExplorerManager.getExplorerManager().getContextMenu();
    // Clearing the grapher's selection first means the isSelected check below can pass only
    // through the default action.
    Diagrams.grapher(editor).deSelectAll(true, true);
    // The menu must report that it handled the default action for the selected note node.
    assertTrue(menu.handleDefaultAction(explorer.getContext(null)));
    // The selection may arrive later, so it is polled rather than read once.
    for (int i = 0; i < 500 && !Diagrams.grapher(editor).isSelected(graphic); i++) {
      Thread.sleep(20);
      Diagrams.flush();
    }
    assertTrue(Diagrams.grapher(editor).isSelected(graphic));

    // the dependency (an edge) may be hidden
    TNode dependency = hideable(root);
    IlvGraphic edge = ((DiagramExplorerElement)dependency.getData()).getGraphic();
    explorer.setSelected(new TNode[] { dependency });
    // The menu is prepared with the current context before item looks up an entry by its text.
    menu.prepare(explorer.getContext(null));
    // The entry is found by the exact text stored under the bundle key.
    item(menu, explorer.getBundle().getString("HideShapes.text")).doClick();
    Diagrams.flush();
    // Hidden state is read from the edge's ShapeHideShowHandler extension, not from the tree.
    assertTrue(ModelerConfig.getConfig(edge).getExtension(ShapeHideShowHandler.class).isHidden(edge));

    // ordered by visibility, the hidden shape comes first
    menu.prepare(explorer.getContext(null));
    item(menu, explorer.getBundle().getString("OrderByVisibility.text")).doClick();
    DiagramExplorerElement first = null;
    // The loop ends once the model's first child wraps an element that is not visible; first stays
    // null while the root has no children.
    for (int i = 0; i < 500 && (first == null || first.isVisible()); i++) {
      Thread.sleep(20);
      Diagrams.flush();
      // The root is read from the model on every round instead of reusing the root found earlier.
      TreeNode shown = (TreeNode)explorer.getJTree().getModel().getRoot();
      first = shown.getChildCount() > 0 ? (DiagramExplorerElement)((TNode)shown.getChildAt(0)).getData() : null;
    }
    // Same-instance check: the first entry after reordering must wrap the very edge hidden above.
    assertSame(edge, first.getGraphic());
    explorer.dispose();
    Diagrams.close(editor);
  }

  @Test
  public void hideAndShowMarkTheLabelAtOnce() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    DiagramExplorer explorer = (DiagramExplorer)ExplorerManager.getExplorerManager().createExplorer(ModelerNode.class);
    explorer.setContext(editor.getContext());
    built(explorer);
    ContextMenu menu = ExplorerManager.getExplorerManager().getContextMenu();
    // Hide runs before Show, so the second pass starts from a hidden shape; both passes select
    // through hideable.
    for (String command : new String[] { "HideShapes.text", "ShowShapes.text" }) {
      boolean hiding = command.startsWith("Hide");
      explorer.setSelected(new TNode[] { hideable((TreeNode)explorer.getJTree().getModel().getRoot()) });
      menu.prepare(explorer.getContext(null));
      item(menu, explorer.getBundle().getString(command)).doClick();
      String label = null;
      // Polls until the node's label, the string form of its data, contains "(Hidden)" exactly
      // when hiding; label is null only before the first round.
      for (int i = 0; i < 500 && (label == null || label.contains("(Hidden)") != hiding); i++) {
        Thread.sleep(20);
        Diagrams.flush();
        label = String.valueOf(hideable((TreeNode)explorer.getJTree().getModel().getRoot()).getData());
      }
      // The label is the failure message, so a mismatch shows the text seen last.
      assertEquals(hiding, label.contains("(Hidden)"), label);
    }
    explorer.dispose();
    Diagrams.close(editor);
  }

  @Test
  public void listsAClosedDiagram() throws Exception {
    // The node is made from the file's URL without opening an editor, so the explorer works from
    // the stored diagram.
    ModelerNode node = (ModelerNode)NodeFactory.findOrCreate(ModelerNode.class, Diagrams.copySample(dir).toURI().toURL());
    Diagrams.start();
    DiagramExplorer explorer = (DiagramExplorer)ExplorerManager.getExplorerManager().createExplorer(ModelerNode.class);
    // The context holds only the node, with no editor.
    explorer.setContext(new Context(node));
    TreeNode root = built(explorer);
    assertNotNull(find(root, "First note"));

    // hiding a shape of a closed diagram changes its stored element
    TNode dependency = hideable(root);
    explorer.setSelected(new TNode[] { dependency });
    ContextMenu menu = ExplorerManager.getExplorerManager().getContextMenu();
    menu.prepare(explorer.getContext(null));
    item(menu, explorer.getBundle().getString("HideShapes.text")).doClick();
    Diagrams.flush();
    // With no editor open, the change is checked on the stored diagram element instead of on a
    // graphic.
    assertFalse(((DiagramExplorerElement)dependency.getData()).getDiagramElement().isVisible());
    explorer.dispose();
    // Drops the node made by findOrCreate above, keyed by the same URL.
    NodeFactory.remove(node.getURL());
  }

  @Test
  public void structureWindowFindsAShapeOnADoubleClick() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(Diagrams.copySample(dir));
    // The test takes the JTree that findComponent returns from the main window to be the Structure
    // tree.
    JTree tree = Diagrams.findComponent(Ide.getMainWindow(), JTree.class, null);
    int row = -1;
    // row stays -1 until a row labeled "First note :" appears; if several rows match, the inner
    // loop keeps the last.
    for (int i = 0; i < 500 && row < 0; i++) {
      Thread.sleep(20);
      Diagrams.flush();
      for (int r = 0; r < tree.getRowCount(); r++) {
        row = String.valueOf(tree.getPathForRow(r).getLastPathComponent()).startsWith("First note :") ? r : row;
      }
    }
    // The first graphic of kind "Note" is expected to be the one listed as "First note".
    IlvGraphic note = Diagrams.graphicsOf(editor, "Note").get(0);
    Rectangle bounds = tree.getRowBounds(row);
    Point p = tree.getLocationOnScreen();
    Robot robot = new Robot();
    // Aims 20 pixels into the row and at its vertical middle, in screen coordinates; for example,
    // a tree at (300, 200) and a row at (0, 36) that is 18 high give (320, 245).
    robot.mouseMove(p.x + bounds.x + 20, p.y + bounds.y + bounds.height / 2);
    // Two press-release pairs make the double click.
    for (int i = 0; i < 2; i++) {
      robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    }
    for (int i = 0; i < 500 && !Diagrams.grapher(editor).isSelected(note); i++) {
      Thread.sleep(20);
      Diagrams.flush();
    }
    assertTrue(Diagrams.grapher(editor).isSelected(note));
    Diagrams.close(editor);
  }

  /** The root once the explorer has built it in the background. */
  private static TreeNode built(DiagramExplorer explorer) throws Exception {
    // Flushes before each read and sleeps only after a miss, so a tree that is already built
    // returns at once; 500 misses, about 10 seconds, end in an AssertionError.
    for (int i = 0; i < 500; i++) {
      Diagrams.flush();
      TreeNode root = (TreeNode)explorer.getJTree().getModel().getRoot();
      // A root with no children counts as not built, so an explorer over an empty diagram never
      // passes this check.
      if (root != null && root.getChildCount() > 0) {
        return root;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("explorer not built");
  }

  /**
   * Depth-first, with each parent tested before its children; the first node whose data's string
   * form contains the label wins, so a longer label that includes it also matches.
   */
  private static TNode find(TreeNode node, String label) {
    if (node instanceof TNode && String.valueOf(((TNode)node).getData()).contains(label)) {
      return (TNode)node;
    }
    for (int i = 0; i < node.getChildCount(); i++) {
      TNode found = find(node.getChildAt(i), label);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static TNode hideable(TreeNode node) {
    // Only the root's direct children are searched; each must be a TNode holding a
    // DiagramExplorerElement, or the casts throw.
    for (int i = 0; i < node.getChildCount(); i++) {
      TNode child = (TNode)node.getChildAt(i);
      if (((DiagramExplorerElement)child.getData()).getVisibilityHandler() != null) {
        return child;
      }
    }
    throw new AssertionError("no hideable shape");
  }

  private static JMenuItem item(ContextMenu menu, String text) {
    // The texts seen are kept only for the failure message.
    List<String> texts = new ArrayList<String>();
    // Only the menu GUI's direct components are scanned, so entries inside submenus are not found;
    // the first exact match wins.
    for (Component c : menu.getGUI().getComponents()) {
      if (c instanceof JMenuItem) {
        texts.add(((JMenuItem)c).getText());
        if (text.equals(((JMenuItem)c).getText())) {
          return (JMenuItem)c;
        }
      }
    }
    throw new AssertionError(text + " not in " + texts);
  }
}
