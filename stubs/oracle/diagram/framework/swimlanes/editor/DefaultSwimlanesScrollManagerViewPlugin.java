// Stand-in for the host's oracle.diagram.framework.swimlanes.editor.DefaultSwimlanesScrollManagerViewPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.swimlanes.editor;

public class DefaultSwimlanesScrollManagerViewPlugin {
}
