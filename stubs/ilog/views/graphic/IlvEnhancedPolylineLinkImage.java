// Stand-in for the host's type ilog.views.graphic.IlvEnhancedPolylineLinkImage: holds only the members that oracle.modeler calls.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import ilog.views.graphic.linkpolicy.IlvLinkShapePolicy;
import ilog.views.graphic.linkpolicy.IlvPolicyAwareLinkImage;

import java.awt.Graphics;

/**
 * A polyline link that may be kept orthogonal by its link shape policy, and may mark where
 * it crosses other links.
 */
public class IlvEnhancedPolylineLinkImage extends IlvLinkImage implements IlvPolicyAwareLinkImage {
    private boolean orthogonal;
    private boolean crossingEnabled;
    private int crossingMode;
    private IlvLinkShapePolicy policy;
    private boolean policyEnabled = true;
    private float[] lineStyle;

    public IlvEnhancedPolylineLinkImage(IlvGraphic from, IlvGraphic to, boolean orthogonal, boolean oriented, IlvPoint[] points) {
        super(from, to, oriented, points);
        this.orthogonal = orthogonal;
    }

    public IlvEnhancedPolylineLinkImage(IlvEnhancedPolylineLinkImage source) {
        super(source);
        orthogonal = source.orthogonal;
        crossingEnabled = source.crossingEnabled;
        crossingMode = source.crossingMode;
        policy = source.policy;
        lineStyle = source.lineStyle;
    }

    public IlvGraphic copy() {
        return new IlvEnhancedPolylineLinkImage(this);
    }

    public void setOrthogonal(boolean orthogonal) {
        this.orthogonal = orthogonal;
    }

    /**
     * The flag is only stored here and nothing reads it, so enabling it draws no crossing marks,
     * whereas in the ilog.views library it makes the link mark where it crosses other links.
     */
    public void setCrossingEnabled(boolean enabled) {
        crossingEnabled = enabled;
    }

    public int getCrossingMode() {
        return crossingMode;
    }

    public void setCrossingMode(int mode) {
        crossingMode = mode;
    }

    public float[] getLineStyle() {
        return lineStyle == null ? null : lineStyle.clone();
    }

    public void setLineStyle(float[] style) {
        lineStyle = style == null ? null : style.clone();
    }

    public IlvLinkShapePolicy getLinkShapePolicy() {
        return policy;
    }

    public boolean getPolicyEnabled() {
        return policyEnabled;
    }

    public void setPolicyEnabled(boolean enabled) {
        policyEnabled = enabled;
    }

    /** The policy a link gets when it enters bag; none by default. */
    protected IlvLinkShapePolicy getDefaultLinkShapePolicy(IlvGraphicBag bag) {
        return null;
    }

    /** Entering a bag, the link gets its default policy if it has none, and is shaped by it while it is enabled. */
    public void setGraphicBag(IlvGraphicBag bag) {
        super.setGraphicBag(bag);
        if (bag != null && policy == null) {
            policy = getDefaultLinkShapePolicy(bag);
        }
        if (bag != null && policy != null && getPolicyEnabled()) {
            policy.shapeLink(this);
        }
    }

    /** Marks crossings with other links; this stand-in draws none. */
    public void drawCrossingGraphic(Graphics g, IlvTransformer t) {
    }
}
