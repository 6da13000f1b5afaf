// Stand-in for the host IDE's oracle.ide.Ide, and the host's start. main() reads every
// META-INF/extension.xml on the class path into the ExtensionRegistry, creates and initializes
// each add-in that a manifest lists, by name, and opens each file named on the command line.
// Also holds the command ids by name and the main window, the members oracle.modeler calls.
package oracle.ide;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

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

  public static void main(String[] args) throws Exception
  {
    startup();
    final JFrame frame = getMainWindow();
    if (frame != null)
    {
      EditorManager.getEditorManager().setEditorShower(editor -> {
        frame.getContentPane().removeAll();
        if (editor.getGUI() != null)
          frame.getContentPane().add(editor.getGUI());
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
