/*
 * Declares the two hooks called around a config's children during a tree walk, plus an
 * ExtensionVisitor that only calls visit for configs holding a given extension. A true result from
 * either hook ends the walk.
 */
package oracle.modeler.config;

/**
 * Visits a config tree (see ModelerConfig.visit); returning true stops the traversal.
 */
public interface ConfigVisitor {
  boolean preChildren(ModelerConfig config);

  boolean postChildren(ModelerConfig config);

  /**
   * Calls visit for each config in the tree that holds an extension of the given class.
   */
  abstract class ExtensionVisitor<T> implements ConfigVisitor {
    private final Class<T> m_extensionClass;

    public ExtensionVisitor(Class<T> extensionClass) {
      m_extensionClass = extensionClass;
    }

    public boolean preChildren(ModelerConfig config) {
      // A config without the extension returns false and the walk goes on past it; only visit can
      // stop it, since postChildren returns false.
      T extension = config.getExtension(m_extensionClass, false);
      return extension != null && visit(config, extension);
    }

    public boolean postChildren(ModelerConfig config) {
      return false;
    }

    protected abstract boolean visit(ModelerConfig config, T extension);
  }
}
