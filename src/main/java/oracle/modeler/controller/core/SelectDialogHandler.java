/*
 * Gathers objects from every extension of one class, asks the user to confirm them, then runs the
 * batch handlers. Each extension may supply a BatchHandler; their selected objects fill a checkbox
 * list shown either in a DetailDialog with a details area, when a subclass supplies
 * getDetailsComponent, or in the stock SelectFilesPanel dialog. Confirmed entries are marked
 * selected and doDelete runs each handler, printing collected errors. detailsAvailable and
 * setOKButtonEnabled act on the detail dialog, so they work only once handle has created it.
 */
package oracle.modeler.controller.core;

import ilog.views.IlvManagerView;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.ide.help.HelpSystem;
import oracle.ide.resource.DialogsArb;
import oracle.ide.view.View;
import oracle.javatools.ui.Colors;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;

public abstract class SelectDialogHandler<T>
{

    private Context m_context;
    private Class<T> m_extensionClass;
    private ResourceBundle m_rb;

    /**
     * Keys into m_rb for the title and the one-item and many-item prompts; the single prompt is a
     * MessageFormat pattern whose {0} receives the item's text.
     */
    private String m_titleKey;
    private String m_singlePromptKey;
    private String m_multiplePromptKey;
    private String m_singleHelpId;
    private String m_multipleHelpId;

    /**
     * Created in handle when a details component exists; null until then.
     */
    private DetailDialog m_detailDialog = null;
    /**
     * One label reused across dialogs; setStatus may be called before it is attached.
     */
    private final JLabel m_statusLabel = new JLabel();
    /**
     * True when the user confirmed the last detail dialog.
     */
    private boolean m_detailDialogOKed = false;

    /** Maximum width of delete dialog */
    public static final int DLG_MAX_WIDTH = 800;
    /** Maximum height of delete dialog */
    public static final int DLG_MAX_HEIGHT = 600;
    /** Minimum width for delete multiple dialog */
    public static final int DLG_MULTI_MIN_WIDTH = 400;
    /** Minimum height for delete multiple dialog */
    public static final int DLG_MULTI_MIN_HEIGHT = 300;
    /** Minimum width for delete single dialog */
    public static final int DLG_SINGLE_MIN_WIDTH = 400;
    /** Minimum height for delete single dialog */
    public static final int DLG_SINGLE_MIN_HEIGHT = 190;

    public SelectDialogHandler(Context context,
                               Class<T> extensionClass, 
                               ResourceBundle rb,
                               String titleKey,
                               String singlePromptKey,
                               String multiplePromptKey,
                               String singleHelpId,
                               String multipleHelpId)
    {
        m_context = context;
        m_extensionClass = extensionClass;
        m_rb = rb;
        m_titleKey= titleKey;
        m_singlePromptKey = singlePromptKey;
        m_multiplePromptKey = multiplePromptKey;
        m_singleHelpId = singleHelpId;
        m_multipleHelpId = multipleHelpId;
        
    }
    
