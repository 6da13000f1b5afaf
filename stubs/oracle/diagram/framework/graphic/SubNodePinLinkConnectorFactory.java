package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;

/**
 * Stand-in for the host's type: makes the link connectors of the sub-shapes of a graphic (links
 * can end on them). Holds only the members that oracle.modeler calls.
 */
public interface SubNodePinLinkConnectorFactory {
  /** The connector for a sub-shape of the container. */
  GraphicConnector createConnector(IlvGraphic container, IlvGraphic subShape);

  /** Keeps the factory of a graphic. */
  final class Util {
    private static final String KEY = "oracle.diagram.framework.graphic.SubNodePinLinkConnectorFactory";

    private Util() {
    }

    public static void setFactory(IlvGraphic g, SubNodePinLinkConnectorFactory factory) {
      g.setProperty(KEY, factory);
    }

    public static SubNodePinLinkConnectorFactory getFactory(IlvGraphic g) {
      Object f = g.getProperty(KEY);
      return f instanceof SubNodePinLinkConnectorFactory ? (SubNodePinLinkConnectorFactory) f : null;
    }
  }
}
