package oracle.diagram.framework.graphic.undo;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvRect;

/**
 * Stand-in for the host's type: records a graphic's bounding box before and after a change and
 * moves/resizes it back and forth. Holds only the members that oracle.modeler calls or overrides.
 */
public class MoveResizeUndoableStep extends AbstractApplyObjectUndoableStep {
  private IlvRect m_oldBox;
  private IlvRect m_newBox;

  public MoveResizeUndoableStep(IlvGraphic graphic) {
    super(graphic);
  }

  public MoveResizeUndoableStep(IlvGraphic graphic, IlvManager manager, IlvGraphic applyGraphic) {
    super(graphic, manager, applyGraphic);
  }

  public void storeUndoState() {
    m_oldBox = new IlvRect(getGraphic().boundingBox(null));
  }

  public void storeRedoState() {
    m_newBox = new IlvRect(getGraphic().boundingBox(null));
  }

  protected void undoImpl() {
    if (m_oldBox != null) {
      getGraphic().moveResize(m_oldBox);
    }
  }

  protected void redoImpl() {
    if (m_newBox != null) {
      getGraphic().moveResize(m_newBox);
    }
  }
}