    public void handle()
    {
        ModelerContext mc = ModelerContext.getContext(getDiagramContext(m_context));
        ConfigManager cm = mc.getExtension(ConfigManager.class);
        GraphicGrouper grouper = mc.getExtension(GraphicGrouper.class);
        
        Collection<T> extensions = cm.getExtensionsByClass(m_extensionClass);
        ArrayList<BatchHandler> bhs = new ArrayList<>(extensions.size());
        ArrayList<BatchHandler.SelectedObject<?>> selectedObjects = new ArrayList<>();
        if (extensions != null)
        {
            for (T extension : extensions)
            {
               // A null handler means the extension has nothing to do, and it is left out.
               BatchHandler bh = createBatchHandler(m_context, grouper, extension);
               if (bh != null)
               {
                   bhs.add(bh);
                   selectedObjects.addAll(bh.getSelectedObjects());
               }
            }
        }
        
        // With no handler there is nothing to confirm or run.
        if (bhs.size() == 0) return;
        // Zero means proceed; it stays zero when no objects need confirming, so the handlers then
        // run without any prompt.
        int response = 0;

        if (selectedObjects.size() > 0)
        {
            CheckBoxListModel listModel = new CheckBoxListModel();
            for (BatchHandler.SelectedObject selected : selectedObjects)
            {
               listModel.addElement(selected, selected.getIcon(), true, true);
            }
            Component detailsComponent = getDetailsComponent();
            if (detailsComponent != null)
            {
                JComponent content = null;
                int buttonMask = -1;
                // With one object the dialog shows a warning-icon label built from the single
                // prompt instead of a checkbox list.
                if (listModel.getSize() == 1)
                {
                    buttonMask = 23;
                    JLabel label = new JLabel(MessageFormat.format(m_rb.getString(m_singlePromptKey), listModel.findTextForElement(0)));
                    label.setIcon(UIManager.getIcon("OptionPane.warningIcon"));
                    label.setAlignmentY(0f);
                    content = label;
                }
                else
                {
                    buttonMask = 23;

                    class ModelerSelectFilesPanel extends SelectFilesPanel
                    {
                        public ModelerSelectFilesPanel(CheckBoxListModel listModel)
                        {
                            super(listModel, true, m_rb.getString(m_multiplePromptKey));
                        }
                    }
                    content = new ModelerSelectFilesPanel(listModel);

                    HelpSystem.getHelpSystem().registerTopic(content, m_singleHelpId);
                }

                m_detailDialog = DetailDialog.createDetailDialog(Ide.getMainWindow(), m_rb.getString(m_titleKey), buttonMask);
                m_detailDialog.setMainContent(content);
                m_detailDialog.setResizable(true);

                m_detailDialog.setButtonTextWhenDetailsHidden(getButtonTextWhenDetailsHidden(), true);
                m_detailDialog.setButtonTextWhenDetailsShown(getButtonTextWhenDetailsShown(), false);

                // The single case gets its own button captions and a smaller minimum size, 400 by
                // 190 against 400 by 300 for a list.
                if (listModel.getSize() == 1)
                {
                    m_detailDialog.setOKButtonText(DialogsArb.getString(2));
                    m_detailDialog.setCancelButtonText(DialogsArb.getString(4));
                    m_detailDialog.setMinimumSize(DLG_SINGLE_MIN_WIDTH, DLG_SINGLE_MIN_HEIGHT);
                    m_detailDialog.setMaximumInitialSize(DLG_MAX_WIDTH, DLG_MAX_HEIGHT);
                }
                else
                {
                    m_detailDialog.setOKButtonText(DialogsArb.getString(0));
                    m_detailDialog.setMinimumSize(DLG_MULTI_MIN_WIDTH, DLG_MULTI_MIN_HEIGHT);
                    m_detailDialog.setMaximumInitialSize(DLG_MAX_WIDTH, DLG_MAX_HEIGHT);
                }

                // Details area
                m_detailDialog.setDetailContent(detailsComponent);
                initStatusLabel();
                m_detailDialog.setDetailsStatusLabel(m_statusLabel);
                // Details start hidden with their button disabled; a subclass enables it through
                // detailsAvailable once it has something to show.
                m_detailDialog.setDetailVisible(false);
                m_detailDialog.setDetailsButtonEnabled(false);

                // Set help
                m_detailDialog.setHelpTopicId(listModel.getSize() == 1 ? m_singleHelpId : m_multipleHelpId);

                m_detailDialog.pack();
                m_detailDialogOKed = m_detailDialog.runDialog();
                // Maps the dialog result so both paths share the zero-means-proceed test below.
                response = m_detailDialogOKed ? 0 : 1;
                // The dialog is disposed before the handlers run.
                dispose();
            }
            else
            {
                response =
                        SelectFilesPanel.showDialog(m_rb.getString(m_titleKey), 
                                MessageFormat.format(m_rb.getString(m_singlePromptKey), listModel.findTextForElement(0)),
                                                    m_rb.getString(m_multiplePromptKey), listModel, true, 1, listModel.getSize() == 1 ? m_singleHelpId : m_multipleHelpId);
            }
            if (0 == response)
            {
                // Only entries still checked get setSelected(true); unchecked entries are not
                // touched.
                Collection selectionList = listModel.getSelectionList();
                if (selectionList != null)
                {
                    BatchHandler.SelectedObject so = null;
                    for (Object o : selectionList)
                    {
                        so = (BatchHandler.SelectedObject)o;
                        so.setSelected(true);
                    }
                }
            }

        }
        
        // Runs when confirmed, or when nothing needed confirming.
        if (0 == response)
        {
            doDelete(bhs);
        }  
    }
    
