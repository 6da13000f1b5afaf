/*
 * Dialog whose content is a vertical split pane. The top side holds the main content above a row
 * with the details toggle button and an optional status label; the bottom side holds the detail
 * content. Showing or hiding details hides the bottom panel and the divider, relabels the button,
 * grows the window the first time details appear, and afterwards restores the divider position
 * saved when they were hidden. The details bit is removed from the button mask before the
 * superclass sees it; without that bit no toggle button is added and details count as always
 * visible.
 */
package oracle.modeler.controller.core;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.javatools.resource.DialogsBundle;

/**
 * A JEWTDialog that has a main content area and a rectractable details area.
 */
public class DetailDialog extends JEWTDialog {
    /**
     * Top component is m_topPanel and bottom component is m_bottomPanel, both set up in
     * initDetailDialog.
     */
    private JSplitPane    m_splitpane;
    /**
     * First child of the split pane, taken at construction as the divider; it is hidden and shown
     * along with the details.
     */
    private Component     m_divider;
    private JPanel        m_mainContentPanel;
    private JPanel        m_topPanel;
    private JPanel        m_bottomPanel;
    private Component     m_mainContent;
    private Component     m_detailContent;
    /**
     * Null means the bundle texts for the collapsed and expanded states are used; set values
     * already carry the arrow markers.
     */
    private String  m_detailsHiddenButtonText = null;
    private String  m_detailsShownButtonText  = null;

    private JButton         m_detailsActionButton   = new JButton();
    private JLabel          m_detailsStatusLabel    = null;
    private JPanel          m_detailsManagementPanel;

    /**
     * Starts false, but initDetailDialog sets it true when the mask has no details bit.
     */
    private boolean         m_detailsVisible        = false;
    /**
     * True until details have been shown once; decides whether showing them grows the window or
     * restores a saved divider position.
     */
    private boolean         m_firstShowDetail       = true;
    /**
     * Stays -1 until details are hidden after having been shown.
     */
    private int             m_dividerLocation       = -1;
    private boolean         m_mouseOver             = false;
    
    /**
     * Value 16. adjustButtonMask strips this bit before the mask reaches the superclass, and
     * initDetailDialog checks it to add the toggle button.
     */
    public static final int  BUTTON_DETAILS = 1 << 4;
    

    /**
     * Loads the text for resKey from DialogsBundle, then applies it as text and mnemonic.
     */
    private static void resButton(JButton button, String resKey)
    {
        ResourceBundle bundle =
            ResourceBundle.getBundle(DialogsBundle.class.getName());
        String buttonText = bundle.getString(resKey);
        resButtonCustomText(button, buttonText);
    }
    
    private static void resButtonCustomText(JButton button, String buttonText)
    {
        // The mnemonic marker is removed from the visible text and turned into the button's
        // mnemonic key.
        button.setText(StringUtils.stripMnemonic(buttonText));
        button.setMnemonic(StringUtils.getMnemonicKeyCode(buttonText));
    }

    public DetailDialog(Dialog owner, String title, int buttonMask) {
        // The superclass gets the stripped mask, while initDetailDialog gets the original one so
        // it can still see the details bit.
        super(owner, title, adjustButtonMask(buttonMask));
        resButton(m_detailsActionButton, "DD_DETAILS_COLLAPSED");
        initDetailDialog(buttonMask);
    }

    public DetailDialog(Frame owner, String title, int buttonMask) {
        super(owner, title, adjustButtonMask(buttonMask));
        resButton(m_detailsActionButton, "DD_DETAILS_COLLAPSED");
        initDetailDialog(buttonMask);
    }
    
    /**
     * Set main content into the top panel of the splitpane above the dialog buttons.
     * @param c component to display
     */
    public void setMainContent(Component c) {
        // remove old component & add new component
        if( m_mainContent != null )
            m_mainContentPanel.remove(m_mainContent);
        // The old component was removed first, so the panel never holds two main components.
        m_mainContent = c;
        if (m_mainContent != null) {
            // a label is aligned to the top
            if( m_mainContent instanceof JLabel ) {
                // A label goes to the north of the content panel, and the whole content panel is
                // moved from the centre to the north of the top panel so the label stays at the
                // top.
                m_mainContentPanel.add(m_mainContent, BorderLayout.NORTH);
                m_topPanel.remove(m_mainContentPanel);
                m_topPanel.add(m_mainContentPanel, BorderLayout.NORTH);
            } else
                m_mainContentPanel.add(m_mainContent, BorderLayout.CENTER);
            // Invalidating and then validating forces the split pane to lay out again with the new
            // content.
            m_splitpane.invalidate();
            m_splitpane.validate();
        }
    }
    /**
     * Set a status label into the details panel.
     * @param statusLabel label to be placed
     */
    public void setDetailsStatusLabel(JLabel statusLabel) {
        // remove old status label
        if( m_detailsStatusLabel != null )
            m_detailsManagementPanel.remove(m_detailsStatusLabel);
        // A null argument only removes the current label from the panel.
        if( statusLabel != null ) { 
            m_detailsStatusLabel = statusLabel;
            m_detailsManagementPanel.add(m_detailsStatusLabel);
        }
        m_detailsManagementPanel.repaint();
    }
    
