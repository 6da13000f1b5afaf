/*
 * Creates nodes from a palette item, clamping the drag rectangle to a maximum size and growing an
 * enclosing grapher to follow. resizeObject first limits the new bounds using a
 * MakeNodeSizeSpecifier from the new node's config. When the current target is a
 * ConstantModeGrapher, it then reshapes that grapher so its enclosure covers the node, and finally
 * passes the clamped bounds to the superclass. The grapher's original box and enclosure are cached
 * on the first resize of a drag and cleared in handleButtonUp. attach and detach manage a
 * highlight decorator for target feedback.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Dimension;
import java.awt.dnd.DragSource;
import java.awt.event.MouseEvent;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.highlight.ShapeHighlighter;
import oracle.diagram.framework.highlight.ShapeHighlighterDecorator;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.palette.interactor.MakeNodeInteractor;
import oracle.diagram.framework.palette.interactor.NodeItemFactory;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.shape.graphic.ConstantModeGrapher;
import oracle.modeler.util.CoordUtil;

/**
 * Modeler-enhanced MakeNodeInteractor class that adds support for
 * constraining maximum size of a node while it is created based on constraint
 * indicated by <code>MakeNodeSizeSpecifier</code> attached to the node.
 *
 */
public class ModelerMakeNodeInteractor extends MakeNodeInteractor {
    
    /**
     * Null unless attach found a ShapeHighlighter plugin; highlight and unhighlight then defer to
     * the superclass.
     */
    private ShapeHighlighterDecorator m_highlighter;
    
    // these are only computed during an active graphic resize
    private IlvRect m_origEnclosure;
    private IlvRect m_origBoundingBox;

    /**
     * Constructor.
     */
    public ModelerMakeNodeInteractor(PaletteTask task,
                                     NodeItemFactory factory) {
        super(task, factory);
    }
    
    protected void attach(IlvManagerView view) {
        super.attach(view);
        
        DiagramContext dc = DiagramContext.getDiagramContext(view);
        if (dc != null) {
            ShapeHighlighter highlighter = 
                (ShapeHighlighter) dc.getPlugin(ShapeHighlighter.class);
            
            if (highlighter != null) {
                m_highlighter = new ShapeHighlighterDecorator(highlighter);
                m_highlighter.reset();
                m_highlighter.showHighlighters(true);
            }
        }
    }
    
    protected void detach() {
        super.detach();
        
        if (m_highlighter != null) {
            m_highlighter.reset();
            m_highlighter = null;
        }
    }
    
    // called when we hover over a valid container to signal target highlighting
    protected void highlight(IlvGraphic target) {
        if (!canHighlight(target)) {
            return;
        }
        
        if (m_highlighter != null) {
          m_highlighter.highlightGraphic(target, true);
        } else {
            super.highlight(target);
        }
    }
    protected void unhighlight(IlvGraphic target) {
        if(m_highlighter != null) { 
            m_highlighter.unhighlightGraphic(target, true);
        } else {
          super.unhighlight(target);
        }   
    }
    
    protected boolean canHighlight(IlvGraphic target) {
        // A manager graphic that is not itself inside another manager is never highlighted; every
        // other target is.
        if( ( target instanceof IlvManager ) && ( ManagerUtil.getManager( target ) == null ) ) {
            return false;
        }
        return true;
     }

  
    protected boolean isValidTarget(IlvGraphic target) {
        // A null target is invalid; otherwise the node item factory decides for the current
        // palette item.
        if (target == null) {
            return false;
        }

        PaletteTask paletteTask = getPaletteTask();
        PaletteItem pItem = paletteTask.getPaletteItem();
        return getNodeItemFactory().isValidContext(pItem, target);
    }
  
    protected void updateCursor(IlvGraphic target, boolean valid) {
      // Unlike link reconnection, any invalid state shows no-drop, even with no target under the
      // mouse.
      if (!valid) { 
        getManagerView().setCursor(DragSource.DefaultMoveNoDrop);
      }
      else {
        getManagerView().setCursor(getCursor());
      }
    }
      
    protected boolean handleButtonUp(MouseEvent e) {
     // the cached resize rectangles only apply to the current drag
      m_origEnclosure = null;
      m_origBoundingBox = null;
      return super.handleButtonUp(e);
    }
    
    /**
     * Union of the graphic rectangle and the cached original enclosure. Example: enclosure
     * (0,0,100,50) and graphic (80,40,40,30) give right 120 and bottom 70, so the result is
     * (0,0,120,70). m_origEnclosure must already be set.
     */
    private IlvRect calcNewEnclosure(IlvRect graphicRect) {
      IlvRect newEncl = new IlvRect();
      
      newEncl.x = Math.min(graphicRect.x, m_origEnclosure.x);
      newEncl.y = Math.min(graphicRect.y, m_origEnclosure.y);

      float right = Math.max(graphicRect.x + graphicRect.width, 
                             m_origEnclosure.x + m_origEnclosure.width);
      float bottom = Math.max(graphicRect.y + graphicRect.height,
                              m_origEnclosure.y + m_origEnclosure.height);
            
      newEncl.width = right - newEncl.x;
      newEncl.height = bottom - newEncl.y;
      return newEncl;
    }    
      
