// Stand-in for the host's oracle.diagram.framework.publish.AbstractPublishPlugin; holds only the
// members that oracle.modeler calls.
package oracle.diagram.framework.publish;

import java.awt.Graphics;

public abstract class AbstractPublishPlugin {
    /** Whether the graphics draws into an SVG document rather than onto pixels. */
    public static boolean isSVGGraphics(Graphics g) {
        return g != null && g.getClass().getName().toUpperCase().contains("SVG");
    }
}
