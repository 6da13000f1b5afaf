/*
 * Draws a header box whose outline has a rounded top-left corner and a cut top-right corner with a
 * small folded triangle. The outline is filled with a gradient of the background colour, or a flat
 * colour when rendering a thumbnail, and stroked in the foreground colour. Both paths come from
 * the bounding box of the invisible rectangle added in the constructor, so whatever sizes that
 * rectangle decides where the outline appears. An optional SVG icon set through setIcon is drawn
 * at the top-left, widens the layout margins and enlarges the minimum and preferred sizes. Child
 * content is painted last, on top of the outline.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ShapeUtil;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.ide.thumbnail.ThumbnailConstants;

/**
 * Header shape
 *
 */
public class FoldHeaderBox extends ContainerGraphic implements IconHeader {

	/**
	 * Offsets of the icon from the top-left corner of the box.
	 */
	static public final int ICON_INDENT_X = 3;
	static public final int ICON_INDENT_Y = 2;
	/**
	 * Size at which the icon is cached and drawn.
	 */
	static public final int ICON_WIDTH = 10;
	static public final int ICON_HEIGHT = 16;
	/**
	 * Left and right layout margin set once an icon is present, so text starts past the 3 + 10
	 * unit icon area.
	 */
	static public final int ICON_TEXT_INDENT = 13;

	private Color m_background;
	private Color m_foreground;
	/**
	 * Hidden rectangle whose bounding box gives the geometry for both the header and fold paths on
	 * every draw.
	 */
	private IlvRectangle m_rect;
	private float m_lineThickness;
	/**
	 * Null when no icon is set; draw and both size methods test it.
	 */
	private SVGCachedIcon m_cachedIcon;
	private URL m_url;

	public FoldHeaderBox (IlvRect r) {
		super (new ListLayout ());

		m_lineThickness = 1;
		m_background = Color.WHITE;
		m_foreground = Color.BLACK;

		m_rect = new IlvRectangle ();
		// Hidden so that draw reads only its bounds and never paints it.
		m_rect.setVisible (false);
		addContent (m_rect);

		// Make it non-selectable
		SubSelectionManager.setSelectable(this, false);
		
		m_url = null;
	}

	/**
	 * Triangle of the 15-unit dog-ear at the top-right, with its inner corner rounded by a
	 * quadratic curve of radius 4. For a box at x=0, width 100, y=0 it runs from (85,0) to
	 * (100,15) to (89,15), then curves through the control point (85,15) to (85,11) and closes.
	 */
	private GeneralPath createFoldPath(Rectangle2D.Float r) {
		GeneralPath gp = new GeneralPath ();
		gp.moveTo (r.x + r.width - 15, r.y);
		gp.lineTo (r.x + r.width, r.y + 15);
		gp.lineTo (r.x + r.width - 15 + 4, r.y + 15);
		gp.quadTo (r.x + r.width - 15, r.y + 15,
				   r.x + r.width - 15, r.y + 15 - 4);
		gp.closePath ();
		return gp;
	}

	
	/**
	 * Outline traced from just right of the rounded top-left corner, with the top-right corner cut
	 * diagonally from (x+width-15, y) to (x+width, y+15), the same diagonal the fold path uses.
	 */
	private GeneralPath createHeaderPath(Rectangle2D.Float r) {
		GeneralPath gp = new GeneralPath ();
		gp.moveTo (r.x+4, r.y);
		gp.lineTo (r.x + r.width - 15, r.y);
		gp.lineTo (r.x + r.width, r.y + 15);
		gp.lineTo (r.x + r.width, r.y + r.height);
		gp.lineTo (r.x, r.y + r.height);
		gp.lineTo (r.x, r.y+4);
		gp.quadTo (r.x, r.y, r.x + 4, r.y);
		return gp;
	}

