// Stand-in for the host's oracle.diagram.framework.print.DefaultPageFormat; holds only the members
// that oracle.modeler calls: the default page (the print system's default paper) per orientation.
package oracle.diagram.framework.print;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

public final class DefaultPageFormat {
    private static final DefaultPageFormat INSTANCE = new DefaultPageFormat();

    private DefaultPageFormat() {
    }

    public static DefaultPageFormat getInstance() {
        return INSTANCE;
    }

    /** A page of the default paper in the given orientation (PageFormat.PORTRAIT, LANDSCAPE...). */
    public PageFormat getPageFormat(int orientation) {
        PageFormat pf = new PageFormat();
        pf.setPaper((Paper) new Paper().clone());
        pf.setOrientation(orientation);
        return pf;
    }
}
