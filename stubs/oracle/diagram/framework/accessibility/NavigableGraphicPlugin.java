// Stand-in for the host's oracle.diagram.framework.accessibility.NavigableGraphicPlugin; holds only
// the members that oracle.modeler calls or implements: how the keyboard moves among graphics (a
// diagram's plugin, registered under this type).
package oracle.diagram.framework.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;

import oracle.diagram.core.plugin.Plugin;

import java.util.List;

public interface NavigableGraphicPlugin extends Plugin {
    /** Marks the border between groups of graphics in a contents list. */
    IlvGraphic SEPARATOR_GRAPHIC = new IlvRectangle(new IlvRect());

    IlvGraphic getNavigableParent(IlvGraphic graphic);

    List<IlvGraphic> getNavigableChildren(IlvGraphic graphic);

    List<IlvGraphic> getNavigableContents(IlvGraphic graphic);

    void navigateTo(IlvManagerView view, IlvGraphic graphic, boolean andSelect);

    boolean isSelectable(IlvGraphic graphic);
}
