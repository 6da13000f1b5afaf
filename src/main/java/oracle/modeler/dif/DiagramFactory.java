/*
 * Turns a loose mix of references, ids, arrays and collections into a de-duplicated set of element
 * references, resolves them, and adds one node per reference at the centre of the view.
 * collectReferences flattens the input recursively. addInitialDiagramObjects then adds the nodes,
 * inside the config's layout when it has one, and last records the change as non-undoable.
 */
package oracle.modeler.dif;

import ilog.views.IlvGrapher;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Context;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ResolveManager;
import oracle.modeler.ref.UnknownReferenceException;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Fills a newly created diagram with its initial objects (the elements the user picked when
 * creating the diagram, handed over in the context property ContextUtil.CONTEXT_INITIAL_OBJECTS_PROPERTY).
 */
public final class DiagramFactory
{
    private DiagramFactory()
    {
    }

    /**
     * Adds shapes for the objects around the centre of the view, laid out with the diagram's
     * layout. An object is an ElementReference, an element id (String), or an array or collection
     * of them; other objects are skipped.
     * @param context the IDE context of the new diagram
     * @param dc the diagram's context
     */
    public static void addInitialDiagramObjects(Context context, DiagramContext dc, Object... objects)
    {
        final ModelerContext mc = ModelerContext.getContext(dc);
        if (mc == null || objects == null)
            return;
        // A LinkedHashSet keeps first-seen order and drops equal references, so an element named
        // twice gets one shape.
        Set<ElementReference> refSet = new LinkedHashSet<ElementReference>();
        collectReferences(mc, objects, refSet);
        if (refSet.isEmpty())
            return;
        // Copied into a final array because the inner Runnable reads it.
        final ElementReference[] refs = refSet.toArray(new ElementReference[refSet.size()]);

        ResolveManager rm = mc.getExtension(ResolveManager.class);
        // All references are resolved in one call before any shape is added.
        if (rm != null)
            rm.resolve(mc, refSet, null);

        final ModelerGraphicBridge mgb = mc.getExtension(ModelerGraphicBridge.class);
        final IlvGrapher grapher = (IlvGrapher)mc.getExtension(IlvManager.class);
        final IlvPoint location = ViewUtil.getCenterOfView(grapher, dc.getManagerView());
        ModelerConfig config = ModelerConfig.getConfig(grapher);
        AutoLayoutProvider alp = config != null ? config.getExtension(AutoLayoutProvider.class) : null;
        // Wrapped in a Runnable so it can be handed to the layout adder's addAndLayout; without a
        // layout provider it simply runs at once.
        Runnable add = new Runnable()
        {
            public void run()
            {
                mgb.addNodesWithTrace(grapher, location, refs);
            }
        };
        if (alp != null)
            alp.getDiagramGraphicAdder(grapher, location).addAndLayout(add);
        else
            add.run();

        // The new contents are part of the new diagram, not a step the user can undo.
        ModelerUndoableStepManager usm = mc.getExtension(ModelerUndoableStepManager.class);
        if (usm != null)
            usm.nonUndoableStepPerformed();
    }

    private static void collectReferences(ModelerContext mc, Object[] objects, Set<ElementReference> refs)
    {
        // Example: {r1, "x", [r1, r2]} yields r1, the reference made from "x", then r2; the
        // repeated r1 is dropped by the set.
        for (Object o : objects)
        {
            if (o instanceof ElementReference)
            {
                refs.add((ElementReference)o);
            }
            else if (o instanceof String)
            {
                // Without a factory the string is skipped silently; an unknown id is logged as a
                // warning and skipped, so one bad id does not stop the others.
                ElementReferenceFactory erf = mc.getExtension(ElementReferenceFactory.class);
                try
                {
                    if (erf != null)
                        refs.add(erf.createFromId((String)o));
                }
                catch (UnknownReferenceException e)
                {
                    Logger.getLogger("oracle.modeler").log(Level.WARNING, e.getMessage());
                }
            }
            else if (o instanceof Object[])
            {
                // Nested arrays and collections are flattened recursively; primitive arrays are
                // not Object[] and fall through every branch.
                collectReferences(mc, (Object[])o, refs);
            }
            else if (o instanceof Collection)
            {
                collectReferences(mc, ((Collection<?>)o).toArray(), refs);
            }
        }
    }
}
