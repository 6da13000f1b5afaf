package oracle.modeler.uml.graphic;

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
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.TitledManagerFrame;

/**
 * Group shape with a titled frame and a compact classifier presentation.
 *
 */
public class GroupShape extends MultiplexGraphic {
  private static final String[] EMPTY_IDS = new String[0];

  public GroupShape(IlvRect rect) {
    // The group itself is the expanded view: the frame is installed on this graphic, and
    // getSubShape tests for graphic == this.
    super(null);
    TitledManagerFrame frame = new TitledManagerFrame(this);
    SingleLineText text = frame.getTitleGraphic();
    text.setName("name");
    setFrame(frame);
    // Only while the frame has a hint string, the whole manager is redrawn when the contents go
    // from empty to one object or from one object to empty. Other changes do not trigger a redraw
    // here.
    addManagerContentChangedListener(new ManagerContentChangedListener() {
        @Override
        public void contentsChanged(ManagerContentChangedEvent evt) {
          if (((ContainerManagerFrame) getFrame()).getHintString() !=
              null) {
            IlvManager mgr = evt.getManager();
            // repaint only when the first object is added or the last one removed
            int numObjects = mgr.getCardinal(true);
            int type = evt.getType();
            // event type 1: object added, 2: object removed
            if ((type == 1 && numObjects ==
                                                                  1) || (type == 2 &&
                                                                         numObjects ==
                                                                         0)) {
              // TODO: repaint on required area only.
              mgr.reDraw();
            }
          }
        }
      });

    // The compact view is a ClassifierShape with no ids, and the group starts in compact form. The
    // move comes after the presentation is set so the whole graphic lands at the rect origin.
    setPresentationGraphic(Presentation.COMPACT,
                           new ClassifierShape(rect, EMPTY_IDS, EMPTY_IDS));
    setPresentation(Presentation.COMPACT);
    move(rect.x, rect.y);
  }

  /**
   * Sets the fill color of the shape.
   *
   * @param color the fill color of the shape
   */
  public void setShapeFillColor(Color color) {
    // Each style setter also updates the titled frame, so the title matches the shape.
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
    // This falls back to the title text only when nothing else was hit, the group is its own
    // current presentation, and the title is shown.
    IlvGraphic subShape = super.getSubShape(point, t);
    if (subShape == null) {
      IlvGraphic graphic = getPresentationGraphic();
      if (graphic == this) {
        TitledManagerFrame frame = getTitledManagerFrame();
        if (frame.isShowingTitle()) {
          IlvRect r = frame.getTitleBBox(t);
          if (r.inside(point.x, point.y)) {
            subShape = frame.getTitleGraphic();
          }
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
    if (subShape == null) {
      IlvGraphic graphic = getPresentationGraphic();
      if (graphic == this) {
        TitledManagerFrame frame = getTitledManagerFrame();
        if (frame.isShowingTitle()) {
          // The title box is taken untransformed, converted into the view's manager coordinates,
          // then through the view transformer. This order matches the view coordinates of point.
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
    if (g == null) {
      IlvGraphic graphic = getPresentationGraphic();
      // "name" resolves to the title text only in the same state in which hit testing can find it.
      if (graphic == this && "name".equals(name)) {
        TitledManagerFrame frame = getTitledManagerFrame();
        if (frame.isShowingTitle()) {
          g = frame.getTitleGraphic();
        }
      }
    }
    return g;
  }

  public TitledManagerFrame getTitledManagerFrame() {
    // Relies on the constructor having installed a TitledManagerFrame.
    return (TitledManagerFrame) getFrame();
  }
}
