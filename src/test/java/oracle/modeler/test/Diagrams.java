/*
 * Test helpers that start the IDE once, open and close diagram files, reach a diagram's grapher
 * and plugins, and simulate user input. Input comes in two forms: synthetic mouse events
 * dispatched to the manager view on the event thread, and real mouse and keyboard events from
 * java.awt.Robot on a window opened by openInWindow. Almost every helper ends with flush, so the
 * work its events queued on the event thread is done before the caller asserts. open,
 * node(...).save() and close form the usual round trip for checks on the saved file.
 */
package oracle.modeler.test;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Robot;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.palette2.PaletteItem;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;

/**
 * Opens diagrams as the start does: the registry from the manifests on the class path, the
 * add-ins initialized, then each file through its node and editor.
 */
public final class Diagrams {

  /**
   * Set once Ide.startup has run; start is synchronized, so concurrent callers start the IDE only
   * once.
   */
  private static boolean started;

  private Diagrams() {
  }

  public static synchronized void start() {
    if (!started) {
      Ide.startup();
      started = true;
    }
  }

  /** A copy of the example's sample diagram in the folder. */
  public static File copySample(Path folder) throws Exception {
    Path target = folder.resolve("sample.sdiag");
    // The sample is read from "example/sample.sdiag" relative to the working directory;
    // REPLACE_EXISTING lets a test copy it again into the same folder.
    Files.copy(Path.of("example", "sample.sdiag"), target, StandardCopyOption.REPLACE_EXISTING);
    return target.toFile();
  }

  public static ModelerEditor open(File file) throws Exception {
    start();
    // The open editor for a diagram file is expected to be a ModelerEditor.
    ModelerEditor editor = (ModelerEditor)Ide.open(file);
    flush();
    return editor;
  }

  /** Opens the file as the start does, in its main window (menus, palette, Structure window). */
  public static ModelerEditor openInWindow(File file) throws Exception {
    // Starts the IDE through its main entry point with the file as its argument, then waits until
    // the event queue is idle before reading the active editor.
    Ide.main(new String[] { file.getPath() });
    new Robot().waitForIdle();
    flush();
    return (ModelerEditor)EditorManager.getEditorManager().getActiveEditor();
  }

  /** The item of the main window's menu, once the menu is opened as a user opens it. */
  public static JMenuItem menuItem(String menu, String item) throws Exception {
    JMenuBar bar = Ide.getMainWindow().getJMenuBar();
    for (int i = 0; i < bar.getMenuCount(); i++) {
      JMenu m = bar.getMenu(i);
      if (menu.equals(m.getText())) {
        // Selecting the menu on the event thread opens it as a click would, before its items are
        // read. A null result means no menu with that text held the item.
        EventQueue.invokeAndWait(() -> m.setSelected(true));
        for (Component c : m.getMenuComponents()) {
          if (c instanceof JMenuItem && item.equals(((JMenuItem)c).getText())) {
            return (JMenuItem)c;
          }
        }
      }
    }
    return null;
  }

  /** Drags the real mouse (java.awt.Robot) in steps between two points of the view in the main window. */
  public static void robotDrag(ModelerEditor editor, int x1, int y1, int x2, int y2) throws Exception {
    // View coordinates are turned into screen coordinates through the view's location on screen,
    // so the view must be showing.
    Point at = diagramContext(editor).getManagerView().getLocationOnScreen();
    Robot robot = new Robot();
    // A 10 ms pause after each Robot event lets the view handle every move.
    robot.setAutoDelay(10);
    robot.mouseMove(at.x + x1, at.y + y1);
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    // Ten even steps use integer maths with the multiplication first; for 150 to 180, step 1 is
    // 150 + 30 * 1 / 10 = 153, and step 10 lands exactly on 180.
    for (int i = 1; i <= 10; i++) {
      robot.mouseMove(at.x + x1 + (x2 - x1) * i / 10, at.y + y1 + (y2 - y1) * i / 10);
    }
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    robot.waitForIdle();
    flush();
  }

