/*
 * Stand-in for the host's oracle.ide.palette2.PaletteItem: holds only the members that oracle.modeler uses.
 * A palette entry: an id, a label and named data strings.
 */
package oracle.ide.palette2;

import java.util.LinkedHashMap;
import java.util.Map;

public class PaletteItem {
  private final String itemId;
  private final String label;
  private final Map<String, Object> data = new LinkedHashMap<String, Object>();

  public PaletteItem(String itemId, String label) {
    this.itemId = itemId;
    this.label = label;
  }

  public String getItemId() { return itemId; }

  public String getLabel() { return label; }

  public Object getData(String key) { return data.get(key); }

  public void setData(String key, Object value) { data.put(key, value); }
}
