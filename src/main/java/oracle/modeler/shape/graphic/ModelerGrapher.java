/*
 * Manager for the modeler diagram that widens what gets repainted and what hit-testing finds.
 * After the normal invalidation of a visible graphic, it grows the dirty region of each view by
 * HALOWIDTH scaled by the zoom. It installs an InsertionLayer whose intersection queries are
 * widened by HALOWIDTH on every side. An atomic flag records whether an applyToObject call is in
 * progress, and isApplyingToObject reads it.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvRegion;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ObjectInsertedEvent;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

import java.util.Enumeration;
import java.util.concurrent.atomic.AtomicBoolean;

import oracle.bm.util.DebugUtils;
import oracle.diagram.core.manager.CoreGrapher;
import oracle.diagram.core.manager.CoreManagerLayer;
import oracle.diagram.core.util.CoreGraphicUtils;

/**
 * Grapher that enlarges invalidated regions, uses an insertion layer with
 * enlarged intersection queries and tracks whether applyToObject is running.
 *
 */
public class ModelerGrapher extends CoreGrapher
{
    /**
     * True only while some applyToObject call on this grapher has not yet returned.
     */
    private AtomicBoolean m_isApplyingToObject = new AtomicBoolean();

    private final ManagerContentChangedListener listener =
        new ManagerContentChangedListener()
        {
            public void contentsChanged(ManagerContentChangedEvent evt)
            {
                if (evt.isAdjusting())
                {
                    return;
                }

                // 1: object inserted
                if (evt.getType() == 1)
                {
                    ObjectInsertedEvent e = (ObjectInsertedEvent) evt;
                    IlvGraphic g = e.getGraphicObject();
                    DebugUtils.trace(new Object[] { g.getToolTipText() });
                }
            }
        };

    public ModelerGrapher()
    {
        CoreGraphicUtils.setTestName(this, "ModelerGrapher");
        // The layer is added at the index returned by getInsertionLayer, so graphics inserted
        // there are found by the widened mapIntersects queries.
        this.addLayer(new InsertionLayer(), getInsertionLayer());
    }


    
    @Override
    public void invalidateRegion(IlvGraphic o)
    {   
        Enumeration<IlvManagerView> views = getViews();

        // The normal invalidation always runs first; the widening below only adds to the dirty
        // region it has already marked.
        super.invalidateRegion(o);

        // Invisible graphics get only the normal invalidation and no extra margin.
        if (!isVisible(o)) {
            return;
        }
        
        // invalidate region larger ...
        views = getViews();

        while (views.hasMoreElements())
        {
            IlvManagerView view = views.nextElement();
         
            // This is the bounding box of the view's whole dirty region, not only of o.
            IlvRegion dirtyRgn = view.getRegion();
            IlvRect r = dirtyRgn.boundingBox();
            IlvTransformer t = view.getTransformer();

            if (r == null || r.isEmpty())
            {
                continue;
            }
         
            // Keeps the same origin and grows only the width and height, so the extra margin is
            // added on the right and bottom. For example, at zoom 2 a 100x50 box adds a 108x58
            // rectangle at the same x and y.
            dirtyRgn.add(new IlvRect(r.x ,
                                     r.y ,
                                     r.width + (float)(HALOWIDTH * t.zoomXFactor()),
                                     r.height + (float)(HALOWIDTH * t.zoomYFactor())));
            
        }

    }

    // Margin added around regions and intersection queries
    private final static int HALOWIDTH = 4;

    public boolean zoomable()
    {
        return true;
    }
        
    @Override
    public void applyToObject(IlvGraphic obj, IlvApplyObject applyObjs, 
            Object arg, boolean redraw) {
        boolean oldValue = false;
        try {
            // getAndSet returns the previous value, so nested calls keep working: an inner call
            // restores true and only the outermost call sets the flag back to false. The finally
            // block restores it even when the super call throws.
            oldValue = m_isApplyingToObject.getAndSet(true);
            super.applyToObject(obj, applyObjs, arg, redraw);
        } finally {
            m_isApplyingToObject.set(oldValue);  
        }
    }

    final public boolean isApplyingToObject() {
        return m_isApplyingToObject.get();
    }

    /**
     *
     * Insertion layer that enlarges the rectangle of intersection queries
     * by HALOWIDTH on each side.
     *
     */
    public static class InsertionLayer extends CoreManagerLayer
    {

        public InsertionLayer()
        {
            super();
        }

       
        public InsertionLayer(IlvInputStream in)
            throws IlvReadFileException
        {
            super(in);
        }

        public InsertionLayer(int maxInNode, int maxInList)
        {
            super(maxInNode, maxInList);
        }

        @Override
        public void mapIntersects(IlvRect rect,
                                     IlvRect trect,
                                     IlvApplyObject f,
                                     Object arg,
                                     IlvTransformer t)
        {
            // Example: rect (10, 10, 20, 20) becomes (6, 6, 28, 28). The transformed rectangle is
            // recomputed from this widened box, and the trect argument is ignored.
            IlvRect r1 =
                new IlvRect(rect.x - HALOWIDTH, rect.y - HALOWIDTH, rect.width + HALOWIDTH + HALOWIDTH,
                            rect.height + HALOWIDTH + HALOWIDTH);
            IlvRect r2 = new IlvRect(r1);
            t.apply(r2);

            // Queries are made with the widened boxes, so graphics up to HALOWIDTH outside rect
            // still match.
            super.mapIntersects(r1, r2, f, arg, t);
        }

        @Override
        public void mapIntersects(IlvRect rect,
                                     IlvRect trect,
                                     IlvApplyObject f,
                                     Object arg,
                                     IlvTransformer t,
                                     boolean traverse)
        {
            // Widens the query in the same way as the overload above and passes traverse through
            // unchanged.
            IlvRect r1 =
                new IlvRect(rect.x - HALOWIDTH, rect.y - HALOWIDTH, rect.width + HALOWIDTH + HALOWIDTH,
                            rect.height + HALOWIDTH + HALOWIDTH);
            IlvRect r2 = new IlvRect(r1);
            t.apply(r2);

            super.mapIntersects(r1, r2, f, arg, t, traverse);
        }
    }

}
