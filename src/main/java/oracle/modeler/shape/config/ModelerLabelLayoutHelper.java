package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.labellayout.IlvLabelLayout;
import ilog.views.graphlayout.labellayout.IlvLabelLayoutReport;
import ilog.views.graphlayout.labellayout.IlvLabelingModel;
import ilog.views.graphlayout.labellayout.annealing.IlvAnnealingLabelLayout;
import ilog.views.graphlayout.labellayout.annealing.IlvAnnealingPolylineLabelDescriptor;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.modeler.shape.graphic.LabelledLinkImage;

/** 
 * Helper class for using "Labels" with the IlvAnnealingLabelLayout.
 * A Grapher label layout requires a labeling model, algorithm and descriptors.
 */
public class ModelerLabelLayoutHelper {
  /**
   * "Gap" is the maximum distance between the label and link.
   */
  private static final float MAX_GAP = 8.f;
  /**
   * Both preferred gaps of 2 lie well inside MAX_GAP of 8, which caps how far a label may drift
   * from its link.
   */
  private static final float PREFERRED_LINK_GAP = 2f; 
  private static final float PREFERRED_OBSTACLE_GAP = 2f;
  private static final float PREFERRED_LABEL_GAP = 2f;
  

  /**
   * Method to kick off all the various setup for a run of label layout.
   */ 
  public static IlvAnnealingLabelLayout 
  getLabelLayout(Collection<IlvGraphic> layoutGraphics, IlvGrapher grapher) {
    // The labeling model, with its labels and obstacles, must exist before setUpLabelLayout runs,
    // because descriptors are built from the model's labels.
    IlvAnnealingLabelLayout labelLayout = createlabelLayout(grapher, layoutGraphics);
    setUpLabelLayout(labelLayout);
    return labelLayout;
  }

  public static boolean isLabel(Object object) {
    return object instanceof SingleLineText;
  }

  /**
   * Links also count as obstacles here; the model scores their overlap as zero.
   */
  public static boolean isObstacle(Object object) {
     // Every object in the grapher is an obstacle,
     // unless it is a "fake" node.  
     return !(object instanceof FakeNode);
  }

  private static IlvAnnealingLabelLayout createlabelLayout(IlvManager mgr,
                                                              Collection<IlvGraphic> layoutGraphics) {
    IlvAnnealingLabelLayout labelLayout=new IlvAnnealingLabelLayout();
    ModelerLabelingModel labelingModel = createLabelingModel(mgr, layoutGraphics);

    // The manager is attached before the labeling model that was built from it.
    labelLayout.attach(mgr);

    labelLayout.attach(labelingModel);
    return labelLayout;
  }

  /**
   * Create labeling model
   */
  private static ModelerLabelingModel createLabelingModel(IlvManager manager,
                                                         Collection<IlvGraphic> layoutGraphics) {
    ModelerLabelingModel labelingModel=new ModelerLabelingModel(manager, layoutGraphics);
    return labelingModel;
  }

  /**
   * Returns all the labels from a particular link along with their respective Anchors and AnchorPositions.
   * @param link
   * @return list of LabelInfos 
   */
  private static Collection<LabelInfo> getLabels(LabelledLinkImage link) {
    List<LabelInfo> labelInfos = new ArrayList<LabelInfo>();
    // Labels are collected anchor by anchor, with every AnchorPosition inside each anchor.
    LabelledLinkImage.Anchor[] anchors = LabelledLinkImage.Anchor.values();
    for (LabelledLinkImage.Anchor anchor : anchors) {
      LabelledLinkImage.AnchorPosition[] anchorPositions = LabelledLinkImage.AnchorPosition.values();
      for (LabelledLinkImage.AnchorPosition anchorPosition : anchorPositions) {
        // Get all the labels from the anchor and anchorPosition
        IlvGraphic[] labels = link.getLabels(anchor, anchorPosition);
        for (IlvGraphic label : labels) {
          LabelInfo labelInfo = new LabelInfo();
          labelInfo.anchor = anchor;
          labelInfo.anchorPosition = anchorPosition;
          labelInfo.label = label;
          labelInfo.link = link;
          labelInfos.add(labelInfo);
        }
      }
    }
    return labelInfos;
  }

