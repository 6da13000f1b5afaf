// Stand-in for the host's type ilog.views.io.IlvSingleValueNamedProperty: holds only the members that oracle.modeler calls.
package ilog.views.io;

public class IlvSingleValueNamedProperty {
    private final String name;
    private Object value;

    public IlvSingleValueNamedProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

}
