/*
 * Stand-in for the host's oracle.ide.model.ContentSet: holds only the members that oracle.modeler uses
 * (it is only passed along). A named list of content root URLs.
 */
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ContentSet {
  private final List<URL> roots = new ArrayList<URL>();

  public List<URL> getURLs() { return roots; }
}
