/*
 * Runs the host's remove-from-disk command on diagram selections, which deletes the model elements
 * behind them. Confirmation lists are answered by a lambda passed to SelectFilesPanel.setAnswerer,
 * and dialogs by one passed to JEWTDialog.setAnswerer. Both are static hooks, so every test clears
 * them in finally. The last test declares a note config, used through the test manifest, whose
 * selectable plugin reports ELEMENT and whose usages provider records each node it is asked about
 * in ASKED. The test then waits on that queue for the search the delete starts.
 */
package oracle.modeler.controller.delete;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvGraphic;

import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import ilog.views.IlvLinkImage;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.Context;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.modeler.uml.config.NoteConfig;

/** Job 15: Delete (host cmd 47) deletes the selected model elements, after a confirmation where one is listed. */
public class EraseFromDiskTest {

  @TempDir
  Path dir;

  @Test
  public void deletesADependencyButNotANote() throws Exception {
    File file = new File(dir.toFile(), "e.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    IlvGraphic a = Diagrams.createNote(editor, 50, 60);
    IlvGraphic b = Diagrams.createNote(editor, 300, 60);
    Diagrams.pick(editor, "annotation", "LWDependency");
    Diagrams.drag(editor, 90, 100, 360, 120);
    // Index 2 is the link, because it is the third graphic created after the two notes.
    IlvLinkImage link = (IlvLinkImage)Diagrams.graphics(editor).get(2);
    // notes are no model elements: nothing to delete from the model
    Diagrams.select(editor, a, b);
    IdeAction delete = Diagrams.runCommand(editor, IdeActions.FILE_REMOVE_FROM_DISK_CMD_ID);
    // Two notes give nothing to delete, so the command is disabled and keeps its plain label.
    assertFalse(delete.isEnabled());
    assertEquals("Delete", delete.getValue(javax.swing.Action.NAME));
    // the label follows the selection: a link is no shape that may only be removed
    Diagrams.select(editor, link);
    delete.updateAction(editor.getContext());
    // Selecting the link and updating the action swaps the label for the confirmation title taken
    // from the resource bundle.
    assertEquals(oracle.modeler.res.ActionResources.getBundle().getString("oracle.modeler.deleteFromDiagram.confirm.title.text"),
                 delete.getValue(javax.swing.Action.NAME));
    // the dependency's deletion lists nothing to confirm: it is deleted, and its link goes
    assertTrue(Diagrams.runCommand(editor, IdeActions.FILE_REMOVE_FROM_DISK_CMD_ID).isEnabled());
    // Only the link is removed; both notes remain.
    assertEquals(2, Diagrams.graphics(editor).size());
    assertFalse(Diagrams.graphics(editor).contains(link));
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    // The removal was saved, so the reopened file also holds two graphics.
    assertEquals(2, Diagrams.graphics(editor).size());
    Diagrams.close(editor);
  }

  @Test
  public void asksBeforeTheDefaultDeleteOfAPool() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    // The copied sample's first graphic is expected to be a pool.
    IlvGraphic pool = Diagrams.graphics(editor).get(0);
    assertTrue(pool instanceof oracle.diagram.framework.swimlanes.graphic.PoolGraphic);
    Diagrams.select(editor, pool);
    List<Integer> listed = new ArrayList<Integer>();
    java.io.PrintStream out = System.out;
    java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
    try {
      // System.out is swapped for a stream with automatic flushing, so the default delete's
      // printed report can be read afterwards.
      System.setOut(new java.io.PrintStream(printed, true));
      // An answer of 1 leaves the node clean, so the diagram is left unchanged; the size of each
      // listing is recorded.
      SelectFilesPanel.setAnswerer(m -> { listed.add(m.getSize()); return 1; });
      assertTrue(Diagrams.runCommand(editor, IdeActions.FILE_REMOVE_FROM_DISK_CMD_ID).isEnabled());
      assertFalse(Diagrams.node(editor).isDirty());
      // An answer of 0 confirms the listing, so this second run goes ahead with the delete.
      SelectFilesPanel.setAnswerer(m -> { listed.add(m.getSize()); return 0; });
      Diagrams.runCommand(editor, IdeActions.FILE_REMOVE_FROM_DISK_CMD_ID);
    } finally {
      System.setOut(out);
      // Restoring the stream and clearing the hook in finally keeps a failure from affecting later
      // tests.
      SelectFilesPanel.setAnswerer(null);
    }
    // Each run listed exactly one entry, the pool.
    assertEquals(List.of(1, 1), listed);
    // the default semantic delete only reports the element, once confirmed
    assertTrue(printed.toString().startsWith("Delete: "), printed.toString());
    assertTrue(Diagrams.node(editor).isDirty());
    Diagrams.close(editor);
  }

  /** The model element of the usage notes, and the elements whose usages were asked for. */
  private static final Node ELEMENT = new Node();
  private static final java.util.concurrent.BlockingQueue<Node> ASKED = new java.util.concurrent.LinkedBlockingQueue<Node>();

  @Test
  public void showUsagesSearchesTheElementTheShapesConfigGives() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "u.sdiag"));
    Diagrams.pick(editor, "test-usages", "UsageNote");
    Diagrams.click(editor, 60, 60);
    Diagrams.select(editor, Diagrams.graphics(editor).get(0));
    try {
      JEWTDialog.setAnswerer(d -> false);
      SelectFilesPanel.setAnswerer(m -> 1);
      assertTrue(Diagrams.runCommand(editor, IdeActions.FILE_REMOVE_FROM_DISK_CMD_ID).isEnabled());
    } finally {
      JEWTDialog.setAnswerer(null);
      SelectFilesPanel.setAnswerer(null);
    }
    // The usage search may report from another thread, so the queue is polled for up to five
    // seconds rather than read at once.
    assertSame(ELEMENT, ASKED.poll(5, java.util.concurrent.TimeUnit.SECONDS));
    Diagrams.close(editor);
  }

  /** A note of a model element (ELEMENT) with usages (declared in the test manifest). */
  public static class UsageNoteConfig extends NoteConfig {
    @Override
    protected SemanticDeleteHandler createSemanticDeleteHandler() {
      // The default semantic delete handler is what starts the usage search checked by
      // showUsagesSearchesTheElementTheShapesConfigGives.
      return new DefaultSemanticDeleteHandler();
    }

    @Override
    protected void initConfig() {
      super.initConfig();
      // Every shape of this config reports ELEMENT as its selected element, whatever the graphic.
      putExtension(IdeSelectablePlugin.class, new UsageElement());
      putExtension(UsagesProvider.class, new UsagesProvider() {
        public boolean getUsages(Context context, Node node, UsagesProviderListener listener) {
          // Records the node asked about and returns true without ever calling the listener.
          ASKED.add(node);
          return true;
        }

        public void stopUsageSearch() {
        }
      });
    }
  }

  private static class UsageElement extends AbstractPlugin implements IdeSelectablePlugin {
    public Element[] getIdeSelection(DiagramContext context, IlvGraphic g) {
      // A new one-element array holding the shared ELEMENT is returned on every call.
      return new Element[] { ELEMENT };
    }
  }
}
