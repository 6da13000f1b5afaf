// Stand-in for the host's oracle.diagram.framework.dragdrop.DiagramDropPlugin: a diagram's drop
// support, which hands each drag and drop to the fitting drop handler.
package oracle.diagram.framework.dragdrop;

import java.awt.datatransfer.Transferable;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.CommonDropHandler;

public interface DiagramDropPlugin extends Plugin {
    void registerDropHandler(CommonDropHandler handler, float weight);

    /** The handler for the transferable: the one of highest weight that takes its flavor. */
    CommonDropHandler findDropHandler(Transferable t);

    void dragOver(DiagramDropTargetDragEvent event);

    void drop(DiagramDropTargetDropEvent event);
}