  /**
   * Creates Label descriptors and sets up the label layout offsets.
   */
  private static void setUpLabelLayout(IlvAnnealingLabelLayout labelLayout) {
    // The cast holds only for layouts built by createlabelLayout.
    ModelerLabelingModel labelingModel = (ModelerLabelingModel)labelLayout.getLabelingModel();
    Enumeration labels = labelingModel.getLabels();
    while (labels.hasMoreElements()) {
      IlvGraphic label = (IlvGraphic)labels.nextElement();
      LabelInfo labelInfo = labelingModel.getLabelInfo(label);
      if (labelInfo != null) {
        IlvAnnealingPolylineLabelDescriptor descriptor = createLayoutDescriptor(labelInfo);
        labelLayout.setLabelDescriptor(labelInfo.label, descriptor);
      }
    }
    // Offsets to specify how much gap is allowed 
    labelLayout.setLabelOffset(PREFERRED_LABEL_GAP);
    labelLayout.setObstacleOffset(PREFERRED_OBSTACLE_GAP);
  }

  /**
   * Creates a IlvAnnealingPolylineLabelDescriptor for a particular LabelInfo.
   * The anchor and side of the descriptor are derived from the label's
   * Anchor and AnchorPosition; the side is mirrored for destination labels.
   * @param labelInfo
   * @return IlvAnnealingPolylineLabelDescriptor
   */
  private static 
  IlvAnnealingPolylineLabelDescriptor createLayoutDescriptor(LabelInfo labelInfo) {
    // Get the anchor and side
    // default anchor is the source end of the link
    int ilvAnchor = 1;
    // DESTINATION maps to anchor 2, CENTER to 0, and any other anchor to 1. LEFT maps to side 1
    // and anything else to 2, but DESTINATION swaps them. For example, DESTINATION with LEFT gives
    // anchor 2, side 2.
    int side;
    if (labelInfo.anchorPosition == LabelledLinkImage.AnchorPosition.LEFT) {
      side = 1;
    } else
      side = 2;

    if (labelInfo.anchor == LabelledLinkImage.Anchor.DESTINATION) {
      ilvAnchor = 2;  
      if (labelInfo.anchorPosition == LabelledLinkImage.AnchorPosition.LEFT) {
        side = 2;
      } else {
        side = 1;
      }         
    } else if (labelInfo.anchor == LabelledLinkImage.Anchor.CENTER) {
      ilvAnchor = 0;  
    }


    // Create the descriptor with the parameters set before
    IlvAnnealingPolylineLabelDescriptor descriptor = 
      new IlvAnnealingPolylineLabelDescriptor(labelInfo.label, 
                                              labelInfo.link,
                                              ilvAnchor);
    descriptor.setSideAssociation(0);
    // the same side is used as preferred and allowed side
    descriptor.setAllowedSide(side);
    descriptor.setPreferredSide(side);
    // set a preferred distance from the path and the max distance from the path
    descriptor.setPreferredDistFromPath(PREFERRED_LINK_GAP);
    descriptor.setMaxDistFromPath(MAX_GAP);
    return descriptor;
  }


  /**
   * Labeling model. Information needed by the label layout  
   * to get labels, obstacles and related layout links.
   * The Layout links are the linked selected for layout which  
   * may or may not be the same as the obstacles. 
   */
  private static class ModelerLabelingModel extends IlvLabelingModel {
    private IlvManager _manager;
    private Map<IlvGraphic, LabelInfo> _labels;
    private List<IlvGraphic> _obstacles;
    private Set<LabelledLinkImage> _layoutLinks;

    ModelerLabelingModel(IlvManager mgr, 
                         Collection<IlvGraphic> layoutGraphic) {
      _manager = mgr;
      // Must run before getLabelsAndObstacles, which keeps labels only for links in _layoutLinks.
      getLayoutLinks(layoutGraphic);
      getLabelsAndObstacles(_manager);
    }

