/*
 * Builds a package node on the multi-presentation framework with a single symbolic view, a
 * PackageShape that also serves as a multi-presentation view. The view is made current and the
 * graphic is moved to the rect origin. A ClipLinkConnector is then attached to the whole graphic.
 * No presentation preference is returned, unlike the actor. The nested view stores its owner and
 * tag in volatile fields and sends highlighting and tooltips to that owner.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkConnector;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.diagram.framework.link.connector.ClipLinkConnector;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.dif.Presentation;
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;

public class UMLPackageShapeMulti extends ModelerMultipresentationGraphic {

	private final IlvLinkConnector _linkConnector;
	
    public UMLPackageShapeMulti(IlvRect rect) {
        addPresentation(new PackageShapeImpl(rect), Presentation.SYMBOLIC.toString());
        setCurrentPresentation(Presentation.SYMBOLIC.toString(), false);
        move(rect.x, rect.y);
        // The connector is created after the move, once the presentation is in place.
        _linkConnector = new ClipLinkConnector(this);
    }

    @Override
    protected PreferenceDefinition getMultipresentationPreference() {
        // Returns null, so no preference is linked to this graphic's presentation.
        return null;
    }

    private static final class PackageShapeImpl
	    extends PackageShape
	    implements IMultipresentationView {

        private volatile IlvGrapher container;
	    private volatile String tag;

		PackageShapeImpl(IlvRect rect) {
			super(rect);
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
	        // The container must have been set, since getContainer is used without a null check.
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

}
