/*
 * Inserts graphics into a grapher and then sizes, selects, arranges and reveals only the graphics
 * that the insertion added. An add method records whether the grapher was empty, registers this
 * object as a content listener and runs the caller's code, and contentsChanged collects each
 * graphic inserted while that code runs. Afterwards run, which is queued on the AWT event thread
 * by layout or the addAndLayout variants, unregisters the listener and works through the collected
 * list. The add and addSelect variants leave the listener registered, so layout must follow them
 * for the list to be processed.
 */
package oracle.modeler.dif;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ObjectInsertedEvent;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.view.ViewUtil;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.NodeSizeLimitsProvider;
import oracle.modeler.controller.OptimizeShapeSizeHandler;
import oracle.modeler.multipresentation.MultipresentationGraphic;
import oracle.modeler.shape.config.DefaultAutoLayoutProvider;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.NodeSizeSpecifierCreator;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public class GraphicAdder implements Runnable, ManagerContentChangedListener {
    public static final Layout DEFAULT = new SimpleGridLayout();
    
    /**
     * Every step of run works on this grapher, and the listener is added to and removed from it.
     */
    private final IlvGrapher m_grapher;
    private final IlvPoint m_location;
    private final Layout m_layout;
    /**
     * Set by the public add methods; when true, run replaces the current selection with the
     * inserted graphics.
     */
    private boolean m_select;
    /**
     * Non-null only in the select variants; run uses it to force a repaint and then zoom to or
     * scroll to the new graphics.
     */
    private IlvManagerView m_view;
    /**
     * Captured before insertion; when true the layout gets a null location so it starts at the
     * origin, and the view zooms to the selection instead of scrolling.
     */
    private boolean m_wasEmpty;
    
    /**
     * Filled by contentsChanged with no duplicates, and cleared at the start of each add and at
     * the end of run.
     */
    private ArrayList<IlvGraphic> m_insertedGraphics = new ArrayList<IlvGraphic>();
    private Runnable m_postLayout;
    private Runnable m_finished;
    private boolean m_optimizeShapeSize = true;
    
    
    public GraphicAdder(final IlvGrapher grapher, final IlvPoint location) {
        this(grapher, location, null);
    }
    
    public GraphicAdder(final IlvGrapher grapher, final IlvPoint location, final Layout layout) {
        m_grapher = grapher;
        m_location = location;
        // A null layout falls back to the shared grid layout.
        m_layout = layout != null ? layout : DEFAULT;
    }
    
    public void contentsChanged(ManagerContentChangedEvent mccEvent) {
        // type 1: object inserted
        if(1 == mccEvent.getType()) {
            ObjectInsertedEvent e = (ObjectInsertedEvent)mccEvent;
            IlvGraphic g = e.getGraphicObject();
            // FakeNode instances are left out, so they are never resized, selected or arranged.
            if(!(g instanceof FakeNode) && !m_insertedGraphics.contains(g))
                m_insertedGraphics.add(g);
        }
    }
    
    private boolean isExpandedPresentation(IlvGraphic g) {
        if(g instanceof MultiplexGraphic)
            return ((MultiplexGraphic)g).getPresentation() == Presentation.EXPANDED;
        else if(g instanceof MultipresentationGraphic)
            return Presentation.EXPANDED.toString().equals(((MultipresentationGraphic)g).getCurrentPresentationTag());
        else
            return false;
    }

    public void run() {
        // Unregistering first means graphics created by resizing or layout below are not added to
        // the list.
        m_grapher.removeManagerContentChangedListener(this);
        // Paired with reDrawViews in the finally block, so any repaint batched from here on is
        // flushed even if a step throws.
        m_grapher.initReDraws();
        if(m_select) {
            SubSelectionManager.getInstance().deselectAll(m_grapher, true);
            // Reset to false in the finally block.
            m_grapher.setSelectionAdjusting(true);
        }
        try {
            
            if(m_optimizeShapeSize) {
                NodeSizeLimitsProvider sizeLimitersProvider = new NodeSizeLimitsProvider() {

                  public DimensionFloat getMinimumSize(IlvGraphic g) {
                      // Expanded graphics get no minimum, so optimizing them is not held to a
                      // configured default size.
                      if(isExpandedPresentation(g))
                          return null;
                      
                      //try to optimize shape size if there is a default config
                      //shape for this shape type
                      ModelerConfig config = ModelerConfig.getConfig(g);
                      if(config != null) {
                          NodeDefaultSizeSpecifier ndss = null;
                          NodeSizeSpecifierCreator nssc = config.getExtension(NodeSizeSpecifierCreator.class);
                          // A specifier built for this grapher takes precedence; the config's
                          // static specifier is only a fallback when none is built.
                          if(nssc != null)
                              ndss = nssc.createNodeDefaultSizeSpecifier(m_grapher);
                          
                          if(ndss == null)
                              ndss = config.getExtension(NodeDefaultSizeSpecifier.class);
                          
                          if(ndss != null) {
                              Dimension dim = ndss.getPreferredSize();
                              if(dim != null) {
                                  return new DimensionFloat(dim);
                              }
                          }
                      }
                      
                      return null;
                  }

                  public DimensionFloat getMaximumSize(IlvGraphic g) {
                       return null;
                  }
                  
                };
                
                for(IlvGraphic graphic : m_insertedGraphics) {
                    ModelerConfig config = ModelerConfig.getConfig(graphic);
                    if(config != null) {
                        OptimizeShapeSizeHandler handler = config.getExtension(OptimizeShapeSizeHandler.class);
                        if(handler != null) {
                            // Each graphic is resized only if its own config supplies a handler
                            // and that handler agrees; others keep their size.
                            boolean canOptimize = handler.canOptimizeShapeSize(graphic, true, true);
                            if(canOptimize) {
                                handler.optimizeShapeSize(graphic, true, true, sizeLimitersProvider);
                            }
                        }
                    }
                }
            }
            
            if(m_select) {
                m_grapher.deSelectAll(true, true);
                for(IlvGraphic g : m_insertedGraphics) {
                    IlvGraphicBag bag = g.getGraphicBag();
                    
                    // Selection goes through each graphic's own bag, so graphics inserted into
                    // nested managers are selected in the manager that holds them.
                    if(bag instanceof IlvManager)
                        ((IlvManager)bag).setSelected(g, true, true);
                }
            }
            
            // A single graphic, or a node inserted with one link attached to it, keeps the
            // position it was inserted at; only larger batches are arranged.
            if(m_insertedGraphics.size()>1 && !isJustNodeAndItsLink(m_insertedGraphics)) {
                // without a view, switch the grapher to center layout
                // before moving the inserted graphics
                if(m_view == null) {
                    DefaultAutoLayoutProvider.enableCenterLayout(m_grapher);
                }
                m_layout.layout(m_grapher, m_insertedGraphics, m_wasEmpty ? null : m_location);
            }
            
            
            
        } finally {
            if(m_select) m_grapher.setSelectionAdjusting(false);
            
            // The view's redraw mode is swapped out only for the duration of the repaint and
            // restored by the inner finally, even if reDrawViews throws.
            int redrawMode = m_view != null ? m_view.getRedrawMode() : 0;
            try {
                if(m_view != null) m_view.setRedrawMode(1);
                
                m_grapher.reDrawViews();
            } finally {
                if(m_view != null) m_view.setRedrawMode(redrawMode);
            }
            
            // zoom to or ensure visibility of the inserted graphics
            if(m_view != null && !m_insertedGraphics.isEmpty())
                if(m_wasEmpty) ViewUtil.zoomSelected(m_view, 1.0, true);
                else ViewUtil.ensureVisible(m_view, new IlvGraphicEnumerationFromIterator(m_insertedGraphics.iterator()), true);
        
            // Read before the list is cleared, so the post-layout hook runs only when something
            // was inserted.
            final boolean hasContent = !m_insertedGraphics.isEmpty();
            m_insertedGraphics.clear();
            if(hasContent && m_postLayout != null) m_postLayout.run();
            // Both callbacks are cleared after use, so each applies to one run only.
            m_postLayout = null;
        
            if(m_finished != null) m_finished.run();
            m_finished = null;
        }
    }
    
    /**
     * Returns true only for exactly two graphics, one of them a link and the other a non-link
     * graphic that is the link's source or target; two links or two nodes give false.
     */
    private boolean isJustNodeAndItsLink(ArrayList<IlvGraphic> graphics) {
        boolean linkAndNode =  false;
        
        if(m_insertedGraphics.size() == 2) {
            IlvGraphic node = null;
            IlvLinkImage link = null;
            
            for(IlvGraphic g : graphics) {
                if(g instanceof IlvLinkImage) link = (IlvLinkImage)g;
                else node = g;
            }
            
            if(node != null && link != null) {
                if(link.getFrom() == node || link.getTo() == node) 
                    linkAndNode = true;
            }
        }
        return linkAndNode;
    }
    
    public void setPostLayout(Runnable postLayout) {
        m_postLayout = postLayout;
    }
    
    public void setFinished(Runnable finished) {
        m_finished = finished;
    }
    
    public void addAndLayout(Runnable runnable) {
        m_select = false;
        m_view = null;
        addAndLayoutImpl(runnable);
    }
    
    public void addSelectAndLayout(IlvManagerView view, Runnable runnable) {    
        m_select = true;
        m_view = view;
        addAndLayoutImpl(runnable);
    }
    
    public void addSelect(IlvManagerView view, Runnable runnable) {
        m_select = true;
        m_view = view;
        addImpl(runnable);
    }
    
    public void add(Runnable runnable) {
        m_select = false;
        m_view = null;
        addImpl(runnable);
    }
    
    public void layout() {
        layoutImpl();
    }
    
    private void addAndLayoutImpl(Runnable runnable) {
        addImpl(runnable);
        layoutImpl();
    }
    
    private void addImpl(Runnable runnable) {
        // getCardinal counts the objects already in the grapher, so this must be read before the
        // runnable inserts anything.
        m_wasEmpty = m_grapher.getCardinal() == 0;
        m_insertedGraphics.clear();
        m_grapher.addManagerContentChangedListener(this);
        runnable.run();
    }
    
    private void layoutImpl() {
        // Deferring run to the event queue lets the caller's insertions and their events settle
        // before sizing and layout.
        EventQueue.invokeLater(this);
    }
    
    public void setOptimizeShapeSize(boolean optimizeShapeSize) {
        m_optimizeShapeSize = optimizeShapeSize;
    }
    
    public boolean isOptimizeShapeSize() {
        return m_optimizeShapeSize;
    }
    
    public interface Layout {
        public void layout(final IlvGrapher grapher, final Collection<IlvGraphic> graphics, final IlvPoint location);
    }
    
    /**
     * Places nodes on a grid with 200-unit spacing that grows in squares: the cells go (0,0),
     * (1,0), (0,1), (1,1), (2,0), (2,1), (0,2), (1,2), (2,2), then (3,0).
     */
    public static class SimpleGridLayout implements Layout {
        public SimpleGridLayout() {}
        
        public void layout(final IlvGrapher grapher, final Collection<IlvGraphic> graphics, IlvPoint location) {
            if(location == null) location = new IlvPoint(0,0);
            
            int x = 0;
            int y = 0;
            IlvGraphicEnumeration selection = null;
            Iterator<IlvGraphic> i = graphics != null ? graphics.iterator() : null;
            // With no collection, the current selection is arranged, or every object if nothing is
            // selected.
            if(i == null){ 
                selection = grapher.getSelectedObjects(false);
                if(!selection.hasMoreElements())
                    selection = grapher.getObjects(false);
            }
    
            while(i != null ? i.hasNext() : selection.hasMoreElements()) {
                IlvGraphic graphic = i != null ? i.next() : selection.nextElement();
                // Non-node graphics are not moved, but the counters below still advance for them,
                // so each link leaves an empty cell in the grid.
                if(grapher.isNode(graphic))
                    grapher.moveObject(graphic, 
                            (float)location.getX() + x * 200, 
                            (float)location.getY() + y * 200, true);
                
                // Tracing from x=1, y=0: x equals y+1, so the next cell is (0,1); from (2,0), x is
                // not y+1, so y increments to give (2,1).
                if(x > y) {
                    if(x == (y+1)) {
                        y = x;
                        x = 0;
                    } else y++;
                } else {
                    // When x reaches y, the diagonal cell is done and a new column starts at y=0
                    // one step further right.
                    if(x == y) y = 0;
                    x++;
                }
            }
        }
    }

}
