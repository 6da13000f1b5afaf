/*
 * Names a message category that is compared by identity; create rejects a null name and always
 * returns a new instance, so two kinds with the same name are still different keys.
 */
package oracle.modeler.util;

/**
 * The kind of a message collected in a MessageMap (for instance an error reason during a paste).
 * Kinds are compared by identity: each is created once, as a shared constant, through create.
 */
public final class MessageKind
{
    private final String m_name;

    private MessageKind(String name)
    {
        m_name = name;
    }

    public static MessageKind create(String name)
    {
        if (name == null)
            throw new IllegalArgumentException("Missing name");
        return new MessageKind(name);
    }

    @Override
    public String toString()
    {
        return m_name;
    }
}
