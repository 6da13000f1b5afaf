// Stand-in for the host's oracle.diagram.framework.dragdrop.DiagramManagerViewDragAndDropController;
// holds only the members that oracle.modeler calls or overrides: the drag and drop controller of a
// diagram's view.
package oracle.diagram.framework.dragdrop;

import ilog.views.IlvManagerView;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTargetListener;

public abstract class DiagramManagerViewDragAndDropController extends ManagerViewDragAndDropController {
    public DiagramManagerViewDragAndDropController(DragSource dragSource, IlvManagerView view,
                                                   Autoscroll autoscrollComponent, int actions, DataFlavor flavor,
                                                   DropTargetListener dropTargetListener) {
        super(dragSource, view, autoscrollComponent, actions, flavor, dropTargetListener);
    }
}
