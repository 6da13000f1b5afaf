package oracle.diagram.framework.link.policy;

import ilog.views.IlvLinkImage;

/**
 * Stand-in for the host's type: a link shape policy that can be run on a link on demand.
 * Holds only the members that oracle.modeler calls.
 */
public interface InvokablePolicy {
  /** Reshapes the link by the policy. */
  void invoke(IlvLinkImage link);
}
