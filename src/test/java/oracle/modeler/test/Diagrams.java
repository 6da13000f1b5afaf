package oracle.modeler.test;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import ilog.views.IlvGrapher;
import ilog.views.IlvManagerView;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.palette2.PaletteItem;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ModelerContext;

/**
 * Opens diagrams as the start does: the registry from the manifests on the class path, the
 * add-ins initialized, then each file through its node and editor.
 */
public final class Diagrams {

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
    Files.copy(Path.of("example", "sample.sdiag"), target, StandardCopyOption.REPLACE_EXISTING);
    return target.toFile();
  }

  public static ModelerEditor open(File file) throws Exception {
    start();
    ModelerEditor editor = (ModelerEditor)Ide.open(file);
    flush();
    return editor;
  }

  public static void close(Editor editor) throws Exception {
    EditorManager.getEditorManager().closeEditor(editor);
    NodeFactory.remove(editor.getContext().getNode().getURL());
    flush();
  }

  /** Runs what the open queued on the event thread. */
  public static void flush() throws Exception {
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
    PaletteItem item = new PaletteItem(config, config);
    item.setData("type", component);
    item.setData("info", config);
    PalettePlugin palette = (PalettePlugin)diagramContext(editor).getPlugin(PalettePlugin.class);
    return palette.paletteItemSelected(item);
  }

  /** Presses the mouse at one view point, drags to another and releases it there. */
  public static void drag(ModelerEditor editor, int x1, int y1, int x2, int y2) throws Exception {
    IlvManagerView view = diagramContext(editor).getManagerView();
    view.setSize(800, 600);
    mouse(view, MouseEvent.MOUSE_MOVED, x1, y1, 0);
    mouse(view, MouseEvent.MOUSE_PRESSED, x1, y1, InputEvent.BUTTON1_DOWN_MASK);
    mouse(view, MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2, InputEvent.BUTTON1_DOWN_MASK);
    mouse(view, MouseEvent.MOUSE_DRAGGED, x2, y2, InputEvent.BUTTON1_DOWN_MASK);
    mouse(view, MouseEvent.MOUSE_RELEASED, x2, y2, 0);
    flush();
  }

  public static void click(ModelerEditor editor, int x, int y) throws Exception {
    drag(editor, x, y, x, y);
  }

  /** Sends the event on the event thread, where the view's interactors run. */
  private static void mouse(IlvManagerView view, int id, int x, int y, int mods) throws Exception {
    EventQueue.invokeAndWait(() -> view.dispatchEvent(
        new MouseEvent(view, id, System.currentTimeMillis(), mods, x, y, 1, false, MouseEvent.BUTTON1)));
  }
}
