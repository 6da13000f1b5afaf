/*
 * Collects an edge's visual properties into the inherited map under preference keys. The keys for
 * the shape properties are filled by the superclass, and this class adds the link style and link
 * width.
 */
package oracle.modeler.shape.preference;

import oracle.diagram.framework.preference.Preferences;
import oracle.modeler.preference.BasePreferences;

/**
 * Visual properties of an edge to transfer: those of any shape, plus the edge's line style (as
 * its edge type preference) and line width.
 */
public class EdgeVisualPropertyTransferData extends ShapeVisualPropertyTransferData {

  public EdgeVisualPropertyTransferData(EdgeVisualProperty visProp) {
    super(visProp);
    // The link style constants are the edge type preference values: 0 oblique, 1 rectilinear.
    m_map.put(BasePreferences.EDGE_TYPE, Integer.valueOf(visProp.getLinkStyle()));
    // The width is stored as a Float under the common line width key.
    m_map.put(Preferences.LINE_WIDTH, Float.valueOf(visProp.getLinkWidth()));
  }
}