    /**
     * Set custom button label to show when details are hidden
     * @param textWhenDetailsHidden label to show
     * @param showByDefault true if this text should be displayed
     * @see #setButtonTextWhenDetailsShown(String, boolean)
     */
    public void setButtonTextWhenDetailsHidden(String textWhenDetailsHidden, boolean showByDefault) {
        // For example, "More" becomes "More >>"; the text is applied now only when showByDefault
        // is true, and otherwise it is used the next time details are hidden.
        m_detailsHiddenButtonText = textWhenDetailsHidden+" >>";
        if (showByDefault)
            resButtonCustomText(m_detailsActionButton, m_detailsHiddenButtonText);
    }
    /**
     * Set custom button label to show when details are visible.
     * @param textWhenDetailsShown label to show
     * @param showByDefault true if this text should be displayed
     * @see #setButtonTextWhenDetailsHidden(String, boolean)
     */
    public void setButtonTextWhenDetailsShown(String textWhenDetailsShown, boolean showByDefault) {
        // For example, "Less" becomes "<< Less", which is used when details are shown.
        m_detailsShownButtonText = "<< "+textWhenDetailsShown;
        if (showByDefault)
            resButtonCustomText(m_detailsActionButton, m_detailsShownButtonText);
    }
    
    /**
     * Set details button enable / disable state.
     * @param enabled true if button enabled
     */
    public void setDetailsButtonEnabled(boolean enabled) {
        m_detailsActionButton.setEnabled(enabled);
    }
    
    private static int adjustButtonMask(int originalMask) {
        // Subtraction removes exactly the tested bit, e.g. 17 becomes 1, while 1 is returned
        // unchanged.
        if ((originalMask & BUTTON_DETAILS) != 0)
          return originalMask - BUTTON_DETAILS;
        return originalMask;
    }
    
    /**
     * Walks up from owner through window ancestors until it finds a Dialog or Frame to own the
     * dialog; a null owner or a chain without one gives a dialog with a null Frame owner.
     */
    public static DetailDialog createDetailDialog(Component owner, String title, int buttonMask) {
        DetailDialog d = null;
        Component current = owner;
        while(current != null) {
            if( current instanceof Dialog ) {
                d = new DetailDialog((Dialog)current, title, buttonMask);
                break;
            }else if( current instanceof Frame ) {
                d = new DetailDialog((Frame)current, title, buttonMask);
                break;
            }
            current = SwingUtilities.getWindowAncestor(current);
        }
        if (d == null)
            d = new DetailDialog((Frame)null, title, buttonMask);
        return d;
    }
    
