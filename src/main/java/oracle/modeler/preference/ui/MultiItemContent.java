package oracle.modeler.preference.ui;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import oracle.bali.inspector.PropertyInspector;
import oracle.bali.inspector.PropertyModel;
import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.MultiPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceStorePropertyModel;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.modeler.res.DiagramPrefPanelResource;

/**
 * A <tt>PanelContentHandler</tt> that multiplexes multiple
 * <tt>PanelContentHandler</tt> instances into a single <tt>JComponent</tt> view. This
 * implementation wraps a <tt>PropertyInspector</tt> instance as the content. The
 * <tt>PanelContentHandler</tt> instance supplies its container display names and supported
 * preferences.
 */
public class MultiItemContent extends AbstractPanelContentHandler {
  /**
   * _items keeps insertion order for getItemKeys and getSubHandlers; _mappingsByKey is for lookup.
   * A repeated path adds a second list entry, but the map keeps only the last mapping.
   */
  private final List<Mapping> _items = new ArrayList<Mapping>(32);
  private final Map<String, Mapping> _mappingsByKey = new HashMap<String, Mapping>();
  private InspectorPanel _panel = null;
  private PropertyModel _model = null;

  /**
   * Creates a new instance identified by the specified <tt>presentationName</tt>
   * 
   * @param presentationName the presentation name
   */
  public MultiItemContent(String presentationName) {
    super(presentationName);
  }

  /**
   * Adds the specified <tt>PanelContentHandler</tt> under the specified <tt>path</tt>.
   * The <tt>path</tt> is the path from the <tt>PreferenceItem</tt> to the
   * <tt>PanelContentHandler</tt>.
   * 
   * @param path    the path from <tt>PreferenceItem</tt>
   * @param content the <tt>PreferenceItem</tt>'s content
   */
  public void addContent(String path, PanelContentHandler content) {
    Collection<PreferenceDefinition> defs = content.getSupportedPreferences();
    // The definitions are copied into an array at this moment; preferences the content reports
    // later are not included.
    Mapping m = new Mapping(path, defs.toArray(new PreferenceDefinition[defs.size()]), content);
    _items.add(m);
    _mappingsByKey.put(path, m);
  }

  @Override
  public JComponent createUI() throws Exception {
    // One panel is built and returned on every call.
    if (_panel == null)
      _panel = new InspectorPanel(getPresentationName());
    return _panel;
  }

  @Override
  public PanelContentHandler[] getSubHandlers() {
    List<PanelContentHandler> subs = new ArrayList<PanelContentHandler>(_items.size());
    for (Mapping m : _items) {
      subs.add(m.getContent());
    }
    return subs.toArray(new PanelContentHandler[subs.size()]);
  }

  /**
   * Returns the number of items
   * 
   * @return the number of items
   */
  public int getItemCount() {
    return _items.size();
  }

  /**
   * Returns the item keys
   * 
   * @return the item keys
   */
  public String[] getItemKeys() {
    String[] items = new String[_items.size()];
    int index = 0;
    for (Mapping m : _items)
      items[index++] = m.getPath();
    return items;
  }

  /**
   * Returns the mapping associated with the specified <tt>key</tt>
   * 
   * @param key the item key
   * 
   * @return the mapping associated with the specified <tt>key</tt>
   */
  protected Mapping getMapping(String key) {
    return _mappingsByKey.get(key);
  }

  /**
   * Returns the panel content handler associated with the specified <tt>itemKey</tt>
   * 
   * @param itemKey the item key
   * 
   * @return the panel content handler
   */
  public PanelContentHandler getContent(String itemKey) {
    Mapping m = getMapping(itemKey);
    return m != null ? m.getContent() : null;
  }

  /**
   * Returns the supported preferences for the specified <tt>itemKey</tt>
   * 
   * @param itemKey the item key
   */
  public PreferenceDefinition[] getPreferences(String itemKey) {
    Mapping m = getMapping(itemKey);
    return m != null ? m.getPreferenceDefinitions() : null;
  }

  @Override
  public void onActivate() {
    // setStorageContext and createUI must both have run first; otherwise _model or _panel is null.
    // Invalidating makes the model read the store again instead of showing values from an earlier
    // visit.
    _model.invalidateValueData(); // ensure latest values are loaded
    _panel.loadModel(_model);
  }

  @Override
  public void onDeactivate() {
  }

  @Override
  public void setStorageContext(PreferenceStore storage) {
    super.setStorageContext(storage);
    // The storage must be a MultiPreferenceStore, which GroupPanel supplies for this type; any
    // other store throws ClassCastException. The model is rebuilt each time because GroupPanel
    // passes a new store on every entry.
    _model =
      new PreferenceStorePropertyModel(getPresentationName(), ((MultiPreferenceStore)storage).getSupportedPreferences(),
                                          storage);
  }

  /**
   * Immutable record tying an item path to its definitions and its content handler.
   */
  private static class Mapping {
    private final String _path;
    private final PreferenceDefinition[] _defs;
    private final PanelContentHandler _content;

    public Mapping(String path, PreferenceDefinition[] defs, PanelContentHandler content) {
      _path = path;
      _defs = defs;
      _content = content;
    }

    public String getPath() {
      return _path;
    }

    public PreferenceDefinition[] getPreferenceDefinitions() {
      return _defs;
    }

    public PanelContentHandler getContent() {
      return _content;
    }
  }

  private class InspectorPanel extends DefaultTraversablePanel {
    private PropertyInspector _inspector = null;
    private HintLabel _hintLabel = null;
    private final String _name;

    public InspectorPanel(String presentationName) {
      _name = presentationName;
      setName("MultiItemPanel");
      BorderLayout layout = new BorderLayout();
      setLayout(layout);
      _hintLabel = new HintLabel();
      _hintLabel.setName("HintText");
      add(_hintLabel, BorderLayout.NORTH);
      try {
        ResourcePicker rp = new ResourcePicker(DiagramPrefPanelResource.getBundle());
        rp.start(this);
      } catch (Exception ex) {
        ex.printStackTrace();
        // A missing resource bundle makes construction fail.
        throw new IllegalStateException("Cannot find resource for " + "oracle.modeler.res.DiagramPrefPanelResource");
      }
      _inspector = new PropertyInspector();
      // No action toolbar; properties are grouped by category and sorted alphabetically within
      // each group.
      _inspector.setActionToolBar(null);
      _inspector.setAlphabetizeGroupProperties(true);
      _inspector.setCategorized(true);
      add(_inspector, BorderLayout.CENTER);
      validate();
    }

    protected void loadModel(PropertyModel model) {
      _inspector.setUnderlyingPropertyModel(model);
    }
  }
}
