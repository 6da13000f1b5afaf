/*
 * Stand-in for the host's oracle.ide.model.TechnologyRegistry: holds only the members that oracle.modeler uses.
 * Technologies are registered by key, each with the ids of the extensions that belong to its group
 * (the host's start registers them; register may be called by whoever reads the manifests).
 */
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TechnologyRegistry {
  private static final TechnologyRegistry INSTANCE = new TechnologyRegistry();

  private final Map<String, TechId> techIds = new LinkedHashMap<String, TechId>();
  private final Map<String, Set<String>> members = new LinkedHashMap<String, Set<String>>();

  private TechnologyRegistry() {
  }

  public static TechnologyRegistry getInstance() { return INSTANCE; }

  /** Registers (or extends) the technology of the given key with member extension ids. */
  public synchronized TechId register(String key, String... memberExtensionIds) {
    TechId id = techIds.get(key);
    if (id == null) {
      id = new TechId(key);
      techIds.put(key, id);
      members.put(key, new LinkedHashSet<String>());
    }
    members.get(key).addAll(Arrays.asList(memberExtensionIds));
    return id;
  }

  /** The TechId registered for the key, or null. */
  public synchronized TechId getTechId(String key) { return techIds.get(key); }

  /** Keys of the technologies whose group has any of the given extensions as a member. */
  public synchronized Collection<String> getTechnologiesOfGroupByMemberExtension(Collection<String> extensionIds) {
    List<String> keys = new ArrayList<String>();
    for (Map.Entry<String, Set<String>> e : members.entrySet()) {
      for (String id : extensionIds) {
        if (e.getValue().contains(id)) {
          keys.add(e.getKey());
          break;
        }
      }
    }
    return keys;
  }
}
