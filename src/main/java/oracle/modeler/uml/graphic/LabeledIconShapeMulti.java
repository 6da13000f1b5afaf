/*
 * Makes the labeled icon shape usable as one view inside a multi-presentation graphic. It stores
 * the owning grapher and a string tag in volatile fields, and sends highlighting and tooltip
 * requests to that owner, so they act on the whole multi-presentation object instead of this view.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.modeler.shape.graphic.DrawableIcon;

/**
 * {@link LabeledIconShape} used as a view of a multi-presentation graphic.
 */
public class LabeledIconShapeMulti
    extends LabeledIconShape
    implements IMultipresentationView {

    private volatile IlvGrapher container;
    private volatile String tag;

	public LabeledIconShapeMulti(IlvRect rect, DrawableIcon icon,int iconWidth, int iconHeight) {
		super(rect, icon, iconWidth, iconHeight);
	}

    @Override
    public IlvGrapher getContainer() {
        return container;
    }

    @Override
    public void setContainer(IlvGrapher container) {
        this.container = container;
    }

    @Override
    public IlvGraphic getNearestHighlightableObject() {
        // Highlighting targets the owning container rather than this view.
        return getContainer();
    }

    @Override
    public String getToolTipText(final IlvPoint p, final IlvTransformer t) {
        // Tooltips come from the container; setContainer must have been called before this, since
        // the result of getContainer is used without a null check.
        return getContainer().getToolTipText(p, t);
    }

    @Override
    public void setTag(final String tag) {
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return this.tag;
    }
}
