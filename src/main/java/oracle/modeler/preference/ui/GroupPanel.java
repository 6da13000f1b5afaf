package oracle.modeler.preference.ui;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.diagram.framework.preference.MultiPreferenceStore;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceStoreHashStructureAdapter;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.util.ResourcePicker;
import oracle.modeler.preference.ModelerPreferences;
import oracle.modeler.res.DiagramPrefPanelResource;

/**
 * Implementation of a traversable panel. When activated a combo is displayed to select between the various
 * <tt>PanelContentHandler</tt>s. The selected panel will then be displayed. Contents are loaded based on data
 * provided by the <tt>TraversableContext</tt> instance passed in <tt>onEntry</tt>.
 * <p>
 * On entry the data context is loaded into a <tt>HashStructure</tt> instance. This is then copied to the
 * specific preference stores for each <tt>PanelContentHandler</tt> instance provided. After initialization is
 * complete the data is persisted back onto the <tt>TraversableContext</tt> instance on exit. This can be
 * overriden by subclasses.
 */
public class GroupPanel extends DefaultTraversablePanel {
  /**
   * Parallel to m_settingsKeys: m_handlers[i] is stored under m_settingsKeys[i], and index i is
   * also the combo index and the card name.
   */
  private final PanelContentHandler[] m_handlers;
  private final String[] m_settingsKeys;
  private JComponent[] m_contentPanels = null;
  private String[] m_cardNames = null;
  private JLabel m_elementComboLabel;
  private JComboBox m_elementCombo;
  private JPanel m_contentPanel;
  private HashStructure _data = null;
  /**
   * -1 means no content panel is active, so there is nothing to deactivate.
   */
  private int m_lastSelectedIndex = -1;
  /**
   * Detached whenever the panel changes the combo itself, so only user choices switch panels.
   */
  private final ItemListener m_listener = new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e) {
        processStateChange(e);
      }
    };

  /**
   * Creates a panel that is backed by ModelerPreferences and supports one set of settings.
   * 
   * @param settingsKey
   * @param handler
   */

  public GroupPanel(String settingsKey, PanelContentHandler handler) {
    // A single-entry map; its iteration order does not matter.
    this(toMap(settingsKey, handler));
  }

  /**
   * Creates a panel that is backed by ModelerPreferences and supports multiple settings.
   * 
   * @param handlers
   */
  public GroupPanel(Map<String, PanelContentHandler> handlers) {
    m_handlers = new PanelContentHandler[handlers.size()];
    m_settingsKeys = new String[handlers.size()];
    int index = 0;
    // Combo order follows the map's iteration order, so callers pass a LinkedHashMap to control
    // it.
    for (Iterator<String> i = handlers.keySet().iterator(); i.hasNext();) {
      String key = i.next();
      m_settingsKeys[index] = key;
      m_handlers[index] = handlers.get(key);
      index++;
    }
    setName("GroupPanel");
    // Runs inside the constructor, so an override of initialize runs before any subclass field
    // initializers.
    initialize();
  }

  /**
   * Initializes <tt>data</tt> from <tt>propertyStorage</tt>. This implementation copies the
   * preferences of this group to <tt>HashStructure</tt> and then initializes them using their default
   * values.
   * <p>
   * Subclasses can override this method to provide their own initialization.
   * 
   * @param propertyStorage the property storage from which to copy
   */
  protected void onEntryInitializeData(PropertyStorage propertyStorage, HashStructure data) {
    ModelerPreferences.getPreferences(propertyStorage).copyTo(data);
    ModelerPreferences.initWithPreferenceDefaults(data);
  }

  @Override
  public void onEntry(TraversableContext tc) {
    super.onEntry(tc);
    PreferenceStore ps;
    // copy preferences into encoded hash structure
    _data = HashStructure.newInstance();
    // _data is rebuilt on every entry, so each visit starts from the storage context rather than
    // from the previous visit's edits.
    onEntryInitializeData(tc.getPropertyStorage(), _data);
    // now copy predicate preferences from given storage context
    for (int i = 0; i < m_handlers.length; i++) {
      PanelContentHandler handler = m_handlers[i];
      // A MultiItemContent gets one store per item key combined into a MultiPreferenceStore; every
      // other handler gets the structure under its own settings key.
      ps = handler instanceof MultiItemContent ? getMultiItemPreferenceStore(_data,
                                                                             (MultiItemContent)handler) : getPreferenceStore(_data,
                                                                                                                             m_settingsKeys[i]);
      // use the storage context to initialize widgets
      handler.setStorageContext(ps);
    }
    // Must come off before addItem, because adding the first item to an empty combo selects it and
    // would fire SELECTED before the panel is ready.
    m_elementCombo.removeItemListener(m_listener);
    // initialize the combo box
    int initialSelection = m_handlers.length > 0 ? 0 : -1;
    for (int i = 0; i < m_handlers.length; i++)
      m_elementCombo.addItem(m_handlers[i].getPresentationName());
    m_lastSelectedIndex = -1;
    m_elementCombo.setSelectedIndex(initialSelection);
    // With zero or one handler there is nothing to choose, but the single name is still shown.
    if (m_handlers.length < 2)
      m_elementCombo.setEnabled(false);
    m_lastSelectedIndex = initialSelection;
    // load the content panels
    if (initialSelection != -1)
      activatePanel(initialSelection);
    m_elementCombo.addItemListener(m_listener);
  }

  /**
   * Order matters: the active handler is deactivated first so it writes its widget state into
   * _data, and only then is _data persisted. onEntry must have run first, otherwise _data is null.
   */
  public void onExit(TraversableContext tc) {
    m_elementCombo.removeItemListener(m_listener);
    if (m_lastSelectedIndex != -1) {
      deactivatePanel(m_lastSelectedIndex);
      m_lastSelectedIndex = -1;
    }
    onExitPersistData(tc.getPropertyStorage(), _data);
    // Cleared with the listener already detached, so no DESELECTED event fires, and the next
    // onEntry does not add duplicate items.
    m_elementCombo.removeAllItems();
  }

  /**
   * Persists the contents of <tt>data</tt> to <tt>propertyStorage</tt>. This implementation
   * simply copies the contents of <tt>data</tt> to the preferences of this group. Subclasses
   * can override this method to provide other types of persistence.
   * 
   * @param propertyStorage the property storage in which the data will be persisted
   * @param data            the hash structure containing panel data
   */
  protected void onExitPersistData(PropertyStorage propertyStorage, HashStructure data) {
    data.copyTo(ModelerPreferences.getPreferences(propertyStorage));
  }

  /**
   * Initializes this panel
   */
  protected void initialize() {
    createComponents();
    // Content panels are created lazily on first activation; card names are the index as text,
    // e.g. handler 2 uses card "2".
    m_contentPanels = new JComponent[m_handlers.length];
    m_cardNames = new String[m_handlers.length];
    for (int i = 0; i < m_handlers.length; i++)
      m_cardNames[i] = new Integer(i).toString();
    layoutComponents();
    localizeComponentsMethod();
  }

  private void activatePanel(int i) {
    PanelContentHandler handler = m_handlers[i];
    // If createUI throws, the slot stays null and creation is tried again on the next activation;
    // onActivate still runs.
    if (m_contentPanels[i] == null) {
      try {
        m_contentPanels[i] = handler.createUI();
        m_contentPanel.add(m_contentPanels[i], m_cardNames[i]);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    handler.onActivate();
    CardLayout layout = (CardLayout)m_contentPanel.getLayout();
    layout.show(m_contentPanel, m_cardNames[i]);
    m_lastSelectedIndex = i;
  }

  private void deactivatePanel(int i) {
    PanelContentHandler handler = m_handlers[i];
    handler.onDeactivate();
  }

  /**
   * JComboBox fires DESELECTED for the old item before SELECTED for the new one, so the old
   * handler stores its state before the new one loads.
   */
  private void processStateChange(ItemEvent e) {
    switch (e.getStateChange()) {
      case ItemEvent.SELECTED:
        // activatePanel records this index, so the next DESELECTED deactivates the right handler.
        activatePanel(m_elementCombo.getSelectedIndex());
        break;
      case ItemEvent.DESELECTED:
        if (m_lastSelectedIndex != -1) {
          deactivatePanel(m_lastSelectedIndex);
        }
        break;
      default:
        break;
    }
  }

  private void createComponents() {
    m_elementComboLabel = new javax.swing.JLabel();
    m_elementComboLabel.setName("ElementComboLabel");
    m_elementCombo = new JComboBox();
    m_elementCombo.setName("ElementCombo");
    m_elementComboLabel.setLabelFor(m_elementCombo);
    m_contentPanel = new JPanel(new CardLayout());
  }

  private void layoutComponents() {
    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.pushPanel();
    builder.add(m_elementComboLabel, i, 1, false, false);
    builder.add(m_elementCombo, i, 1, false, true);
    builder.addHGap();
    builder.nl();
    builder.popPanel();
    builder.nl();
    builder.addVGap();
    builder.nl();
    builder.pushPanel();
    // The content area spans three columns and fills in both directions.
    builder.add(m_contentPanel, i, 3, true, true, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH);
    builder.nl();
    builder.popPanel();
    builder.nl();
    builder.addToPanel(this);
  }

  private void localizeComponentsMethod() {
    try {
      ResourcePicker rp = new ResourcePicker(DiagramPrefPanelResource.getBundle());
      rp.start(this);
    } catch (Exception ex) {
      ex.printStackTrace();
      // Construction fails outright when the resource bundle is missing.
      throw new IllegalStateException("Cannot find resource for " + "oracle.modeler.res.DiagramPrefPanelResource");
    }
  }

  private PreferenceStore getPreferenceStore(HashStructure hs, String settingsKey) {
    // The store wraps the child structure named by the key inside the panel's data.
    HashStructure data = hs.getHashStructure(settingsKey);
    return new PreferenceStoreHashStructureAdapter(data);
  }

  private PreferenceStore getMultiItemPreferenceStore(HashStructure hs, MultiItemContent multi) {
    MultiPreferenceStore mps = new MultiPreferenceStore();
    String[] keys = multi.getItemKeys();
    // Item keys are the paths given to addContent; each key's store is paired with that item's
    // preference definitions.
    for (String key : keys) {
      PreferenceStore ps = getPreferenceStore(hs, key);
      mps.addPreferenceStore(ps, multi.getPreferences(key));
    }
    return mps;
  }

  private static Map<String, PanelContentHandler> toMap(String settingsKey, PanelContentHandler handler) {
    Map<String, PanelContentHandler> map = new HashMap<String, PanelContentHandler>();
    map.put(settingsKey, handler);
    return map;
  }
}
