/*
 * Lets a diagram component contribute a class-keyed extension map, plus combiners for classes that
 * more than one component supplies.
 */
package oracle.modeler.config;

import java.util.Map;
import java.util.Set;

/**
 * Supplies diagram-wide extensions to the DiagramConfig, with the combiners that merge the
 * contributions of several components.
 */
public interface DiagramExtension {
  Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig);

  Set<ExtensionCombiner<?>> getCombiners();
}
