package oracle.diagram.framework.graphic.port;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;

import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;

/**
 * Stand-in for the host's type: a pin bar holding its pins one under the other, centred, with
 * the divider size between them. Holds only the members that oracle.modeler calls.
 */
public class VerticalPinBar extends PinBar {
  public VerticalPinBar(float dividerSize) {
    super(new ListLayout(0, 0, dividerSize, dividerSize));
    ((ListLayout) getLayout()).setLineSpacing(dividerSize);
    IlvRectangle bounds = new IlvRectangle(new IlvRect(0, 0, 0, 0));
    bounds.setVisible(false);
    addContent(bounds);
  }

  protected void addPin(IlvGraphic pin) {
    addContent(pin, ListConstraint.create(Anchor.CENTER, Fill.NONE));
  }
}
