/*
 * A titled manager frame whose outline notches around the pins on its left and right sides. It can
 * also copy its fill and line colours to those side graphics. calcOuterShape insets the box by
 * half of each side box's width, then traces a rounded outline. It goes down the left edge, across
 * the bottom, up the right edge and along the top, stepping out around each pin. Pins are read
 * from the graphic bag, which must be a ShapeWithPins whenever a side box is non-empty.
 * resizeGraphic sizes a side slot from its pin bar and then lays the frame out again.
 */
package oracle.modeler.uml.graphic.port;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.port.PinBar;
import oracle.diagram.framework.graphic.port.PinPosition;
import oracle.diagram.framework.graphic.port.ShapeWithPins;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.modeler.shape.graphic.TitledManagerFrame;

public class TitledManagerFrameWithPins extends TitledManagerFrame {
  /**
   * When true, colour changes on the frame are also applied to the left and right side graphics.
   */
  private boolean _pinsSameVisualProperties = true;
  
  public TitledManagerFrameWithPins(IlvManager ilvManager) {
    super(ilvManager);
  }

  public boolean getPinsSameVisualProperties() {
    return _pinsSameVisualProperties;
  }

  public void setPinsSameVisualProperties(boolean pinsSameVisualProperties) {
    _pinsSameVisualProperties = pinsSameVisualProperties;
  }

  /**
   * The inset puts the outline through the middle of each side box. Example: box x=0, width 200,
   * west box width 20 and east 30 gives bboxAdj x=10, width 175, so the right edge sits at 185.
   */
  protected Shape calcOuterShape(IlvTransformer tr, 
                                 Rectangle2D.Float bbox,
                                 Rectangle2D.Float[] sideBoxes) {
    Rectangle2D.Float bboxAdj = new Rectangle2D.Float(bbox.x, bbox.y, bbox.width, bbox.height);
    
    // With no west box, a zero-size box at the left edge's mid-height is used, so no inset or
    // notches are made. A real box is re-centred vertically; for example, height 100 and box
    // height 40 give y = bbox.y + 30.
    Rectangle2D.Float sideBoxWest = new Rectangle2D.Float(bbox.x, bbox.y + (bbox.height / 2), 0f, 0f);
    if (sideBoxes[0] != null) {
        sideBoxWest = sideBoxes[0];
      sideBoxWest = new Rectangle2D.Float(bbox.x, bbox.y + ((bbox.height - sideBoxWest.height) / 2f), sideBoxWest.width, sideBoxWest.height);
    }

    bboxAdj.x += sideBoxWest.width / 2;
    bboxAdj.width -= sideBoxWest.width / 2;
    Rectangle2D.Float sideBoxEast = new Rectangle2D.Float(bbox.x + bbox.width, bbox.y + (bbox.height / 2), 0f, 0f);
    if (sideBoxes[1] != null) {
        sideBoxEast = sideBoxes[1];
      sideBoxEast = new Rectangle2D.Float(bbox.x + bbox.width - sideBoxEast.width, 
                                          bbox.y + ((bbox.height - sideBoxEast.height) / 2f), 
                                          sideBoxEast.width, sideBoxEast.height);
    }
    bboxAdj.width -= sideBoxEast.width / 2f;

    // Corner rounding is scaled by the transformer, and each quadTo curve spans half of that size.
    float transformedCornerSize = TransformerUtil.getApplied(tr, getCornerRounding());
    
    GeneralPath result = new GeneralPath();
    result.reset();
    // start at top of left frame graphic
    result.moveTo(bboxAdj.x, sideBoxWest.y);
    // make room for pins on left side
    if (sideBoxWest.width > 0 && sideBoxWest.height > 0) {
      // The pins are fetched here rather than from the side boxes, so the notches follow each
      // pin's own transformed bounding box.
      ShapeWithPins parent = (ShapeWithPins)getGraphicBag();
      IlvGraphic[] pins = parent.getPins(PinPosition.WEST);
      // Going down, each west pin steps out to its left edge, runs its height, and returns to the
      // inset line. Between pins the path runs down the inset line to the next pin's top.
      for (int i = 0; i < pins.length; i++) {
        IlvGraphic pin = pins[i];
        IlvRect pinRect = new IlvRect(pin.boundingBox(tr));
        if (i > 0) {
          result.lineTo(bboxAdj.x, pinRect.y);
        }
        result.lineTo(pinRect.x, pinRect.y);
        result.lineTo(pinRect.x, pinRect.y + pinRect.height);
        result.lineTo(bboxAdj.x, pinRect.y + pinRect.height);
      }
    }
    // The path continues down to where the bottom-left corner curve begins.
    result.lineTo(bboxAdj.x, bboxAdj.y + bboxAdj.height - (transformedCornerSize / 2f));    
    result.quadTo(bboxAdj.x, bboxAdj.y + bboxAdj.height, bboxAdj.x + (transformedCornerSize / 2f), bboxAdj.y + bboxAdj.height);
    result.lineTo(bboxAdj.x + bboxAdj.width - (transformedCornerSize / 2f), bboxAdj.y + bboxAdj.height);
    result.quadTo(bboxAdj.x + bboxAdj.width, bboxAdj.y + bboxAdj.height, 
                  bboxAdj.x + bboxAdj.width, bboxAdj.y + bboxAdj.height - (transformedCornerSize / 2f));
    // make room for pins on right side
    if (sideBoxEast.width > 0 && sideBoxEast.height > 0) {
      // The right side is traced upward, so the path starts at the bottom of the east box and
      // visits the pins from last to first, stepping out to each pin's right edge.
      result.lineTo(bboxAdj.x + bboxAdj.width, sideBoxEast.y + sideBoxEast.height);
      ShapeWithPins parent = (ShapeWithPins)getGraphicBag();
      IlvGraphic[] pins = parent.getPins(PinPosition.EAST);
      for (int i = 0; i < pins.length; i++) {
        IlvGraphic pin = pins[pins.length - 1 - i];
        IlvRect pinRect = new IlvRect(pin.boundingBox(tr));
        if (i > 0) {
          result.lineTo(bboxAdj.x + bboxAdj.width, pinRect.y + pinRect.height);
        }
        result.lineTo(pinRect.x + pinRect.width, pinRect.y + pinRect.height);
        result.lineTo(pinRect.x + pinRect.width, pinRect.y);
        result.lineTo(bboxAdj.x + bboxAdj.width, pinRect.y);
      }
    }
    // The path goes up to the top-right curve, across the top and round the top-left corner;
    // closePath returns to the start.
    result.lineTo(bboxAdj.x + bboxAdj.width, bboxAdj.y + (transformedCornerSize / 2f));
    result.quadTo(bboxAdj.x + bboxAdj.width, bboxAdj.y, 
                  bboxAdj.x + bboxAdj.width - (transformedCornerSize / 2f), bboxAdj.y);
    result.lineTo(bboxAdj.x + (transformedCornerSize / 2f), bboxAdj.y);
    result.quadTo(bboxAdj.x, bboxAdj.y, bboxAdj.x, bboxAdj.y + (transformedCornerSize / 2f));
    result.closePath();
    
    return result;
  }
  
