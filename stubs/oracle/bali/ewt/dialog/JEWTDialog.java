/*
 * Stand-in for the host's oracle.bali.ewt.dialog.JEWTDialog: holds only the members that oracle.modeler uses.
 * A plain modal Swing dialog: an optional header, the content, and OK / Cancel / Help buttons chosen
 * by a bit mask; Help shows the help topic registered for the content. OK first asks the
 * vetoable-change listeners (property "closed", new value TRUE); a veto keeps the dialog open.
 * runDialog returns true when closed with OK. A test may set an answerer (setAnswerer) that
 * decides instead of a user, so no dialog is shown.
 */
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class JEWTDialog extends JDialog {
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;
  public static final int BUTTON_HELP = 4;

  private static Predicate<JEWTDialog> answerer;

  private final VetoableChangeSupport vetoSupport = new VetoableChangeSupport(this);
  private final JPanel contentHolder = new JPanel(new BorderLayout());
  private final JPanel headerHolder = new JPanel(new BorderLayout());
  private final JButton okButton = new JButton("OK");
  private final JButton cancelButton = new JButton("Cancel");
  private final JButton helpButton = new JButton("Help");
  private Component content;
  private DialogHeader header;
  private Dimension maximumInitialSize;
  private boolean ok;

  public JEWTDialog(Frame owner, String title, int buttonMask) {
    super(owner, title, true);
    init(buttonMask);
  }

  public JEWTDialog(Dialog owner, String title, int buttonMask) {
    super(owner, title, true);
    init(buttonMask);
  }

  /** A dialog owned by the window of the parent component. */
  public static JEWTDialog createDialog(Component parent, String title, int buttonMask) {
    Window w = parent == null ? null
        : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
    if (w instanceof Dialog) {
      return new JEWTDialog((Dialog) w, title, buttonMask);
    }
    return new JEWTDialog((Frame) (w instanceof Frame ? w : null), title, buttonMask);
  }

  /** Lets a test answer runDialog (true means OK) instead of a user; null shows dialogs again. */
  public static synchronized void setAnswerer(Predicate<JEWTDialog> a) { answerer = a; }

  private void init(int buttonMask) {
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    if ((buttonMask & BUTTON_HELP) != 0) buttons.add(helpButton);
    if ((buttonMask & BUTTON_OK) != 0) buttons.add(okButton);
    if ((buttonMask & BUTTON_CANCEL) != 0) buttons.add(cancelButton);
    okButton.addActionListener(e -> close(true));
    cancelButton.addActionListener(e -> close(false));
    helpButton.addActionListener(e -> {
      String topic = oracle.ide.help.HelpSystem.getHelpSystem().getTopic(content);
      if (topic != null) {
        oracle.ide.help.HelpSystem.getHelpSystem().showHelp(new oracle.ide.help.HelpInfo(topic));
      }
    });
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(headerHolder, BorderLayout.NORTH);
    getContentPane().add(contentHolder, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new java.awt.event.WindowAdapter() {
      @Override
      public void windowClosing(java.awt.event.WindowEvent e) {
        close(false);
      }
    });
  }

  /** Closes the dialog unless a listener vetoes; true when it closed. */
  protected boolean close(boolean okPressed) {
    try {
      vetoSupport.fireVetoableChange("closed", Boolean.FALSE, Boolean.valueOf(okPressed));
    } catch (PropertyVetoException e) {
      return false;
    }
    ok = okPressed;
    setVisible(false);
    return true;
  }

  public void setContent(Component content) {
    if (this.content != null) {
      contentHolder.remove(this.content);
    }
    this.content = content;
    if (content != null) {
      contentHolder.add(content, BorderLayout.CENTER);
    }
    contentHolder.revalidate();
  }

  public Component getContent() { return content; }

  public void setDialogHeader(DialogHeader header) {
    headerHolder.removeAll();
    this.header = header;
    if (header != null) {
      headerHolder.add(header, BorderLayout.CENTER);
    }
  }

  public DialogHeader getDialogHeader() { return header; }

  /** The button (BUTTON_OK or BUTTON_CANCEL) that Enter presses. */
  public void setDefaultButton(int button) {
    getRootPane().setDefaultButton(button == BUTTON_CANCEL ? cancelButton : okButton);
  }

  public void setOKButtonText(String text) { okButton.setText(text); }

  public void setCancelButtonText(String text) { cancelButton.setText(text); }

  public void setOKButtonEnabled(boolean enabled) { okButton.setEnabled(enabled); }

  public void setMinimumSize(int width, int height) { setMinimumSize(new Dimension(width, height)); }

  public void setPreferredSize(int width, int height) { getRootPane().setPreferredSize(new Dimension(width, height)); }

  public void setMaximumInitialSize(int width, int height) { maximumInitialSize = new Dimension(width, height); }

  public void addVetoableChangeListener(VetoableChangeListener l) { vetoSupport.addVetoableChangeListener(l); }

  public void removeVetoableChangeListener(VetoableChangeListener l) { vetoSupport.removeVetoableChangeListener(l); }

  /** Shows the dialog modally (or asks the answerer); true when closed with OK. */
  public boolean runDialog() {
    Predicate<JEWTDialog> a;
    synchronized (JEWTDialog.class) {
      a = answerer;
    }
    if (a != null) {
      ok = a.test(this) && close(true);
      return ok;
    }
    ok = false;
    pack();
    if (maximumInitialSize != null) {
      setSize(Math.min(getWidth(), maximumInitialSize.width), Math.min(getHeight(), maximumInitialSize.height));
    }
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return ok;
  }

  public boolean isOK() { return ok; }
}
