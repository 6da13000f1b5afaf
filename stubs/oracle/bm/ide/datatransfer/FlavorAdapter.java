/*
 * Stand-in for the host's oracle.bm.ide.datatransfer.FlavorAdapter: holds only the members that oracle.modeler uses.
 * Reads flavors from manifest data: a flavor element's "class" attribute (or its text) is the
 * type; its parameters are the attributes named by the selector chain registered for that type
 * on SelectorHook's manager (for instance domain="..." then type="...").
 */
package oracle.bm.ide.datatransfer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.bm.javatools.datatransfer.Flavor;
import oracle.bm.javatools.datatransfer.FlavorSelector;
import oracle.javatools.data.HashStructure;

public final class FlavorAdapter {
  private FlavorAdapter() {
  }

  public static Flavor getFlavor(HashStructure hs) {
    String type = hs.getString("class");
    if (type == null) {
      type = hs.getString("#text");
    }
    if (type == null) {
      throw new IllegalArgumentException("A flavor needs a class: " + hs);
    }
    Map<String, String> params = new LinkedHashMap<String, String>();
    FlavorSelector selector = SelectorHook.getHook().getFlavorSelectionManager().getSelector(type);
    while (selector != null) {
      String value = hs.getString(selector.getDiscriminator());
      if (value == null) {
        break;
      }
      params.put(selector.getDiscriminator(), value);
      selector = selector.getChildSelector(value);
    }
    return new Flavor(type, params);
  }

  /** The flavors of a list of flavor elements (HashStructures). */
  public static List<Flavor> getFlavors(List list) {
    List<Flavor> flavors = new ArrayList<Flavor>();
    for (Object o : list) {
      flavors.add(getFlavor((HashStructure) o));
    }
    return flavors;
  }
}
