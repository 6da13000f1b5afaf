/*
 * Turns a PreferenceGroup's items into the ordered handler map that GroupPanel shows in its combo.
 * Items are sorted, then each visible, non-import item with a content meta class gets a handler
 * built by reflection and stored under its path. Node and edge handlers are also collected into
 * two aggregate MultiItemContent handlers, which join the map together when the first node or edge
 * arrives. An aggregate left with no items is removed at the end.
 */
package oracle.modeler.preference.ui;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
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
 * Subclass of <tt>GroupPanel</tt> that builds its set of <tt>PanelContentHandler</tt>
 * instances based on contributions to a specified <tt>PreferenceGroup</tt>.
 * 
 */
public class PreferenceGroupPanel extends GroupPanel {
  /**
   * Signature of the single-String constructor that handlers may declare to receive their display
   * name.
   */
  private static final Class[] HANDLER_ARG_TYPES = { String.class };
  /**
   * GroupPanel builds stores for MultiItemContent handlers from their item keys, so these keys
   * only identify the aggregate entries.
   */
  private static final String ALL_NODES_KEY = "__ALL_NODES__";
  private static final String ALL_EDGES_KEY = "__ALL_EDGES__";
  private static final PreferenceItemComparator ITEM_COMPARATOR = new PreferenceItemComparator();

  /**
   * Creates an instance of this type based on the specified groups <tt>PreferenceItem</tt>
   * instances.
   * 
   * @param group a <tt>PreferenceGroup</tt> instance. Must be non-null.
   * 
   * @throws NullPointerException if <tt>group</tt> is null
   */
  public PreferenceGroupPanel(PreferenceGroup group) {
    // A null group fails with NullPointerException inside createContentHandlers, before the help
    // topic is read.
    super(createContentHandlers(group));
    String topic = group.getHelpTopic();
    if (topic != null && !"".equals(topic))
      setHelpID(topic);
  }

  private static Map<String, PanelContentHandler> createContentHandlers(PreferenceGroup group) {
    List<PreferenceItem> items = group.getItems();
    int size = items.size();
    List<PreferenceItem> sortedItems = new ArrayList<PreferenceItem>(size);
    // sort by presentation name
    sortedItems.addAll(items);
    Collections.sort(sortedItems, ITEM_COMPARATOR);
    MetaClass mc;
    Class clazz;
    Constructor c;
    PanelContentHandler handler;
    // Sized so the expected entries fit without rehashing, e.g. 6 items give capacity 8.
    Map<String, PanelContentHandler> map = new LinkedHashMap<String, PanelContentHandler>((int)(size / 0.75F));
    ResourceBundle rb = DiagramPrefPanelResource.getBundle();
    MultiItemContent nodes = new MultiItemContent(rb.getString("AllNodes.text"));
    MultiItemContent edges = new MultiItemContent(rb.getString("AllEdges.text"));
    Object[] args = new Object[1];
    boolean multiAdded = false;
    String diagramItemName = DiagramPrefPanelResource.getBundle().getString("Diagram.text");
    for (PreferenceItem pi : sortedItems) {
      if (pi.isVisible() && !PreferenceItem.Type.IMPORT.equals(pi.getType())) {
        mc = pi.getContentMetaClass();
        if (mc != null) {
          try {
            clazz = mc.toClass();
            c = null;
            try {
              // Throws NoSuchMethodException when no public String constructor exists, which falls
              // back to the no-arg constructor.
              c = clazz.getConstructor(HANDLER_ARG_TYPES);
              // Every DIAGRAM item gets the same localized name rather than its own.
              if (pi.getType() == PreferenceItem.Type.DIAGRAM) {
                args[0] = diagramItemName;
              } else {
                args[0] = pi.getName();
              }
              handler = (PanelContentHandler)c.newInstance(args);
            } catch (NoSuchMethodException nsmex) {
              // created with default no args constructor
              handler = (PanelContentHandler)mc.newInstance();
            }
            switch (pi.getType()) {
            case NODE:
              nodes.addContent(pi.getPath(), handler);
              // Both aggregates are inserted at once, so they sit side by side just ahead of the
              // first node or edge item's own entry.
              if (!multiAdded) {
                map.put(ALL_NODES_KEY, nodes);
                map.put(ALL_EDGES_KEY, edges);
                multiAdded = true;
              }
              break;
            case EDGE:
              edges.addContent(pi.getPath(), handler);
              if (!multiAdded) {
                map.put(ALL_NODES_KEY, nodes);
                map.put(ALL_EDGES_KEY, edges);
                multiAdded = true;
              }
              break;
            default:
              break;
            }
            // Node and edge handlers also get their own entry, so they appear both alone and
            // inside an aggregate; a repeated path replaces the handler but keeps its first
            // position.
            map.put(pi.getPath(), handler);
          } catch (Exception ex) {
            // A failure loading or constructing one item's handler skips only that item.
            ex.printStackTrace();
          }
        }
      }
    }
    // Needed because both aggregates are added together even when only one kind of item exists.
    if (nodes.getItemCount() == 0)
      map.remove(ALL_NODES_KEY);
    if (edges.getItemCount() == 0)
      map.remove(ALL_EDGES_KEY);
    return map;
  }
}