  /** Right-clicks the view point with the real mouse (java.awt.Robot); the item of the context menu shown. */
  public static JMenuItem contextMenuItem(ModelerEditor editor, int x, int y, String item) throws Exception {
    Point at = diagramContext(editor).getManagerView().getLocationOnScreen();
    Robot robot = new Robot();
    robot.mouseMove(at.x + x, at.y + y);
    robot.mousePress(InputEvent.BUTTON3_DOWN_MASK);
    robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
    robot.waitForIdle();
    flush();
    // The first element of the menu selection path must be the popup that the right click opened;
    // the item is matched by its text, and null means no such item.
    for (Component c : ((JPopupMenu)MenuSelectionManager.defaultManager().getSelectedPath()[0]).getComponents()) {
      if (c instanceof JMenuItem && item.equals(((JMenuItem)c).getText())) {
        return (JMenuItem)c;
      }
    }
    return null;
  }

  /** Presses and releases the key with the real keyboard (java.awt.Robot). */
  public static void robotKey(int keyCode) throws Exception {
    Robot robot = new Robot();
    robot.keyPress(keyCode);
    robot.keyRelease(keyCode);
    robot.waitForIdle();
    flush();
  }

  public static void close(Editor editor) throws Exception {
    // Removing the node from NodeFactory means the next open of the same file builds a new node
    // and reads the file again.
    EditorManager.getEditorManager().closeEditor(editor);
    NodeFactory.remove(editor.getContext().getNode().getURL());
    flush();
  }

  /** Runs what the open queued on the event thread. */
  public static void flush() throws Exception {
    // Each empty invokeAndWait waits for every event queued before it; repeating it three times
    // also lets events queued by those events, up to two levels deep, finish.
    for (int i = 0; i < 3; i++) {
      EventQueue.invokeAndWait(() -> { });
    }
  }

  public static DiagramContext diagramContext(ModelerEditor editor) {
    return editor.getDiagram().getDiagramContext();
  }

  public static IlvGrapher grapher(ModelerEditor editor) {
    return (IlvGrapher)diagramContext(editor).getManagerView().getManager();
  }

  public static ModelerContext modelerContext(ModelerEditor editor) {
    return ModelerContext.getContext(diagramContext(editor));
  }

  public static ModelerNode node(ModelerEditor editor) {
    return (ModelerNode)editor.getContext().getNode();
  }

  /** Picks a palette item of the component's config (palette data "type" and "info"). */
  public static boolean pick(ModelerEditor editor, String component, String config) {
    // The config id serves as both arguments of the PaletteItem; the palette plugin reads the
    // "type" and "info" data, and its return value reports whether it accepted the item.
    PaletteItem item = new PaletteItem(config, config);
    item.setData("type", component);
    item.setData("info", config);
    PalettePlugin palette = (PalettePlugin)diagramContext(editor).getPlugin(PalettePlugin.class);
    return palette.paletteItemSelected(item);
  }

  /** Presses the mouse at one view point, drags to another and releases it there. */
  public static void drag(ModelerEditor editor, int x1, int y1, int x2, int y2) throws Exception {
    IlvManagerView view = diagramContext(editor).getManagerView();
    // Sizing the view on every drag keeps points up to 800 by 600 inside it, even when the view
    // was never shown.
    view.setSize(800, 600);
    mouse(view, MouseEvent.MOUSE_MOVED, x1, y1, 0);
    mouse(view, MouseEvent.MOUSE_PRESSED, x1, y1, InputEvent.BUTTON1_DOWN_MASK);
    // One drag event at the midpoint comes before the end point; for (70, 220) to (70, 70), the
    // midpoint is (70, 145).
    mouse(view, MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2, InputEvent.BUTTON1_DOWN_MASK);
    mouse(view, MouseEvent.MOUSE_DRAGGED, x2, y2, InputEvent.BUTTON1_DOWN_MASK);
    mouse(view, MouseEvent.MOUSE_RELEASED, x2, y2, 0);
    flush();
  }

  public static void click(ModelerEditor editor, int x, int y) throws Exception {
    // A click is a drag that starts and ends at the same point: move, press, two drags in place,
    // release.
    drag(editor, x, y, x, y);
  }

