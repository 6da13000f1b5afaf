// Stand-in for the host's oracle.diagram.framework.completion.CompletionPopup; holds only the
// members that oracle.modeler calls. A Swing popup under a text field listing the delegate's
// completions for the field's text; choosing one puts it into the field.
package oracle.diagram.framework.completion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CompletionPopup {
    private final JTextField _field;
    private final JPopupMenu _popup = new JPopupMenu();
    private final DefaultListModel<String> _model = new DefaultListModel<String>();
    private final JList<String> _list = new JList<String>(_model);
    private CompletionDelegate _delegate;
    private final DocumentListener _docListener = new DocumentListener() {
        public void insertUpdate(DocumentEvent e) { update(); }
        public void removeUpdate(DocumentEvent e) { update(); }
        public void changedUpdate(DocumentEvent e) { update(); }
    };

    public CompletionPopup(JTextField field) {
        _field = field;
        _popup.setFocusable(false);
        _popup.add(new JScrollPane(_list));
        _list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                String s = _list.getSelectedValue();
                if (s != null) {
                    _field.setText(s);
                    _popup.setVisible(false);
                }
            }
        });
        field.getDocument().addDocumentListener(_docListener);
    }

    public void setDelegate(CompletionDelegate delegate) {
        _delegate = delegate;
        update();
    }

    public CompletionDelegate getDelegate() {
        return _delegate;
    }

    private void update() {
        _model.clear();
        if (_delegate == null) {
            _popup.setVisible(false);
            return;
        }
        List<String> items = _delegate.getCompletions(_field.getText());
        if (items != null)
            for (String s : items)
                _model.addElement(s);
        if (_model.isEmpty() || !_field.isShowing())
            _popup.setVisible(false);
        else
            _popup.show(_field, 0, _field.getHeight());
    }

    /** Hides the popup and stops following the field. */
    public void dispose() {
        _popup.setVisible(false);
        _field.getDocument().removeDocumentListener(_docListener);
    }
}
