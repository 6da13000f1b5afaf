package oracle.modeler.shape.graphic.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.layout.AbstractLayout;
import oracle.diagram.framework.graphic.layout.ExtendedLayoutManager;

/**
 * A layout for centering the second graphic child with respect to the first graphic child.
 * <p>
 * A typical example is a dashed rectangle with one line centered at the center of the rectangle:
 * </p>
 * <pre>
 *   AbstractLayout dashRectLayout = new GraphicCenterLayout();
 *   IlvAttachableGraphic dashRect = new IlvAttachableGraphic( dashRectLayout );
 *   Rectangle rect = new Rectangle();
 *   dashRect.addAttachable( rect );
 *   PolyLine pl = new PolyLine( new IlvPoint( 0,0 ), new IlvPoint( 0, 100 ) );
 *   Style fgStyle = Styles.BackgroundPainter(
 *                              new PatternLinePainter(
 *                                         new DashedLinePainter(
 *                                                     ColorPainter.BLACK_COLOR,
 *                                                     ColorPainter.WHITE_COLOR,
 *                                                     IlvFillStyle.VALUES[ IlvFillStyle.Solid ],
 *                                                     0.5f, // lineWidth
 *                                                     new float[] { 4.0f, 4.0f },
 *                                                     0.0f ),
 *                                         1.0d, // the line width
 *                                         90.0d, // the line orientation
 *                                         0,
 *                                         0 ),
 *                              ColorPainter.WHITE_COLOR,
 *                              false );
 *   pl.setAttachedGraphicStyles( fgStyle, null );
 *   dashRect.addAttachable( pl );
 * </pre>
 */
public class GraphicCenterLayout extends AbstractLayout implements ExtendedLayoutManager {
  
  /**
   * Scratch size reused by every calcChildrenSize call, so calls on one instance must not overlap.
   */
  private DimensionFloat tmpDim = new DimensionFloat();

  /**
   * Create a graphic center layout without margins. Set the margins using the {@link #setMargins} method.
   */
  public GraphicCenterLayout() {
  }
  
  /**
   * Create a graphic center layout with setting the margins.
   * @param topMargin the top margin
   * @param leftMargin the left margin
   * @param bottomMargin the bottom margin
   * @param rightMargin the right margin
   */
  public GraphicCenterLayout( float topMargin, float leftMargin, float bottomMargin, float rightMargin ) {
    // Arguments are passed in left, right, top, bottom order.
    setMargins( leftMargin, rightMargin, topMargin, bottomMargin );
  }

  @Override
  public DimensionFloat getMinimumSize( DimensionFloat minimum, IlvAttachable[] children ) {
    // Minimum and preferred size use the same computation; the size passed in acts as a floor.
    calcChildrenSize( minimum, children );
    return minimum;
  }

  @Override
  public DimensionFloat getPreferedSize( DimensionFloat prefered, IlvAttachable[] children ) {
    calcChildrenSize( prefered, children );
    return prefered;
  }
  
  /**
   * Result is the largest child width and height, plus margins added once. Null children are
   * skipped; non-ExtendedGraphic children count as 0x0. Example: children 40x10 and 20x30 with 2
   * on every margin give 44x34. Children must be IlvAttachableGraphic, or the cast throws.
   */
  private void calcChildrenSize( DimensionFloat dim, IlvAttachable[] children ) {
      for ( IlvAttachable att : children ) {
          if ( att != null ) {
              // Need to be an attachable Graphic
              IlvGraphic g = ((IlvAttachableGraphic)att).getGraphic();
              if ( g instanceof ExtendedGraphic ) {
                ((ExtendedGraphic)g).getPreferedSize( tmpDim );
              } else {
                tmpDim.setSize( 0, 0 );
              }
              dim.setSize( Math.max( dim.width, tmpDim.width ),
                           Math.max( dim.height, tmpDim.height ) );
          }
      }
      dim.setSize( dim.width + _leftMargin + _rightMargin,
                   dim.height + _topMargin + _bottomMargin );
  }

  @Override
  public void layoutGroup( IlvAttachable ilvAttachable ) {
      // need to be an attachableGraphic
      IlvGraphic graphic = ((IlvAttachableGraphic)ilvAttachable).getGraphic();
      // Checked only when assertions are enabled.
      assert( graphic instanceof ContainerGraphic );
      IlvAttachable[] attachables = ilvAttachable.getAttachables();
      // The first child defines the bounds
      IlvRect bounds = attachables[0].getAttachmentBounds();
      IlvGraphic centeredGraphic = ((IlvAttachableGraphic)attachables[1]).getGraphic();
      DimensionFloat centeredDim = new DimensionFloat();
      if ( centeredGraphic instanceof ExtendedGraphic ) {
          ((ExtendedGraphic)centeredGraphic).getPreferedSize( centeredDim );
      } else {
          IlvRect r2 = centeredGraphic.boundingBox();
          centeredDim.setSize( r2.width, r2.height );
      }
    
      // The frame grows to fit the centered graphic plus margins, but never shrinks.
      float w = Math.max( bounds.width, centeredDim.width + (_leftMargin + _rightMargin) );
      float h = Math.max( bounds.height, centeredDim.height + (_topMargin + _bottomMargin) );
    
      // Resizes only when growing; the move keeps the original origin.
      if ( bounds.width < w || bounds.height < h ) {
          attachables[0].move( bounds.x, bounds.y );
          attachables[0].resize( new IlvPoint( w, h ) );
      }
      // need to center the centered graphic
      // first compute the new coordinates
      float x = bounds.x + _leftMargin + (w - (_leftMargin + _rightMargin + centeredDim.width)) / 2;
      float y = bounds.y + _topMargin + (h - (_topMargin + _bottomMargin + centeredDim.height)) / 2;
      // need to move and resize
      centeredGraphic.moveResize( new IlvRect( x, y, centeredDim.width, centeredDim.height ) );
      // Composite graphics are invalidated so their own layout is redone; other graphics are just
      // redrawn.
      if ( centeredGraphic instanceof IlvCompositeGraphic ) {
        ((IlvCompositeGraphic)centeredGraphic).invalidate();
      } else {
        centeredGraphic.reDraw();
      }
  }

}
