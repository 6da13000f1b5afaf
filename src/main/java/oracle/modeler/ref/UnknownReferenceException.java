/*
 * Unchecked base of the reference failures, so callers need not declare it. It keeps the offending
 * id, or a shape description, for handlers; subclasses add the domain or type that failed.
 */
package oracle.modeler.ref;

/**
 * Thrown when a diagram element's reference cannot be made: it names no element, or an element
 * of an unknown domain or type.
 */
public class UnknownReferenceException extends RuntimeException
{
    private final String m_id;

    /**
     * @param message the detail message
     * @param id the id of the element (or a description of the shape when it has none)
     */
    public UnknownReferenceException(String message, String id)
    {
        super(message);
        // The id is stored apart from the message so a handler can read it without parsing the
        // text.
        m_id = id;
    }

    public String getId()
    {
        return m_id;
    }
}
