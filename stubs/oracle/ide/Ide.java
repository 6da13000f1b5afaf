// Stand-in for the host IDE's oracle.ide.Ide, and the host's start. main() reads every
// META-INF/extension.xml on the class path into the ExtensionRegistry, creates and initializes
// each add-in that a manifest lists, by name, and opens each file named on the command line.
// Also holds the command ids by name and the main window, the members oracle.modeler calls.
// The main window shows the active editor with, beside it, the palette items declared for its
// file suffix (when the editor's layout asks for the palette) and its node's explorer.
package oracle.ide;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerSelectionListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.inspector.PropertyInspector;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.editor.IdeDiagramEditor;
import oracle.diagram.framework.menu.DiagramMainMenuPlugin;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.print.PrintPlugin;
import oracle.diagram.framework.selection.DefaultDiagramIdeSelectionPlugin;
import oracle.diagram.framework.selection.DiagramIdeSelectionPlugin;
import oracle.ide.cmd.SaveAsCommand;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.controller.Menubar;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.EditorUtil;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.HelpSystem;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.inspector.MultiInspectable;
import oracle.ide.layout.Layout;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.panels.PreferencesDialog;
import oracle.ide.view.View;
import oracle.ideimpl.explorer.BaseTreeExplorer;
import oracle.javatools.dialogs.MessageDialog;

/**
 * Command ids are handed out from 1000 upward, one per name, and kept in two maps under the class
 * lock, so findCmdName reverses findOrCreateCmdID. startup works only on its first call, and an
 * add-in that fails to load or initialize is reported on standard error and skipped. main calls
 * startup before opening any file. It wires the menus, F1 help and the editor manager's shower
 * only when a window exists, so a headless run only opens the files. Each show rebuilds the
 * window's content: it disposes the previous tree explorer and moves the one selection listener
 * that feeds the Properties panel to the new diagram's manager.
 */
