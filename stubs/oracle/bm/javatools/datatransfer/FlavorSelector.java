/*
 * Stand-in for the host's oracle.bm.javatools.datatransfer.FlavorSelector: holds only the members that oracle.modeler uses.
 * One level of matching flavors of a type: the parameter it compares, and the selector of the next
 * level for a value of that parameter (null when this is the last level).
 */
package oracle.bm.javatools.datatransfer;

public interface FlavorSelector {
  String getDiscriminator();

  FlavorSelector getChildSelector(Object discriminatorValue);
}
