// Stand-in for the host's type ilog.views.IlvGrapher: holds only the members that oracle.modeler calls.
package ilog.views;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import ilog.views.graphic.IlvEnhancedPolylineLinkImage;

/** A manager of nodes and of links between them; links may join nodes of nested graphers. */
public class IlvGrapher extends IlvManager {
    private final Set<IlvGraphic> nodes = Collections.newSetFromMap(new IdentityHashMap<>());

    public IlvGrapher() {
    }

    public IlvGrapher(int layerCount) {
        super(layerCount);
    }

    public void addNode(IlvGraphic node, boolean redraw) {
        addNode(node, 0, redraw);
    }

    public void addNode(IlvGraphic node, int layer, boolean redraw) {
        nodes.add(node);
        addObject(node, layer, redraw);
    }

    public void addLink(IlvLinkImage link, boolean redraw) {
        addLink(link, 0, redraw);
    }

    public void addLink(IlvLinkImage link, int layer, boolean redraw) {
        addObject(link, layer, redraw);
    }
    public void addObject(IlvGraphic g, int layer, boolean redraw) {
        super.addObject(g, layer, redraw);
    }

    public void removeObject(IlvGraphic g, boolean redraw) {
        if (nodes.contains(g)) {
            for (IlvLinkImage l : linksOf(g, true, true)) {
                if (l.getGraphicBag() instanceof IlvManager) {
                    ((IlvManager) l.getGraphicBag()).removeObject(l, redraw);
                }
            }
        }
        nodes.remove(g);
        super.removeObject(g, redraw);
    }

    /**
     * Once a node has moved or changed size, each link to it or to a node inside it (from outside
     * it) whose shape policy is enabled is shaped again by that policy.
     */
    public void applyToObject(IlvGraphic g, IlvApplyObject f, Object arg, boolean redraw) {
        super.applyToObject(g, f, arg, redraw);
        if (!nodes.contains(g)) {
            return;
        }
        IlvGraphicEnumeration e = getTopLevelManager().getObjects(true);
        while (e.hasMoreElements()) {
            IlvGraphic o = e.nextElement();
            if (o instanceof IlvEnhancedPolylineLinkImage && !within(o, g)) {
                IlvEnhancedPolylineLinkImage l = (IlvEnhancedPolylineLinkImage) o;
                if ((within(l.getFrom(), g) || within(l.getTo(), g)) && l.getPolicyEnabled()
                    && l.getLinkShapePolicy() != null && l.getGraphicBag() != null) {
                    l.getLinkShapePolicy().shapeLink(l);
                }
            }
        }
    }

    /** True when g is container or lies inside it. */
    private static boolean within(IlvGraphic g, IlvGraphic container) {
        for (Object o = g; o instanceof IlvGraphic; o = ((IlvGraphic) o).getGraphicBag()) {
            if (o == container) {
                return true;
            }
        }
        return false;
    }

    /** Makes a graphic already in this grapher a node. */
    public void makeNode(IlvGraphic g) {
        if (isManaged(g) && !(g instanceof IlvLinkImage)) {
            nodes.add(g);
        }
    }

    /** Makes a node a plain graphic again; its links are removed. */
    public void unmakeNode(IlvGraphic g) {
        if (nodes.contains(g)) {
            for (IlvLinkImage l : linksOf(g, true, true)) {
                if (l.getGraphicBag() instanceof IlvManager) {
                    ((IlvManager) l.getGraphicBag()).removeObject(l, true);
                }
            }
            nodes.remove(g);
        }
    }

    public boolean isNode(IlvGraphic g) {
        return nodes.contains(g);
    }

    public boolean isLink(IlvGraphic g) {
        return g instanceof IlvLinkImage && isManaged(g);
    }

    /** True when the link joins nodes that are not both in this link's grapher. */
    public static boolean isInterGraphLink(IlvGraphic g) {
        if (!(g instanceof IlvLinkImage)) {
            return false;
        }
        IlvLinkImage l = (IlvLinkImage) g;
        IlvGraphicBag bag = l.getGraphicBag();
        return bag != null && (l.getFrom().getGraphicBag() != bag || l.getTo().getGraphicBag() != bag);
    }

    /** Links whose origin (from) or destination (to) is node, searched from the top grapher down. */
    private List<IlvLinkImage> linksOf(IlvGraphic node, boolean from, boolean to) {
        List<IlvLinkImage> out = new ArrayList<>();
        IlvGraphicEnumeration e = getTopLevelManager().getObjects(true);
        while (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            if (g instanceof IlvLinkImage) {
                IlvLinkImage l = (IlvLinkImage) g;
                if ((from && l.getFrom() == node) || (to && l.getTo() == node)) {
                    out.add(l);
                }
            }
        }
        return out;
    }

    public IlvGraphicEnumeration getLinksFrom(IlvGraphic node) {
        return new IlvGraphicVector(linksOf(node, true, false)).elements();
    }

    public IlvGraphicEnumeration getLinksTo(IlvGraphic node) {
        return new IlvGraphicVector(linksOf(node, false, true)).elements();
    }

    public int getLinksFromCount(IlvGraphic node) {
        return linksOf(node, true, false).size();
    }

    public int getLinksToCount(IlvGraphic node) {
        return linksOf(node, false, true).size();
    }

    /** Links with one end inside this grapher (at any depth) and the other end outside it. */
    public IlvGraphicEnumeration getTreeExternalInterGraphLinks() {
        List<IlvGraphic> out = new ArrayList<>();
        for (IlvGraphicEnumeration e = getTopLevelManager().getObjects(true); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            if (g instanceof IlvLinkImage) {
                IlvLinkImage l = (IlvLinkImage) g;
                if (isInside(l.getFrom()) != isInside(l.getTo())) {
                    out.add(l);
                }
            }
        }
        return new IlvGraphicVector(out).elements();
    }

    private boolean isInside(IlvGraphic g) {
        for (IlvGraphicBag b = g == null ? null : g.getGraphicBag(); b != null; b = b.getGraphicBag()) {
            if (b == this) {
                return true;
            }
        }
        return false;
    }

    /** The deepest grapher that holds both graphics, directly or through nested graphers. */
    public static IlvGrapher getLowestCommonGrapher(IlvGraphic g1, IlvGraphic g2) {
        List<IlvGrapher> chain = new ArrayList<>();
        for (IlvGraphicBag b = g1 == null ? null : g1.getGraphicBag(); b != null; b = b.getGraphicBag()) {
            if (b instanceof IlvGrapher) {
                chain.add((IlvGrapher) b);
            }
        }
        for (IlvGraphicBag b = g2 == null ? null : g2.getGraphicBag(); b != null; b = b.getGraphicBag()) {
            if (b instanceof IlvGrapher && chain.contains(b)) {
                return (IlvGrapher) b;
            }
        }
        return null;
    }

    public IlvGraphic copy() {
        IlvGrapher g = new IlvGrapher(getLayersCount());
        g.setTransformer(getTransformer());
        g.setFrame(getFrame());
        for (IlvGraphic o : allObjects()) {
            if (isNode(o)) {
                g.addNode(o.copy(), getLayer(o), false);
            }
        }
        return g;
    }
}
