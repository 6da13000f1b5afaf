// Stand-in for the host's oracle.diagram.framework.interaction.LabelInPlaceEditor; holds only the
// members that oracle.modeler calls or overrides. A Swing text field over the edited graphic's
// label: Enter or a click elsewhere hands the text to setObjectLabel, Escape drops it.
package oracle.diagram.framework.interaction;

import ilog.views.IlvFontInterface;
import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.diagram.framework.completion.CompletionPopup;

public class LabelInPlaceEditor implements InPlaceEditor {
    protected static final Font DEFAULT_FONT = new Font("SansSerif", Font.PLAIN, 11);

    private final EditInteractor _interactor;
    private final InPlaceEditContext _context;
    private final boolean _autoReinvoke;
    private JTextField _field;
    private CompletionPopup _completionPopup;
    private boolean _completionEnabled = true;

    protected IlvGraphic _editedObject;
    protected IlvManager _editedManager;
    protected boolean _editing;

    public LabelInPlaceEditor(EditInteractor interactor, InPlaceEditContext context) {
        this(interactor, context, false);
    }

    public LabelInPlaceEditor(EditInteractor interactor, InPlaceEditContext context, boolean autoReinvoke) {
        _interactor = interactor;
        _context = context;
        _autoReinvoke = autoReinvoke;
    }

    public InPlaceEditContext getContext() {
        return _context;
    }

    public boolean isEditing() {
        return _editing;
    }

    public IlvManagerView getManagerView() {
        return _context.getManagerView();
    }

    /** The transformer from the edited graphic's manager to the view. */
    protected IlvTransformer getDrawingTransformer() {
        IlvManagerView view = getManagerView();
        IlvManager mgr = _editedManager != null ? _editedManager : _context.getManager();
        if (mgr != null && view != null)
            return mgr.getDrawingTransformer(view);
        return view != null ? view.getTransformer() : new IlvTransformer();
    }

    protected Font getFont(IlvGraphic g) {
        return g instanceof IlvFontInterface ? ((IlvFontInterface) g).getFont() : null;
    }

    /** The label text the editor starts with. */
    protected String getObjectLabel(IlvGraphic g) {
        return g instanceof IlvLabelInterface ? ((IlvLabelInterface) g).getLabel() : "";
    }

    /** Puts the text into the graphic; true if the graphic changed. */
    protected boolean setObjectLabel(IlvGraphic obj, String text) {
        if (!(obj instanceof IlvLabelInterface))
            return false;
        IlvLabelInterface li = (IlvLabelInterface) obj;
        if (text == null ? li.getLabel() == null : text.equals(li.getLabel()))
            return false;
        li.setLabel(text);
        return true;
    }

    /**
     * The view rectangle for an editor of the given text size placed on the graphic: the label box
     * (or bounding box) grown to hold the text plus the gaps.
     */
    protected IlvRect getEditingAreaBBox(IlvGraphic g, int lines, int labelWidth, int lineHeight, int hgap, int vgap,
                                         IlvTransformer t) {
        IlvRect r = g instanceof IlvLabelInterface ? ((IlvLabelInterface) g).getLabelBBox(t) : null;
        if (r == null)
            r = g.boundingBox(t);
        r = new IlvRect(r);
        float w = labelWidth + 2 * hgap;
        float h = lines * lineHeight + 2 * vgap;
        if (r.width < w) {
            r.x -= (w - r.width) / 2;
            r.width = w;
        }
        if (r.height < h) {
            r.y -= (h - r.height) / 2;
            r.height = h;
        }
        return r;
    }

    public void edit() {
        _editedObject = _context.getEditedObject();
        _editedManager = _context.getManager();
        _editing = true;
        Font font = getFont(_editedObject);
        if (font == null)
            font = DEFAULT_FONT;
        IlvTransformer t = getDrawingTransformer();
        font = font.deriveFont((float) (font.getSize2D() * t.zoomYFactor()));
        _field = new JTextField(getObjectLabel(_editedObject));
        _field.setFont(font);
        _field.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                commit(0);
            }
        });
        _field.addKeyListener(new MyKeyListener());
        // a click elsewhere takes the focus and ends the edit with the text typed
        _field.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                if (!e.isTemporary())
                    commit(0);
            }
        });
        _field.getDocument().addDocumentListener(new MyDocumentListener());
        recalculateDimensions(true);
        getManagerView().add(_field);
        _field.selectAll();
        _field.requestFocusInWindow();
        getManagerView().repaint();
    }

    /** Sizes the text field to the edited graphic's label area and the text typed so far. */
    protected void recalculateDimensions(boolean initial) {
        if (_field == null || _editedObject == null)
            return;
        Font font = _field.getFont();
        int lineHeight = _field.getFontMetrics(font).getHeight();
        int width = _field.getFontMetrics(font).stringWidth(_field.getText() + "MM");
        IlvRect r = getEditingAreaBBox(_editedObject, 1, width, lineHeight, 2, 1, getDrawingTransformer());
        _field.setBounds(Math.round(r.x), Math.round(r.y), (int) Math.ceil(r.width), (int) Math.ceil(r.height));
    }

    /** Escape in an editor field aborts the edit. */
    protected class MyKeyListener extends KeyAdapter {
        public MyKeyListener() {
        }

        public void keyPressed(KeyEvent e) {
            processKeyEvent(e);
        }
    }

    /** Typing in an editor field resizes the editor to the text, once the editor is in place. */
    protected class MyDocumentListener implements DocumentListener {
        public MyDocumentListener() {
        }

        public void insertUpdate(DocumentEvent e) {
            changed();
        }

        public void removeUpdate(DocumentEvent e) {
            changed();
        }

        public void changedUpdate(DocumentEvent e) {
            changed();
        }

        private void changed() {
            javax.swing.SwingUtilities.invokeLater(() -> {
                if (_editing)
                    recalculateDimensions(false);
            });
        }
    }

    protected String getText() {
        return _field != null ? _field.getText() : null;
    }

    /** Escape aborts the edit. */
    protected void processKeyEvent(KeyEvent e) {
        if (_editing && e.getKeyCode() == KeyEvent.VK_ESCAPE)
            abort();
    }

    public void commit(int commitType) {
        if (!_editing)
            return;
        String text = getText();
        IlvGraphic obj = _editedObject;
        boolean changed = setObjectLabel(obj, text);
        cleanup();
        if (changed && getManagerView() != null)
            getManagerView().repaint();
        if (commitType == 1 && _autoReinvoke)
            edit();
        else if (_interactor != null)
            _interactor.editingStopped();
    }

    public void abort() {
        if (!_editing)
            return;
        cleanup();
        if (_interactor != null)
            _interactor.editingStopped();
    }

    /** Removes the text field from the view and ends the edit. */
    protected void cleanup() {
        releaseCompletionPopup();
        if (_field != null && getManagerView() != null) {
            getManagerView().remove(_field);
            getManagerView().repaint();
        }
        _field = null;
        _editedObject = null;
        _editedManager = null;
        _editing = false;
    }

    protected boolean isCompletionEnabled() {
        return _completionEnabled;
    }

    protected void setCompletionPopup(CompletionPopup popup) {
        releaseCompletionPopup();
        _completionPopup = popup;
    }

    protected void releaseCompletionPopup() {
        if (_completionPopup != null) {
            _completionPopup.dispose();
            _completionPopup = null;
        }
    }
}
