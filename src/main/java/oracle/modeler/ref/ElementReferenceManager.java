package oracle.modeler.ref;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;

/**
 * Manages the relationship between element references and the view overlay graphics that represent them.
 * <p>Note that this isn't a singleton because there may be multiple simultaneous overlays per view
 * 
 */
public class ElementReferenceManager
{
    /**
     * Graphic property key under which the element reference of a graphic is stored.
     */
    public static final String ELEMENT_REFERENCE_PROPERTY  = "ElementReferenceProperty";

    /**
     * A map of Graphics by their element reference
     */
    private MultivaluedMap<ElementReference, IlvGraphic> m_graphics   = new MultivaluedMap<ElementReference, IlvGraphic>(HashMap.class, HashSet.class);

    /**
     * Changes an Element Reference (Updating all graphics which have reference)
     * It is up to the requester to preserve any state which is dependent on the old reference
     * @param oldRef
     * @param newRef
     */
    public void changeER(ElementReference oldRef, ElementReference newRef)
    {
        // All graphics of the old reference are taken out in one step and then filed under the new
        // one. Nothing is left under the old key.
        Collection<IlvGraphic> graphics = m_graphics.remove(oldRef);
        if (graphics != null)
        {
            for (IlvGraphic graphic : graphics)
            {
                // The graphic's own property is kept in step with the map, so
                // getElementReference(graphic) returns the key it is filed under.
                graphic.setProperty(ELEMENT_REFERENCE_PROPERTY, newRef);
                m_graphics.put(newRef, graphic);
            }
        }
    }

    /**
     * Removes an Element Reference (Removing graphic property)
     * 
     * It is up to the requester to handle re-colouring / or whatever is required.
     * @param er
     * 
     */
    public void removeER(ElementReference er)
    {
        Collection<IlvGraphic> graphics = m_graphics.remove(er);
        if (graphics != null)
        {
            for (IlvGraphic graphic : graphics)
            {
                // The property is cleared because the map no longer holds the graphic; otherwise
                // the static lookups would still report the old reference.
                graphic.setProperty(ELEMENT_REFERENCE_PROPERTY, null);
            }
        }
    }

    /**
     * Removes an Element Reference (Removing graphic property)
     * 
     * It is up to the requester to handle re-colouring / or whatever is required.
     * 
     * @param g
     */
    public void removeER(IlvGraphic g)
    {
        //Work out element reference for graphic
        ElementReference er = getElementReference(g);
        if (er != null)
        {
            // This detaches the reference from every graphic that shares it, not only from g.
            removeER(er);
        }
    }

    /**
     * Remove ERs from multiple graphics
     * 
     * @param graphics
     */
    public void removeERs(Collection<IlvGraphic> graphics)
    {
        for (IlvGraphic g : graphics)
        {
            removeER(g);
        }
    }

    /**
     * Associate a graphic with an element reference.
     * This should be done as the graphic is added onto the canvas.
     * <p>Note that a graphic should only be added to the selection if it has an Element Reference.
     * In addition, it should only ever have one Element Reference.</p>
     * 
     * @param er
     * @param graphic
     */
    public void setElementReference(ElementReference er, IlvGraphic graphic)
    {
        // A graphic keeps at most one reference, so its old mapping is dropped first. Passing a
        // null er only detaches the graphic.
        ElementReference oldRef = getElementReference(graphic);
        if (oldRef != null)
        {
            m_graphics.remove(oldRef, graphic);
        }

        //Associate either null or er with graphic
        graphic.setProperty(ELEMENT_REFERENCE_PROPERTY, er);

        //Map er to graphic
        if (er != null)
        {
            m_graphics.put(er, graphic);
        }
    }

    /**
     * Get graphics associated with an Element Reference
     * 
     * @param er
     * @return list of graphics
     */
    public Collection<IlvGraphic> getGraphics(ElementReference er)
    {
        return m_graphics.get(er);
    }

    /**
     * Get ERs in selection
     * 
     * @return set of element references which are linked into the view.
     */
    public Set<ElementReference> getElementReferences()
    {
        return m_graphics.keySet();
    }

    /**
     * Get Graphics which have ER's assigned to them
     * 
     * @return graphics which have an element reference
     */
    public Collection<IlvGraphic> getGraphics()
    {
        return m_graphics.values();
    }

    /**
     * Clear manager (i.e. removes all ERs)
     */
    public void clear()
    {
        Set<ElementReference> allRefs = getElementReferences();

        // The keys are copied into an array first because removeER changes the map while the loop
        // runs over them.
        ElementReference[] refs = allRefs.toArray(new ElementReference[allRefs.size()]);

        for (ElementReference ref : refs)
        {
            removeER(ref);
        }
    }

    /**
     * Get ER from graphics property (will be null if there is no property or ER stored via the property).
     * 
     * @param graphic
     * @return the element reference of the graphic or null
     */
    public static ElementReference getElementReference(IlvGraphic graphic)
    {
        // This returns null when the property was never set or was cleared by removeER.
        return (ElementReference) graphic.getProperty(ELEMENT_REFERENCE_PROPERTY);
    }

    /**
     * Get the {@code type} aspect of an element reference
     *
     * @param graphic
     * @return {@code null} or an instance of the {@code type} aspect
     */
    public static Object getElementReferenceType(IlvGraphic graphic)
    {
        ElementReference ref = getElementReference(graphic);
        return ref != null ? ref.getType() : null;
    }

    /**
     * Get nearest ER
     * 
     * @param graphicImpl
     * 
     * @return the nearest ER or NULL
     */
    public static ElementReference getNearestElementReference(IlvGraphic graphicImpl)
    {
        // The graphic's own reference wins. Otherwise the walk goes outward through enclosing
        // graphics and returns the first reference found.
        IlvGraphic graphic = graphicImpl;
        do
        {
            ElementReference er = getElementReference(graphic);
            if (er != null)
            {
                return er;
            }
            else
            {
                graphic = findParentGraphic(graphic);
            }
        }
        while (graphic != null);
        return null;
    }

    /**
     * Bags that are not graphics themselves are skipped. This returns null once the top bag is
     * passed.
     */
    private static IlvGraphic findParentGraphic(IlvGraphic g)
    {
        IlvGraphicBag bag = g.getGraphicBag();
        while (bag != null)
        {
            if (bag instanceof IlvGraphic)
            {
                return (IlvGraphic) bag;
            }
            bag = bag.getGraphicBag();
        }
        return null;
    }
}
