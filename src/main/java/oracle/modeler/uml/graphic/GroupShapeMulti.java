package oracle.modeler.uml.graphic;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.dif.Presentation;
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.TitledManagerFrame;

/**
 * Group shape with expanded and compact presentations for multipresentation
 */
public class GroupShapeMulti extends ModelerMultipresentationGraphic {
  private static final String[] EMPTY_IDS = new String[0];

  public GroupShapeMulti(IlvRect rect) {
    // Both factories are called from this constructor. Overrides therefore run before the
    // subclass's own fields are initialized and must not depend on them.
    super();
    ExpandedClassifierShape expandedView = createExpandedClassifierShape();
    TitledManagerFrame frame = createTitledManagerFrame(expandedView);
    SingleLineText text = frame.getTitleGraphic();
    text.setName("name");
    expandedView.setFrame(frame);

    // The frame belongs to the expanded view. Only while it has a hint string, the manager is
    // redrawn when the contents go from empty to one object or from one object to empty.
    expandedView.addManagerContentChangedListener(new ManagerContentChangedListener() {
        @Override
        public void contentsChanged(ManagerContentChangedEvent evt) {
          if (((ContainerManagerFrame) expandedView.getFrame()).getHintString() !=
              null) {
            IlvManager mgr = evt.getManager();
            // repaint only when the first object is added or the last one removed
            int numObjects = mgr.getCardinal(true);
            int type = evt.getType();
            // event type 1: object added, 2: object removed
            if ((type == 1 &&
                 numObjects == 1) || (type ==
                                      2 &&
                                      numObjects == 0)) {
              // TODO: repaint on required area only.
              mgr.reDraw();
            }
          }
        }
      });

    // Presentations are registered under the EXPANDED and COMPACT tag strings, which
    // getPresentation and getCurrentPresentationTag compare against.
    addPresentation(expandedView, Presentation.EXPANDED.toString());
    addPresentation(new ClassifierShapeMulti(rect, EMPTY_IDS, EMPTY_IDS),
                    Presentation.COMPACT.toString());
    // The graphic starts in the compact presentation.
    setCurrentPresentation(Presentation.COMPACT.toString(), false);
    // The move comes after both presentations are added so the graphic lands at the rect origin.
    move(rect.x, rect.y);
  }

  protected ExpandedClassifierShape createExpandedClassifierShape() {
    return new ExpandedClassifierShape();
  }

  protected TitledManagerFrame createTitledManagerFrame(ExpandedClassifierShape expandedView) {
    return new TitledManagerFrame(expandedView);
  }

  /**
   * Sets the fill color of the shape.
   *
   * @param color the fill color of the shape
   */
  @Override
  public void setShapeFillColor(Color color) {
    // The style setters also update the expanded view's frame while the compact presentation is
    // current, so the title is already styled when the group expands.
    super.setShapeFillColor(color);
    getTitledManagerFrame().setShapeFillColor(color);
  }

  /**
   * Sets the font of the shape.
   *
   * @param font the font of the shape
   */
  @Override
  public void setShapeFont(Font font) {
    super.setShapeFont(font);
    getTitledManagerFrame().setShapeFont(font);
  }

  /**
   * Sets the line color of the shape.
   *
   * @param color the line color of the shape
   */
  @Override
  public void setShapeLineColor(Color color) {
    super.setShapeLineColor(color);
    getTitledManagerFrame().setShapeLineColor(color);
  }


  /**
   * Sets the font color of the shape.
   *
   * @param color the font color of the shape
   */
  @Override
  public void setShapeFontColor(Color color) {
    super.setShapeFontColor(color);
    getTitledManagerFrame().setShapeFontColor(color);
  }

  /**
   * Returns the subshape located under the specified point.
   *
   * @param point the point where to find a subshape
   * @param t the transformer
   * @return the subshape located under the specified point
   */
  @Override
  public IlvGraphic getSubShape(IlvPoint point, IlvTransformer t) {
    IlvGraphic subShape = super.getSubShape(point, t);
    // The title fallback applies only while the expanded presentation is current and nothing else
    // was hit.
    if (subShape == null &&
        Presentation.EXPANDED.toString().equals(getCurrentPresentationTag())) {
      TitledManagerFrame frame = getTitledManagerFrame();
      if (frame.isShowingTitle()) {
        IlvRect r = frame.getTitleBBox(t);
        if (r.inside(point.x, point.y)) {
          subShape = frame.getTitleGraphic();
        }
      }
    }
    return subShape;
  }

  /**
   * Returns the subshape located under the specified point from the manager
   * view.
   *
   * @param point the point where to find a subshape
   * @param view the manager view
   * @return the subshape located under the specified point
   */
  @Override
  public IlvGraphic getSubShape(IlvPoint point, IlvManagerView view) {
    IlvGraphic subShape = super.getSubShape(point, view);
    if (subShape == null &&
        Presentation.EXPANDED.toString().equals(getCurrentPresentationTag())) {
      TitledManagerFrame frame = getTitledManagerFrame();
      if (frame.isShowingTitle()) {
        // The title box is converted into the view's manager coordinates first, then through the
        // view transformer, before being compared with the point.
        IlvRect r = frame.getTitleBBox(null);
        IlvTransformer t =
          ManagerUtil.getConversionTransformer(view.getManager(),
                                               (IlvManager) getGraphicBag());
        t.apply(r);
        view.getTransformer().apply(r);
        if (r.inside(point.x, point.y)) {
          subShape = frame.getTitleGraphic();
        }
      }
    }
    return subShape;
  }

  /**
   * Returns the contained subshape identified by the specified name.
   *
   * @param name the subshape name
   * @return the subshape identified by the specified name
   */
  @Override
  public IlvGraphic getObject(String name) {
    IlvGraphic g = super.getObject(name);
    // "name" resolves to the title text only while the expanded presentation is current and the
    // title is shown.
    if (g == null &&
        Presentation.EXPANDED.toString().equals(getCurrentPresentationTag()) &&
        "name".equals(name)) {
      TitledManagerFrame frame = getTitledManagerFrame();
      if (frame.isShowingTitle()) {
        g = frame.getTitleGraphic();
      }
    }
    return g;
  }

  public TitledManagerFrame getTitledManagerFrame() {
    TitledManagerFrame frame;
    // The frame is always taken from the expanded presentation, whichever one is current. That
    // presentation must be an IlvGrapher, and the assert only runs when assertions are enabled.
    IlvGraphic graphic =
      getPresentation(Presentation.EXPANDED.toString());
    assert (graphic != null);
    frame =
        (TitledManagerFrame) ((IlvGrapher) graphic).getFrame();
    return frame;
  }

  @Override
  protected PreferenceDefinition getMultipresentationPreference() {
    // This preference selects the presentation.
    return BasePreferences.PRESENTATION;
  }

}
