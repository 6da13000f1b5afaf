/*
 * Stand-in for the host's oracle.ide.model.TechnologyScopeConfiguration: holds only the members that oracle.modeler uses.
 * One per project: the project's technology scope.
 */
package oracle.ide.model;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

public final class TechnologyScopeConfiguration {
  private static final Map<Project, TechnologyScopeConfiguration> CONFIGS =
      new WeakHashMap<Project, TechnologyScopeConfiguration>();

  private TechnologyScope scope = new TechnologyScope();

  private TechnologyScopeConfiguration() {
  }

  public static synchronized TechnologyScopeConfiguration getInstance(Project project) {
    TechnologyScopeConfiguration c = CONFIGS.get(project);
    if (c == null) {
      c = new TechnologyScopeConfiguration();
      CONFIGS.put(project, c);
    }
    return c;
  }

  /** A copy of the project's scope; change it and hand it back with setTechnologyScope. */
  public TechnologyScope getTechnologyScope() { return new TechnologyScope(Arrays.asList(scope.getTechIds())); }

  public void setTechnologyScope(TechnologyScope scope) {
    this.scope = new TechnologyScope(Arrays.asList(scope.getTechIds()));
  }

  /** Adds the registered technologies of the given keys to the scope (unknown keys are skipped). */
  public void updateTechnologyScope(String[] keys) {
    for (String key : keys) {
      scope.add(TechnologyRegistry.getInstance().getTechId(key));
    }
  }
}
