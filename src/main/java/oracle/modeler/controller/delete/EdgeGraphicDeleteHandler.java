/*
 * Runs the default sorting into private sets, then copies into the caller's sets only the graphics
 * that are not links with a deleted end. Ends are checked against every main-selection graphic
 * whose config has a GraphicDeleteHandler.
 */
package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.modeler.config.GraphicGrouper;

/**
 * The graphic delete handler of link configs. A selected link whose source or destination is
 * itself being deleted (selected, or inside a selected graphic) is left to its end: it goes with
 * the end whether that is removed from the diagram or deleted from the model.
 */
public class EdgeGraphicDeleteHandler extends DefaultGraphicDeleteHandler
{
    public EdgeGraphicDeleteHandler()
    {
    }

    @Override
    public void findDeletables(GraphicGrouper grouper, Set<IlvGraphic> semanticDeletes, Set<IlvGraphic> diagramDeletes)
    {
        // Private sets keep the filtering to this handler's own results, so whatever the caller's
        // sets already hold is left untouched.
        Set<IlvGraphic> semantic = new HashSet<IlvGraphic>();
        Set<IlvGraphic> diagram = new HashSet<IlvGraphic>();
        super.findDeletables(grouper, semantic, diagram);

        Collection<IlvGraphic> allGraphics =
            grouper.getExtensionClassGraphics(GraphicDeleteHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        for (IlvGraphic g : semantic)
        {
            if (!endDeleted(allGraphics, g))
                semanticDeletes.add(g);
        }
        for (IlvGraphic g : diagram)
        {
            if (!endDeleted(allGraphics, g))
                diagramDeletes.add(g);
        }
    }

    private boolean endDeleted(Collection<IlvGraphic> allGraphics, IlvGraphic g)
    {
        if (!(g instanceof IlvLinkImage))
            return false;
        IlvLinkImage link = (IlvLinkImage)g;
        // Example: for a link from A to B where nodeDeleted reports A as deleted, this is true and
        // the link is dropped from both sets; non-link graphics always pass.
        return nodeDeleted(allGraphics, link.getFrom()) || nodeDeleted(allGraphics, link.getTo());
    }
}
