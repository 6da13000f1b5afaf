/*
 * Stand-in for the host's oracle.ide.model.Workspace: holds only the members that oracle.modeler uses.
 */
package oracle.ide.model;

import java.net.URL;

public class Workspace extends Node {
  public Workspace() {
  }

  public Workspace(URL url) {
    super(url);
  }
}
