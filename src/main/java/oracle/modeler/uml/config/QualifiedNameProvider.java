package oracle.modeler.uml.config;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;

/**
 * An interface that defines a 'getQualifiedName(ModelerContext, ElementReference)' method. 
 * <p>
 * The qualified name provider will return a string containing the qualified name of the element
 * identified by the given element reference. 
 */
public interface QualifiedNameProvider {

  /**
   *  Get the qualified name the element identified by the specified ElementReference
   *  within the given ModelerContext. 
   *  
   *  @param context The <code>ModelerContext</code>.
   *  @param ref The element reference we want to locate.
   *  @return <code>String</code> containing the qualified name.
   */
  public abstract String getQualifiedName(ModelerContext context, ElementReference ref);

}
