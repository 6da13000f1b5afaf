package oracle.diagram.framework.graphic.port;

import ilog.views.IlvGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.graphic.ContainerGraphic;

/**
 * Stand-in for the host's type: a bar holding the pins of one side of a shape (its content after
 * child 0, its bounds). Holds only the members that oracle.modeler calls.
 */
public abstract class PinBar extends ContainerGraphic {
  protected PinBar(IlvLayoutManager layout) {
    super(layout);
  }

  /** The pins, in order. */
  public IlvGraphic[] getPins() {
    List<IlvGraphic> pins = new ArrayList<IlvGraphic>();
    for (int i = 1; i < getCardinal(); i++) {
      pins.add(getChildren(i));
    }
    return pins.toArray(new IlvGraphic[pins.size()]);
  }

  /** Replaces the pins. */
  public void setPins(IlvGraphic[] pins) {
    while (getCardinal() > 1) {
      removeObject(getChildren(getCardinal() - 1), false);
    }
    for (IlvGraphic p : pins) {
      addPin(p);
    }
    invalidate();
  }

  protected abstract void addPin(IlvGraphic pin);
}
