/*
 * A shared marker object: a config that lists it as an extension allows its shapes on the
 * diagram's top-level grapher.
 */
package oracle.modeler.shape.config;

/**
 * Marker extension of a node config whose shapes may be placed on the diagram's top-level
 * grapher (the diagram root). A config without it can only be created inside a container.
 */
public final class DiagramRoot
{
  /**
   * Only one instance exists, created when the class loads, so all configs share it.
   */
  private static final DiagramRoot INSTANCE = new DiagramRoot();

  /**
   * A private constructor leaves getInstance as the only way to get the marker.
   */
  private DiagramRoot()
  {
  }

  /**
   * Returns the shared marker.
   */
  public static DiagramRoot getInstance()
  {
    return INSTANCE;
  }
}
