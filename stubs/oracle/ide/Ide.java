// Stand-in for the host IDE's oracle.ide.Ide, and the host's start. main() reads every
// META-INF/extension.xml on the class path into the ExtensionRegistry, creates and initializes
// each add-in that a manifest lists, by name, and opens each file named on the command line.
// Also holds the command ids by name and the main window, the members oracle.modeler calls.
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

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

  public static void main(String[] args)
  {
    startup();
  }
}
