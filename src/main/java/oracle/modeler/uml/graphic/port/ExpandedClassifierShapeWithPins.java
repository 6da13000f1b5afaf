/*
 * An expanded classifier shape that can carry pins on its west and east sides. setPins keeps one
 * vertical pin bar per side, sizes it, and adds it to or removes it from the frame's side box. It
 * then lays the frame out again and redraws. getMinimumSize adds the left and right side graphics
 * to the shape's own box. The frame is expected to be a ContainerManagerFrame.
 */
package oracle.modeler.uml.graphic.port;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.port.PinBar;
import oracle.diagram.framework.graphic.port.PinPosition;
import oracle.diagram.framework.graphic.port.ShapeWithPins;
import oracle.diagram.framework.graphic.port.VerticalPinBar;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.uml.graphic.ExpandedClassifierShape;

public class ExpandedClassifierShapeWithPins extends ExpandedClassifierShape
  implements ShapeWithPins {
  /**
   * Indexed by PinPosition.arrayPosition(); a slot stays null until setPins is first called for
   * that side, and only west and east are ever filled.
   */
  private PinBar[] _pinBars = new PinBar[4];

  public ExpandedClassifierShapeWithPins() {
  }

  /**
   * Width is the box width plus both side widths; height is the largest of the three, plus
   * getExtraMinHeight. Example: box 100x60, left 10x80, right 10x40 gives 120x80.
   */
  public DimensionFloat getMinimumSize(DimensionFloat min) {
    IlvRect bbox = computeBBox(null);
    min.width = bbox.width;
    min.height = bbox.height;
    int position = CompositeManagerFrame.FRAME_POSITION_LEFT;
    // Two passes: the first looks at the left side, the second at the right.
    for (int i = 0; i < 2; i++) {
      ContainerGraphic graphic = getCompositeGraphic(position);
      if (graphic != null) {
        IlvRect graphicRect = graphic.boundingBox();
        min.height = Math.max(graphicRect.height, min.height);
        min.width += graphicRect.width;
      }
      position = CompositeManagerFrame.FRAME_POSITION_RIGHT;
    }
    min.height += getExtraMinHeight();
    return min;
  }

  /**
   * Subclasses can return extra height needed below the contents; it is zero here.
   */
  protected float getExtraMinHeight() {
    return 0.0f;
  }

  public IlvGraphic[] getPins(PinPosition pos) {
    PinBar bar = _pinBars[pos.arrayPosition()];
    // A side with no bar yet reports an empty array rather than null.
    return (bar == null) ? new IlvGraphic[0] : bar.getPins();
  }

  public void setPins(IlvGraphic[] pins, PinPosition pos, float dividerSize) {
    // North and south are rejected before any bar is created.
    if (PinPosition.NORTH.equals(pos) || PinPosition.SOUTH.equals(pos)) {
      throw new IllegalStateException("pins only supported on west and east sides of frame");
    }
    PinBar bar = _pinBars[pos.arrayPosition()];
    if (bar == null) {
      bar = new VerticalPinBar(dividerSize);
      _pinBars[pos.arrayPosition()] = bar;
    }
    bar.setPins(pins);

    DimensionFloat dim = bar.getMinimumSize(new DimensionFloat());
    bar.moveResize(new IlvRect(0f, 0f, dim.width, dim.height));

    // Frame slot 0 holds the west side and slot 1 the east side.
    int position = PinPosition.WEST.equals(pos) ? 0 : 1;
    ContainerManagerFrame frame = (ContainerManagerFrame)getFrame();
    // There are three cases: no pins with the bar attached swaps in an empty side box and detaches
    // the bar. Pins with the bar detached wraps it in a new side box. Pins with the bar attached
    // only resizes it. No pins with the bar detached changes nothing.
    if (pins.length == 0 && bar.getGraphicBag() != null) {
      frame.setFrameGraphics(new IlvCompositeGraphic[] { ContainerManagerFrame.createSideBox(null, false) },
                             new int[] { position });
      if (bar.getGraphicBag() != null) {
        bar.getGraphicBag().removeObject((IlvGraphic)bar,false);
        bar.setGraphicBag(null);
      }
    } else if (pins.length > 0 && bar.getGraphicBag() == null) {
      frame.setFrameGraphics(new IlvCompositeGraphic[] { ContainerManagerFrame.createSideBox((IlvCompositeGraphic)bar, false) },
                             new int[] { position });
    }
    else if (pins.length > 0 && bar.getGraphicBag() != null) {
      frame.resizeGraphic(position, dim.width, dim.height);
    }
    // make sure the grapher is large enough
    ensureMinimumGrapherSize();
    // The layout uses the shape's current identity-transformed bounds, after the grapher has been
    // enlarged.
    frame.layoutGraphics(TransformerUtil.IDENTITY_TRANSFORMER, 
                         new IlvRect(boundingBox(TransformerUtil.IDENTITY_TRANSFORMER)));
    reDraw();
  }

}
