/*
 * Paints a header band for a parent container. The band is the parent's outline shape, its first
 * child, intersected with a rectangle that spans the parent's full width from the parent's top
 * down to this box's bottom, so the header follows the parent's edges. Two icon groups are drawn
 * at the left and right edges. Their widths set the list layout's equal left and right margins,
 * which adjustMargins recomputes before every layout and size query. Undo combines the container's
 * own step, the extended icon header step and a relayout step.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Area;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.DerivedShapeOutline;
import oracle.diagram.framework.graphic.ShapeUtil;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.thumbnail.ThumbnailConstants;
import oracle.modeler.undo.ExtendedIconHeaderUndoableStep;

public class GraduatedHeaderBox extends ContainerGraphic implements ExtendedIconHeader {

	/**
	 * Gap between a parent edge and the nearest icon group.
	 */
	private static final int ICON_INDENT_X = 3;
	private static final int ICON_INDENT_Y = 1;
	/**
	 * Added on each side of the widest icon group when computing minimum and preferred width.
	 */
	private static final int ICON_TEXT_INDENT = 19;

	private Color _background;

	private URL m_url;

	/**
	 * Final; setIcon clears and refills these groups rather than replacing them.
	 */
	private final IconGroup _leftGroup;

	private final IconGroup _rightGroup;

	public GraduatedHeaderBox() {
		super(new ListLayout());

		_background = Color.WHITE;
		_leftGroup = new IconGroup();
		_rightGroup = new IconGroup();

		IlvRectangle rect = new IlvRectangle();
		rect.setVisible(false);
		addContent(rect);

		// Make it non-selectable
		SubSelectionManager.setSelectable(this, false);

		m_url = null;
	}

	/* Fills the header area clipped to the parent's outline, then draws
	 * the left and right icon groups and the content.
	 */
	@Override
	public void draw(Graphics dst, IlvTransformer t) {
		Graphics2D g2d = (Graphics2D)dst;
		boolean isThumbnail =
		Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT));
		
		IlvRect boundingBox = boundingBox ();

		// Requires the parent to be a ContainerGraphic whose child 0 is a DerivedShapeOutline;
		// otherwise the casts throw ClassCastException.
		DerivedShapeOutline outerPath =  (DerivedShapeOutline)((ContainerGraphic)getParent()).getChildren(0);
  		IlvRect parentBoundingBox = ((ContainerGraphic)getParent()).boundingBox(null);
		boundingBox.x = parentBoundingBox.x;		
		boundingBox.width = parentBoundingBox.width;				
		// The box is stretched up to the parent's top; for example, with the parent at y=10 and
		// the header at y=14 with height 20, the height becomes 24 and y becomes 10.
		boundingBox.height = boundingBox.height + (boundingBox.y - parentBoundingBox.y);
		boundingBox.y = parentBoundingBox.y;
		
		// Intersecting with the parent outline clips the band to the parent's rounded or irregular
		// corners.
		Area area = new Area(outerPath.getShape());
		Area area2 = new Area(boundingBox);
		
		area.intersect(area2);
		
		Shape drawArea = area;
		// The transform is applied after the intersection, so clipping is done in model
		// coordinates.
		if (t != null) {
			drawArea =  TransformerUtil.getApplied(t, area);
		}
		
		Color background = getBackground();
		
		g2d.setPaint(isThumbnail ? background :
			ShapeUtil.getGradientForShape(drawArea.getBounds2D(), background, true) );
		g2d.fill(drawArea);
		// The band edge uses the outline's foreground so that it matches the parent border.
		g2d.setColor(outerPath.getForeground());
		g2d.draw(drawArea);
		
		if (!isThumbnail) {
			// The bounding box is fetched again because the previous one was stretched to the
			// parent.
			boundingBox = boundingBox ();
			boundingBox.x = parentBoundingBox.x + ICON_INDENT_X;		
			boundingBox.y += ICON_INDENT_Y;
			getLeftIconGroup().draw(g2d, boundingBox, t);
			// The right group is right-aligned: x = parent right − 3 − group width; for a parent
			// at x 0 with width 200 and a group 34 wide, x is 163.
			boundingBox.x = parentBoundingBox.x + parentBoundingBox.width - ICON_INDENT_X - getRightIconGroup().getSize().width;		
			getRightIconGroup().draw(g2d, boundingBox, t);		
		}
				
		super.draw (g2d, t);
	}

	@Override
	public void setBackground(Color background) {
		_background = background;
	}

	public Color getBackground() {
		return _background;
	}

	@Override
	public void setIcon(URL iconURL) {
		m_url = iconURL;
		getLeftIconGroup().clear();
		getRightIconGroup().clear();

		if (m_url != null) {
			getLeftIconGroup().setIcon(0, SVGCachedIcon.getCachedIcon(iconURL,
					16, 14));
		}
		invalidate();
	}

	@Override
	public URL getIcon() {
		return m_url;
	}

	/**
	 * margin = max(2, widest group + 3), applied to both sides so text stays centred; a 16-wide
	 * left icon gives 19, and with no icons the margin is 3.
	 */
	private void adjustMargins() {
		ListLayout ll = (ListLayout)getLayout();
		int margin = Math.max(2, Math.max(getLeftIconGroup().getSize().width, getRightIconGroup().getSize().width) + ICON_INDENT_X);
		ll.setLeftRightMargins(margin, margin);
	}

	/**
	 * Width is at least 2 × (wider group + 3 + 19), so a 16-wide icon gives 76; height is at least
	 * max(taller group + 3, 17), so a 14-tall icon gives 17. With both groups empty, the layout
	 * result is returned unchanged.
	 */
	@Override
	public DimensionFloat getMinimumSize(DimensionFloat minimum) {
		adjustMargins();
		super.getMinimumSize(minimum);
		Dimension ld = getLeftIconGroup().getSize();
		Dimension rd = getRightIconGroup().getSize();
		if ( ld.width == 0 && ld.height == 0
				&& rd.width == 0 && rd.height == 0 ) {
			return minimum;
		}

		double widthIcon = 2 * (Math.max(ld.getWidth(), rd.getWidth()) + ICON_INDENT_X + ICON_TEXT_INDENT);
		double widthIconMin = Math.max(widthIcon, ICON_TEXT_INDENT);
		double heightIconMin = Math.max(Math.max(ld.getHeight(), rd.getHeight()) + ICON_INDENT_Y*2 + ICON_INDENT_Y, 17);
		minimum.setSize( Math.max(widthIconMin, minimum.width)
								, Math.max(heightIconMin, minimum.height) );
		return minimum;
	}

	/**
	 * Same icon-based lower bounds as getMinimumSize, applied to the preferred size.
	 */
	@Override
	public DimensionFloat getPreferedSize(DimensionFloat size) {
		adjustMargins();
		DimensionFloat preferDim = super.getPreferedSize(size);
		Dimension ld = getLeftIconGroup().getSize();
		Dimension rd = getRightIconGroup().getSize();
		if ( ld.width == 0 && ld.height == 0
				&& rd.width == 0 && rd.height == 0 ) {
			return preferDim;
		}

		double widthIcon = 2 * (Math.max(ld.getWidth(), rd.getWidth()) + ICON_INDENT_X + ICON_TEXT_INDENT);
		double widthIconMin = Math.max(widthIcon, ICON_TEXT_INDENT);
		double heightIconMin = Math.max(Math.max(ld.getHeight(), rd.getHeight()) + ICON_INDENT_Y*2 + ICON_INDENT_Y, 17);
		preferDim.setSize( Math.max(widthIconMin, preferDim.width)
								, Math.max(heightIconMin, preferDim.height) );
		return preferDim;
	}

	@Override
	public IconGroup getLeftIconGroup() {
		return _leftGroup;
	}

	@Override
	public IconGroup getRightIconGroup() {
		return _rightGroup;
	}

	/**
	 * Margins are refreshed first so that icon changes since the last layout take effect.
	 */
	@Override
	public void doLayout() {
		adjustMargins();
		super.doLayout();
	}
	
	/**
	 * A null step from the superclass is left out. The last step reruns layout on both undo and
	 * redo, so margins follow the restored icons.
	 */
	@Override
	public UndoableStep createUndoableStep() {
        CompositeUndoableStep steps = new CompositeUndoableStep(true);
        UndoableStep superStep = super.createUndoableStep();
        if (superStep != null) {
            steps.addUndoableStep(superStep);
        }
        // add the special undoable step
        steps.addUndoableStep(
            new ExtendedIconHeaderUndoableStep(this));
        
        // add the undoable step that invalidates and re-layout on undo and redo
        steps.addUndoableStep( new AbstractUndoableStep() {
        	@Override
        	public void undo() {
          		invalidate(false);
        		doLayout();
        	}
            public void redo() {
          		invalidate(false);
        		doLayout();
        	};
        });
        return steps;
}
}
