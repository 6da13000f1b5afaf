/*
 * Builds a source diagram with two notes added through the graphic bridge, opens a DiagramExplorer
 * on it, selects both explorer items and takes the Transferable that dragStarted returns. That
 * transferable is dragged over and dropped on a second diagram through its DiagramDropPlugin. The
 * test checks that the drop succeeded and that each ModelRef now has exactly one graphic in the
 * target. The built helper polls the explorer tree, which is filled some time after setContext.
 */
package oracle.modeler.dnd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeNode;

import ilog.views.IlvPoint;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.explorer.TNode;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.controller.ShowRelatedTest.ModelRef;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.explorer.DiagramExplorer;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 48: shapes dragged from one diagram's explorer are added to the diagram they are dropped on. */
public class ExplorerDropTest {

  @TempDir
  Path dir;

  @Test
  public void explorerItemsAreAddedWhereDropped() throws Exception {
    ModelerEditor from = Diagrams.open(new File(dir.toFile(), "from.sdiag"));
    ModelRef a = new ModelRef("test:a", "Note", true);
    ModelRef b = new ModelRef("test:b", "Note", true);
    // One addNodes call adds both references at the same point.
    Diagrams.modelerContext(from).getExtension(ModelerGraphicBridge.class)
      .addNodes(Diagrams.grapher(from), new IlvPoint(20, 20), a, b);
    DiagramExplorer explorer = (DiagramExplorer)ExplorerManager.getExplorerManager().createExplorer(ModelerNode.class);
    explorer.setContext(from.getContext());
    TreeNode root = built(explorer);
    List<TNode> items = new ArrayList<TNode>();
    for (int i = 0; i < root.getChildCount(); i++) {
      items.add((TNode)root.getChildAt(i));
    }
    // The explorer lists one item per note.
    assertEquals(2, items.size());
    // Both items are selected so that one drag carries both notes.
    explorer.setSelected(items.toArray(new TNode[2]));
    Transferable dragged = explorer.dragStarted(null)[0];

    ModelerEditor to = Diagrams.open(new File(dir.toFile(), "to.sdiag"));
    DiagramContext dc = Diagrams.diagramContext(to);
    DiagramDropPlugin plugin = (DiagramDropPlugin)dc.getPlugin(DiagramDropPlugin.class);
    plugin.dragOver(new DiagramDropTargetDragEvent(dc, dragged, new Point(200, 200), DnDConstants.ACTION_COPY, false, null));
    DiagramDropTargetDropEvent drop =
      new DiagramDropTargetDropEvent(dc, dragged, new Point(200, 200), DnDConstants.ACTION_COPY, false, null);
    plugin.drop(drop);
    Diagrams.flush();
    assertEquals(Boolean.TRUE, drop.getDropSuccess());
    // The target holds exactly the two dropped notes.
    assertEquals(2, Diagrams.grapher(to).getCardinal());
    ElementReferenceManager erm = Diagrams.modelerContext(to).getExtension(ElementReferenceManager.class);
    // The target's reference manager must map each reference to exactly one graphic.
    assertTrue(erm.getGraphics(a).size() == 1 && erm.getGraphics(b).size() == 1);
    explorer.dispose();
    Diagrams.close(to);
    Diagrams.close(from);
  }

  private static TreeNode built(DiagramExplorer explorer) throws Exception {
    // Polls up to 500 times with a 20 ms sleep, about ten seconds plus flush time, until the root
    // has children.
    for (int i = 0; i < 500; i++) {
      Diagrams.flush();
      TreeNode root = (TreeNode)explorer.getJTree().getModel().getRoot();
      if (root.getChildCount() > 0) {
        return root;
      }
      Thread.sleep(20);
    }
    // The test fails here if the tree never gets children.
    throw new AssertionError("explorer not built");
  }
}
