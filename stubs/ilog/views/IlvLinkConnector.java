// Stand-in for the host's type ilog.views.IlvLinkConnector: holds only the members that oracle.modeler calls.
package ilog.views;

/** Computes where links meet a node. A connector is attached to one node, kept as its property. */
public abstract class IlvLinkConnector {
    private static final String KEY = "__ilvLinkConnector";
    private IlvGraphic node;

    public IlvLinkConnector(IlvGraphic node) {
        attach(node, false);
    }

    public void attach(IlvGraphic node, boolean redraw) {
        detach(false);
        this.node = node;
        if (node != null) {
            node.setProperty(KEY, this);
        }
    }

    public void detach(boolean redraw) {
        if (node != null && node.getProperty(KEY) == this) {
            node.removeProperty(KEY);
        }
        node = null;
    }

    public IlvGraphic getNode() {
        return node;
    }

    /** The connector attached to node, or null. */
    public static IlvLinkConnector Get(IlvGraphic node) {
        Object c = node == null ? null : node.getProperty(KEY);
        return c instanceof IlvLinkConnector ? (IlvLinkConnector) c : null;
    }

    /** The connector of the link's origin (origin true) or destination node. */
    public static IlvLinkConnector Get(IlvLinkImage link, boolean origin) {
        return Get(origin ? link.getFrom() : link.getTo());
    }

    /** The point where link meets the node, in the link's coordinates mapped by t. */
    public abstract IlvPoint getConnectionPoint(IlvLinkImage link, boolean origin, IlvTransformer t);

    /** Connects the link's end at p, given in the coordinates of the node's manager. */
    public abstract void connectLink(IlvLinkImage link, IlvPoint p, boolean origin, IlvTransformer t);
}
