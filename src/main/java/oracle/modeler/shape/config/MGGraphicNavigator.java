/*
 * Adjusts default graphic navigation for MultiplexGraphic. The graphic whose contents are
 * navigated depends on whether the multiplex graphic is expanded, and lines are left out of the
 * search for selectable graphics.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.graphic.IlvLine;

import java.util.List;

import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.modeler.accessibility.DefaultGraphicNavigator;
import oracle.modeler.shape.graphic.MultiplexGraphic;

/**
 * Multiplex Graphic navigator. This implementation takes account of MultiplexGraphic's expand/collapse
 * state so it returns appropriate composite or simple graphic contents.
 */
public  class MGGraphicNavigator extends DefaultGraphicNavigator {
    public MGGraphicNavigator() {
    }
    
    @Override
    protected IlvGraphic getContentsRoot(IlvGraphic g) {
        if(!(g instanceof MultiplexGraphic)) {
            return super.getContentsRoot(g);
        }
        MultiplexGraphic mg = (MultiplexGraphic)g;
        // An expanded graphic is navigated through its composite graphic at index 0, and a
        // collapsed one through its presentation graphic.
        return mg.isExpanded() ? mg.getCompositeGraphic(0) : mg.getPresentationGraphic();
    }
    
    @Override
    protected void findSelectableGraphics(SubSelectableShape subSelectableParent, IlvGraphic g, List<IlvGraphic> rv) {
        // For an IlvLine the default search is never run, so nothing is added to rv for it.
        if (!(g instanceof IlvLine)) {
            super.findSelectableGraphics(subSelectableParent, g, rv);
        }
    }
}