    protected void doDelete(ArrayList<BatchHandler> batchHandlers) 
    {
        ArrayList<BatchHandler.ActionException> errors = new ArrayList<BatchHandler.ActionException>();
        // Every handler runs even if an earlier one reported errors; the errors are collected and
        // printed to standard error afterwards.
        for (BatchHandler hga : batchHandlers)
        {
            Collection<BatchHandler.ActionException> e = hga.doIt();
            if (e != null)
            {
                errors.addAll(e);
            }
        }
        for (BatchHandler.ActionException error : errors)
        {
            System.err.println("Error: " + error);
        }
    }
    
    protected final Context getContext()
    {
        return m_context;
    }
    
    protected final void detailsAvailable(boolean detailsAvailable)
    {
        // Works only after handle has created the detail dialog.
        m_detailDialog.setDetailsButtonEnabled(detailsAvailable);
    }
    
    protected final void setOKButtonEnabled(boolean enabled)
    {
        m_detailDialog.setOKButtonEnabled(enabled);
    }

    /**
     * Subclasses override these to caption the details button; the values are passed to the dialog
     * when handle builds it.
     */
    protected String getButtonTextWhenDetailsHidden()
    {
        return null;
    }

    protected String getButtonTextWhenDetailsShown()
    {
        return null;
    }

    // Sets the status string and icon on the details dialog
    public final void setStatus(String text, Icon icon)
    {
        m_statusLabel.setText(text);
        m_statusLabel.setIcon(icon);
        // Repaints only when the label is already placed in a dialog.
        if (m_statusLabel.getParent() != null)
        {
            m_statusLabel.getParent().repaint();
        }
    }

    public final void clearStatus()
    {
        setStatus("", null);
    }

    /**
     * Init the status label with empty text and colors
     */
    private final void initStatusLabel()
    {
        // Clears text left from an earlier dialog and sets the hint colour each time a dialog is
        // built.
        m_statusLabel.setText("");
        m_statusLabel.setIcon(null);
        m_statusLabel.setForeground(Colors.HINT_TEXT);
    }

    /**
     * Returning a component selects the DetailDialog path in handle; null keeps the plain
     * selection dialog.
     */
    protected Component getDetailsComponent()
    {
        return null;
    }

    protected abstract BatchHandler createBatchHandler(Context context, GraphicGrouper grouper, T extension);

    protected static final DiagramContext getDiagramContext(Context context) {
        // Returns null when there is no context, the view is not a diagram view, or it has no
        // active manager view.
        if (context != null)
        {
            View view = context.getView();
            if (view instanceof DiagramView)
            {
                DiagramView dv = (DiagramView)view;
                IlvManagerView mv = dv.getActiveManagerView();
                if (mv != null)
                {
                    return DiagramContext.getDiagramContext(mv);
                }
            }
        }
        return null;
    }
    
    protected void dispose()
    {
        // Does nothing when no detail dialog has been created.
        if (m_detailDialog != null)
            m_detailDialog.dispose();
    }



}
