/*
 * Reads sub-drop-handler declarations from the modeler configuration and turns each valid one into
 * an immutable registration record. getRegistrations walks the "subDropHandler" triggers, which
 * are grouped by component. It skips entries that have no id or that mix more than one kind of
 * matching element (flavors, node suffixes, node class names). It builds the text-valued sets
 * through buildSetFromHSElements. Each record exposes read-only views of those sets, a tech-key
 * check, and a lookup of TechIds through the technology registry.
 */
package oracle.modeler.dnd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.bm.ide.datatransfer.FlavorAdapter;
import oracle.bm.javatools.datatransfer.Flavor;
import oracle.ide.ExtensionRegistry;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.javatools.data.HashStructure;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;

public class DnDSubDropHandlerRegistration {
    private final String _id;
    private final String _componentId;
    private String _description;
    private String _name;
    private boolean _supportsProgressDrop;
    private final Set<String> _techKeys;
    private final List<Flavor> _flavors;
    private final Set<String> _suffixes;
    private final Set<String> _nodeClassNames;

    /**
     * Collects the trimmed "#text" of every child element with the given name. Missing or blank
     * text is dropped and duplicates collapse, so the result may be empty but is never null. For
     * example, elements " a ", "a" and "" yield {"a"}. Each listed element is cast to
     * HashStructure.
     */
    private static Set<String> buildSetFromHSElements(HashStructure hs, String element){
      Set<String> set = new HashSet<String>();
      List elements = hs.getAsList(element);
      if (elements != null && elements.size() > 0) {
          for (Object o : elements) {
              HashStructure elementHS = (HashStructure)o;
              String text = elementHS.getString("#text");
              if (text != null) {
                  String s = text.trim();
                  if (!s.isEmpty()) {
                      set.add(s);
                  }
              }
          }
      }
      return set;
    }

    /**
     * Each registration keeps the component key it was found under. An entry without an id is
     * logged as severe and skipped, so one bad entry does not stop the scan of the others.
     */
    public static Collection<DnDSubDropHandlerRegistration> getRegistrations(ModelerConfig config) {
      ConfigManager cm = (ConfigManager)config.getRootConfig();

      Collection<DnDSubDropHandlerRegistration> subDropHandlers = new ArrayList<DnDSubDropHandlerRegistration>();

      Map<String, List<HashStructure>> components = cm.getTriggersByComponent("subDropHandler");

      for (Map.Entry<String, List<HashStructure>> componentEntry :  components.entrySet()){
        String componentId = componentEntry.getKey();
        List<HashStructure> subDropHandlerHSs = componentEntry.getValue();

        for (HashStructure hs : subDropHandlerHSs) {
          String id = hs.getString("id");

          if (id == null || id.isEmpty()) {
              ExtensionRegistry.getExtensionRegistry().getLogger().
                      log(Level.SEVERE, "SubDrophandler's id not specified in component " + componentId);
              continue;
          }

          String name = hs.getString("name");
          String description = hs.getString("description");

          // Only the first "progress" element is read. Missing or blank text leaves the flag
          // false, and Boolean.parseBoolean turns any text other than "true" (in any case) into
          // false.
          List progressHS = hs.getAsList("progress");
          boolean progress = false;
          if (progressHS != null && progressHS.size() > 0) {
              String booleanValue = ((HashStructure)progressHS.get(0)).getString("#text");
              if (booleanValue != null && !booleanValue.isEmpty()) {
                  progress = Boolean.parseBoolean(booleanValue);
              }
          }

          Set<String> techKeys = buildSetFromHSElements(hs, "techKey");
          // Flavor elements stay raw here and are converted below only when flavors are the sole
          // kind configured.
          List flavorList = hs.getAsList("flavor");

          Set<String> suffixes = buildSetFromHSElements(hs, "nodeSuffix");
          Set<String> nodeClassNames = buildSetFromHSElements(hs, "nodeClassName");

          List<Flavor> flavors = new ArrayList<Flavor>();

          // Set when more than one kind of element (flavors, node suffixes, node class names)
          // has been configured
          boolean multipleTags = false;
          // Worked cases: flavors alone are converted and accepted. Suffixes alone, or class names
          // alone, are accepted with an empty flavor list. Suffixes together with class names are
          // rejected. Flavors together with either suffixes or class names are rejected. An entry
          // with none of the three is accepted with all three collections empty.
          if (flavorList == null || flavorList.isEmpty()) {
              if (!suffixes.isEmpty() && !nodeClassNames.isEmpty()) {
                  multipleTags = true;
              }
          }
          else {
              if (!suffixes.isEmpty() || !nodeClassNames.isEmpty()) {
                  multipleTags = true;
              } else {
                  for (Object flavorObject : flavorList) {
                      HashStructure flavorHS = (HashStructure)flavorObject;
                      Flavor flavor = FlavorAdapter.getFlavor(flavorHS);
                      flavors.add(flavor);
                  }
              }
          }

          // Rejected entries are logged and skipped, so they produce no registration.
          if (multipleTags) {
              ExtensionRegistry.getExtensionRegistry().getLogger().
                  log(Level.SEVERE,
                      "SubDrophandler can specify only type of element among flavor, suffixes and node class names" +
                       componentId);
              continue;
          }

          // Name and description go in exactly as read. The constructor throws
          // IllegalArgumentException when either is null, so an entry missing them ends
          // getRegistrations with that exception instead of being skipped.
          DnDSubDropHandlerRegistration sdh = new DnDSubDropHandlerRegistration(componentId, id, name, description,
                                                                                progress, techKeys,
                                                                                suffixes, nodeClassNames, flavors);
          subDropHandlers.add(sdh);
        }
      }
      return subDropHandlers;
    }

