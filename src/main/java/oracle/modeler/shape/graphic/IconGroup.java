package oracle.modeler.shape.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.thumbnail.ThumbnailConstants;

/**
 * Grouping icons handling.
 * Those icons are drawn left-to-right with a space set to gap between icons.
 */
public class IconGroup implements Undoable {

	public static final int DEFAULT_GAP = 2;

	private final ArrayList<DrawableIcon> _icons;

	private final int _gap;

	private boolean _invalid;
	private int _width;
	private int _height;

	public IconGroup() {
		this(DEFAULT_GAP);
	}
	public IconGroup(final int gap) {
		_icons = new ArrayList<DrawableIcon>();
		_gap = gap;
	}

	/**
	 * Set an icon at index location.
	 * When needed, the array is enlarged as intermediate index are set to null.
	 * If icon is null, the location at index in the vector is constitued but no icon is rendered.
	 * e.g. setting an icon at index 2 renders the icon at the third position, but the first ones are unset.
	 * @param index
	 * @param icon
	 */
	public void setIcon(final int index, final DrawableIcon icon) {
		// Missing slots below index are filled with null. A negative index makes set throw.
		_icons.ensureCapacity(index+1);
		for ( int i = _icons.size(); i <= index; ++i ) {
			_icons.add(null);
		}
		_icons.set(index, icon);
		_invalid = true;
	}

	/**
	 * Retrieve an icon at index location.
	 * When the index is out of bounds, null is returned. Returning null doesn't mean non existant.
	 * Existant but not filled location, are also handled.
	 * @param index
	 * @return icon existing, or null otherwise
	 */
	public DrawableIcon getIcon(final int index) {
		// A negative index still throws from get.
		if ( index >= _icons.size() ) return null;
		return _icons.get(index);
	}

	/**
	 * Clear icons.
	 */
	public void clear() {
		_icons.clear();
		// Marks the cached size stale. Every change to _icons must do this.
		_invalid = true;
	}

	/**
	 * Draw all icons on a graphics object, at the specific coordinate depicted by the bounding box.
	 * It setup the first icon coordinate as the top-left and gap to the right.
	 * @param g
	 * @param bbox
	 * @param tx
	 */
	public void draw(final Graphics g, final IlvRect bbox, final IlvTransformer tx) {
		if ( _icons.isEmpty() ) return;
		// do not draw in thumbnail
		if ( Boolean.TRUE.equals(((Graphics2D) g).getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT)) ) {
			return;
		}
		// Null slots are skipped and take no space, so later icons shift left.
		float x = bbox.x, y = bbox.y;
		for ( DrawableIcon i : _icons ) {
			if ( i != null ) {
				i.draw(g, x, y, tx);
				x+= i.getWidth() + _gap;
			}
		}
	}

	/**
	 * Get the size the icons are using.
	 * The height is computed as the max height found in all the icons. The
	 * width is computed as the sum of widths of all icons and the gaps between them.
	 * @return dimension depicting how much width and height are needed.
	 */
	public Dimension getSize() {
		// The size is cached and recomputed only after a change marks it invalid. Example: widths
		// 16 and 10 with gap 2 give (18+12)-2 = 28, and the height is the tallest icon.
		if ( _invalid ) {
			_width = _height = 0;
			for ( DrawableIcon i : _icons ) {
				if ( i != null ) {
					_width += i.getWidth() + _gap;
					_height = i.getHeight() > _height ? i.getHeight() : _height;
				}
			}
			if ( _width > 0 ) {
				_width -= _gap;
			}
			_invalid = false;
		}
		// A new Dimension is returned so callers cannot alter the cached values.
		return new Dimension(_width, _height);
	}

	public UndoableStep createUndoableStep() {
	   return new AbstractUndoableStep() {

	        // The snapshots copy the list itself. The icon objects are shared with the group.
	        private ArrayList<DrawableIcon> _old = null, _new = null;

	    	@Override
	        public void undo() {
	            _icons.clear();
	            _icons.addAll(_old);
	            _invalid = true;
	        }

	        public void redo() {
	            _icons.clear();
	            _icons.addAll(_new);
	            _invalid = true;
	        }
	       
	        @Override
	        public void storeRedoState() {
	            super.storeRedoState();
	            _new = new ArrayList<DrawableIcon>(_icons);
	        }

	        @Override
	        public void storeUndoState() {
	            super.storeUndoState();
	            _old = new ArrayList<DrawableIcon>(_icons);
	        }
	    };
	}
}
