// Stand-in for the host's oracle.diagram.framework.toolbar.DiagramColorChoiceToolButton; holds only
// the members that oracle.modeler calls. A toolbar button showing the chosen color: pressing it
// performs its action with that color; its arrow menu offers a palette of colors to choose from.
package oracle.diagram.framework.toolbar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import oracle.ide.controller.IdeAction;

public class DiagramColorChoiceToolButton extends JButton {
    private static final Color[] PALETTE = {
        Color.WHITE, Color.LIGHT_GRAY, Color.GRAY, Color.DARK_GRAY, Color.BLACK, Color.RED, Color.PINK, Color.ORANGE,
        Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.CYAN, Color.BLUE,
        new Color(255, 255, 204), new Color(204, 255, 204), new Color(204, 229, 255), new Color(255, 204, 229),
        new Color(181, 231, 255), new Color(255, 182, 101)
    };

    private IdeAction _action;
    private Color _selected = PALETTE[0];
    private final JPopupMenu _menu = new JPopupMenu();
    private final MouseAdapter _popupOpener = new MouseAdapter() {
        public void mousePressed(MouseEvent e) {
            if (SwingUtilities.isRightMouseButton(e) || e.getX() > getWidth() - 8)
                _menu.show(DiagramColorChoiceToolButton.this, 0, getHeight());
        }
    };

    public DiagramColorChoiceToolButton(IdeAction action) {
        _action = action;
        setIcon(new Icon() {
            public void paintIcon(Component c, Graphics g, int x, int y) {
                g.setColor(_selected);
                g.fillRect(x, y, 16, 16);
                g.setColor(Color.BLACK);
                g.drawRect(x, y, 15, 15);
            }

            public int getIconWidth() {
                return 16;
            }

            public int getIconHeight() {
                return 16;
            }
        });
        for (final Color c : PALETTE) {
            JMenuItem item = new JMenuItem(c.getRed() + "," + c.getGreen() + "," + c.getBlue());
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setSelectedColor(c);
                }
            });
            _menu.add(item);
        }
        addMouseListener(_popupOpener);
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (_action != null)
                    _action.actionPerformed(new ActionEvent(DiagramColorChoiceToolButton.this, e.getID(),
                                                            e.getActionCommand()));
            }
        });
    }

    public Color getSelectedColor() {
        return _selected;
    }

    /** Chooses the color and performs the action with it. */
    public void setSelectedColor(Color color) {
        quietlySetSelectedColor(color);
        if (_action != null)
            _action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
    }

    /** Chooses the color without performing the action. */
    public void quietlySetSelectedColor(Color color) {
        if (color != null)
            _selected = color;
        repaint();
    }

    /** The palette color nearest to the given one; with exactOnly, only an equal color or null. */
    public Color getClosestColor(Color color, boolean exactOnly) {
        if (color == null)
            return null;
        Color best = null;
        long bestD = Long.MAX_VALUE;
        for (Color c : PALETTE) {
            long dr = c.getRed() - color.getRed(), dg = c.getGreen() - color.getGreen(), db = c.getBlue() - color.getBlue();
            long d = dr * dr + dg * dg + db * db;
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        return exactOnly && bestD != 0 ? null : best;
    }

    public void dispose() {
        removeMouseListener(_popupOpener);
        _menu.removeAll();
        _action = null;
    }
}
