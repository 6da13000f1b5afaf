/*
 * Opens a copy of the sample diagram and turns its grapher into one string per top-level graphic
 * with describe. It then checks that these strings are unchanged after save, close and reopen, and
 * after Save As. The strings from the first open are the yardstick for every later check. describe
 * recurses into a group's current presentation, lists a pool's lanes, and maps bounds into
 * top-manager coordinates, so nested graphics compare in diagram coordinates. Save As takes its
 * target from a stub URL chooser installed on SaveAsCommand, and noChooser clears that chooser
 * after every test.
 */
package oracle.modeler.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvRect;

import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.ide.cmd.SaveAsCommand;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.multipresentation.MultipresentationGraphic;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The example's sample diagram and jobs 1 (open / close), 2 (save) and 3 (save as):
 * the sample shows its notes, the group holding the second note, the dependency between the
 * notes and the pool with its two lanes; saved, closed and reopened, or saved as a new file, it
 * holds the same.
 */
public class SampleDiagramTest {

  @TempDir
  Path dir;

  @AfterEach
  public void noChooser() {
    // The chooser is static state on SaveAsCommand, so it is cleared after every test, including
    // those that never set it, so that the stub cannot reach a later test.
    SaveAsCommand.setURLChooser(null);
  }

  @Test
  public void sampleShowsItsShapesAndSurvivesSaveCloseReopenAndSaveAs() throws Exception {
    // The test works on a copy in the temporary directory, so saving never writes to the sample
    // itself.
    File file = Diagrams.copySample(dir);
    ModelerEditor editor = Diagrams.open(file);
    List<String> content = describe(Diagrams.grapher(editor));
    // The lines follow the order of grapher.getObjects(), so the same shapes in a different
    // stacking or insertion order fail this check. The second note's box is in top coordinates
    // even though the note lives inside the group.
    assertEquals(List.of(
      "HorizontalPool [480,40 400x402] lanes [HorizontalSwimlane Lane one [480,40 400x200], HorizontalSwimlane Lane two [480,242 400x200]]",
      "Note [160,40 120x120] 'First note'",
      "Group [160,220 260x200] 'Group' holds [Note [200,260 120x120] 'Second note']",
      "LWDependency from 'First note' to 'Second note'"), content);

    // Saves through the editor's node, closes it and reopens the file; the reopened diagram must
    // describe exactly as the first open did.
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    assertEquals(content, describe(Diagrams.grapher(editor)));

    // Save As (host command 12) writes a copy to the chosen file and opens it in a new editor.
    File copy = dir.resolve("copy.sdiag").toFile();
    // The stub returns the copy for any node, so no dialog is shown and the command writes
    // straight to copy.sdiag.
    SaveAsCommand.setURLChooser(node -> url(copy));
    IdeAction saveAs = IdeAction.get(SaveAsCommand.SAVE_AS_CMD_ID);
    // The enabled state is computed from the context by updateAction, so isEnabled is only
    // meaningful after that call.
    saveAs.updateAction(editor.getContext());
    assertTrue(saveAs.isEnabled());
    assertTrue(saveAs.performAction(editor.getContext()));
    // Flushes the work the command queued, so the file and the new editor exist before they are
    // checked.
    Diagrams.flush();
    assertTrue(copy.isFile());
    // The copy opens as the active editor; the cast expects that editor to be a ModelerEditor.
    ModelerEditor copied = (ModelerEditor)EditorManager.getEditorManager().getActiveEditor();
    // Both sides are reduced to canonical files, so different spellings of the same temporary path
    // still compare equal.
    assertEquals(copy.getCanonicalFile(), new File(copied.getContext().getNode().getURL().toURI()).getCanonicalFile());
    assertEquals(content, describe(Diagrams.grapher(copied)));
    Diagrams.close(copied);
    Diagrams.close(editor);
  }

