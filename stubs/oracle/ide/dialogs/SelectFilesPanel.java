/*
 * Stand-in for the host's oracle.ide.dialogs.SelectFilesPanel: holds only the members that oracle.modeler uses.
 * A prompt (and an optional description) over a list of check boxes (CheckBoxListModel); clicking a
 * row toggles it when the list is checkable. showDialog asks with it in a JEWTDialog (yes/no) and
 * returns 0 for yes, 1 for no; a test may answer instead (setAnswerer), and may change the checks.
 */
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.function.ToIntFunction;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.help.HelpSystem;

public class SelectFilesPanel extends JPanel {
  private static ToIntFunction<CheckBoxListModel> answerer;

  private final CheckBoxListModel model;

  public SelectFilesPanel(CheckBoxListModel model, boolean checkedList, String prompt) {
    this(model, checkedList, prompt, null);
  }

  public SelectFilesPanel(final CheckBoxListModel model, final boolean checkedList, String prompt,
                          String description) {
    super(new BorderLayout(4, 4));
    this.model = model;
    setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
    add(new JLabel(prompt), BorderLayout.NORTH);
    final JList<Object> list = new JList<Object>(model);
    list.setCellRenderer(new ListCellRenderer<Object>() {
      private final JCheckBox box = new JCheckBox();

      public Component getListCellRendererComponent(JList<?> l, Object value, int index,
                                                    boolean selected, boolean focus) {
        CheckBoxListModel.Entry e = (CheckBoxListModel.Entry) value;
        box.setText(e.toString());
        box.setSelected(e.isChecked());
        box.setEnabled(e.isEnabled());
        box.setOpaque(selected);
        box.setBackground(selected ? l.getSelectionBackground() : l.getBackground());
        return box;
      }
    });
    if (checkedList) {
      list.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
          int row = list.locationToIndex(e.getPoint());
          if (row >= 0) {
            model.setChecked(row, !model.isChecked(row));
          }
        }
      });
    }
    add(new JScrollPane(list), BorderLayout.CENTER);
    if (description != null) {
      add(new JLabel(description), BorderLayout.SOUTH);
    }
  }

  public CheckBoxListModel getModel() { return model; }

  /** Lets a test answer showDialog (0 yes, 1 no) instead of a user; null shows dialogs again. */
  public static synchronized void setAnswerer(ToIntFunction<CheckBoxListModel> a) { answerer = a; }

  /**
   * Asks yes/no: with one row the single prompt alone, else the multiple prompt over the list.
   * Returns 0 for yes, 1 for no.
   */
  public static int showDialog(String title, String singlePrompt, String multiplePrompt,
                               CheckBoxListModel model, boolean checkedList, int defaultButton,
                               String helpTopicId) {
    ToIntFunction<CheckBoxListModel> a;
    synchronized (SelectFilesPanel.class) {
      a = answerer;
    }
    if (a != null) {
      return a.applyAsInt(model);
    }
    Component content = model.getSize() == 1 ? new JLabel(singlePrompt)
        : new SelectFilesPanel(model, checkedList, multiplePrompt);
    if (helpTopicId != null) {
      HelpSystem.getHelpSystem().registerTopic(content, helpTopicId);
    }
    JEWTDialog dialog = JEWTDialog.createDialog(Ide.getMainWindow(), title,
                                                JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    try {
      dialog.setOKButtonText("Yes");
      dialog.setCancelButtonText("No");
      dialog.setContent(content);
      dialog.setResizable(true);
      dialog.setDefaultButton(defaultButton == 1 ? JEWTDialog.BUTTON_OK : JEWTDialog.BUTTON_CANCEL);
      return dialog.runDialog() ? 0 : 1;
    } finally {
      dialog.dispose();
    }
  }
}
