package oracle.modeler.controller;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.event.ManagerChangedEvent;
import ilog.views.event.ManagerChangedListener;
import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.controller.modular.ModularController;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceStoreListener;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.selection.SubSelectionChangedEvent;
import oracle.diagram.framework.selection.SubSelectionListener;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.toolbar.DefaultDiagramToolbarPlugin;
import oracle.diagram.framework.toolbar.DiagramColorChoiceToolButton;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ActionMenuToolButton;
import oracle.ide.controls.Toolbar;
import oracle.ide.controls.ToolbarItem;
import oracle.ide.view.View;

/**
 * Floating Modeler Toolbar.
 */
public class ModelerToolbarPlugin extends DefaultDiagramToolbarPlugin
  implements ManagerSelectionListener, PreferenceStoreListener,
    ManagerChangedListener, SubSelectionListener {
  /**
   * Indexes into m_layoutActions. They must match the order of the array built in
   * addLayoutToolbarItem.
   */
  private static final int LAYOUT_TB = 0;
  private static final int LAYOUT_BT = 1;

  // CHECKSTYLE:OFF
  private static final int LAYOUT_LR     = 2;
  private static final int LAYOUT_RL     = 3;
  private static final int LAYOUT_SYMM   = 4;
  private static final int LAYOUT_GRID   = 5;
  private static final int LAYOUT_ROW    = 6;
  // CHECKSTYLE:ON

  private IdeAction m_fillColor;

  private IdeAction m_font;

  private IdeAction m_fontSize;

  private DiagramColorChoiceToolButton m_colorChoiceButton;

  private ToolbarComboBox m_toolbarFontNameComboBox;

  private ToolbarComboBox m_toolbarFontSizeComboBox;

  private View m_view;

  private ActionMenuToolButton m_layoutButton;

  private Action[] m_layoutActions;

  private IlvManager m_mgr;

  private IlvManagerView m_mgrView;

  /**
   * A LinkedHashSet, so observing the same store twice keeps one entry, and cleanup visits stores
   * in the order they were first observed.
   */
  private final Set<PreferenceStore> m_observedStores =
    new LinkedHashSet<PreferenceStore>();

  /**
   * Creates a new toolbar, specifying the diagram context to provide plugin
   * services.
   * @param context the non-null diagram context
   */
  public ModelerToolbarPlugin(DiagramContext context) {
    super(context);
  }

  /**
   * Installs all controller items for the toolbar that should be installed at
   * editor scope. In this case, it will install custom command handlers for the
   * color chooser and font chooser items.
   * @param mc the non-null modular controller on which to install the
   *           controller items.
   */
  protected void installControllerItems(ModularController mc) {
    super.installControllerItems(mc);
    mc.register(ControllerConstants.CMD_FILL_COLOR, new FillColorController());
    mc.register(ControllerConstants.CMD_FONT, new FontController());
    mc.register(ControllerConstants.CMD_FONT_SIZE, new FontSizeController());
  }

  /**
   * Constructs the toolbar, loading it with actions and adding other controller
   * UI items.
   * @param view the non-null view on which the toolbar UI will be bound
   * @return the non-null created toolbar
   */
  protected Toolbar createToolbarImpl(View view) {
    Toolbar tb = super.createToolbarImpl(view);

    tb.addSeparator();
    addLayoutToolbarItem(tb, view);
    tb.addSeparator();

    // Add the fill color controller chosen for this view
    m_fillColor = CommonControllerConstants.FILL_COLOR.newLocalAction(view);
    m_font = CommonControllerConstants.FONT.newLocalAction(view);
    m_fontSize = CommonControllerConstants.FONT_SIZE.newLocalAction(view);

    // The button wraps m_fillColor, so it can only be built after the local actions above exist.
    m_colorChoiceButton = new DiagramColorChoiceToolButton(m_fillColor);
    tb.add(m_colorChoiceButton);

    // Add the font chooser UI for the toolbar:
    addToolbarFontNameChooser(tb, view);
    addToolbarFontSizeChooser(tb, view);

    // Listen for selection changes, as this will indicate
    // when the color chooser button needs to be updated
    // with a new default selected color.

    IlvManagerView managerView = (getDiagramContext()).getManagerView();
    m_mgrView = managerView;
    // Lets managerChanged move the selection listeners when the view gets a different manager.
    m_mgrView.addManagerChangedListener(this);

    IlvManager manager = managerView.getManager();
    m_mgr = manager;
    manager.addManagerTreeSelectionListener(this);

    // Also listen to sub-selection changes, as it's possible to click
    // a link label, specifying the label color that should be used as
    // the default color choice
    SubSelectionManager.getInstance().addSubSelectionListener(manager, this);

    m_view = view;

    return tb;
  }

  /**
   * Updates the toolbar with context sensitive information.
   * @param context the non-null context
   */
  public void update(Context context) {
    // Every store listener is dropped before the base update. A store stays observed only if
    // observePreferenceStore is called again after this point.
    cleanupObservedPreferenceStores();

    super.update(context);
    // This needs createToolbarImpl to have run first, because the layout, fill and font actions
    // are only created there.
    for (Action action : m_layoutActions) {
      ((IdeAction) action).updateAction(context);
    }
    m_fillColor.updateAction(context);
    m_font.updateAction(context);
    m_fontSize.updateAction(context);
  }

  /**
   * Adds the font chooser UI to the toolbar.
   * @param toolbar the non-null toolbar to add the UI to
   * @param view    the non-null view on which the toolbar is bound
   */
  private void addToolbarFontNameChooser(Toolbar toolbar, View view) {

    GraphicsEnvironment ge =
      GraphicsEnvironment.getLocalGraphicsEnvironment();
    // The font list is read once, when the toolbar is created.
    String[] types = ge.getAvailableFontFamilyNames();
    m_toolbarFontNameComboBox =
        new ToolbarComboBox(types, true);
    m_toolbarFontNameComboBox.setAction(m_font);
    toolbar.add(m_toolbarFontNameComboBox);
  }

  private void addToolbarFontSizeChooser(Toolbar toolbar, View view) {

    // setSelectedFontSize with a value outside this list leaves the selection unchanged, because
    // the combo box is not editable. getSelectedFontSize relies on every item being an Integer.
    Integer[] sizes =
      new Integer[] {
      new Integer(2), new Integer(4), new Integer(6), new Integer(8),
      new Integer(10), new Integer(11), new Integer(12), new Integer(14),
      new Integer(16), new Integer(18), new Integer(20) };

    m_toolbarFontSizeComboBox =
        new ToolbarComboBox(sizes, true);
    m_toolbarFontSizeComboBox.setAction(m_fontSize);
    toolbar.add(m_toolbarFontSizeComboBox);
  }

  /**
   * Registers this plugin as a preference store listener, so that if
   * preferences change (in particular, changes to preferences to do with the
   * display of the toolbar), the toolbar can be refreshed.
   * @param store the non-null store to register to
   */
  public void observePreferenceStore(PreferenceStore store) {
    m_observedStores.add(store);
    // Removing before adding keeps this plugin registered only once, even when the same store is
    // observed repeatedly.
    store.removePreferenceStoreListener(this);
    store.addPreferenceStoreListener(this);
  }

  /**
   * Changes the selected item in the fill-color menu to a color aligning with
   * the color provided or, otherwise, alters the color chooser to provide
   * support for that color.
   * @param color the non-null update color.
   */
  public void selectFillColor(Color color) {
    Color currentColor = m_colorChoiceButton.getSelectedColor();    
    Color newColor = m_colorChoiceButton.getClosestColor(color, false);
    
    // Nothing changes when no close color is found or when the closest one is already selected.
    if (newColor != null && !newColor.equals(currentColor)) {
        m_colorChoiceButton.quietlySetSelectedColor(newColor);
    }
  }
  
  /**
   * Provides access to the currently selected fill color in the fill-color
   * button.
   * @return the non-null currently selected color
   */
  public Color getSelectedColor() {
    return m_colorChoiceButton.getSelectedColor();
  }

  /**
   * Provides access to the currently selected font name.
   * @return the non-null currently selected font name
   */
  public String getSelectedFont() {
    return (String) m_toolbarFontNameComboBox.getSelectedItem();
  }
  
  /**
   * Changes the selected item in the font combo box.
   * @param fontName the non-null updated font name.
   */
  public void setSelectedFont(String fontName) {
    // false detaches the font action during the change, so mirroring a selection does not issue a
    // font command.
    m_toolbarFontNameComboBox.setSelectedItem(fontName, false);
  }
  
  /**
   * Provides access to the currently selected font size.
   * @return the non-null currently selected font size
   */
  public int getSelectedFontSize() {
    return ((Integer)m_toolbarFontSizeComboBox.getSelectedItem()).intValue();
  }
  
  /**
   * Changes the selected item in the font size combo box.
   * @param fontSize the non-null updated font size.
   */
  public void setSelectedFontSize(int fontSize) {
    m_toolbarFontSizeComboBox.setSelectedItem(new Integer(fontSize), false);
  }
  
  /**
   * Notification method indicating changes to the preference store.
   * @param event the non-null event object
   */
  public void preferenceStoreChanged(PreferenceStoreEvent event) {
    // Typically, the modeler toolbar is created in the Swing EDT thread.
    // However, this should be prepared, too, if the toolbar is notified
    // on another thread
    if (!SwingUtilities.isEventDispatchThread()) {
      // Off the event thread, listeners are detached and the toolbar refreshed later on the EDT,
      // the only thread that uses the observed store set. The refresh re-checks m_view, since
      // dispose may have cleared it in between.
      SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            cleanupObservedPreferenceStores();
            if (m_view != null) {
              update(m_view.getContext());
            }
          }
        });
    } else {
      // On the EDT the refresh runs at once.
      if (m_view != null) {
        update(m_view.getContext());
      }
    }
  }

  /**
   * Updates the toolbar when the manager selection changes.
   * @param managerSelectionChangedEvent the non-null selection changed event
   */
  public void selectionChanged(ManagerSelectionChangedEvent managerSelectionChangedEvent) {
    managerSelectionChangedEvent.getType();

    Context context = m_view.getContext();
    update(context);
  }

  /**
   * Updates the toolbar when the sub-selection changes for the
   * manager, as it's possible to click on a link label, which specifies the
   * default fill color to use.
   * @param ev the non-null sub-selection changed event.
   */
  public void selectionChanged(SubSelectionChangedEvent ev) {
    Context context = m_view.getContext();
    update(context);
  }

  /**
   * Hook to cleanup any observed preference stores.
   */
  protected void cleanupObservedPreferenceStores() {
    // Each store drops this listener, and the set is cleared after the loop, so iteration is never
    // disturbed.
    for (PreferenceStore s : m_observedStores) {
      s.removePreferenceStoreListener(this);
    }
    m_observedStores.clear();
  }

  /**
   * Disposes the toolbar plugin, removing the plugin as a listener for the
   * depending resources that were observed.
   */
  protected void disposeImpl() {
    // m_view is cleared after the listeners are removed, so any refresh still queued on the event
    // thread sees null and does nothing.
    cleanupObservedPreferenceStores();

    if (m_colorChoiceButton != null) {
      m_colorChoiceButton.dispose();
    }

    if (m_mgrView != null) {
      m_mgrView.removeManagerChangedListener(this);
      m_mgrView = null;
    }

    if (m_mgr != null) {
      SubSelectionManager.getInstance()
                         .removeSubSelectionListener(m_mgr, this);
      m_mgr.removeManagerTreeSelectionListener(this);
      m_mgr = null;
    }

    m_view = null;

    // The base class is disposed last, after this plugin's own listeners are gone.
    super.disposeImpl();
  }

  private void addLayoutToolbarItem(Toolbar toolbar, View view) {
    // Set up the layout actions
    m_layoutActions =
        new Action[] {
          CommonControllerConstants.LAY_OUT_HIERARCHICAL_TB.newLocalAction(view),
          CommonControllerConstants.LAY_OUT_HIERARCHICAL_BT.newLocalAction(view),
          CommonControllerConstants.LAY_OUT_HIERARCHICAL_LR.newLocalAction(view),
          CommonControllerConstants.LAY_OUT_HIERARCHICAL_RL.newLocalAction(view),
          CommonControllerConstants.LAY_OUT_SYMMETRICAL.newLocalAction(view),
          CommonControllerConstants.LAY_OUT_GRID.newLocalAction(view),
          CommonControllerConstants.LAY_OUT_ROW.newLocalAction(view)
        };

    // Each action carries the whole layout array under "ActionMenuActions".
    for (Action a : m_layoutActions) {
      a.putValue("ActionMenuActions", m_layoutActions);
    }

    // The button starts on the bottom-to-top hierarchical layout.
    m_layoutButton = toolbar.addActionMenuButton(m_layoutActions[LAYOUT_BT]);
    m_layoutButton.setMenuActions(m_layoutActions);
  }

  public void setToolbarLayoutMenuAction(int actionID) {
    // Any id not matched below, including the bottom-to-top command itself, falls back to the
    // bottom-to-top action.
    Action action = m_layoutActions[LAYOUT_BT];
    if (actionID == ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB)
      action = m_layoutActions[LAYOUT_TB];
    else if (actionID == ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_LR)
      action = m_layoutActions[LAYOUT_LR];
    else if (actionID == ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_RL)
      action = m_layoutActions[LAYOUT_RL];
    else if (actionID == ControllerConstants.CMD_LAY_OUT_GRID)
      action = m_layoutActions[LAYOUT_GRID];
    else if (actionID == ControllerConstants.CMD_LAY_OUT_ROW)
      action = m_layoutActions[LAYOUT_ROW];
    else if (actionID == ControllerConstants.CMD_LAY_OUT_SYMMETRICAL)
      action = m_layoutActions[LAYOUT_SYMM];
    m_layoutButton.setAction(action);
  }

  /**
   * Manager changed listener, moving the selection listeners to the new
   * manager and refreshing the toolbar.
   * @param mce the non-null event that manager has changed
   */
  public void managerChanged(ManagerChangedEvent mce) {
    IlvManager oldMgr = mce.getOldValue();
    // Listeners move from the old manager to the new one. Either side may be null.
    if (oldMgr != null) {
      SubSelectionManager.getInstance()
                         .removeSubSelectionListener(oldMgr, this);
      oldMgr.removeManagerTreeSelectionListener(this);
    }

    IlvManager newMgr = mce.getNewValue();
    if (newMgr != null) {
      newMgr.addManagerTreeSelectionListener(this);
      SubSelectionManager.getInstance()
                         .addSubSelectionListener(newMgr, this);

    }

    // This tracks the current manager, so disposeImpl detaches from it rather than from the one
    // seen at creation.
    m_mgr = newMgr;

    // Refresh the toolbar based on the new manager:
    if (newMgr != null) {
      if (m_view != null) {
        // Again, ensure this code is executed from the Swing EDT
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              if (m_view != null) {
                update(m_view.getContext());
              }
            }
          });
      }
    }
  }


  /**
   * Inner class combo box that implements the <code>ToolbarItem</code>
   * interface
   */
  private class ToolbarComboBox extends JComboBox implements ToolbarItem {
    public ToolbarComboBox(Object[] items,
                           boolean useSpecialRenderer) {
      super(items);

      // With this Swing property, moving through the popup with the keyboard does not commit, and
      // so does not fire, each item passed over.
      putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);

      Dimension preferred = getPreferredSize();
      // Caps the width at the preferred size, so the toolbar does not stretch the combo box.
      setMaximumSize(preferred);

      // Closes the popup after every action event.
      addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            hidePopup();
          }
        });
    }

    /**
     * Sets the selected item in the JComboBox to the specified object. This
     * will not work if the specified object is not in the data model.
     * Optionally, no action listeners will be notified.
     * @param anObject the list object to select
     * @param notify notifies listeners if true
     */
    void setSelectedItem(Object anObject, boolean notify) {
      if (notify) {
        super.setSelectedItem(anObject);
      }
      else {
        // Detaching the Action only suppresses that Action. Plain ActionListeners, such as the
        // popup closer, still run. The finally block restores the Action even if selection throws.
        Action oldAction = getAction();

        setAction(null);
        try {
          super.setSelectedItem(anObject);
        }
        finally {
          setAction(oldAction);
        }
      }
    }

    /**
     * Sets the selected index in the combo box. This method will not trigger
     * the action to be fired when notify is false.
     */
    void setSelectedIndex(int index, boolean notify) {
      if (notify) {
        super.setSelectedIndex(index);
      }
      else {
        // Same as setSelectedItem: only the bound Action is silenced, and it is restored even on
        // failure.
        Action oldAction = getAction();

        setAction(null);
        try {
          super.setSelectedIndex(index);
        }
        finally {
          setAction(oldAction);
        }
      }
    }
  }
}
