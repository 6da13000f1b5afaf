/*
 * A use-case shape that records the grapher holding it and a string tag, and passes highlighting
 * and tool-tip requests to that grapher.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import oracle.diagram.framework.graphic.IMultipresentationView;

public class UseCaseShapeMulti extends UseCaseShape implements IMultipresentationView {
    public UseCaseShapeMulti(IlvRect rect) {
        super(rect);
    }

    @Override
    public IlvGrapher getContainer() {
        return _container;
    }

    @Override
    public void setContainer(IlvGrapher container) {
        _container = container;
    }

    @Override
    public IlvGraphic getNearestHighlightableObject() {
        // The container is highlighted instead of this shape, so the holding grapher lights up as
        // a whole.
        return getContainer();
    }

    @Override
    public String getToolTipText(IlvPoint point, IlvTransformer transformer) {
        // This needs setContainer to have been called first, since the tool text is read from the
        // container.
        return getContainer().getToolTipText(point, transformer);
    }

    @Override
    public void setTag(String tag) {
        _tag = tag;
    }

    @Override
    public String getTag() {
        return _tag;
    }

    /**
     * Both fields are volatile, so a value set on one thread is seen by reads on another.
     */
    private volatile IlvGrapher _container;
    private volatile String     _tag;
}
