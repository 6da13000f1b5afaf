/*
 * Edits link routes in the modeler editor in two ways. One uses synthetic mouse events dispatched
 * on the manager view through Diagrams.drag and the local drag helper. The other uses a
 * java.awt.Robot on a shown main window, which needs a real display. Links come from palette
 * picks, Diagrams.createDependency, or diagrams written inline, and each check reads the link's
 * points after Diagrams.flush has let queued work finish. Undo is IdeAction 5, refreshed with
 * updateAction before use; the Robot tests collect uncaught exceptions through the default handler
 * and expect none.
 */
package oracle.modeler.shape.graphic.interactor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 13: a bend point added to a link by a shift-click on its segment and dragged, then a segment moved; each drag undone. */
public class LinkEditTest {

  @TempDir
  Path dir;

  @Test
  public void bendPointAndSegmentDragsAreUndoable() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "l.sdiag"));
    // Two notes at x 50 and 400 on the same y, so the link drawn between them is level.
    for (int x : new int[] { 50, 400 }) {
      Diagrams.pick(editor, "annotation", "Note");
      Diagrams.click(editor, x, 50);
    }
    Diagrams.pick(editor, "annotation", "LWDependency");
    // The dependency is dragged from inside the first note (80,80) to inside the second (430,80);
    // a straight link has two points.
    Diagrams.drag(editor, 80, 80, 430, 80);
    IlvLinkImage link = (IlvLinkImage)Diagrams.grapher(editor).getSelectedObjects().nextElement();
    IlvPoint[] pts = link.getLinkPoints(null);
    assertEquals(2, pts.length);
    // The middle of the only segment; y is taken from the first point, which is the segment's y
    // because both ends are level.
    int midX = (int)((pts[0].x + pts[1].x) / 2);
    int midY = (int)pts[0].y;

    // shift-click on the segment adds a bend point there
    drag(editor, midX, midY, midX, midY, InputEvent.SHIFT_DOWN_MASK);
    // The new point is inserted at index 1, between the ends, exactly where the shift-click was.
    assertEquals(3, link.getPointsCardinal());
    assertEquals(new IlvPoint(midX, midY), link.getPointAt(1, null));
    // Kept as the expected route for both undo checks below.
    IlvPoint[] bent = link.getLinkPoints(null);

    // the bend point dragged down takes the link with it
    Diagrams.drag(editor, midX, midY, midX, midY + 150);
    // Only requires that some point now lies at midY + 150, not which index it has.
    assertTrue(Arrays.stream(link.getLinkPoints(null)).anyMatch(p -> p.y == midY + 150), Arrays.toString(link.getLinkPoints(null)));

    IdeAction undo = IdeAction.get(5);
    // updateAction recomputes the enabled state for this context before isEnabled is read.
    undo.updateAction(editor.getContext());
    assertTrue(undo.isEnabled());
    undo.performAction(editor.getContext());
    Diagrams.flush();
    // Undo restores all three points exactly.
    assertArrayEquals(bent, link.getLinkPoints(null));

    // a segment dragged sideways moves with its bend point
    int segX = (int)((bent[0].x + bent[1].x) / 2);
    // segX is the middle of the segment from the start to the bend point; pressing there and
    // dragging 60 down moves that segment.
    Diagrams.drag(editor, segX, midY, segX, midY + 60);
    assertTrue(Arrays.stream(link.getLinkPoints(null)).anyMatch(p -> p.y == midY + 60), Arrays.toString(link.getLinkPoints(null)));
    undo.updateAction(editor.getContext());
    undo.performAction(editor.getContext());
    Diagrams.flush();
    // The second undo restores the bent route again, so each drag is a separate undoable step.
    assertArrayEquals(bent, link.getLinkPoints(null));
    Diagrams.close(editor);
  }

  /** A real mouse on the start's window: a shift-click adds a bend point, a ctrl-click on it removes it, with no error. */
  @Test
  public void ctrlClickRemovesABendPoint() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "c.sdiag"));
    IlvLinkImage link = Diagrams.createDependency(editor, Diagrams.createNote(editor, 50, 50), Diagrams.createNote(editor, 400, 50));
    List<Throwable> errors = new ArrayList<Throwable>();
    // Exceptions thrown on any thread, including the event thread, land in this list; the test
    // expects it to stay empty.
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
    JFrame frame = Ide.getMainWindow();
    // The editor's GUI is added and the frame shown on the event thread; the view's screen
    // location is valid only once it is shown.
    EventQueue.invokeAndWait(() -> {
      frame.getContentPane().add(editor.getGUI());
      frame.setVisible(true);
    });
    Robot robot = new Robot();
    robot.setAutoDelay(20);
    robot.waitForIdle();
    IlvPoint[] pts = link.getLinkPoints(null);
    Point view = Diagrams.diagramContext(editor).getManagerView().getLocationOnScreen();
    // Screen point of the segment's middle: the cast applies to the sum before the integer
    // division, e.g. ends at x 100 and 450 give 550 / 2 = 275 plus the view's x.
    int x = view.x + (int)(pts[0].x + pts[1].x) / 2, y = view.y + (int)pts[0].y;
    // The shift-click adds a bend point at (x, y) and leaves 3 points; the ctrl-click at the same
    // spot, now on that bend point, removes it and leaves 2.
    for (int key : new int[] { KeyEvent.VK_SHIFT, KeyEvent.VK_CONTROL }) {
      robot.mouseMove(x, y);
      robot.keyPress(key);
      robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      robot.keyRelease(key);
      robot.waitForIdle();
      Diagrams.flush();
      assertEquals(key == KeyEvent.VK_SHIFT ? 3 : 2, link.getPointsCardinal());
    }
    assertEquals(List.of(), errors);
    EventQueue.invokeAndWait(() -> frame.setVisible(false));
    Diagrams.close(editor);
  }

  /**
   * A real mouse on the start's window: a bend point added to a link whose ends lie on its notes' borders and dragged
   * below the notes gives a right-angled route through the dragged point, with no error.
   */
  @Test
  public void bendPointDraggedBelowTheNotesMakesARightAngledRoute() throws Exception {
    Path file = dir.resolve("b.sdiag");
    // Note D spans x 60..160 and E spans x 360..460, both at y 560..620; the link runs along y 590
    // from D's right border at 160 to E's left border at 360.
    Files.writeString(file, "<XMI xmi.version=\"1.1\"><XMI.content><Diagram xmi.id=\"d\">"
      + "<semanticModel kind=\"simple\" typeInfo=\"sdiag\"/>" + note("D", 60) + note("E", 360)
      + "<GraphEdge xmi.id=\"dep\"><semanticModel kind=\"simple\" typeInfo=\"LWDependency\"/>"
      + "<waypoint x=\"160.0\" y=\"590.0\"/><waypoint x=\"360.0\" y=\"590.0\"/>"
      + "<anchor ref=\"D\" x=\"160.0\" y=\"590.0\"/><anchor ref=\"E\" x=\"360.0\" y=\"590.0\"/>"
      + "</GraphEdge></Diagram></XMI.content></XMI>");
    List<Throwable> errors = new ArrayList<Throwable>();
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
    ModelerEditor editor = Diagrams.openInWindow(file.toFile());
    IlvLinkImage link = (IlvLinkImage)Diagrams.graphicsOf(editor, "LWDependency").get(0);
    Point view = Diagrams.diagramContext(editor).getManagerView().getLocationOnScreen();
    Robot robot = new Robot();
    robot.setAutoDelay(20);
    // (260,590) is the middle of the link in view coordinates, offset to the screen.
    robot.mouseMove(view.x + 260, view.y + 590);
    // Key 0 means a plain click with no key pressed; it is followed by a shift-click at the same
    // spot, which adds the bend point.
    for (int key : new int[] { 0, KeyEvent.VK_SHIFT }) {
      if (key != 0) {
        robot.keyPress(key);
      }
      robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      if (key != 0) {
        robot.keyRelease(key);
      }
      robot.waitForIdle();
    }
    assertEquals(3, link.getPointsCardinal());
    // The bend point is dragged 60 down to (260,650), below the notes' bottom edge at 560 + 60 =
    // 620.
    Diagrams.robotDrag(editor, 260, 590, 260, 650);
    IlvPoint[] pts = link.getLinkPoints(null);
    assertEquals(List.of(), errors);
    assertTrue(Arrays.asList(pts).contains(new IlvPoint(260, 650)), Arrays.toString(pts));
    // Each pair of neighbouring points shares x or y, so every segment is horizontal or vertical.
    for (int i = 1; i < pts.length; i++) {
      assertTrue(pts[i].x == pts[i - 1].x || pts[i].y == pts[i - 1].y, Arrays.toString(pts));
    }
    // Both ends sit at y 620, the notes' bottom border, so the route leaves and enters the notes
    // downward.
    assertEquals(620, pts[0].y);
    assertEquals(620, pts[pts.length - 1].y);
    Diagrams.close(editor);
  }

  /**
   * Builds a Note node 100 wide and 60 high at y 560, with the given id used by the edge's
   * anchors.
   */
  private static String note(String id, int x) {
    return "<GraphNode xmi.id=\"" + id + "\"><position x=\"" + x + "\" y=\"560\"/><size height=\"60\" width=\"100\"/>"
      + "<semanticModel kind=\"simple\" typeInfo=\"Note\"/></GraphNode>";
  }

  /** The sample's rectilinear dependency keeps right angles when its end is dragged onto another note. */
  @Test
  public void reconnectedRectilinearLinkStaysOrthogonal() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    IlvLinkImage link = (IlvLinkImage)Diagrams.graphicsOf(editor, "LWDependency").get(0);
    // The click on empty space at (700,700) takes the selection off the new note before the link
    // is selected.
    IlvGraphic note = Diagrams.createNote(editor, 40, 500);
    Diagrams.click(editor, 700, 700);
    Diagrams.select(editor, link);
    IlvPoint end = link.getLinkPoints(null)[link.getPointsCardinal() - 1];
    // The link's last point is dragged to (100,560), over the note made at (40,500); assertSame
    // then confirms the end reconnected to it.
    Diagrams.drag(editor, (int)end.x, (int)end.y, 100, 560);
    assertSame(note, link.getTo());
    IlvPoint[] pts = link.getLinkPoints(null);
    for (int i = 1; i < pts.length; i++) {
      assertTrue(pts[i].x == pts[i - 1].x || pts[i].y == pts[i - 1].y, Arrays.toString(pts));
    }
    Diagrams.close(editor);
  }

  /** Diagrams.drag with modifier keys (Diagrams sends none). */
  private static void drag(ModelerEditor editor, int x1, int y1, int x2, int y2, int keys) throws Exception {
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    // Press and drag events carry the button mask plus the keys; the move and release events carry
    // only the keys.
    int b = InputEvent.BUTTON1_DOWN_MASK | keys;
    // The middle drag event uses integer averages; when start and end are equal, as in the
    // shift-click above, every event lands on one point and acts as a click.
    int[][] events = { { MouseEvent.MOUSE_MOVED, x1, y1, keys }, { MouseEvent.MOUSE_PRESSED, x1, y1, b },
      { MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2, b }, { MouseEvent.MOUSE_DRAGGED, x2, y2, b },
      { MouseEvent.MOUSE_RELEASED, x2, y2, keys } };
    EventQueue.invokeAndWait(() -> {
      // The view is given an 800 by 600 size before dispatching; every point passed to this helper
      // here lies inside it.
      view.setSize(800, 600);
      for (int[] e : events) {
        // Each event has click count 1, is not a popup trigger, names BUTTON1, and carries the
        // current time.
        view.dispatchEvent(new MouseEvent(view, e[0], System.currentTimeMillis(), e[3], e[1], e[2], 1, false, MouseEvent.BUTTON1));
      }
    });
    // Called after invokeAndWait returns, so that work the events queued is done before points are
    // read.
    Diagrams.flush();
  }
}
