// Stand-in for the host's type ilog.views.graphic.composite.layout.IlvStackerLayout: holds only the members that oracle.modeler calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvRect;

import javax.swing.SwingConstants;

/**
 * Places the children one after the other from the group's corner: left to right when the
 * direction is SwingConstants.RIGHT or LEFT, else top to bottom; aligned across the stack by
 * alignment (TOP/LEFT start, CENTER middle, BOTTOM/RIGHT end), with spacing between them.
 */
public class IlvStackerLayout implements IlvLayoutManager {
    private final int direction;
    private final int alignment;
    private final float spacing;

    public IlvStackerLayout(int direction, int alignment, float spacing) {
        this.direction = direction;
        this.alignment = alignment;
        this.spacing = spacing;
    }

    public void layoutGroup(IlvAttachable parent) {
        IlvAttachable[] children = parent.getAttachables();
        if (children.length == 0) {
            return;
        }
        boolean horizontal = direction == SwingConstants.RIGHT || direction == SwingConstants.LEFT;
        IlvRect first = children[0].getAttachmentBounds();
        float across = 0;
        for (IlvAttachable c : children) {
            IlvRect r = c.getAttachmentBounds();
            across = Math.max(across, horizontal ? r.height : r.width);
        }
        float pos = horizontal ? first.x : first.y;
        for (IlvAttachable c : children) {
            IlvRect r = c.getAttachmentBounds();
            float size = horizontal ? r.height : r.width;
            float off = alignment == SwingConstants.CENTER ? (across - size) / 2
                      : (alignment == SwingConstants.BOTTOM || alignment == SwingConstants.RIGHT) ? across - size : 0;
            if (horizontal) {
                c.move(pos, first.y + off);
                pos += r.width + spacing;
            } else {
                c.move(first.x + off, pos);
                pos += r.height + spacing;
            }
        }
    }
}
