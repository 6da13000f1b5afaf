/*
 * Each combiner is identified by getExtensionClass and merges the collected instances into one.
 */
package oracle.modeler.config;

import java.util.Collection;

/**
 * Combines the extensions of one class that several DiagramExtensions supply into the one that
 * the diagram config holds.
 */
public interface ExtensionCombiner<T> {
  T createExtension(Collection<T> extensions);

  Class<T> getExtensionClass();
}
