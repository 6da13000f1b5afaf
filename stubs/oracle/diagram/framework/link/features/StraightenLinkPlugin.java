package oracle.diagram.framework.link.features;

import oracle.diagram.core.plugin.Plugin;

/**
 * Stand-in for the host's type: straightens the selected links.
 * Holds only the members that oracle.modeler calls.
 */
public interface StraightenLinkPlugin extends Plugin {
  void straightenLink();
}
