// Stand-in for the host's oracle.diagram.framework.print.PrintPlugin: a diagram's print settings.
package oracle.diagram.framework.print;

import ilog.views.IlvRect;

import java.awt.print.PageFormat;

import oracle.diagram.core.plugin.Plugin;

public interface PrintPlugin extends Plugin {
    PageFormat getPageFormat();

    void setPageFormat(PageFormat pageFormat);

    /** The part of the diagram to print (manager coordinates), or null for all of it. */
    IlvRect getPrintArea();

    void setPrintArea(IlvRect printArea);

    int getOrientation();

    void setOrientation(int orientation);
}
