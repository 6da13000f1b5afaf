/*
 * Combines extensions by requiring exactly one: a null or empty collection and a collection of two
 * or more both throw IllegalStateException naming the extension class; otherwise the single
 * element is returned.
 */
package oracle.modeler.config;

import java.util.Collection;

/**
 * Returns a singleton instance of extensionClass or throws an exception
 * otherwise
 *
 * @param <T> extension class
 */
public class SingleCombiner<T> implements ExtensionCombiner<T>
  {
    /**
     * Used only to name the class in error messages and in getExtensionClass.
     */
    Class<T> m_extensionClass;
    
    public SingleCombiner(Class<T> extensionClass)
      {
        m_extensionClass = extensionClass;
      }

    public T createExtension(Collection<T> extensions)
      {
        if (extensions == null || extensions.size() == 0)        
          throw new IllegalStateException("Missing extenson:" + m_extensionClass.getName());
        if (extensions.size() > 1)
          throw new IllegalStateException("Too many instances of " + m_extensionClass.getName() + " extension");
        return extensions.iterator().next();
      }
    

    public Class<T> getExtensionClass()
      {
        return m_extensionClass;
      }    
  }
