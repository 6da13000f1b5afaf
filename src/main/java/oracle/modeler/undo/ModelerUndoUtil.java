/*
 * Collects the impacted set in a LinkedHashSet, so each graphic appears once and in the order
 * found. Each input graphic comes first, then its links, and the enclosing containers are appended
 * after all inputs. Each member gives its own step when it is Undoable, or a
 * MoveResizeUndoableStep otherwise. Links go into their own composite, which runs after the
 * composite of all other members.
 */
package oracle.modeler.undo;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.diagram.framework.graphic.undo.MoveResizeUndoableStep;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;

/**
 * Builds the undo step for a change to a set of graphics. Moving or resizing a graphic also
 * changes the graphics around it, so the step covers the "impacted set": the graphics themselves,
 * the links attached to them (their end points follow the nodes) and the containers holding them
 * (which may grow to fit their contents).
 */
public final class ModelerUndoUtil
{
    private ModelerUndoUtil()
    {
    }

    /**
     * @return a step over the impacted set of the graphics, or null when there are none. The
     *         caller stores the undo state before the change and the redo state after it.
     */
    public static UndoableStep createImpactedSetUndoableStep(Collection<? extends IlvGraphic> graphics)
    {
        Set<IlvGraphic> impacted = new LinkedHashSet<IlvGraphic>();
        List<IlvGraphic> containers = new ArrayList<IlvGraphic>();
        for (IlvGraphic g : graphics)
        {
            // Null entries are skipped, so a collection holding only nulls gives a null step.
            if (g == null)
                continue;
            impacted.add(g);
            addLinks(g, impacted);
            addContainers(g, containers);
        }
        // Containers come after all inputs and their links, innermost first, and a container
        // already in the set keeps its earlier place.
        for (IlvGraphic container : containers)
        {
            if (!impacted.contains(container))
                impacted.add(container);
        }
        if (impacted.isEmpty())
            return null;

        // The links come last both ways: their end points are kept relative to their nodes.
        CompositeUndoableStep step = new CompositeUndoableStep(true), links = new CompositeUndoableStep();
        for (IlvGraphic g : impacted)
        {
            // When an Undoable graphic returns a null step, a MoveResizeUndoableStep is used
            // instead, so every member gets a step.
            UndoableStep s = (g instanceof Undoable) ? ((Undoable)g).createUndoableStep() : null;
            (g instanceof IlvLinkImage ? links : step).addUndoableStep(s != null ? s : new MoveResizeUndoableStep(g));
        }
        // Example: a node A inside a subgraph S with one link L puts A and then S into step, and L
        // into links; all then runs step before links.
        CompositeUndoableStep all = new CompositeUndoableStep();
        all.addUndoableStep(step);
        all.addUndoableStep(links);
        return all;
    }

    public static UndoableStep createImpactedSetUndoableStep(IlvGraphic graphic)
    {
        // Collections.singleton accepts null, which the loop skips, so a null graphic gives a null
        // step.
        return createImpactedSetUndoableStep(Collections.singleton(graphic));
    }

    public static UndoableStep createImpactedSetUndoableStep(IlvGraphicEnumeration graphics)
    {
        List<IlvGraphic> list = new ArrayList<IlvGraphic>();
        // The enumeration is drained here and is used up for the caller.
        while (graphics.hasMoreElements())
            list.add(graphics.nextElement());
        return createImpactedSetUndoableStep(list);
    }

    /**
     * The links from and to a node in its grapher.
     */
    private static void addLinks(IlvGraphic g, Set<IlvGraphic> impacted)
    {
        IlvGraphicBag bag = g.getGraphicBag();
        if (bag instanceof IlvGrapher)
        {
            IlvGrapher grapher = (IlvGrapher)bag;
            // Only nodes of a grapher get their links added; a link, or a graphic in a plain
            // manager, adds none.
            if (grapher.isNode(g))
            {
                IlvGraphicEnumeration e = grapher.getLinksFrom(g);
                while (e != null && e.hasMoreElements())
                    impacted.add(e.nextElement());
                e = grapher.getLinksTo(g);
                while (e != null && e.hasMoreElements())
                    impacted.add(e.nextElement());
            }
        }
    }

    /**
     * The graphics enclosing g, innermost first.
     */
    private static void addContainers(IlvGraphic g, List<IlvGraphic> containers)
    {
        IlvGraphicBag bag = g.getGraphicBag();
        while (bag != null)
        {
            // A bag that is not a graphic is not recorded, but the climb goes on through its own
            // bag.
            if (bag instanceof IlvGraphic)
            {
                IlvGraphic container = (IlvGraphic)bag;
                // A container without an enclosing bag is the top of the diagram.
                if (container.getGraphicBag() == null)
                    break;
                // The check keeps a container from being listed twice when several inputs share
                // it.
                if (!containers.contains(container))
                    containers.add(container);
            }
            bag = bag.getGraphicBag();
        }
    }
}
