package oracle.modeler.shape.config;

/**
 * Config extension that gives a shape just created from the palette the model it shows.
 */
public interface SemanticModelCreator
{
  /**
   * Attaches a model to the graphic of the creation context.
   */
  void attachModel(CreateContext context);
}
