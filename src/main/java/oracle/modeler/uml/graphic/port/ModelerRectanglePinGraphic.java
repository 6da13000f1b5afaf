/*
 * A rectangle pin whose selection has no object interactor, shows only inactive or invisible
 * handles, and paints with the clip cleared. getHandleType picks per direction: directions 1 and 6
 * are inactive for west and east pins, and 3 and 4 for north and south pins. All others are
 * invisible.
 */
package oracle.modeler.uml.graphic.port;

import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

import oracle.diagram.framework.graphic.port.PinPosition;
import oracle.diagram.framework.graphic.port.RectanglePinGraphic;
import oracle.modeler.shape.graphic.interactor.ConstrainedDrawSelection;

/**
 * A RectanglePinGraphic that uses ConstrainedDrawSelection.
 */
public class ModelerRectanglePinGraphic extends RectanglePinGraphic {
    public ModelerRectanglePinGraphic(PinPosition pinPosition, float width, float height) {
        super(pinPosition, width, height);
    }

    @Override
    public IlvSelection makeSelection() {
        // Each call builds a new selection bound to this pin.
        return new PinShapeSelection(this);
    }

    private static class PinShapeSelection extends ConstrainedDrawSelection {
        public PinShapeSelection(RectanglePinGraphic pin) {
            super(pin);
            // no object interactor for a selected pin
            setObjectInteractor(null);
        }

        @Override
        protected HandleType getHandleType(int direction) {
            // getObject is cast back to RectanglePinGraphic, which holds because the constructor
            // only accepts that type.
            RectanglePinGraphic pin = (RectanglePinGraphic)getObject();
            PinPosition pos = pin.getPinPosition();
            
            // INVISIBLE is the default, so any direction not matched below shows no handle.
            // Example: a west pin asked for direction 3 stays invisible.
            HandleType result = HandleType.INVISIBLE;
            switch (direction) {
                case 1:
                case 6:
                    if (PinPosition.WEST.equals(pos) || PinPosition.EAST.equals(pos)) {
                        result = HandleType.INACTIVE;
                    }
                    break;
                case 3:
                case 4:
                    if (PinPosition.NORTH.equals(pos) || PinPosition.SOUTH.equals(pos)) {
                        result = HandleType.INACTIVE;
                    }
                    break;
            }
            return result;
        }

        public void draw(Graphics g, IlvTransformer tr) {
            // draw without a clip, then restore the previous clip
            Graphics2D g2 = (Graphics2D)g;
            // The old clip is put back in the finally block even if super.draw throws, so later
            // painting on the same Graphics keeps its clip. The cast needs a Graphics2D.
            Shape restoreClip = g2.getClip();
            g2.setClip(null);
            try {
                super.draw(g2, tr);
            } finally {
                g2.setClip(restoreClip);
            }
        }

    }
}
