// Stand-in for the host's oracle.diagram.framework.readonly.DiagramReadOnlyPlugin: tells whether a
// diagram may be changed.
package oracle.diagram.framework.readonly;

import oracle.diagram.core.plugin.Plugin;

public interface DiagramReadOnlyPlugin extends Plugin {
    /** True when the diagram may not be changed now. */
    boolean isReadOnly();

    /** True when the diagram can never be changed in this editor. */
    boolean isPermanentReadOnly();

    /** True when a change may go ahead. */
    boolean checkWritable();
}
