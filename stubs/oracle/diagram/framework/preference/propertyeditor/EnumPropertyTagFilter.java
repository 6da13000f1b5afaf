// Stand-in for the host's oracle.diagram.framework.preference.propertyeditor.EnumPropertyTagFilter;
// holds only the members that oracle.modeler implements.
package oracle.diagram.framework.preference.propertyeditor;

public interface EnumPropertyTagFilter {
    String[] filterTags(String[] tags);
}
