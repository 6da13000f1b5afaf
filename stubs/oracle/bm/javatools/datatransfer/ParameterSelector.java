/*
 * Stand-in for the host's oracle.bm.javatools.datatransfer.ParameterSelector: holds only the members that oracle.modeler uses.
 * A selector that compares one named parameter; subclasses give the next level by overriding
 * createChildSelector (made once per value).
 */
package oracle.bm.javatools.datatransfer;

import java.util.HashMap;
import java.util.Map;

public class ParameterSelector implements FlavorSelector {
  private final String parameter;
  private final Map<Object, FlavorSelector> children = new HashMap<Object, FlavorSelector>();

  public ParameterSelector(String parameter) {
    this.parameter = parameter;
  }

  public String getDiscriminator() { return parameter; }

  public synchronized FlavorSelector getChildSelector(Object discriminatorValue) {
    if (!children.containsKey(discriminatorValue)) {
      children.put(discriminatorValue, createChildSelector(discriminatorValue));
    }
    return children.get(discriminatorValue);
  }

  /** The selector of the next level for the value; null (the default) ends the chain. */
  protected FlavorSelector createChildSelector(Object discriminator) {
    return null;
  }
}
