package oracle.modeler.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.Collection;
import java.util.Comparator;

import oracle.diagram.framework.graphic.GraphicPin;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Class to compare element references against the from/to ends of an association edge.
 * The reference of the from end sorts before the reference of the to end; all other pairs
 * compare as equal.
 */
public final class AssociationEndsComparator implements Comparator<ElementReference> {

    /**
     * Written only by init during construction; both stay null when no usable link or pin end is
     * found.
     */
    private volatile ElementReference fromRef;
    private volatile ElementReference toRef;

    /**
     * Instantiate the comparator with the association edge.  The from and to ends are taken
     * from the graphics connected by the edge's pins.
     * 
     * @param edge  to extract from and to 
     * @throws IllegalArgumentException if edge is null
     */
    public AssociationEndsComparator(IlvLinkImage edge) {
        if (edge == null) {
            throw new IllegalArgumentException("Argument edge must not be null");
        }
        init(edge);
    }
    
    
    /**
     * Instantiate the comparator with the association edge.  The first link graphic of the
     * reference that is placed in a graphic bag is used to extract the from and to ends.
     * 
     * @param edgeRef element reference to get the graphic and extract from and to
     * @param refManager element reference manager
     * @throws IllegalArgumentException if either edgeRef or refManager is null
     */
    public AssociationEndsComparator(ElementReference edgeRef, ElementReferenceManager refManager) {
        if (edgeRef == null) {
            throw new IllegalArgumentException("Argument edgeRef must not be null");
        }
        if (refManager == null) {
            throw new IllegalArgumentException("Argument refManager must not be null");
        }
        
        // The first IlvLinkImage that sits in a graphic bag is used; later links are ignored.
        Collection<IlvGraphic> links = refManager.getGraphics(edgeRef);
        // If no graphics or no bagged link exist, both ends stay null and every comparison returns
        // 0.
        if ( links != null  ) {
            for (IlvGraphic g: links) {
                if ( g instanceof IlvLinkImage) {
                    IlvLinkImage link = (IlvLinkImage)g;
                    if ( link.getGraphicBag() != null ) {
                        init(link);
                        return;
                    }
                }
            }
        }
    }
    
    
    private void init(final IlvLinkImage edge) {
        // A missing pin, graphic or reference leaves that end null, which makes compare treat all
        // pairs as equal.
        GraphicPin fromPin = GraphicPin.findPin(edge, true);
        IlvGraphic from = (fromPin == null) ? null : fromPin.getGraphic();
        fromRef = (from == null) ? null : ElementReferenceManager.getElementReference(from);
        
        GraphicPin toPin = GraphicPin.findPin(edge, false);
        IlvGraphic to = (toPin == null) ? null : toPin.getGraphic();
        toRef = (to == null) ? null : ElementReferenceManager.getElementReference(to);        
    }
    
    
    
    @Override
    public int compare(ElementReference ref1, ElementReference ref2) {
        // Arguments must be non-null; this check runs only when assertions are enabled.
        assert (ref1 != null && ref2 != null) : "Argument ref1 or ref2 is null";

        // Checked first, so when from and to are the same reference, as on a self-link, the result
        // is 0.
        if (ref1.equals(ref2)) {
            return 0;
        }
        
        // Only the exact pair orders: compare(fromRef, toRef) is -1 and compare(toRef, fromRef) is
        // 1; any third reference compares equal to both ends.
        if (fromRef != null && toRef != null) {
            if (ref1.equals(fromRef) && ref2.equals(toRef)) {
                return -1;
            } else if (ref1.equals(toRef) && ref2.equals(fromRef)) {
                return 1;
            } else {
                return 0;
            }
        }
        return 0;
    }

}
