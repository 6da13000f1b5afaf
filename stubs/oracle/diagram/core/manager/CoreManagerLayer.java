package oracle.diagram.core.manager;

import ilog.views.IlvManagerLayer;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

/**
 * Stand-in for the host's type: the framework's manager layer.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class CoreManagerLayer extends IlvManagerLayer {
  public CoreManagerLayer() {
  }

  public CoreManagerLayer(IlvInputStream in) throws IlvReadFileException {
    super(in);
  }

  public CoreManagerLayer(int maxInNode, int maxInList) {
    super(maxInNode, maxInList);
  }
}
