package oracle.diagram.core.manager;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's type: the framework's grapher. It can keep a background layer under
 * its other graphics; nodes and links added without a layer go above it.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class CoreGrapher extends IlvGrapher {
  private boolean m_background;

  public CoreGrapher() {
  }

  public CoreGrapher(CoreGrapher source) {
    m_background = source.m_background;
    if (m_background) {
      getManagerLayer(1);
    }
  }

  /** Adds (or removes) the background layer, layer 0, moving the other graphics above it. */
  public void enableBackgroundGraphicsLayer(boolean enable) {
    if (enable == m_background) {
      return;
    }
    List<IlvGraphic> all = new ArrayList<IlvGraphic>();
    for (IlvGraphicEnumeration e = getObjects(); e.hasMoreElements();) {
      all.add(e.nextElement());
    }
    if (enable) {
      getManagerLayer(getLayersCount());
      for (int i = all.size() - 1; i >= 0; i--) {
        setLayer(all.get(i), getLayer(all.get(i)) + 1, false);
      }
    } else {
      for (IlvGraphic g : all) {
        setLayer(g, Math.max(0, getLayer(g) - 1), false);
      }
    }
    m_background = enable;
  }

  /** The background layer's index: 0, the lowest layer (the only one below the others when enabled). */
  public int getBackgroundGraphicsLayer() {
    return 0;
  }

  /** The layer new nodes and links go to (above the background layer when there is one). */
  public int getInsertionLayer() {
    return defaultLayer();
  }

  private int defaultLayer() {
    return m_background ? 1 : 0;
  }

  public void addNode(IlvGraphic node, boolean redraw) {
    addNode(node, defaultLayer(), redraw);
  }

  public void addLink(IlvLinkImage link, boolean redraw) {
    addLink(link, defaultLayer(), redraw);
  }
}
