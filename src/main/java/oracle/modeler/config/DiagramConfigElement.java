/*
 * Wraps a diagram entry of a configuration structure and exposes its id, its suffix, and its
 * extends, contains and contentSetKey children. It also works out which content set key the
 * diagram uses. The key comes from the diagram's own first contentSetKey child. Failing that, it
 * comes from the diagrams it extends, which are looked up by id in a map the caller supplies and
 * searched level by level. Failing that, a fixed default is used.
 */
package oracle.modeler.config;

import java.util.Map;

import oracle.javatools.data.HashStructure;

/**
 * Diagram configuration element 
 */
public class DiagramConfigElement extends ConfigElement {

  public static final String DIAGRAM_TAG             = "diagram";
  /**
   * Child tag names handed to the superclass; the three child getters below read these same tags.
   */
  public static final String[] DIAGRAM_CHILDREN_TAGS = new String[] { "extends", "contains", "contentSetKey" };

  public DiagramConfigElement(HashStructure hs) {
    super(hs, DIAGRAM_CHILDREN_TAGS);
  }

  /**
   * Unlike the other attribute getters, a missing id is an error rather than a null result.
   */
  public final String getId() {
    String id = m_hs.getString("id");
    if (id == null) {
      throw new IllegalStateException("id attribute not specified");
    }
    return id;
  }

  public String getSuffix() {
    return m_hs.getString("suffix");
  }

  public ConfigElement[] getExtends() {
    // The array is sized from the child count, so it holds every child with this tag.
    int n = getChildrenCount("extends");
    return getChildren("extends", new ConfigElement[n]);
  }

  public ConfigElement[] getContains() {
    int n = getChildrenCount("contains");
    return getChildren("contains", new ConfigElement[n]);
  }

  public ConfigElement[] getContentSetKey() {
    int n = getChildrenCount("contentSetKey");
    return getChildren("contentSetKey", new ConfigElement[n]);
  }


  /**
   * Only the first contentSetKey child is read, and one present with empty text throws instead of
   * falling through to the parents. Example: A has no key, A extends B, B has no key, B extends C,
   * and C's key is k; the search finds nothing on B, then descends through B's extends and returns
   * k.
   */
  public String resolveDiagramContentSet(Map<String, DiagramConfigElement> diagrams) {
    String key = "";
    ConfigElement[] contentSetElements = getContentSetKey();

    if (contentSetElements != null && contentSetElements.length > 0) {
      key = contentSetElements[0].getText();
      if (key == null || key.isEmpty()) {
        throw new RuntimeException("Diagram Content Set key not specified");
      }
    }

    if (key == null || key.isEmpty()) {
      ConfigElement[] extendedDiagrams = getExtends();
      if (extendedDiagrams != null) {
        key = resolveDiagramContentSet(extendedDiagrams, diagrams);
      }
    }

    if (key == null || key.isEmpty()) {
      // Used when neither this diagram nor any ancestor names a key, so the result is never empty.
      key = "oracle.bm.commonIde.data.project.ModelerProjectSettings/modelersContentSet";
    }

    return key;
  }

  /**
   * Searches breadth-first: every listed parent is checked for its own key before any grandparent,
   * so the nearest ancestor wins. Returns an empty string when no ancestor has a key. A parent
   * whose key element has empty text throws.
   */
  private static String resolveDiagramContentSet(ConfigElement[] diagramConfigElements,
    Map<String, DiagramConfigElement> diagrams) {

    for (ConfigElement ce : diagramConfigElements) {

      // The text of each extends child is taken as a diagram id and looked up in the map.
      String extendedDiagramId = ce.getText();
      DiagramConfigElement dcelement = diagrams.get(extendedDiagramId);

      ConfigElement[] contentSets = dcelement.getContentSetKey();
      if (contentSets != null && contentSets.length > 0) {
        final String key = contentSets[0].getText();

        if (key != null && !key.isEmpty()) {
          return key;
        }
        throw new RuntimeException("Diagram Content Set key not specified");
      }
    }

    // Each listed parent's extends are searched further in order, until one of them yields a key.
    for (ConfigElement ce : diagramConfigElements) {

      String extendedDiagramId = ce.getText();
      DiagramConfigElement dcelement = diagrams.get(extendedDiagramId);
      ConfigElement[] extendedDiagrams = dcelement.getExtends();
      String key = resolveDiagramContentSet(extendedDiagrams, diagrams);
      if (!key.isEmpty()) {
        return key;
      }
    }

    return "";
  }

}
