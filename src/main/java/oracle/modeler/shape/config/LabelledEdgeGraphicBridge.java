/*
 * Bridges labelled links between the diagram model and graphics, keeping label ids per anchor
 * (source, center and destination) and each label's offset. New link images get their labels
 * created per anchor in initLink. When a link is built from a model edge, each contained node's
 * type info names a label, and that label's offset is set from the node's position. updateEdge
 * works the other way, rebuilding the edge's contained nodes from the labels and storing each
 * offset as a node position. If the link's config has a RedirectedLinkExtension, it also loads
 * redirect data when the graphic is initialised and saves it on update.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.graphic.LabelledLinkImage;

public class LabelledEdgeGraphicBridge extends DefaultEdgeGraphicBridge {
  /**
   * Label ids per anchor; an anchor mapped to a null array has no labels.
   */
  private EnumMap<LabelledLinkImage.Anchor,String[]> m_ids =
    new EnumMap<LabelledLinkImage.Anchor,String[]>(LabelledLinkImage.Anchor.class);
  
  public LabelledEdgeGraphicBridge(EdgeConfig config, String[] sourceIds, String[] centerIds, String[] destinationIds) {
    super(config);
    m_ids.put(LabelledLinkImage.Anchor.SOURCE, sourceIds);
    m_ids.put(LabelledLinkImage.Anchor.CENTER, centerIds);
    m_ids.put(LabelledLinkImage.Anchor.DESTINATION, destinationIds);
  }

  @SuppressWarnings("deprecation")
  @Override
  protected IlvLinkImage createLink(ModelerGraphicBridge bridge, GraphEdge ge,
                                    IlvGraphic parentGraphic,
                                    IlvGraphic source,
                                    IlvGraphic destination,
                                    ElementReference ref) {
    // The cast relies on the created link being a LabelledLinkImage, which the three-argument
    // createLink below produces.
    LabelledLinkImage li = (LabelledLinkImage) super.createLink(bridge,
                                                                ge,
                                                                parentGraphic,
                                                                source,
                                                                destination,
                                                                ref);
    Iterator<DiagramElement> deiter = ge.getContained();
    while (deiter.hasNext()) {
      // Each contained element is treated as a label node whose type info holds the label id; a
      // node that names no existing label is ignored.
      GraphNode subnode = (GraphNode) deiter.next();
      // what is the label? it is, in fact, the type info of the presentation on the simple model bridge..
      SimpleSemanticModelBridge smb = (SimpleSemanticModelBridge) subnode.getSemanticModel();
      IlvGraphic label = li.getObject(smb.getTypeInfo());
      if (label != null) {
        try {
          li.setLabelOffset(label, JViewsGraphicBridge.createGraphicPoint(subnode.getPosition()));
        } finally {
          // Placed in finally so the label is marked as changed even if setting the offset throws.
          li.setLabelOffsetsChanged(label);
        }
      }
    }
    return li;
  }
  
  @Override
  protected IlvLinkImage createLink(IlvGraphic source, IlvGraphic destination, IlvPoint[] intermediatePoints) {
    return new LabelledLinkImage(source, destination, intermediatePoints);
  }

  @Override
  protected void initLink(IlvLinkImage li) {
    if (li instanceof LabelledLinkImage) {
      // EnumMap iterates in the anchors' declaration order, so labels are created anchor by anchor
      // in that order.
      for (Map.Entry<LabelledLinkImage.Anchor, String[]> entry : m_ids.entrySet()) {
        addLabels((LabelledLinkImage)li, entry.getKey(), entry.getValue());
      }
    }
  }

  protected void addLabels(LabelledLinkImage li, LabelledLinkImage.Anchor anchor, String[] ids) {
    if (ids != null) {
      for (String id : ids) {
        li.createLabel(id, anchor);
      }
    }
  }
  
  public void updateEdge(ModelerGraphicBridge bridge, GraphEdge ge) {
    super.updateEdge(bridge, ge);

    LabelledLinkImage li = (LabelledLinkImage) bridge.getGraphicMap().findEdgeGraphic(ge);
    // get all the nodes in the shape now..
    HashMap<String,GraphNode> subnodes = createNodeMap(ge);
    // The node map was captured just before this clear, so the existing nodes can still be handed
    // to updateSubnode.
    ge.clearContained();
    // Each configured id at every anchor becomes one contained node, placed at the label's current
    // offset; for example, ids {"a"} at source and {"b","c"} at center give three nodes.
    for (String[] ids : m_ids.values()) {
      if (ids != null) {
        for (String l : ids) {
          IlvGraphic g = li.getObject(l);
          GraphNode subnode = updateSubnode(ge, g, false, false, subnodes,
                                            l);
           subnode.setPosition(JViewsGraphicBridge.createPoint(li.getLabelOffset(g)));
        }
      }
    }
    ModelerConfig config = ModelerConfig.getConfig(li);
    // The extension is optional; without a config or without the extension, no redirect data is
    // saved.
    RedirectedLinkExtension rle = config != null ? config.getExtension(RedirectedLinkExtension.class) : null;
    if (rle != null) {
      rle.saveToDIF(ge, li);
    }
  }

  protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref) {
    super.initGraphic(bridge, ge, g, ref);
    // Redirect data is loaded only for link graphics.
    if (g instanceof IlvLinkImage) {
      ModelerConfig config = ModelerConfig.getConfig(g);
      RedirectedLinkExtension rle = config != null ? config.getExtension(RedirectedLinkExtension.class) : null;
      if (rle != null) {
        rle.loadFromDIF(ge, (IlvLinkImage) g);
      }
    }
  }
}
