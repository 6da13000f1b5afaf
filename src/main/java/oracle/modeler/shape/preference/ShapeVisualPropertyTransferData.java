package oracle.modeler.shape.preference;

import java.awt.Font;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.VisualProperty;

/**
 * Simple class to transfer visual properties.
 */
public class ShapeVisualPropertyTransferData {

  protected final Map<PreferenceDefinition, Object> m_map = 
                                                      new HashMap<PreferenceDefinition, Object>();

  public ShapeVisualPropertyTransferData(VisualProperty visProp) {
    // Values are stored as returned and may be null, which HashMap allows.
    m_map.put(Preferences.FILL_COLOR, visProp.getShapeFillColor());
    m_map.put(Preferences.LINE_COLOR, visProp.getShapeLineColor());
    m_map.put(Preferences.FONT_COLOR, visProp.getShapeFontColor());
    
    Font font = visProp.getShapeFont();
    // A null font leaves FONT absent, not mapped to null.
    if (font != null) {
      // The font is rebuilt from name, style and integer size, which gives a separate Font.
      // Attributes beyond those three, and fractional sizes, are not carried over.
      font = new Font(font.getName(), font.getStyle(), font.getSize());
      m_map.put(Preferences.FONT, font);
    }
    
    if (visProp instanceof ExtendedVisualProperty) {
      ExtendedVisualProperty evp = (ExtendedVisualProperty) visProp;
      PreferenceDefinition[] defs = evp.getExtendedVisualPropertyDefinitions();
      // Extended values may be null. A definition equal to one already in the map overwrites its
      // value.
      for (PreferenceDefinition def : defs) {
        m_map.put(def, evp.getExtendedVisualPropertyValue(def));
      }
    }
  }

  /**
   * Map containing all settings for advanced shape visual properties transfer.
   * Returned map is immutable can't be modified by caller.
   *
   * @return Map with shape visual properties
   */
  public Map<PreferenceDefinition, Object> getVisualProperties() {
    // This is a read-only view, not a copy, so later changes to m_map by subclasses show through.
    return Collections.unmodifiableMap(m_map);
  }
}
