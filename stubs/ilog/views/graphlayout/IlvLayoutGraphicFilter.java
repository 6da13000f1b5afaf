// Stand-in for the host's type ilog.views.graphlayout.IlvLayoutGraphicFilter: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout;

import ilog.views.IlvGraphic;

/** Chooses which nodes and links a grapher adapter shows to a layout. */
public class IlvLayoutGraphicFilter {
    public IlvLayoutGraphicFilter() {
    }

    public boolean accept(IlvGraphic nodeOrLink) {
        return true;
    }
}
