/*
 * Checks that the modeler browse dialog offers only elements of the requested flavours, fetched
 * from a registered contributor that receives the diagram's IDE context. The contributor for
 * test.table records the context it gets and returns two names. ModelBrowser's answerer replaces
 * the user: it records how many children the tree's root shows and picks the second child.
 */
package oracle.modeler.browse;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.bm.browse.ModelBrowser;
import oracle.bm.ide.Flavors;
import oracle.bm.ide.browse.IDEBrowseModelManager;
import oracle.bm.javatools.datatransfer.Flavor;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job C9: the generic browse dialog offers the elements of the selectable flavours in the diagram's context. */
public class BrowseDialogTest {

  @TempDir
  Path dir;

  @Test
  public void picksFromTheSelectableFlavoursOnly() throws Exception {
    List<Object> contexts = new ArrayList<Object>();
    IDEBrowseModelManager.addContributor(new Flavor("test.table"), t -> {
      try {
        contexts.add(t.getTransferData(Flavors.CONTEXT_FLAVOR));
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      return List.of("EMP", "DEPT");
    });
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.sdiag"));
    ModelerContext mc = Diagrams.modelerContext(editor);
    List<Integer> shown = new ArrayList<Integer>();
    ModelBrowser.setAnswerer(model -> {
      shown.add(model.getChildCount(model.getRoot()));
      // Child index 1 is the second name the contributor returned, DEPT.
      return new Object[] { ((DefaultMutableTreeNode)model.getChild(model.getRoot(), 1)).getUserObject() };
    });
    try {
      ModelerBrowseDialog dialog = new ModelerBrowseDialog(mc, null, "TestBrowse");
      Object[] picked = dialog.invoke(null, new Flavor[] { new Flavor("test.table") }, new DataFlavor[0]);
      assertArrayEquals(new Object[] { "DEPT" }, picked);
      // The contributor was called once, with the IDE context of this diagram's modeler context.
      assertEquals(List.of(mc.getIdeContext()), contexts);

      // nothing of the flavour: no dialog and nothing picked
      assertEquals(0, dialog.invoke(null, new Flavor[] { new Flavor("test.view") }, new DataFlavor[0]).length);
      // Still a single entry, the 2 for EMP and DEPT: with nothing of test.view no browser was
      // shown, so the answerer never ran again.
      assertEquals(List.of(2), shown);
    } finally {
      // Cleared in finally so that later tests get the normal browser.
      ModelBrowser.setAnswerer(null);
    }
    Diagrams.close(editor);
  }
}
