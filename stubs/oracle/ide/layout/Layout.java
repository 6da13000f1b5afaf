/*
 * Stand-in for the host's oracle.ide.layout.Layout: holds only the members that oracle.modeler uses.
 * A window layout's named string properties.
 */
package oracle.ide.layout;

import java.util.LinkedHashMap;
import java.util.Map;

public class Layout {
  private final Map<String, String> properties = new LinkedHashMap<String, String>();

  public void setProperty(String name, String value) { properties.put(name, value); }

  public String getProperty(String name, String defaultValue) {
    String v = properties.get(name);
    return v != null ? v : defaultValue;
  }
}