    /**
     * Requires non-null componentId, id, techKeys, name and description. The collections are
     * stored behind unmodifiable wrappers, so the getters hand out read-only views of the sets and
     * list built in getRegistrations.
     */
    private DnDSubDropHandlerRegistration(String componentId, String id, String name, String description,
                                          boolean supportsProgressDrop,
                                          Set<String> techKeys,
                                          Set<String> suffixes, Set<String> nodeClassNames,
                                          List<Flavor> flavors) {
      if (componentId == null || id == null || techKeys == null) {
          throw new IllegalArgumentException("Component id or techKeys  is null");
      }
      if (name == null) {
          throw new IllegalArgumentException("name is null");
      }
      if (description == null) {
          throw new IllegalArgumentException("description is null");
      }
      _componentId = componentId;
      _id = id;
      _name = name;
      _description = description;
      _supportsProgressDrop = supportsProgressDrop;
      _techKeys = Collections.unmodifiableSet(techKeys);
      _flavors = Collections.unmodifiableList(flavors);
      _suffixes = Collections.unmodifiableSet(suffixes);
      _nodeClassNames = Collections.unmodifiableSet(nodeClassNames);
    }

    public boolean isTechKeySupported(String techKey) {
      // if no tech keys are configured, then every tech key is supported (i.e, returns true)
        if (_techKeys.isEmpty()){
          return true;
        }
        // Otherwise the match is an exact string comparison against the trimmed configured keys.
        return _techKeys.contains(techKey);
    }

    public List<Flavor> getFlavors() {
        return _flavors;
    }

    public final Set<String> getNodeSuffixes() {
        return _suffixes;
    }

    public final Set<String> getNodeClassNames() {
        return _nodeClassNames;
    }

    /**
     * Resolves each configured key through TechnologyRegistry. Unknown keys are logged and left
     * out, so the array can be shorter than the key set. With no keys configured the array is
     * empty, whereas isTechKeySupported treats that case as matching everything.
     */
    public final TechId[] getTechIds() {
        Collection<TechId> techIds = new ArrayList<TechId>(5);
        TechnologyRegistry techRegistry = TechnologyRegistry.getInstance();

        for (String key : _techKeys) {
            TechId techId = techRegistry.getTechId(key);
            
            if(techId != null){
              techIds.add(techId);
            }
            else{
                ExtensionRegistry.getExtensionRegistry().getLogger().
                    log(Level.SEVERE, "Cannot retrieve Tech ID for key " + key);
            }
        }
        
        return techIds.toArray(new TechId[techIds.size()]);
    }

    public final String getId() {
        return _id;
    }

    public final String getComponentId() {
        return _componentId;
    }

    public final String getDescription() {
        return _description;
    }

    public final String getName() {
        return _name;
    }

    public final boolean isProgressDropSupported(){
      return _supportsProgressDrop;
    }
}
