// Stand-in for the host's oracle.diagram.framework.readonly.DefaultDiagramReadOnlyPlugin; holds
// only the members that oracle.modeler calls. A diagram is read-only, for good, while the file
// behind its IDE node exists and cannot be written.
package oracle.diagram.framework.readonly;

import java.io.File;
import java.net.URL;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.ide.Context;

public class DefaultDiagramReadOnlyPlugin extends AbstractPlugin implements DiagramReadOnlyPlugin {
    private final DiagramContext _context;

    public DefaultDiagramReadOnlyPlugin(DiagramContext context) {
        _context = context;
    }

    public boolean isReadOnly() {
        return !isFileWritable();
    }

    public boolean isPermanentReadOnly() {
        return !isFileWritable();
    }

    public boolean checkWritable() {
        return !isReadOnly();
    }

    private boolean isFileWritable() {
        Context ctx = _context != null ? _context.getIdeContext() : null;
        if (ctx == null || ctx.getNode() == null)
            return true;
        URL url = ctx.getNode().getURL();
        if (url == null || !"file".equals(url.getProtocol()))
            return true;
        File f = new File(url.getPath());
        return !f.exists() || f.canWrite();
    }
}
