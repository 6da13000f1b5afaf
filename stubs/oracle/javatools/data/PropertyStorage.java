// Stand-in for the host's oracle.javatools.data.PropertyStorage: an object that keeps its
// properties in a HashStructure. Holds only the members that oracle.modeler calls.
package oracle.javatools.data;

public interface PropertyStorage
{
  HashStructure getProperties();
}
