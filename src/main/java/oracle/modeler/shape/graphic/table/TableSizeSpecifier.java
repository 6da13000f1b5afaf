/*
 * Before the base size calculation runs, widens column preferred widths to fit their cells.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.modeler.shape.config.BaseNodeSizeSpecifier;

public abstract class TableSizeSpecifier extends BaseNodeSizeSpecifier{
  public TableSizeSpecifier() {
    super();
  }

  @Override
  public DimensionFloat getPreferredSize(IlvGraphic graphic) {
    if (graphic instanceof IlvGraphicBag) {
      String[] ids = getCompartmentIDs();
      for (String id : ids) {
        IlvGraphic comp = ((IlvGraphicBag) graphic).getObject(id);
        if (comp != null && comp.isVisible() && comp instanceof TableGraphic) {
          TableShape ts = ((TableGraphic)comp).getTableShape();
          int n = ts.getRowCount();
          TableShapeDelegate delegate = ts.getDelegate();
          if (delegate != null) {
            for (int i = 0; i < n; i++) {
              int c = ts.getColumnCount();
              for (int j = 0; j < c; j++) {
                TableColumn tc = ts.getColumn(j);
                if (tc.isVisible()) {
                  TableCell cell = delegate.getCell(ts, tc, i);
                  if (cell != null) {
                    IlvRect bounds = null;
                    if (cell instanceof TableCellGraphic) {
                      IlvGraphic g = ((TableCellGraphic)cell).getGraphic();
                      bounds = g.boundingBox();
                    } else {
                      bounds = cell.getBounds(new IlvRect());
                    }
                    float prefWidth = tc.getPreferredWidth();
                    float width = bounds.width;
                    if (prefWidth < width) {
                      tc.setPreferredWidth(width);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return super.getPreferredSize(graphic);
  }
  
  /**
   * Names the compartments looked up in the graphic bag; only those that are TableGraphics are
   * measured.
   */
  protected abstract String[] getCompartmentIDs();
}