    /**
     * Only visible LabelledLinkImages are kept; other graphics in the collection are ignored.
     */
    private void getLayoutLinks(Collection<IlvGraphic> layoutGraphic){ 
      Set<LabelledLinkImage> layoutLinks = new HashSet<LabelledLinkImage>();
      for (IlvGraphic graphic : layoutGraphic) {
        if (graphic.isVisible() && 
            graphic instanceof LabelledLinkImage) {
          layoutLinks.add((LabelledLinkImage)graphic);
        }
      }
      _layoutLinks = layoutLinks;
    }

    /**
     * Override method from super class to define custom "label" check. 
     */ 
    public boolean isLabel(Object obj) {
      return ModelerLabelLayoutHelper.isLabel(obj);
    }

    /**
     * Override method from super class to define custom "obstacle" check. 
     */ 
    public boolean isObstacle(Object obj) {
      return ModelerLabelLayoutHelper.isObstacle(obj);
    }

    /**
     * Adds graphic to appropriate collection.
     * Labels of the layout links are collected as labels; visible graphics
     * that are neither links nor fake nodes are collected as obstacles.
     * @param mgr
     */
    private void getLabelsAndObstacles(IlvManager mgr) {
      _labels = new HashMap<IlvGraphic, LabelInfo>();
      _obstacles = new ArrayList<IlvGraphic>();
      // Get all graphics of the manager
      IlvGraphicEnumeration graphics = mgr.getObjects(true);

      while (graphics.hasMoreElements()) {
        IlvGraphic graphic = graphics.nextElement();
        // Invisible graphics are neither labels nor obstacles. Visible links are never obstacles,
        // even outside the layout set. If a label graphic is reached twice, the later LabelInfo
        // replaces the earlier one.
        if (graphic.isVisible()) {
          if (graphic instanceof LabelledLinkImage){
            // cast to right type
            LabelledLinkImage link = (LabelledLinkImage)graphic;
            //Get Labels from the link and add to collection
            Collection<LabelInfo> labelInfos = ModelerLabelLayoutHelper.getLabels((LabelledLinkImage)graphic);
            if (_layoutLinks.contains(link)) {
              for (LabelInfo labelInfo : labelInfos) {
                  _labels.put(labelInfo.label, labelInfo);
              }
            }
          } else if (!(graphic instanceof FakeNode)) {
            _obstacles.add(graphic);
          }
        }
      }    
    }

    /**
     * Returns the collection of labels
     */
    public Enumeration getLabels() {
      // Returns a snapshot, so moves during layout do not disturb the enumeration.
      Collection<IlvGraphic> labels = _labels.keySet();
      return new GraphicEnumeration(labels);
    }


    /**
     * Move the label to the new location. 
     */  
    public void moveLabel(Object object, float x, float y, boolean redraw) {
      if (isLabel(object)) {
        if (_labels.containsKey((IlvGraphic)object)) {
        }
      }
        IlvGraphic label = (IlvGraphic)object;
        label.move(x, y);
    }

    /**
     * Returns the amount of overlap between 2 Rects.
     */
    public double getLabelOverlap(Object label1, IlvRect label1Rect,
                                  Object label2, IlvRect label2Rect, float minDist) {
      // check for intersection
      Rectangle2D overlap=label1Rect.createIntersection(label2Rect);
      // Overlap is the intersection area; minDist is not used. For example, rectangles sharing a 3
      // by 2 region give 6.0.
      if (overlap.isEmpty()) {
        return 0.0;
      } else {
        return overlap.getWidth()*overlap.getHeight();
      }
    }

    /**
     * Return obstacles 
     */
    public Enumeration getObstacles() {
      return new GraphicEnumeration(_obstacles);
    }
    
    /**
     * Returns the amount of overlap between a label and an obstacle 
     */
    public double getObstacleOverlap(Object label, IlvRect labelRect,
                                     Object obstacle, IlvRect obstacleRect, float minDist) {
      // Overlap between links and labels is not counted
      if (obstacle instanceof LabelledLinkImage) {
        // Label-to-link overlap scores zero, so labels may sit on links.
        return 0.0;
      }
      // check for intersection
      Rectangle2D overlap=obstacleRect.createIntersection(labelRect);
      if (overlap.isEmpty()) {
        return 0.0;
      } else {
        return overlap.getWidth()*overlap.getHeight();
      }
    }

