package oracle.modeler.preference.ui;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.ide.util.MetaClass;

import oracle.modeler.preference.PreferenceGroup;
import oracle.modeler.preference.PreferenceItem;
import oracle.modeler.res.DiagramPrefPanelResource;

/**
 * A <tt>GroupPanel</tt> designed solely for root preference items containing properties exposed to the
 * "Diagram" folder. The intent for this panel is to contain global diagram properties that are not node or edge
 * specific.
 *
 */
public class RootPreferenceGroupPanel extends GroupPanel {
  private static final Class[] HANDLER_ARG_TYPES = { String.class };
  private static final String ALL_DIAGRAMS_KEY = "__ALL_DIAGRAMS__";
  private static final PreferenceItemComparator ITEM_COMPARATOR = new PreferenceItemComparator();

  /**
   * Creates an instance of this type based on the diagram <tt>PreferenceItem</tt>
   * instances of the specified groups.
   *
   * @param group a collection of <tt>PreferenceGroup</tt> instances. Must be non-null.
   *
   * @throws NullPointerException if <tt>group</tt> is null
   */
  public RootPreferenceGroupPanel(Collection<PreferenceGroup> group) {
    super(createContentHandlers(group));
    // The same help id is used whatever groups are passed.
    setHelpID("f1_mdgpreferencesdiagrammain_html");
  }

  private static Map<String, PanelContentHandler> createContentHandlers(Collection<PreferenceGroup> groups) {
    List<PreferenceItem> items = new ArrayList<PreferenceItem>(32);

    for (PreferenceGroup pg : groups) {
      // Only each group's diagram item contributes; groups without one add nothing.
      PreferenceItem pi = pg.getDiagramItem();
      if (pi != null) {
        items.add(pi); // use 'diagram' items
      }
    }
    // sort by presentation name
    Collections.sort(items, ITEM_COMPARATOR);
    MetaClass mc;
    Class clazz;
    Constructor c;
    PanelContentHandler handler;
    ResourceBundle rb = DiagramPrefPanelResource.getBundle();
    MultiItemContent diagrams = new MultiItemContent(rb.getString("AllDiagrams.text"));
    Map<String, PanelContentHandler> map = new LinkedHashMap<String, PanelContentHandler>((int)(items.size() / 0.75F));
    // this map will only ever have a single entry; the GroupPanel requires a map.
    map.put(ALL_DIAGRAMS_KEY, diagrams);
    Object[] args = new Object[1];
    for (PreferenceItem di : items) {
      mc = di.getContentMetaClass();
      if (mc != null) {
        try {
          clazz = mc.toClass();
          c = null;
          try {
            // Unlike PreferenceGroupPanel, the handler always receives the item's own name.
            c = clazz.getConstructor(HANDLER_ARG_TYPES);
            args[0] = di.getName();
            handler = (PanelContentHandler)c.newInstance(args);
          } catch (NoSuchMethodException nsmex) {
            // created with default no args constructor
            handler = (PanelContentHandler)mc.newInstance();
          }
          // Handlers are reachable only through the combined entry; none is added to the map by
          // itself.
          diagrams.addContent(di.getPath(), handler);
        } catch (Exception ex) {
          // An item whose handler cannot be built is skipped; the others still load.
          ex.printStackTrace();
        }
      }
    }
    return map;
  }
}
