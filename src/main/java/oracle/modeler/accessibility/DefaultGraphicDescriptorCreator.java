/*
 * Builds a GraphicDescriptor by asking the StructureDataCreator extension of the graphic's nearest
 * config for structure data about the graphic's element reference, and takes icon, name and type
 * from that data. A type name found in the bundle wins over the structure data's type. When no
 * name is found, the type stands in for it, or an empty string when there is no type either.
 */
package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.explorer.GraphicDescriptor;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Describes a graphic through the <code>StructureDataCreator</code> of its config, that is, as the
 * structure explorer shows it. When a resource bundle and key prefix are given, the type name is the
 * bundle's <code>prefix + "Type.text"</code> entry (for example "Note.Type.text").
 */
public class DefaultGraphicDescriptorCreator implements GraphicDescriptorCreator {
  private final ResourceBundle m_bundle;
  private final String m_keyPrefix;

  /**
   * @param bundle    the bundle holding the type name, or null
   * @param keyPrefix the prefix of the type name's key, or null
   */
  public DefaultGraphicDescriptorCreator(ResourceBundle bundle, String keyPrefix) {
    m_bundle = bundle;
    m_keyPrefix = keyPrefix;
  }

  @Override
  public GraphicDescriptor createDescriptor(Context context, IlvGraphic graphic) {
    Icon icon = null;
    String name = null;
    String type = getTypeName();
    Context ideContext = context;
    // Falls back to the IDE context of the graphic's ModelerContext; ideContext stays null when no
    // context is bound above the graphic, and is passed on as null.
    if (ideContext == null) {
      ModelerContext mc = ModelerContext.getContext(graphic);
      ideContext = mc != null ? mc.getIdeContext() : null;
    }
    ModelerConfig config = ModelerConfig.getNearestConfig(graphic);
    StructureDataCreator sdc = config != null ? config.getExtension(StructureDataCreator.class) : null;
    ElementReference ref = ElementReferenceManager.getElementReference(graphic);
    // Without a creator or an element reference, only the bundle type name is used and the icon
    // stays null.
    if (sdc != null && ref != null) {
      StructureData sd = sdc.createStructureData(ideContext, ref, graphic, null);
      if (sd != null) {
        icon = sd.getIcon();
        name = sd.getName();
        if (type == null)
          type = sd.getType();
      }
    }
    // Example: with no structure data and no bundle entry, the result is a descriptor with null
    // icon, name "" and null type.
    if (name == null)
      name = type != null ? type : "";
    return new GraphicDescriptor(icon, name, type);
  }

  private String getTypeName() {
    if (m_bundle == null || m_keyPrefix == null)
      return null;
    try {
      return m_bundle.getString(m_keyPrefix + "Type.text");
    } catch (MissingResourceException e) {
      return null;
    }
  }
}
