/*
 * Stand-in for the host's oracle.ide.cmd.SaveAsCommand: holds only the members that oracle.modeler uses.
 * Save As for the context's node (host command 12): asks for the new file (a JFileChooser, or the
 * chooser a test sets with setURLChooser; none chosen cancels), then saveAsNewNode writes the node
 * there. The base writing copies the node's saved file to the new URL and opens the node of the
 * same class made for it. Results: OK (0), CANCEL (1), 2 for an error.
 */
package oracle.ide.cmd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.function.Function;

import javax.swing.JFileChooser;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;

/**
 * doit cancels when the context has no node or no URL is chosen. Otherwise it records the new URL,
 * the node's class and whether the context lacks a project, then calls saveAsNewNode. That saves a
 * dirty node first, and reports any failure on standard error as ERROR.
 */
public class SaveAsCommand extends Command {
  public static final int SAVE_AS_CMD_ID = 12;
  /** Result of a failed save. */
  public static final int ERROR = 2;

  private static Function<Node, URL> urlChooser;

  protected Context _context;
  protected URL _newURL;
  protected Class _nodeClass;
  /** True when there is no project to add the new node to. */
  protected boolean _noPlaceToAdd;

  public SaveAsCommand() {
    super(SAVE_AS_CMD_ID, NORMAL, "Save As");
  }

  /** Lets a test choose the new URL (null cancels) instead of a file chooser; null shows the chooser again. */
  public static synchronized void setURLChooser(Function<Node, URL> chooser) { urlChooser = chooser; }

  @Override
  public void setContext(Context context) {
    super.setContext(context);
    _context = context;
  }

  public int doit() throws Exception {
    Node node = _context != null ? _context.getNode() : null;
    if (node == null) {
      return CANCEL;
    }
    URL url = chooseURL(node);
    if (url == null) {
      return CANCEL;
    }
    _newURL = url;
    _nodeClass = node.getClass();
    _noPlaceToAdd = _context.getProject() == null;
    return saveAsNewNode(node);
  }

  private static URL chooseURL(Node node) throws IOException {
    Function<Node, URL> chooser;
    synchronized (SaveAsCommand.class) {
      chooser = urlChooser;
    }
    if (chooser != null) {
      return chooser.apply(node);
    }
    JFileChooser fc = new JFileChooser();
    if (node.getURL() != null && "file".equals(node.getURL().getProtocol())) {
      fc.setSelectedFile(new File(URLFileSystem.getPlatformPathName(node.getURL())));
    }
    if (fc.showSaveDialog(Ide.getMainWindow()) != JFileChooser.APPROVE_OPTION) {
      return null;
    }
    return fc.getSelectedFile().toURI().toURL();
  }

  /** Writes the node to _newURL and opens the new node; returns OK or ERROR. */
  protected int saveAsNewNode(Node node) {
    try {
      if (node.isDirty()) {
        node.save();
      }
      try (InputStream in = URLFileSystem.openInputStream(node.getURL());
           OutputStream out = URLFileSystem.openOutputStream(_newURL)) {
        in.transferTo(out);
      }
      NodeFactory.findOrCreate(_nodeClass, _newURL).open();
      return OK;
    } catch (Exception e) {
      System.err.println("Save As failed: " + e);
      return ERROR;
    }
  }
}