	public void draw (Graphics dst, IlvTransformer t) {

		Graphics2D g2d = (Graphics2D) dst;
		boolean thumbnail =
				Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT));
		
		IlvRect boundingBox = m_rect.boundingBox ();
		// Paths are built in untransformed coordinates and then transformed whole, so the corner
		// radius and fold size scale with zoom.
		GeneralPath headerPath = createHeaderPath(boundingBox);
		GeneralPath foldPath = createFoldPath(boundingBox);
		float	lw = m_lineThickness;
		if (t != null && !t.isIdentity ()) {
			AffineTransform tx = TransformerUtil.getAffineTransform (t);
			headerPath.transform(tx);			
			foldPath.transform(tx);
			// The line width is scaled separately, because the stroke is applied after the paths
			// are already transformed.
			lw = TransformerUtil.getApplied (t, m_lineThickness);
		}

		g2d.setPaint(thumbnail ?  m_background :
				ShapeUtil.getGradientForShape(headerPath.getBounds2D(), m_background, true) );
		g2d.fill (headerPath);		
	
		g2d.setStroke (new BasicStroke (lw, BasicStroke.CAP_ROUND,
										   BasicStroke.JOIN_ROUND));
		g2d.setPaint (m_foreground);
		g2d.draw (headerPath);
		// The fold is always filled white, whatever the background, and then outlined in the
		// foreground colour.
		g2d.setPaint (Color.white);
		g2d.fill (foldPath);
		g2d.setPaint (m_foreground);
		g2d.draw (foldPath);
		
		// The icon is skipped in thumbnails; its position is the untransformed box corner plus the
		// indents, and the transformer goes to the icon's own draw.
		if (!thumbnail && m_cachedIcon != null) {
			boundingBox.x += ICON_INDENT_X;
			boundingBox.y += ICON_INDENT_Y;
			boundingBox.width = ICON_WIDTH;
			boundingBox.height = ICON_HEIGHT;
			m_cachedIcon.draw(g2d, boundingBox.x, boundingBox.y, t);
		}

		// Children are drawn after the outline so they paint over the fill.
		super.draw(g2d, t);
	}
	
	@Override
	public void setBackground(Color background) {
		m_background = background;
	}
	
	public Color getBackground() {
		return m_background;
	}
	
	@Override
	public void setForeground(Color foreground) {
		m_foreground = foreground;
	}
	
	public Color getForeground() {
		return m_foreground;
	}
	
	/**
	 * Width in untransformed units; it takes effect on the next draw.
	 */
	public void setLineThicness(float lineWidth) {
		m_lineThickness = lineWidth;
	}
	
	/**
	 * A non-null URL caches the icon at 10x16 and sets both margins to 13. Null clears only the
	 * icon and leaves any margins set earlier as they are.
	 */
	public void setIcon(URL iconURL) {
		m_url = iconURL;
		if (m_url != null) {
			m_cachedIcon = SVGCachedIcon.getCachedIcon(iconURL, ICON_WIDTH, ICON_HEIGHT);
			ListLayout ll = (ListLayout)getLayout();
			ll.setLeftRightMargins(ICON_TEXT_INDENT, ICON_TEXT_INDENT);
		}
		else
			m_cachedIcon = null;
	}
	
	public URL getIcon() {
		return m_url;
	}
	
	/**
	 * With an icon, the width grows by 15 and is at least 13, and the height is at least 20; for
	 * example, a child minimum of 40x12 becomes 55x20.
	 */
	@Override
	public DimensionFloat getMinimumSize(DimensionFloat minimum) {
		super.getMinimumSize (minimum);
		if (m_cachedIcon != null) {
			minimum.setSize(Math.max(13, minimum.width + 15), Math.max(20, minimum.height));
		}
		return minimum;
	}

	@Override
	public DimensionFloat getPreferedSize(DimensionFloat size) {
		DimensionFloat preferDim = super.getPreferedSize(size);
		if (m_cachedIcon != null) {
			preferDim.setSize(Math.max(preferDim.width + 15, 13), Math.max(preferDim.height, 20));
		}
		return preferDim;
	}
}
