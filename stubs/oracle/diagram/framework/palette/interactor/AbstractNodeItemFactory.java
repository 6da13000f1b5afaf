// Stand-in for the host's oracle.diagram.framework.palette.interactor.AbstractNodeItemFactory;
// holds only the members that oracle.modeler calls or overrides. The flag tells whether the node
// may be sized by dragging when it is placed.
package oracle.diagram.framework.palette.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerViewInteractor;

import java.awt.Dimension;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.ide.palette2.PaletteItem;

public abstract class AbstractNodeItemFactory implements NodeItemFactory {
    private final boolean _resizable;

    protected AbstractNodeItemFactory(boolean resizable) {
        _resizable = resizable;
    }

    public void initializeNewObject(DiagramContext context, PaletteItem item, IlvGraphic container, IlvGraphic newGraphic) {
    }

    public void postCreateNewObject(DiagramContext context, PaletteItem item, IlvGraphic container, IlvGraphic newGraphic,
                                    boolean isDefaultCreate) {
    }

    public boolean isValidContext(PaletteItem item, IlvGraphic container) {
        return true;
    }

    public Dimension getMinimumSize() {
        return new Dimension(10, 10);
    }

    public Dimension getPreferredSize() {
        return new Dimension(100, 60);
    }

    public IlvManagerViewInteractor getInteractor(PaletteTask task) {
        return createInteractor(task);
    }

    protected IlvManagerViewInteractor createInteractor(PaletteTask task) {
        return new MakeNodeInteractor(task, this);
    }
}
