// Stand-in for the host's oracle.diagram.framework.copypaste.CopyPastePlugin; holds only the members
// that oracle.modeler calls.
package oracle.diagram.framework.copypaste;

import oracle.diagram.core.plugin.Plugin;

public interface CopyPastePlugin extends Plugin {
    void cut();

    boolean canCut();

    void copy();

    boolean canCopy();

    void paste();

    boolean canPaste();
}
