// Stand-in for the host's oracle.diagram.framework.preference.propertyeditor
// .PropertyEditorFactoryDelegate; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.preference.propertyeditor;

import oracle.ide.Context;

public interface PropertyEditorFactoryDelegate {
    void setContext(Context context);
}