  /** Every graphic the diagram's grapher holds, in its order. */
  public static List<IlvGraphic> graphics(ModelerEditor editor) {
    List<IlvGraphic> list = new ArrayList<IlvGraphic>();
    for (IlvGraphicEnumeration e = grapher(editor).getObjects(); e.hasMoreElements();) {
      list.add(e.nextElement());
    }
    return list;
  }

  /** The grapher's graphics whose config has the id, in the grapher's order. */
  public static List<IlvGraphic> graphicsOf(ModelerEditor editor, String configId) {
    List<IlvGraphic> list = new ArrayList<IlvGraphic>();
    for (IlvGraphic g : graphics(editor)) {
      // Keeps graphics whose config id equals the given id exactly; the order follows graphics.
      if (configId.equals(ModelerConfig.getConfig(g).getId())) {
        list.add(g);
      }
    }
    return list;
  }

  /** Creates a note through the palette by a click at the view point; returns the new graphic. */
  public static IlvGraphic createNote(ModelerEditor editor, int x, int y) throws Exception {
    List<IlvGraphic> before = graphics(editor);
    pick(editor, "annotation", "Note");
    click(editor, x, y);
    List<IlvGraphic> after = graphics(editor);
    // What remains after removing the old graphics are the new ones; get(0) throws if the click
    // created nothing.
    after.removeAll(before);
    return after.get(0);
  }

  /** Creates a dependency through the palette by a drag from one graphic into the other; returns the new link. */
  public static IlvLinkImage createDependency(ModelerEditor editor, IlvGraphic from, IlvGraphic to) throws Exception {
    List<IlvGraphic> before = graphics(editor);
    IlvRect a = from.boundingBox(null), b = to.boundingBox(null);
    pick(editor, "annotation", "LWDependency");
    // The drag starts a third of the way into the source; for a note at (40, 200) of size 60 by
    // 40, it starts at (60, 213) and ends at the centre of the target.
    drag(editor, (int)(a.x + a.width / 3), (int)(a.y + a.height / 3), (int)(b.x + b.width / 2), (int)(b.y + b.height / 2));
    List<IlvGraphic> after = graphics(editor);
    after.removeAll(before);
    return (IlvLinkImage)after.get(0);
  }

  /** Makes these graphics the whole selection. */
  public static void select(ModelerEditor editor, IlvGraphic... graphics) {
    // Clears the current selection first, so only the given graphics end up selected.
    grapher(editor).deSelectAll(true, true);
    for (IlvGraphic g : graphics) {
      grapher(editor).setSelected(g, true, true);
    }
  }

  /** Updates the command's action with the editor's context as the menu does, performs it when enabled; returns the action. */
  public static IdeAction runCommand(ModelerEditor editor, int cmd) throws Exception {
    IdeAction action = IdeAction.get(cmd);
    // The action is updated with the editor's context before it runs, as a menu would update it;
    // the caller can check isEnabled on the returned action to see whether it ran.
    action.updateAction(editor.getContext());
    if (action.isEnabled()) {
      action.performAction(editor.getContext());
    }
    flush();
    return action;
  }

  /** The first component of the type (with the name, unless null) in the container, searched depth first. */
  public static <T> T findComponent(Container c, Class<T> type, String name) {
    // A child is tested before its own descendants, so the first match in component order wins;
    // null means no match anywhere below.
    for (Component child : c.getComponents()) {
      if (type.isInstance(child) && (name == null || name.equals(child.getName()))) {
        return type.cast(child);
      }
      T t = child instanceof Container ? findComponent((Container)child, type, name) : null;
      if (t != null) {
        return t;
      }
    }
    return null;
  }

  /** Sends the event on the event thread, where the view's interactors run. */
  private static void mouse(IlvManagerView view, int id, int x, int y, int mods) throws Exception {
    // Every event carries a click count of 1 and BUTTON1, including moves and releases;
    // invokeAndWait returns only after the view has handled the event.
    EventQueue.invokeAndWait(() -> view.dispatchEvent(
        new MouseEvent(view, id, System.currentTimeMillis(), mods, x, y, 1, false, MouseEvent.BUTTON1)));
  }
}