public final class Ide
{
  private static final Map<String, Integer> _cmdIds = new HashMap<String, Integer>();
  private static final Map<Integer, String> _cmdNames = new HashMap<Integer, String>();
  private static int _nextCmdId = 1000;
  private static JFrame _mainWindow;
  private static boolean _started;
  private static View _explorer;
  private static Menubar _menubar;
  private static IlvManager _inspected;
  private static ManagerSelectionListener _inspectedListener;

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
      _mainWindow.setSize(1250, 800);
    }
    return _mainWindow;
  }

  /** Reads the manifests and initializes the add-ins, once; returns how many add-ins initialized. */
  public static synchronized int startup()
  {
    if (_started)
      return 0;
    _started = true;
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
        // shown once the view has handled the press, which selects the shape under the mouse
        if (e.isPopupTrigger())
          SwingUtilities.invokeLater(() ->
            EditorManager.getEditorManager().getContextMenu().show(editor.getContext(), e.getComponent(), e.getX(), e.getY()));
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
    { "File", "Save As...", SaveAsCommand.SAVE_AS_CMD_ID }, { "File", "Revert", 52 },
    { "Edit", "Undo", 5 }, { "Edit", "Redo", 6 }, { "Edit", "Cut", 17 }, { "Edit", "Copy", 18 },
    { "Edit", "Paste", 19 }, { "Edit", "Delete", IdeActions.EDIT_DELETE_CMD_ID }, { "Edit", "Select All", 22 },
    { "Edit", "Delete from Disk", IdeActions.FILE_REMOVE_FROM_DISK_CMD_ID } };

  /**
   * The active editor's context, with which the menus perform their actions; an empty one when no
   * editor is open.
   */
  private static Context activeContext()
  {
    Editor editor = EditorManager.getEditorManager().getActiveEditor();
    return editor != null ? editor.getContext() : new Context();
  }

  /** Updates the IdeActions of the menu's items (and of its submenus' items) for the active editor. */
  private static void updateActions(JMenu menu)
  {
    for (Component item : menu.getMenuComponents())
      if (item instanceof JMenu)
        updateActions((JMenu) item);
      else if (item instanceof JMenuItem && ((JMenuItem) item).getAction() instanceof IdeAction)
        ((IdeAction) ((JMenuItem) item).getAction()).updateAction(activeContext());
  }

  private static JMenuItem item(JMenu menu, String label, ActionListener l)
  {
    JMenuItem item = new JMenuItem(label);
    item.addActionListener(l);
    return menu.add(item);
  }

  /**
   * Menus for the host's commands, updated for the active editor when they open; each item
   * performs its IdeAction, whose controllers get the active editor's context.
   */
  private static JMenuBar createMenuBar()
  {
    _menubar = new Menubar();
    JMenuBar bar = _menubar.getGUI();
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
        if (context.getNode() != null)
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

  /**
   * The window's own menu items: File > Open..., Close, Page Setup... and Print..., Tools >
   * Preferences..., and the Diagram menu, which holds what the active diagram's main-menu plugin
   * builds into it.
   */
  private static void addWindowMenus(final JFrame frame, JMenuBar bar)
  {
    JMenu file = bar.getMenu(0);
    JMenuItem open = new JMenuItem("Open...");
    open.addActionListener(e -> {
      JFileChooser chooser = new JFileChooser(".");
      try
      {
        if (chooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION)
          open(chooser.getSelectedFile());
      }
      catch (Exception ex)
      {
        MessageDialog.error(frame, String.valueOf(ex), "Open", null);
      }
    });
    file.insert(open, 0);
    JMenuItem close = new JMenuItem("Close");
    close.addActionListener(e -> close(frame));
    file.insert(close, 1);
    file.addSeparator();
    item(file, "Page Setup...", e -> pageSetup(frame));
    item(file, "Print...", e -> print(frame));
    item(bar.add(new JMenu("Tools")), "Preferences...",
         e -> PreferencesDialog.show(frame, "Preferences", Preferences.getPreferences()));
    final JMenu diagram = bar.add(new JMenu("Diagram"));
    diagram.addMenuListener(new MenuListener()
    {
      public void menuSelected(MenuEvent e)
      {
        diagram.removeAll();
        DiagramContext dc = DiagramContext.getDiagramContext(activeContext());
        if (dc != null && dc.getPlugin(DiagramMainMenuPlugin.class) != null)
          ((DiagramMainMenuPlugin) dc.getPlugin(DiagramMainMenuPlugin.class)).buildMainMenu(_menubar, diagram);
        updateActions(diagram);
      }
      public void menuDeselected(MenuEvent e) { }
      public void menuCanceled(MenuEvent e) { }
    });
  }

  /**
   * Close: asks whether to save a modified diagram (Cancel keeps it open), closes the active
   * editor and shows the one then active, or none.
   */
  private static void close(JFrame frame)
  {
    EditorManager em = EditorManager.getEditorManager();
    Editor editor = em.getActiveEditor();
    if (editor == null)
      return;
    Node node = editor.getContext().getNode();
    if (node != null && node.isDirty())
    {
      int answer = JOptionPane.showConfirmDialog(frame, "Save changes to " + node.getURL().getFile() + "?", "Close",
                                                 JOptionPane.YES_NO_CANCEL_OPTION);
      if (answer != JOptionPane.YES_OPTION && answer != JOptionPane.NO_OPTION)
        return;
      try
      {
        if (answer == JOptionPane.YES_OPTION)
          node.save();
        else
          NodeFactory.remove(node.getURL()); // its changes are dropped: a reopen reads the file
      }
      catch (java.io.IOException ex)
      {
        MessageDialog.error(frame, String.valueOf(ex), "Close", null);
        return;
      }
    }
    em.closeEditor(editor);
    if (em.getActiveEditor() != null)
      show(frame, em.getActiveEditor());
    else
    {
      if (_explorer instanceof BaseTreeExplorer)
        ((BaseTreeExplorer) _explorer).dispose();
      _explorer = null;
      frame.getContentPane().removeAll();
      frame.setTitle("Ide");
      frame.validate();
      frame.repaint();
    }
  }

  /** Page Setup: the orientation and the print area of the active diagram, through its print plugin. */
  private static void pageSetup(JFrame frame)
  {
    DiagramContext dc = DiagramContext.getDiagramContext(activeContext());
    PrintPlugin print = dc != null ? (PrintPlugin) dc.getPlugin(PrintPlugin.class) : null;
    if (print == null)
      return;
    String[] orientations = { "Landscape", "Portrait", "Reverse Landscape" }; // PageFormat's 0, 1, 2
    JComboBox<String> orientation = new JComboBox<String>(orientations);
    orientation.setName("Orientation");
    orientation.setSelectedIndex(print.getOrientation());
    JComboBox<String> area = new JComboBox<String>(new String[] { "Whole Diagram", "Selected Shapes" });
    area.setName("PrintArea");
    if (print.getPrintArea() != null)
    {
      area.addItem("Current Area");
      area.setSelectedIndex(2);
    }
    JPanel content = new JPanel(new GridLayout(2, 2, 6, 6));
    content.add(new JLabel("Orientation:"));
    content.add(orientation);
    content.add(new JLabel("Print area:"));
    content.add(area);
    JEWTDialog dialog = JEWTDialog.createDialog(frame, "Page Setup", JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    dialog.setContent(content);
    try
    {
      if (!dialog.runDialog())
        return;
    }
    finally
    {
      dialog.dispose();
    }
    PageFormat pf = print.getPageFormat();
    pf.setOrientation(orientation.getSelectedIndex());
    print.setPageFormat(pf);
    if (area.getSelectedIndex() == 0)
      print.setPrintArea(null);
    else if (area.getSelectedIndex() == 1)
    {
      IlvRect box = null;
      for (IlvGraphicEnumeration e = dc.getManager().getSelectedObjects(); e.hasMoreElements();)
      {
        IlvRect r = e.nextElement().boundingBox(null);
        if (box == null)
          box = r;
        else
          box.add(r);
      }
      print.setPrintArea(box);
    }
    dc.getManagerView().repaint();
  }

  /** Print: the active diagram's print area (all of it when none is set), a page at a time. */
  private static void print(JFrame frame)
  {
    DiagramContext dc = DiagramContext.getDiagramContext(activeContext());
    PrintPlugin print = dc != null ? (PrintPlugin) dc.getPlugin(PrintPlugin.class) : null;
    if (print == null)
      return;
    final IlvManager manager = dc.getManager();
    final IlvRect area = print.getPrintArea() != null ? print.getPrintArea() : manager.computeBBox(new IlvTransformer());
    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPrintable(new Printable()
    {
      public int print(Graphics g, PageFormat pf, int page)
      {
        double pw = pf.getImageableWidth(), ph = pf.getImageableHeight();
        int columns = (int) Math.ceil(area.width / pw);
        if (area.width <= 0 || area.height <= 0 || page >= columns * (int) Math.ceil(area.height / ph))
          return NO_SUCH_PAGE;
        Graphics2D g2 = (Graphics2D) g;
        g2.translate(pf.getImageableX(), pf.getImageableY());
        g2.clipRect(0, 0, (int) pw, (int) ph);
        manager.draw(g2, new IlvTransformer(1, 0, 0, 1, -(area.x + page % columns * pw), -(area.y + page / columns * ph)));
        return PAGE_EXISTS;
      }
    }, print.getPageFormat());
    try
    {
      if (job.printDialog())
        job.print();
    }
    catch (PrinterException e)
    {
      MessageDialog.error(frame, e.getMessage(), "Print", null);
    }
  }

  /** The palette items declared for the editor's file suffix; picking one hands it to the diagram's palette plugin. */
  private static Component createPalette(final Editor editor)
  {
    String file = editor.getContext().getNode().getURL().getFile();
    JPanel items = new JPanel(new GridLayout(0, 1));
    items.add(new JLabel("Palette"));
    for (final PaletteItem item : ExtensionRegistry.getExtensionRegistry().getPaletteItems(file.substring(file.lastIndexOf('.'))))
    {
      JButton button = new JButton(item.getLabel());
      button.setName(item.getItemId());
      button.addActionListener(e -> {
        DiagramContext dc = DiagramContext.getDiagramContext(editor.getContext());
        Object plugin = dc != null ? dc.getPlugin(PalettePlugin.class) : null;
        if (plugin != null)
          ((PalettePlugin) plugin).paletteItemSelected(item);
      });
      items.add(button);
    }
    JPanel palette = new JPanel(new BorderLayout());
    palette.add(items, BorderLayout.NORTH);
    return palette;
  }

  /**
   * The Properties window of a diagram editor: the property model that the inspector gets for what
   * the diagram's selection inspects (the diagram itself when nothing is selected), shown anew on
   * every change of the selection; its values are edited in place.
   */
  private static Component createProperties(final Editor editor)
  {
    if (_inspected != null)
      _inspected.removeManagerTreeSelectionListener(_inspectedListener);
    _inspected = null;
    final DiagramContext dc = DiagramContext.getDiagramContext(editor.getContext());
    if (dc == null || dc.getManager() == null)
      return null;
    final JLabel title = new JLabel("Properties");
    final PropertyInspector inspector = new PropertyInspector();
    inspector.setName("Properties");
    final Runnable inspect = () -> {
      Object p = dc.getPlugin(DiagramIdeSelectionPlugin.class);
      Element[] elements = p instanceof DefaultDiagramIdeSelectionPlugin
        ? ((DefaultDiagramIdeSelectionPlugin) p).getInspectorSelection() : new Element[0];
      MultiInspectable inspectable = null;
      if (elements.length == 1)
      {
        Context c = new Context(editor.getContext());
        c.setElement(elements[0]);
        inspectable = InspectorFactory.getInstance().getMultiInspectable(c);
      }
      title.setText(elements.length == 1 ? "Properties: " + elements[0].getShortLabel() : "Properties");
      inspector.setUnderlyingPropertyModel(inspectable != null ? inspectable.getPropertyModel() : null);
    };
    _inspected = dc.getManager();
    _inspectedListener = e -> {
      if (!e.isAdjusting())
        inspect.run();
    };
    _inspected.addManagerTreeSelectionListener(_inspectedListener);
    inspect.run();
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(title, BorderLayout.NORTH);
    panel.add(inspector, BorderLayout.CENTER);
    return panel;
  }

  /**
   * Shows the editor in the window: its GUI, the palette on its left when its layout asks for it,
   * and on its right the explorer of its node above the Properties window.
   */
  private static void show(JFrame frame, Editor editor)
  {
    frame.getContentPane().removeAll();
    if (_explorer instanceof BaseTreeExplorer)
      ((BaseTreeExplorer) _explorer).dispose();
    if (editor.getGUI() != null)
    {
      frame.getContentPane().add(editor.getGUI(), BorderLayout.CENTER);
      addContextMenu(editor);
    }
    Layout layout = new Layout();
    editor.initializeLayout(layout);
    if (Boolean.parseBoolean(layout.getProperty("Layout.ShowPalette2", "false")))
      frame.getContentPane().add(createPalette(editor), BorderLayout.WEST);
    _explorer = ExplorerManager.getExplorerManager().createExplorer(editor.getContext().getNode().getClass());
    JPanel east = new JPanel(new GridLayout(0, 1));
    if (_explorer != null)
    {
      _explorer.setContext(editor.getContext());
      JPanel structure = new JPanel(new BorderLayout());
      structure.add(new JLabel("Structure"), BorderLayout.NORTH);
      structure.add(_explorer.getGUI(), BorderLayout.CENTER);
      east.add(structure);
    }
    Component properties = createProperties(editor);
    if (properties != null)
      east.add(properties);
    if (east.getComponentCount() > 0)
    {
      east.setPreferredSize(new Dimension(260, 0));
      frame.getContentPane().add(east, BorderLayout.EAST);
    }
    frame.setTitle(editor.getContext().getNode().getURL().getFile());
    frame.validate();
    frame.repaint();
  }

  public static void main(String[] args) throws Exception
  {
    startup();
    final JFrame frame = getMainWindow();
    if (frame != null)
    {
      IdeAction.setContextSupplier(Ide::activeContext);
      frame.setJMenuBar(createMenuBar());
      addWindowMenus(frame, frame.getJMenuBar());
      // F1 shows the help topic of the active editor.
      frame.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), "help");
      frame.getRootPane().getActionMap().put("help", new AbstractAction()
      {
        public void actionPerformed(ActionEvent e)
        {
          Editor editor = EditorManager.getEditorManager().getActiveEditor();
          HelpInfo help = editor instanceof IdeDiagramEditor ? ((IdeDiagramEditor) editor).getHelpInfo() : null;
          if (help != null)
            HelpSystem.getHelpSystem().showHelp(help);
        }
      });
      EditorManager.getEditorManager().setEditorShower(editor -> show(frame, editor));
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
