/*
 * Stand-in for the host's oracle.ide.panels.NavigableContext: holds only the members that oracle.modeler uses.
 * What a navigable is asked about its children with.
 */
package oracle.ide.panels;

public class NavigableContext {
  private final TraversableContext traversableContext;

  public NavigableContext(TraversableContext traversableContext) {
    this.traversableContext = traversableContext;
  }

  public TraversableContext getTraversableContext() { return traversableContext; }
}
