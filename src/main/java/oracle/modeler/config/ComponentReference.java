/*
 * Pairs a component element with a sequence number, and that number alone decides ordering,
 * equality and hash code. Two references to different elements with the same number therefore
 * compare equal and count as one in hash-based sets.
 */
package oracle.modeler.config;

import oracle.javatools.data.HashStructure;

public class ComponentReference implements Comparable<ComponentReference> {

    private int m_seqNo;
    private ComponentConfigElement m_element;

    public ComponentReference(ComponentConfigElement element, int seqNo) {
        m_element = element;
        m_seqNo = seqNo;
    }

    public int compareTo(ComponentReference ref) {
        return m_seqNo - ref.m_seqNo;
    }

    public boolean equals(Object o) {
        return (o instanceof ComponentReference) && (compareTo((ComponentReference)o) == 0);
    }

    public int hashCode() {
        return m_seqNo;
    }

    public ComponentConfigElement getElement() {
        return m_element;
    }

    public HashStructure getHashStructure() {
        return m_element.getHashStructure();
    }

}
