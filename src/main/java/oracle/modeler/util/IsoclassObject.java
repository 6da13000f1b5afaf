/*
 * Gives class-based equality: any two instances of exactly the same runtime class are equal and
 * share a hash code, so they collapse to one entry in hash-based maps and sets.
 */
package oracle.modeler.util;

/**
 * An object equal to every other object of exactly the same class. Extensions (handlers) that
 * hold no state of their own extend it, so the instances that several configs create count as one
 * extension: ConfigManager then maps all those configs to the same extension key, and one handler
 * call covers the graphics of all of them.
 */
public class IsoclassObject
{
    @Override
    public boolean equals(Object o)
    {
        // The runtime classes are compared exactly, not with instanceof, so a subclass instance is
        // never equal to an instance of its parent.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode()
    {
        return getClass().hashCode();
    }
}
