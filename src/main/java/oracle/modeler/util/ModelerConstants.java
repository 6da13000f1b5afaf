package oracle.modeler.util;

/**
 * Constants used by the Modeler.
 */
public interface ModelerConstants {
  
  /**
   * The extension ID used by the Modeler
   */
  String EXTENSION_ID = "oracle.modeler";
  
  /**
   * An object property used to store extension local properties.
   */
  String PREFERENCE_PROPERTY = "oracle.modeler.preference";

  /**
   * Property name for a temporary graphic associated with an interaction.
   */
  public static final String INTERACTION_GRAPHIC = "Interaction.temporaryGraphic";

}