  /**
   * With the flag set, the colour is copied to each side graphic that implements VisualProperty;
   * the instanceof test also excludes null.
   */
  public void setShapeFillColor(Color shapeFillColor) {
    super.setShapeFillColor(shapeFillColor);
    if (_pinsSameVisualProperties) {
      IlvGraphic graphic = getFrameGraphic(FRAME_POSITION_LEFT);
      if (graphic != null && graphic instanceof VisualProperty) {
        ((VisualProperty)graphic).setShapeFillColor(shapeFillColor);
      }
      graphic = getFrameGraphic(FRAME_POSITION_RIGHT);
      if (graphic != null && graphic instanceof VisualProperty) {
        ((VisualProperty)graphic).setShapeFillColor(shapeFillColor);
      }
    }    
  }

  public void setShapeLineColor(Color shapeLineColor) {
    super.setShapeLineColor(shapeLineColor);
    if (_pinsSameVisualProperties) {
      IlvGraphic graphic = getFrameGraphic(FRAME_POSITION_LEFT);
      if (graphic != null && graphic instanceof VisualProperty) {
        ((VisualProperty)graphic).setShapeLineColor(shapeLineColor);
      }
      graphic = getFrameGraphic(FRAME_POSITION_RIGHT);
      if (graphic != null && graphic instanceof VisualProperty) {
        ((VisualProperty)graphic).setShapeLineColor(shapeLineColor);
      }
    }    
  }

  /**
   * Side graphics are drawn with square corners.
   */
  protected float getFrameGraphicCornerRounding(int position) {
    return 0f;
  }

  /**
   * Outer shape for drawing, inset by half the width of each side frame graphic.
   */
  public Shape calcOuterShapeForDraw(IlvTransformer tr, Rectangle2D.Float bbox) {
    // An array of null side boxes makes calcOuterShape add no notches and no further inset. The
    // result is a plain rounded outline within the inset box.
    IlvRect bboxAdj = new IlvRect(bbox.x, bbox.y, bbox.width, bbox.height);
    IlvRect sideBox = getFrameGraphicBounds(tr, FRAME_POSITION_LEFT);
    if (sideBox != null && sideBox.width > 0) {
        bboxAdj.x += sideBox.width / 2;
        bboxAdj.width -= sideBox.width / 2;
    }
    sideBox = getFrameGraphicBounds(tr, FRAME_POSITION_RIGHT);
    if (sideBox != null && sideBox.width > 0) {
      bboxAdj.width -= sideBox.width / 2;
    }
    return calcOuterShape(tr, bboxAdj, new IlvRect[NUM_FRAME_POSITIONS]);
  }

  /**
   * w and h are not used. The size comes from the pin bar's minimum size when child 1 of the
   * slot's graphic is a PinBar, and is zero otherwise. Nothing happens when the slot has no
   * graphic.
   */
  public void resizeGraphic(int position, float w, float h) {
    IlvCompositeGraphic frameGraphic = getFrameGraphic(position);
    if (frameGraphic != null) {
      IlvGraphic child = frameGraphic.getChildren(1);
      if (child instanceof PinBar) {
        PinBar pinBar = (PinBar)child;
        DimensionFloat dim = pinBar.getMinimumSize(new DimensionFloat());
        super.resizeGraphic(position, dim.width, dim.height);
      }
      else {
        // no pins
        super.resizeGraphic(position, 0f, 0f);
      }
      // The graphic bag is cast to IlvGraphic, and the whole frame is laid out again within its
      // identity-transformed bounds.
      IlvRect bbox = new IlvRect(((IlvGraphic)getGraphicBag()).boundingBox(TransformerUtil.IDENTITY_TRANSFORMER));
      layoutGraphics(TransformerUtil.IDENTITY_TRANSFORMER, bbox);
    }
  }
}
