/*
 * Defines the operations for keeping print settings on a diagram graphic: page format, print area
 * and orientation. It also covers loading and saving them through DIF elements and supplying a
 * default page format for an orientation.
 */
package oracle.modeler.print;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.awt.print.PageFormat;

import oracle.diagram.dif.DiagramElement;

public abstract interface DiagramPrintSettingsProvider {

  public abstract PageFormat getPageFormat(IlvGraphic graphic);

  public abstract void setPageFormat(IlvGraphic graphic, PageFormat pf);

  public abstract IlvRect getPrintArea(IlvGraphic graphic);

  public abstract void setPrintArea(IlvGraphic graphic, IlvRect printArea);

  public abstract void setOrientation(IlvGraphic graphic, int orientation);

  public abstract int getOrientation(IlvGraphic graphic);

  public abstract void loadFromDIF(IlvGraphic graphic, DiagramElement difElement);

  public abstract void saveToDIF(IlvGraphic graphic, DiagramElement difElement);

  public abstract PageFormat getDefaultPageFormat(int orientation);
}
