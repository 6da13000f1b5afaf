/*
 * Carries the domain that had no registered creator, alongside the id kept by the base class; for
 * domain "d" and id "i" the message reads "d is not a recognised domain in i".
 */
package oracle.modeler.ref;

/**
 * Thrown when no reference creator is registered for the domain of an element id.
 */
public class UnknownDomainException extends UnknownReferenceException
{
    private final String m_domain;

    public UnknownDomainException(String domain, String id)
    {
        super(domain + " is not a recognised domain in " + id, id);
        m_domain = domain;
    }

    public String getDomain()
    {
        return m_domain;
    }
}
