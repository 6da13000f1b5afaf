/*
 * Adds the type that failed to the id kept by the base class. Its arguments come as (id, type),
 * the reverse of UnknownDomainException's (domain, id).
 */
package oracle.modeler.ref;

/**
 * Thrown when no config shows elements of a reference's type.
 */
public class UnknownTypeException extends UnknownReferenceException
{
    private final String m_type;

    public UnknownTypeException(String id, String type)
    {
        super(type + " is not a recognised type in " + id, id);
        m_type = type;
    }

    public String getType()
    {
        return m_type;
    }
}
