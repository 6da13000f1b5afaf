// Stand-in for the host IDE's oracle.ide.Ide, and the host's start. main() reads every
// META-INF/extension.xml on the class path into the ExtensionRegistry, creates and initializes
// each add-in that a manifest lists, by name, and opens each file named on the command line.
// Also holds the command ids by name and the main window, the members oracle.modeler calls.
package oracle.ide;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import oracle.ide.controller.IdeAction;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

public final class Ide
{
  private static final Map<String, Integer> _cmdIds = new HashMap<String, Integer>();
  private static final Map<Integer, String> _cmdNames = new HashMap<Integer, String>();
  private static int _nextCmdId = 1000;
  private static JFrame _mainWindow;

  private Ide()
  {
  }

  public static synchronized int findOrCreateCmdID(String name)
  {
    Integer id = _cmdIds.get(name);
    if (id == null)
    {
      id = _nextCmdId++;
      _cmdIds.put(name, id);
      _cmdNames.put(id, name);
    }
    return id;
  }

  public static synchronized String findCmdName(int id)
  {
    return _cmdNames.get(id);
  }

  /** The main window; null when the start runs headless (as the tests do). */
  public static synchronized JFrame getMainWindow()
  {
    if (_mainWindow == null && !java.awt.GraphicsEnvironment.isHeadless())
    {
      _mainWindow = new JFrame("Ide");
      _mainWindow.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      _mainWindow.setSize(1000, 750);
    }
    return _mainWindow;
  }

  /** Reads the manifests and initializes the add-ins; returns how many add-ins initialized. */
  public static int startup()
  {
    ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
    int initialized = 0;
    for (String name : registry.getAddinClassNames())
    {
      try
      {
        Object addin = Class.forName(name, true, Thread.currentThread().getContextClassLoader())
          .getDeclaredConstructor().newInstance();
        addin.getClass().getMethod("initialize").invoke(addin);
        System.err.println("Initialized add-in " + name);
        initialized++;
      }
      catch (Throwable t)
      {
        System.err.println("Cannot load add-in " + name + ": " + t);
      }
    }
    return initialized;
  }

  /** A right click in the editor shows the editors' context menu with the editor's context. */
  private static void addContextMenu(final Editor editor)
  {
    MouseAdapter popup = new MouseAdapter()
    {
      public void mousePressed(MouseEvent e) { show(e); }
      public void mouseReleased(MouseEvent e) { show(e); }
      private void show(MouseEvent e)
      {
        if (e.isPopupTrigger())
          EditorManager.getEditorManager().getContextMenu().show(editor.getContext(), e.getComponent(), e.getX(), e.getY());
      }
    };
    Component gui = editor.getGUI();
    gui.addMouseListener(popup);
    if (gui instanceof java.awt.Container)
      for (Component c : ((java.awt.Container) gui).getComponents())
        c.addMouseListener(popup);
  }

  /**
   * Opens a file with the node class registered for its suffix and the editor registered for
   * that node class; returns the editor, or null when either is missing.
   */
  public static Editor open(File file) throws Exception
  {
    String name = file.getName();
    int dot = name.lastIndexOf('.');
    String nodeClass = dot < 0 ? null : ExtensionRegistry.getExtensionRegistry().getNodeClassName(name.substring(dot));
    if (nodeClass == null)
    {
      System.err.println("No node class is registered for " + file);
      return null;
    }
    Node node = NodeFactory.findOrCreate(Class.forName(nodeClass, true, Thread.currentThread().getContextClassLoader()),
                                         file.getAbsoluteFile().toURI().toURL());
    Editor editor = EditorUtil.openDefaultEditorInFrame(node, new Context());
    if (editor == null)
      System.err.println("No editor is registered for " + nodeClass);
    return editor;
  }

  /** The host's commands in the main window's menus: {menu, label, command id}. */
  private static final Object[][] COMMANDS = {
    { "File", "Save As...", 12 }, { "File", "Revert", 52 },
    { "Edit", "Undo", 5 }, { "Edit", "Redo", 6 }, { "Edit", "Cut", 17 }, { "Edit", "Copy", 18 },
    { "Edit", "Paste", 19 }, { "Edit", "Delete", 20 }, { "Edit", "Select All", 22 },
    { "Edit", "Delete from Disk", 47 } };

  /** The active editor's context, with which the menus perform their actions. */
  private static Context activeContext()
  {
    Editor editor = EditorManager.getEditorManager().getActiveEditor();
    return editor != null ? editor.getContext() : null;
  }

  /**
   * Menus for the host's commands, updated for the active editor when they open; each item
   * performs its IdeAction, whose controllers get the active editor's context.
   */
  private static JMenuBar createMenuBar()
  {
    JMenuBar bar = new JMenuBar();
    JMenu menu = null;
    for (Object[] c : COMMANDS)
    {
      if (menu == null || !menu.getText().equals(c[0]))
      {
        final JMenu m = new JMenu((String) c[0]);
        m.addMenuListener(new MenuListener()
        {
          public void menuSelected(MenuEvent e)
          {
            for (Component item : m.getMenuComponents())
              if (item instanceof JMenuItem && ((JMenuItem) item).getAction() instanceof IdeAction)
                ((IdeAction) ((JMenuItem) item).getAction()).updateAction(activeContext());
          }
          public void menuDeselected(MenuEvent e) { }
          public void menuCanceled(MenuEvent e) { }
        });
        bar.add(menu = m);
      }
      menu.add(new JMenuItem(IdeAction.get((Integer) c[2], (String) c[1])));
    }
    JMenuItem save = new JMenuItem("Save");
    save.addActionListener(e -> {
      Context context = activeContext();
      try
      {
        if (context != null)
          context.getNode().save();
      }
      catch (java.io.IOException ex)
      {
        System.err.println("Cannot save: " + ex);
      }
    });
    bar.getMenu(0).insert(save, 0);
    return bar;
  }

  public static void main(String[] args) throws Exception
  {
    startup();
    final JFrame frame = getMainWindow();
    if (frame != null)
    {
      IdeAction.setContextSupplier(Ide::activeContext);
      frame.setJMenuBar(createMenuBar());
      EditorManager.getEditorManager().setEditorShower(editor -> {
        frame.getContentPane().removeAll();
        if (editor.getGUI() != null)
        {
          frame.getContentPane().add(editor.getGUI());
          addContextMenu(editor);
        }
        frame.setTitle(editor.getContext().getNode().getURL().getFile());
        frame.validate();
      });
    }
    for (String arg : args)
    {
      Editor editor = open(new File(arg));
      if (editor != null)
        System.err.println("Opened " + arg + " in " + editor.getClass().getName());
    }
    if (frame != null)
      frame.setVisible(true);
  }
}
