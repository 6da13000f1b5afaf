/*
 * Stand-in for the host's oracle.ide.model.Project: holds only the members that oracle.modeler uses.
 */
package oracle.ide.model;

import java.net.URL;

public class Project extends Node {
  public Project() {
  }

  public Project(URL url) {
    super(url);
  }
}
