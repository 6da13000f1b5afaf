/*
 * Classifier shape used as one view among several presentations of an element: it keeps the owning
 * grapher and a tag, and sends highlighting and tooltips to that grapher. Both fields are
 * volatile, so a read on another thread sees the last value written.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;

public final class ClassifierShapeMulti
    extends ClassifierShape
    implements IMultipresentationView
{
    private volatile IlvGrapher container;

    private volatile String tag;

    public ClassifierShapeMulti(IlvRect r, String[] listIds, String[] createIds) {
        super(r, listIds, createIds);
    }

    public ClassifierShapeMulti(TableShapeDelegateProvider tableShapeDelegateProvider,
                                IlvRect r, String[] listIds, String[] createIds)
    {
        super(tableShapeDelegateProvider, r, listIds, createIds);
    }

    @Override
    public IlvGrapher getContainer() {
        return this.container;
    }

    @Override
    public void setContainer(IlvGrapher container) {
        this.container = container;
    }

    @Override
    public IlvGraphic getNearestHighlightableObject() {
        // Highlighting goes to the owning grapher rather than to this shape.
        return this.getContainer();
    }

    @Override
    public String getToolTipText(IlvPoint p, IlvTransformer t) {
        // Requires setContainer to have been called with a non-null grapher; the grapher's tip
        // replaces the compartment lookup of ClassifierShape.
        return getContainer().getToolTipText(p, t);
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

} // ClassifierShapeMulti
