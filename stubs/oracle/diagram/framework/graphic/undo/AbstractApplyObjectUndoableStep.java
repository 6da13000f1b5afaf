package oracle.diagram.framework.graphic.undo;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import oracle.diagram.framework.undo.AbstractUndoableStep;

/**
 * Stand-in for the host's type: a step on one graphic whose undo and redo run inside the
 * manager's applyToObject, so the manager sees the graphic's geometry change and redraws it.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public abstract class AbstractApplyObjectUndoableStep extends AbstractUndoableStep {
  private final IlvGraphic m_graphic;
  private final IlvManager m_manager;
  private final IlvGraphic m_applyGraphic;

  public AbstractApplyObjectUndoableStep(IlvGraphic graphic) {
    this(graphic, null, graphic);
  }

  /**
   * @param graphic the graphic whose state is recorded
   * @param manager the manager that applies the change (null: the bag of applyGraphic)
   * @param applyGraphic the graphic handed to applyToObject
   */
  public AbstractApplyObjectUndoableStep(IlvGraphic graphic, IlvManager manager,
                                         IlvGraphic applyGraphic) {
    m_graphic = graphic;
    m_manager = manager;
    m_applyGraphic = applyGraphic != null ? applyGraphic : graphic;
  }

  public IlvGraphic getGraphic() {
    return m_graphic;
  }

  protected abstract void undoImpl();

  protected abstract void redoImpl();

  public void undo() throws Exception {
    apply(true);
    performPostUndoRedoAction();
  }

  public void redo() throws Exception {
    apply(false);
    performPostUndoRedoAction();
  }

  /** Runs after each undo and redo (nothing here). */
  public void performPostUndoRedoAction() throws Exception {
  }

  private void apply(final boolean undo) {
    IlvGraphicBag bag = m_manager != null ? m_manager : m_applyGraphic.getGraphicBag();
    if (bag == null) {
      if (undo) {
        undoImpl();
      } else {
        redoImpl();
      }
      return;
    }
    bag.applyToObject(m_applyGraphic, new IlvApplyObject() {
      public void apply(IlvGraphic g, Object arg) {
        if (undo) {
          undoImpl();
        } else {
          redoImpl();
        }
      }
    }, null, true);
  }
}
