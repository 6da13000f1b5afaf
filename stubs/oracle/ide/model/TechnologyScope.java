/*
 * Stand-in for the host's oracle.ide.model.TechnologyScope: holds only the members that oracle.modeler uses.
 * An ordered set of TechIds.
 */
package oracle.ide.model;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class TechnologyScope {
  private final Set<TechId> ids = new LinkedHashSet<TechId>();

  public TechnologyScope() {
  }

  public TechnologyScope(Collection<TechId> ids) {
    this.ids.addAll(ids);
  }

  public boolean add(TechId id) { return id != null && ids.add(id); }

  public boolean remove(TechId id) { return ids.remove(id); }

  public boolean contains(TechId id) { return ids.contains(id); }

  public boolean isEmpty() { return ids.isEmpty(); }

  public TechId[] getTechIds() { return ids.toArray(new TechId[ids.size()]); }
}
