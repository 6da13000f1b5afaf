// Stand-in for the host's oracle.diagram.framework.print.PrintAreaGridDecoration: draws, over a
// diagram view, the page breaks of the diagram's print area as given by its PrintPlugin.
package oracle.diagram.framework.print;

import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.print.PageFormat;

import oracle.diagram.core.context.DiagramContext;

public class PrintAreaGridDecoration {
    private IlvManagerView _view;

    public PrintAreaGridDecoration(IlvManagerView view) {
        _view = view;
    }

    private PrintPlugin plugin() {
        DiagramContext dc = _view != null ? DiagramContext.getDiagramContext(_view) : null;
        return dc != null ? (PrintPlugin) dc.getPlugin(PrintPlugin.class) : null;
    }

    /** Draws the print area's page breaks as dashed lines. */
    public void draw(Graphics g) {
        PrintPlugin p = plugin();
        if (p == null)
            return;
        IlvRect area = p.getPrintArea();
        PageFormat pf = p.getPageFormat();
        if (pf == null)
            return;
        if (area == null)
            area = _view.getManager().computeBBox(new IlvTransformer());
        if (area == null || area.width <= 0 || area.height <= 0)
            return;
        double pw = pf.getImageableWidth(), ph = pf.getImageableHeight();
        if (pw <= 0 || ph <= 0)
            return;
        IlvTransformer t = _view.getTransformer();
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.setColor(Color.GRAY);
            Stroke dashed = new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 4f, 4f }, 0f);
            g2.setStroke(dashed);
            for (double y = area.y; y < area.y + area.height; y += ph)
                for (double x = area.x; x < area.x + area.width; x += pw) {
                    IlvRect page = new IlvRect((float) x, (float) y, (float) pw, (float) ph);
                    t.apply(page);
                    g2.drawRect(Math.round(page.x), Math.round(page.y), Math.round(page.width), Math.round(page.height));
                }
        } finally {
            g2.dispose();
        }
    }

    public void clean() {
        _view = null;
    }
}
