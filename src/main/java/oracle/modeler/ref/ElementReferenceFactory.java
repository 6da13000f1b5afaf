/*
 * Turns diagram elements and id strings into element references through the creator registered for
 * the domain, which is the prefix of an id. createFromDIF and createFromId work out the domain,
 * look up the creator and delegate to it, throwing UnknownDomainException when none is registered.
 * A diagram element without a core bridge always goes to the DIF_DOMAIN creator.
 */
package oracle.modeler.ref;

import java.util.HashMap;
import java.util.Map;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.SemanticModelBridge;

/**
 * Creates element references through the creators registered per domain. A diagram element
 * whose semantic model is a core bridge names its element by an id "domain:..."; any other
 * diagram element (a note, a group, a dependency...) is an element of the diagram itself, of the
 * domain DIF_DOMAIN.
 */
public class ElementReferenceFactory
{
    /**
     * Domain of the elements that exist only in the diagram.
     */
    public static final String DIF_DOMAIN = "DIF";

    /**
     * Every put and get synchronizes on this map, so registration and lookup from different
     * threads never overlap.
     */
    private final Map<String, ElementReferenceCreator> m_creators = new HashMap<String, ElementReferenceCreator>();

    public ElementReferenceFactory()
    {
    }

    /**
     * Registers the creator of a domain, replacing the one registered before.
     */
    public void registerCreator(String domain, ElementReferenceCreator creator)
    {
        // Because nulls are rejected here, a lookup that finds nothing always means the domain was
        // never registered.
        if (domain == null || creator == null)
            throw new IllegalArgumentException("Missing domain or creator");
        synchronized (m_creators)
        {
            m_creators.put(domain, creator);
        }
    }

    /**
     * @return the reference of the element the diagram element shows
     * @throws UnknownReferenceException if a core bridge names no element
     * @throws UnknownDomainException if no creator is registered for the element's domain
     */
    public ElementReference createFromDIF(GraphElement ge)
    {
        SemanticModelBridge smb = ge.getSemanticModel();
        if (smb instanceof CoreSemanticModelBridge)
        {
            String element = ((CoreSemanticModelBridge)smb).getElement();
            // A core bridge without an element id fails here; it is not treated as an element that
            // exists only in the diagram.
            if (element == null)
                throw new UnknownReferenceException("Element Reference is null",
                                                    "A Shape with null or unknown Element Reference");
            return getCreator(getDomain(element), element).createFromDIF(ge);
        }
        // No element id exists here, so the domain name also serves as the id reported if no DIF
        // creator is registered.
        return getCreator(DIF_DOMAIN, DIF_DOMAIN).createFromDIF(ge);
    }

    /**
     * @param id an element id "domain:..."
     * @return its reference
     * @throws UnknownDomainException if no creator is registered for the id's domain
     */
    public ElementReference createFromId(String id)
    {
        if (id == null)
            throw new UnknownReferenceException("Element Reference is null",
                                                "A Shape with null or unknown Element Reference");
        // The creator receives the whole id, domain prefix included.
        return getCreator(getDomain(id), id).createFromId(id);
    }

    /**
     * The part of the id before the first ':', or the whole id when there is none.
     */
    public static String getDomain(String id)
    {
        // Only the first ':' counts: "a:b:c" gives "a", and "a" with no colon gives "a".
        int pos = id.indexOf(':');
        return pos == -1 ? id : id.substring(0, pos);
    }

    private ElementReferenceCreator getCreator(String domain, String id)
    {
        ElementReferenceCreator creator;
        synchronized (m_creators)
        {
            creator = m_creators.get(domain);
        }
        // The creator is read under the lock, but the exception is thrown after the lock is
        // released.
        if (creator == null)
            throw new UnknownDomainException(domain, id);
        return creator;
    }
}
