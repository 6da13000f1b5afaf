// Stand-in for the host's oracle.diagram.framework.readonly.ReadOnlyUtil; holds only the members
// that oracle.modeler calls. Each check asks the diagram's DiagramReadOnlyPlugin; a diagram without
// one is writable.
package oracle.diagram.framework.readonly;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.awt.datatransfer.Transferable;

import oracle.diagram.core.context.DiagramContext;

public final class ReadOnlyUtil {
    private ReadOnlyUtil() {
    }

    private static DiagramReadOnlyPlugin plugin(DiagramContext dc) {
        return dc == null ? null : (DiagramReadOnlyPlugin) dc.getPlugin(DiagramReadOnlyPlugin.class);
    }

    public static boolean checkWritable(DiagramContext dc) {
        DiagramReadOnlyPlugin p = plugin(dc);
        return p == null || p.checkWritable();
    }

    public static boolean isPermanentReadOnlyContext(DiagramContext dc) {
        DiagramReadOnlyPlugin p = plugin(dc);
        return p != null && p.isPermanentReadOnly();
    }

    public static boolean checkWritableAddToDiagram(DiagramContext dc) {
        return checkWritable(dc);
    }

    public static boolean checkWritableLayout(DiagramContext dc) {
        return checkWritable(dc);
    }

    public static boolean checkWritableCut(DiagramContext dc, IlvGraphic[] graphics) {
        return checkWritable(dc);
    }

    public static boolean checkWritableMoveGraphics(DiagramContext dc, IlvGraphic[] graphics) {
        return checkWritable(dc);
    }

    public static boolean checkWritablePaste(DiagramContext dc, Transferable transferable) {
        return checkWritable(dc);
    }

    public static boolean checkWritableDrop(DiagramContext dc, IlvGraphic target, Transferable transferable) {
        return checkWritable(dc);
    }

    public static boolean checkWritableReshapeLink(DiagramContext dc, IlvLinkImage link) {
        return checkWritable(dc);
    }

    public static boolean checkWritableResizeNode(DiagramContext dc, IlvGraphic graphic) {
        return checkWritable(dc);
    }
}
