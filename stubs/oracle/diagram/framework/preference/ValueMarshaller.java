// Stand-in for the host's oracle.diagram.framework.preference.ValueMarshaller; holds only the
// members that oracle.modeler calls or implements: a preference value to and from its stored text.
package oracle.diagram.framework.preference;

public interface ValueMarshaller {
    String encodeValue(Object value);

    Object decodeValue(Class type, String value);
}