  @Test
  public void fileCloseInTheWindowClosesTheDiagram() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(Diagrams.copySample(dir));
    // Looks up File > Close in the main window's menu bar and clicks it on the event thread;
    // invokeAndWait returns only after the click has run, so the assertions see the result.
    javax.swing.JMenuItem close = Diagrams.menuItem("File", "Close");
    java.awt.EventQueue.invokeAndWait(close::doClick);
    assertFalse(EditorManager.getEditorManager().getEditors().contains(editor));
    // Once the diagram is closed, no IlvManagerView may remain anywhere under the main window.
    assertNull(Diagrams.findComponent(oracle.ide.Ide.getMainWindow(), ilog.views.IlvManagerView.class, null));
  }

  private static java.net.URL url(File f) {
    try {
      return f.toURI().toURL();
    } catch (java.net.MalformedURLException e) {
      // The checked MalformedURLException is wrapped so that the chooser lambda can call this
      // method directly.
      throw new IllegalArgumentException(e);
    }
  }

  /** One line per top-level graphic: its config, bounds (in top coordinates) and contents. */
  public static List<String> describe(IlvGrapher grapher) {
    // The lines keep the grapher's enumeration order, which the callers' expected lists depend on.
    List<String> lines = new ArrayList<String>();
    for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements();) {
      lines.add(describe(e.nextElement()));
    }
    return lines;
  }

  private static String describe(IlvGraphic g) {
    // Every line starts with the id of the graphic's config.
    String id = ModelerConfig.getConfig(g).getId();
    // A link is described only by the Body text of its two ends, with no bounds; each end must be
    // a bag holding a labelled "Body" object, or the casts in text fail.
    if (g instanceof IlvLinkImage) {
      IlvLinkImage link = (IlvLinkImage)g;
      return id + " from '" + text(link.getFrom()) + "' to '" + text(link.getTo()) + "'";
    }
    StringBuilder s = new StringBuilder(id).append(' ').append(bounds(g));
    if (g instanceof PoolGraphic) {
      List<String> lanes = new ArrayList<String>();
      for (SwimlaneGraphic lane : ((PoolGraphic)g).getLanes()) {
        // Each lane must point back to the pool that lists it; a lane that does not fails the test
        // here.
        assertSame(g, ((ExtendedSwimlaneGraphic)lane).getPool());
        lanes.add(ModelerConfig.getConfig(lane).getId() + " " + ((ExtendedSwimlaneGraphic)lane).getLabel() + " " + bounds(lane));
      }
      s.append(" lanes ").append(lanes);
    } else if (g instanceof MultipresentationGraphic) {
      // A group's members live in its current presentation, which is described recursively. Its
      // title comes from the "name" sub-object, not from "Body".
      IlvGraphicBag body = (IlvGraphicBag)((MultipresentationGraphic)g).getCurrentPresentation();
      List<String> held = new ArrayList<String>();
      for (IlvGraphicEnumeration e = body.getObjects(); e.hasMoreElements();) {
        held.add(describe(e.nextElement()));
      }
      s.append(" '").append(((IlvLabelInterface)((IlvGraphicBag)g).getObject("name")).getLabel()).append("' holds ").append(held);
    } else {
      s.append(" '").append(text(g)).append("'");
    }
    return s.toString();
  }

  /**
   * Reads the label of the "Body" sub-object; a graphic that is not a bag, or whose Body is not a
   * label, throws ClassCastException.
   */
  private static String text(IlvGraphic note) {
    return ((IlvLabelInterface)((IlvGraphicBag)note).getObject("Body")).getLabel();
  }

  /** The graphic's box in the coordinates of the top manager. */
  private static String bounds(IlvGraphic g) {
    // boundingBox(null) gives the box in the coordinates of the graphic's own bag. The bag's
    // top-level transformer maps it into the top manager's coordinates; if that transformer were a
    // translation by (160,220), for example, a local (40,40) would report as (200,260).
    IlvRect r = g.boundingBox(null);
    IlvGraphicBag bag = g.getGraphicBag();
    if (bag instanceof IlvManager) {
      ((IlvManager)bag).getTopLevelTransformer().apply(r);
    }
    // Rounding to whole numbers keeps float noise out of the compared strings.
    return String.format("[%d,%d %dx%d]", Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
  }
}
