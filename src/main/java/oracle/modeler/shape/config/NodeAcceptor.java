package oracle.modeler.shape.config;

/**
 * Config extension of a container shape that decides whether a node of a type may be created
 * in it.
 */
public interface NodeAcceptor
{
  /**
   * Whether a node of the given type (the config id) may be created in the container.
   */
  boolean acceptNodeType(String type);
}