    protected void resizeObject(IlvGraphic graphic, IlvRect bounds) {
      // The old region is invalidated first so the previous drawing is repainted away.
      invalidateGraphicRegion(graphic);
      
      IlvRect newBounds = new IlvRect(bounds);
      IlvGraphic target = getCurrentTarget();
      // A multipresentation target is replaced by its current presentation, so the size specifier
      // and the grapher check both see that presentation.
      if (target instanceof ModelerMultipresentationGraphic) {
        target = ((ModelerMultipresentationGraphic) target).getCurrentPresentation();
      }
      ModelerConfig config = ModelerConfig.getConfig (graphic);
      MakeNodeSizeSpecifier nmss = config.getExtension(MakeNodeSizeSpecifier.class);
      if (nmss != null) {
        
        IlvPoint startPoint = this.getStartPoint();
        Dimension maxSize = nmss.getMaximumSize (this.getManagerView().getManager(), target, graphic);
        
        // Dragging left or up keeps the far edge at the start point. Example: start x 100, bounds
        // x 20 gives width 80; with max 50, x becomes 50 and width 50. Dragging right or down just
        // caps the width or height.
        if (newBounds.x < startPoint.x) {
          float width = startPoint.x - newBounds.x;
          if (width > maxSize.width) {
            newBounds.x += width - maxSize.width;
            newBounds.width = maxSize.width;
          }
        }
        else {
          newBounds.width = Math.min(maxSize.width, newBounds.width);
        }
        
        if (newBounds.y < startPoint.y) {
          float height = startPoint.y - newBounds.y;
          if (height > maxSize.height) {
            newBounds.y += height - maxSize.height; 
            newBounds.height = maxSize.height;
          } 
        }
        else {
          newBounds.height = Math.min(maxSize.height, newBounds.height);
        }        
      }

      if (target instanceof ConstantModeGrapher) {
        ConstantModeGrapher grapher = (ConstantModeGrapher) target;
        // Cached once per drag so each step is measured against the grapher as it was before the
        // drag, not the already grown state.
        if (m_origBoundingBox == null) {
          m_origBoundingBox = grapher.boundingBox();
        }
        if (m_origEnclosure == null) {
          m_origEnclosure = grapher.calcEnclosure(null);
        }              
        
        // The node bounds are converted from view to the grapher's manager coordinates before
        // merging with the enclosure.
        IlvRect mgrRect = CoordUtil.viewToManager(newBounds, grapher);
        IlvRect newEnclosure = calcNewEnclosure(mgrRect);
        IlvGraphicBag parent = target.getGraphicBag();
        // The grapher box shifts and grows by exactly the enclosure's change. Example: enclosure
        // (0,0,100,50) to (0,0,120,70) keeps the origin and adds 20 to both width and height.
        IlvRect box = new IlvRect(m_origBoundingBox.x + newEnclosure.x - m_origEnclosure.x,
                                m_origBoundingBox.y + newEnclosure.y - m_origEnclosure.y,
                                m_origBoundingBox.width + newEnclosure.width - m_origEnclosure.width,               
                                m_origBoundingBox.height + newEnclosure.height - m_origEnclosure.height);
        invalidateGraphicRegion(target);
  
        // A grapher inside a bag is reshaped through the bag; one without a bag is moved and
        // resized directly.
        if (parent != null) {
          parent.reshapeObject(target, box, true);
        } else {
          grapher.moveResize(box);
        }
      }
      
      // The superclass gets the clamped bounds, not the ones passed in.
      super.resizeObject(graphic, newBounds);
    }
    
    /**
     * Returns the bounding box of the graphic, inflated so that handles are erased.
     * 
     * @param graphic
     */
    private IlvRect getGraphicRegion(IlvGraphic graphic) {            
      IlvRect region = graphic.boundingBox();
      // Grows only to the right and bottom by 4; x and y stay as the bounding box gives them.
      region.width += 4;
      region.height += 4;
      return region;
    }
    
    /**
     * Invalidates the given graphic.
     * <p>
     * Takes into account any current transformer in view. Typically, this method is used in
     * combination with calls that move or reshape a graphic, when 
     * intermediate undesired effects are to be avoided.
     */
    private void invalidateGraphicRegion(IlvGraphic graphic) {
      IlvRect region = getGraphicRegion(graphic);
      IlvManagerView managerView = getManagerView();
      IlvTransformer transformer = managerView.getTransformer();
      // The region is in manager coordinates, so it is mapped through the view transformer, when
      // one is set, before invalidation.
      if (transformer != null) {
        transformer.apply(region);
      }
      managerView.invalidateRect(region);
    }
}