    /**
     * Return bounding box of object.
     */
    public IlvRect boundingBox(Object object) {
      // Labels are measured by their selection box rather than their plain bounding box; a
      // non-graphic yields null.
      if (object instanceof IlvGraphic) {
        if (isLabel(object)) {
          return LabelledLinkImage.getLabelSelectionBox((IlvGraphic)object);
        } else {
          return ((IlvGraphic)object).boundingBox();
        }
      } else {
        // Don't know what to do with any other stuff
        return null;
      }
    }

    /**
     * Returns true if the object is a link, false otherwise.
     */
    public boolean isPolylineObstacle(Object obj) {
      return obj instanceof LabelledLinkImage;
    }

    /** 
     *  Returns the number of obstacles
     */
    public int getObstaclesCount() {
      return _obstacles.size();
    }

    /** 
     *  Return an array of Points to represent the polyline shape of a link.
     */
    public IlvPoint[] getPolylinePoints(Object obj) {
      // Points are taken with the identity transformer; a non-link gives an empty array.
      if (obj instanceof LabelledLinkImage) {
        // Get the points on the Link 
        return ((LabelledLinkImage)obj).getLinkPoints(TransformerUtil.IDENTITY_TRANSFORMER);
      } else {
        return new IlvPoint[0];
      }
    }
    
    /**
     * Every polyline obstacle is treated as 1 wide.
     */
    public float getPolylineWidth(Object obj) {
        return 1f;
    } 

    /**
     * Return LabelInfo of label.
     */
    private LabelInfo getLabelInfo(IlvGraphic label) {
      LabelInfo labelInfo = _labels.get(label);
      return labelInfo;
    }

    /** 
     * After the layout is performed.
     */
    public void afterLayout(IlvLabelLayout layout, IlvLabelLayoutReport layoutReport, 
                            boolean redraw) {
    // adjust link lines and control points to align to the new positions 
    // of the labels 
      if (layoutReport.getCode() == 5) {
        // Runs only for that one report code. A link with several collected labels is adjusted
        // once per label.
        Collection<LabelInfo> labelInfos = _labels.values();
        for (LabelInfo labelInfo: labelInfos) {
          LabelledLinkImage link = labelInfo.link;
          link.adjustLabelsToCurrentOffset();
        }
      }
    }
  }

  /**
   * Contains information about the label, link, anchor and anchorposition
   */
  private static class LabelInfo {
    LabelledLinkImage link;
    IlvGraphic label;
    LabelledLinkImage.Anchor anchor;
    LabelledLinkImage.AnchorPosition anchorPosition;
  }

  /**
   * Enumeration over a snapshot array of graphics.
   */
  private static class GraphicEnumeration
    implements Enumeration {

    /**
     * The array is fixed at construction, so the enumeration is a snapshot.
     */
    private IlvGraphic[] _graphics;
    private int   index;

    /**
     * Constructs an enumeration from a collection. The graphics are
     * copied into an array, so later changes to the collection are not seen.
     */
    GraphicEnumeration(Collection<IlvGraphic> graphics) {
      _graphics = graphics.toArray(new IlvGraphic[graphics!=null?graphics.size():0]);
      index = 0;
    }

    /**
     * Returns <code>true</code> if there are more elements in this
     * enumeration, <code>false</code> otherwise.
     * @see #nextElement
     */
    public boolean hasMoreElements() {
      return index<_graphics.length;
    }

    /**
     * Returns the next element if there are more in this enumeration.
     * @see #hasMoreElements
     */
    @Override
    public Object nextElement() {
      // Once exhausted, this throws NoSuchElementException rather than returning null.
      if (index==_graphics.length)
        throw new NoSuchElementException();
      return _graphics[index++];
    }

  }

}
