/*
 * Stand-in for the host's oracle.bm.javatools.datatransfer.Flavor: holds only the members that oracle.modeler uses.
 * A kind of transferable object: a type name and named parameter values (for instance the domain
 * and type of an element reference). Equal when type and parameters are equal.
 */
package oracle.bm.javatools.datatransfer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Flavor {
  private final String type;
  private final Map<String, String> parameters;

  public Flavor(String type, Map<String, String> parameters) {
    this.type = type;
    this.parameters = Collections.unmodifiableMap(new LinkedHashMap<String, String>(parameters));
  }

  public Flavor(String type) {
    this(type, Collections.<String, String>emptyMap());
  }

  public String getType() { return type; }

  /** The parameter's value, or null. */
  public String getParameter(String name) { return parameters.get(name); }

  public Map<String, String> getParameters() { return parameters; }

  @Override
  public boolean equals(Object o) {
    return o instanceof Flavor && ((Flavor) o).type.equals(type) && ((Flavor) o).parameters.equals(parameters);
  }

  @Override
  public int hashCode() { return type.hashCode() * 31 + parameters.hashCode(); }

  @Override
  public String toString() { return type + parameters; }
}