    protected void initDetailDialog(int buttonMask) {
        // Height of a horizontal scroll bar, used as the sizing unit for the main content panel.
        final int sb = new JScrollBar(JScrollBar.HORIZONTAL).getPreferredSize().height;
        m_topPanel = new JPanel(new BorderLayout());
        // Reporting a preferred height of 1 lets the split pane give almost all of its initial
        // space to the top panel.
        m_bottomPanel = new JPanel(new BorderLayout()) {
            public Dimension getPreferredSize()
            {
                Dimension d = super.getPreferredSize();
                d.height = 1; // keep the preferred height minimal
                return d;
            }
        };
        m_detailsManagementPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        m_detailsActionButton.setName("details");
        // The toggle is wired only when the details bit is set, and it acts only while the button
        // is enabled.
        if ((buttonMask & BUTTON_DETAILS) != 0) {
            Action toggleDetails = 
              new AbstractAction() {
                public void actionPerformed(ActionEvent e) {
                    if (m_detailsActionButton.isEnabled())
                        setDetailVisible(!m_detailsVisible);
                }                  
              };
            m_detailsActionButton.addActionListener(toggleDetails);
            m_detailsManagementPanel.add(m_detailsActionButton);
        } else {
            m_detailsVisible = true;
        }
        if (m_detailsStatusLabel != null) {
            m_detailsManagementPanel.add(m_detailsStatusLabel);
        }
        // For content other than a label, the preferred height is fixed at the management row plus
        // three scroll bar heights, whatever the content's own height.
        m_mainContentPanel = new JPanel(new BorderLayout()) {
            public Dimension getPreferredSize()
            {
                Dimension d = super.getPreferredSize();
                if( !( m_mainContent instanceof JLabel ) )
                    d.height = m_detailsManagementPanel.getPreferredSize().height + sb * 3;
                return d;
            }
        };
        m_mainContentPanel.add(m_detailsManagementPanel, BorderLayout.SOUTH);
        m_topPanel.add(m_mainContentPanel, BorderLayout.CENTER);
        
        m_splitpane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);
        // Index 0 of the split pane's children is taken as the divider component.
        m_divider = m_splitpane.getComponents()[0];
        m_splitpane.setBorder(BorderFactory.createEmptyBorder());
        m_splitpane.setTopComponent(m_topPanel);
        m_splitpane.setBottomComponent(m_bottomPanel);
        setContent(m_splitpane);
    }
    
    public void setDetailContent(Component content) {
        // remove the old component before adding the new one
        if( m_detailContent != null )
            m_bottomPanel.remove(m_detailContent);
        m_detailContent = content;
        if (content != null) {
            m_bottomPanel.add(m_detailContent, BorderLayout.CENTER);
    
            // The bottom panel and divider follow the current flag, so content set while details
            // are hidden stays hidden.
            m_bottomPanel.setVisible(m_detailsVisible);

            // no divider handle for label content
            if ( m_mainContent instanceof JLabel)
                m_splitpane.setDividerSize(0);

            m_divider.setVisible(m_detailsVisible);

            // Content set while details are visible counts as a first showing, so a later show
            // will not grow the window.
            if (m_detailsVisible) {
                m_firstShowDetail = false;
            }
    
            m_splitpane.revalidate();
        }
    }
    
    public void setDetailVisible(boolean isVisible) {
        // Before the window is showing, the change is deferred to the first windowOpened event,
        // and the listener then removes itself.
        if (isShowing())
            _setDetailVisible(isVisible);
        else {
            addWindowListener(new WindowAdapter() {
                public void windowOpened(WindowEvent e) {
                    _setDetailVisible(isVisible);
                    removeWindowListener(this);
                }          
            });
        }
    }
    
    private void _setDetailVisible(boolean isVisible) {        
        // Does nothing when there is no detail content or the state would not change.
        if (m_detailContent != null && m_detailsVisible != isVisible) {
            // The main panel height is captured before the layout changes; on the first showing it
            // becomes the divider position.
            int h = m_mainContentPanel.getHeight();
            
            // The divider position is saved on hide only after details have been shown once.
            if (!isVisible && !m_firstShowDetail) {
                m_dividerLocation = m_splitpane.getDividerLocation();
            }
                          
            m_detailsVisible = isVisible;
            m_bottomPanel.setVisible(isVisible);

            // no divider handle for label content
            if ( m_mainContent instanceof JLabel)
                m_splitpane.setDividerSize(0);

            m_divider.setVisible(isVisible);

            if (isVisible) {
                if (m_detailsShownButtonText==null)
                    resButton(m_detailsActionButton, "DD_DETAILS_EXPANDED");
                else
                    resButtonCustomText(m_detailsActionButton, m_detailsShownButtonText);
            } else {
                if (m_detailsHiddenButtonText==null)
                    resButton(m_detailsActionButton, "DD_DETAILS_COLLAPSED");
                else
                    resButtonCustomText(m_detailsActionButton, m_detailsHiddenButtonText);
            }
            
            m_splitpane.validate();
            
            if (isVisible) {
                // For example, with h = 200 the window grows by 120 pixels, and the divider is set
                // at 200 after validating so the new size is already laid out.
                if (m_firstShowDetail) {
                    m_firstShowDetail = false;
                    Dimension d = getSize();
                    d.height += h * .6;
                    setSize(d);
                    validate();
                    m_splitpane.setDividerLocation(h);
                } else {
                    // keep the user's divider layout at the resize
                    h = m_splitpane.getHeight();
                    // The saved position is capped at 80% of the split height, e.g. a saved 500 in
                    // a 400-pixel pane becomes 320, which keeps the details side visible.
                    m_dividerLocation = (int)Math.min(m_dividerLocation, .8 * h);
                    m_splitpane.setDividerLocation(m_dividerLocation);
                }
            }
        }
    }
    
    public void setHelpTopicId(String helpTopicId) {
        // The help ID is attached to the split pane, which is the dialog's content.
        HelpUtils.setHelpID(m_splitpane, helpTopicId);
    }

}
