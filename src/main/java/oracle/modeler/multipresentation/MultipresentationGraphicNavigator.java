/*
 * Adapts accessibility navigation to multipresentation graphics by redirecting it to the current
 * presentation. For other graphics, the contents root and the children come from the default
 * navigator. Lines are left out of the selectable graphics that the superclass collects.
 */
package oracle.modeler.multipresentation;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.graphic.IlvLine;

import java.util.List;

import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.modeler.accessibility.DefaultGraphicNavigator;

public class MultipresentationGraphicNavigator extends DefaultGraphicNavigator {
    
    @Override
    protected IlvGraphic getContentsRoot(IlvGraphic graphic) {
        if (!(graphic instanceof ModelerMultipresentationGraphic)) {
            return super.getContentsRoot(graphic);
        }
        ModelerMultipresentationGraphic mg = (ModelerMultipresentationGraphic) graphic;
        IlvGraphic g = mg.getCurrentPresentation();
        // A current presentation is assumed to be set; otherwise the instanceof test below fails
        // and null is returned as the root.
        assert g != null;
        if (g instanceof IlvGrapher) {
            return mg.getCompositeGraphic((IlvGrapher) g, 0);
        }
        return g;
    }
    
    @Override
    protected void findSelectableGraphics(SubSelectableShape subSelectableParent, IlvGraphic graphic,
                                          List<IlvGraphic> contents) {
        // skip lines
        if (!(graphic instanceof IlvLine)) {
            // An IlvLine is never passed on, so neither it nor anything beneath it is added to
            // contents.
            super.findSelectableGraphics(subSelectableParent, graphic, contents);
        }
    }
    
    @Override
    public List<IlvGraphic> getChildren(IlvGraphic graphic) {
        if (!(graphic instanceof ModelerMultipresentationGraphic)) {
            return super.getChildren(graphic);
        }
        // Only the current presentation is walked, so the other presentations' graphics are never
        // reported as children.
        return super.getChildren( ((ModelerMultipresentationGraphic) graphic).getCurrentPresentation());
    }
    
}
