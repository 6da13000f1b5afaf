/*
 * Serves as the base for one row of a list graphic and gives each subclass's text component
 * control of the row's cursor. Undo steps come from an optional delegate, and a static lookup
 * finds the row that encloses any nested graphic.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.awt.Cursor;

import oracle.diagram.framework.graphic.DiagramLabelInterface;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.FontInterface;
import oracle.diagram.framework.graphic.FrameworkCompositeGraphic;
import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;

/**
 * A single row of a ListShape. The cursor is delegated to the row's text component.
 */
public abstract class ListShapeMember extends FrameworkCompositeGraphic
   implements ExtendedGraphic, FontInterface, Undoable, DiagramLabelInterface {
   /**
    * When null, createUndoableStep returns null, so the row adds nothing to its list's undo step.
    */
   private Undoable _undoableDelegate = null;

   private Cursor m_cursor;

   /**
    * Returns obj if it is a row. Otherwise it climbs past bags that are not graphics and recurses
    * on the next enclosing graphic, giving null on reaching a manager or the top.
    */
   public static ListShapeMember getNearestListShapeMember(IlvGraphic obj) {
      if (obj instanceof ListShapeMember) {
         return (ListShapeMember)obj;
      }
      if (obj instanceof IlvManager) {
         return null;
      }
      if (obj != null) {
         IlvGraphicBag bag = obj.getGraphicBag();
         while (bag != null && !(bag instanceof IlvGraphic)) {
            bag = bag.getGraphicBag();
         }
         return getNearestListShapeMember((IlvGraphic)bag);
      }
      return null;
   }

   public UndoableStep createUndoableStep() {
      return (_undoableDelegate != null) ? _undoableDelegate.createUndoableStep() : null;
   }

   public void setUndoableDelegate(Undoable delegate) {
      _undoableDelegate = delegate;
   }

   /**
    * Returns null when the subclass supplies no text component.
    */
   public Cursor getCursor() {
      SingleLineText textComponent = getTextComponent();
      Cursor cursor = null;
      if (textComponent != null) {
         cursor = textComponent.getCursor();
      }
      return cursor;
   }

   /**
    * Ignored when there is no text component, so getCursor may still return null afterwards.
    */
   public void setCursor(Cursor cursor) {
      SingleLineText textComponent = getTextComponent();
      if (textComponent != null) {
         textComponent.setCursor(cursor);
      }
   }
   
   public abstract SingleLineText getTextComponent();
}
