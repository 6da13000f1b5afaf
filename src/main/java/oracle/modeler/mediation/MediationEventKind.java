/*
 * Names the kinds of mediation events, compared by identity. The private constructor forces every
 * kind through create.
 */
package oracle.modeler.mediation;

/**
 * The kind of a mediation event. Kinds are compared by identity: each is created once, as a
 * shared constant, through create.
 */
public final class MediationEventKind
{
    private final String m_name;

    private MediationEventKind(String name)
    {
        m_name = name;
    }

    /**
     * Creates a new kind. Two calls with the same name give two different kinds.
     */
    public static MediationEventKind create(String name)
    {
        // A null name throws IllegalArgumentException. Since equals is not overridden, a kind
        // equals only itself.
        if (name == null)
            throw new IllegalArgumentException("Missing name");
        return new MediationEventKind(name);
    }

    public String getName()
    {
        return m_name;
    }

    @Override
    public String toString()
    {
        return m_name;
    }
}
