/*
 * Reconnects an existing link end to another graphic, letting config extensions registered on the
 * link decide which candidates are allowed, and records undo for the change. acceptSource and
 * acceptDestination apply a chain of checks. First a LinkEndReparentor may veto moving the end to
 * a different graphic. Then subshape rules apply, and finally the decision goes to
 * LinkEndAcceptor2, LinkEndAcceptor or the superclass, in that order. highlight reuses the same
 * checks, so only acceptable targets light up. reconnect wraps the superclass move in an undo step
 * or marks it non-undoable. reconnectModel hands a successful model reparenting to the
 * LinkEndReparentor. attach builds a highlight decorator that detach resets and drops.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerView;

import java.awt.Cursor;
import java.awt.dnd.DragSource;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.highlight.ShapeHighlighter;
import oracle.diagram.framework.highlight.ShapeHighlighterDecorator;
import oracle.diagram.framework.interaction.LinkReconnectInteractor;
import oracle.diagram.framework.interaction.SelectInteractor;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.config.LinkEndAcceptor2;
import oracle.modeler.shape.config.LinkEndReparentor;
import oracle.modeler.shape.config.NodeSubShapeLinkExtension;
import oracle.modeler.shape.config.RedirectedLinkExtension;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Modeler-enhanced version of the LinkReconnectInteractor class
 * that supports validation of the new endpoint for an edge that is being reconnected.
 *
 */
public class ModelerLinkReconnectInteractor extends LinkReconnectInteractor {
    /**
     * Undo label used when the end stays on the same graphic; it is read once, when the class
     * loads.
     */
    protected static final String MOVE_POINT_DESCRIPTION;
    
    /**
     * Decorator over the diagram's ShapeHighlighter. It is non-null only between attach and
     * detach, and only when the diagram context supplies a highlighter; otherwise highlighting
     * falls back to the superclass.
     */
    protected ShapeHighlighterDecorator m_highlighter;

    static {
        ResourceBundle rb = ModelerUndoResources.getBundle();
        MOVE_POINT_DESCRIPTION = rb.getString("movePoint.text");
    }
    
    /**
     * Creates a new interactor that attaches itself to the internal link manager
     * when invoked (using setMode).
     *
     * @param selectInteractor The current select interactor. This interactor uses the
     *                 selected links to know what links can be reconnected.
     * @see SelectInteractor
     */
    public ModelerLinkReconnectInteractor(SelectInteractor selectInteractor) {
        super(selectInteractor);
        // Lets a link end land on a subshape inside a node; isValidSubshape then limits which
        // subshapes are acceptable.
        setSubshapeConnectionMode(true);
    }

    protected boolean acceptDestination(IlvLinkImage link, IlvGraphic destination) {
      ModelerConfig config = ModelerConfig.getConfig(link);
      LinkEndReparentor ler = config.getExtension(LinkEndReparentor.class);
          
      // Keeping the current destination skips the reparentor check, so a reparentor that refuses
      // blocks only a move to a different graphic.
      if (destination != getLinkEnd(false) && ler != null && !ler.canReparentLinkEnd(link)) {
        return false;
      }
      if (!isValidSubshape(destination, false)) {
        return false;
      }
      LinkEndAcceptor lea = config.getExtension(LinkEndAcceptor.class);
      LinkEndAcceptor2 lea2 = config.getExtension(LinkEndAcceptor2.class);      
      // LinkEndAcceptor2 wins when both acceptors are registered. The current origin,
      // getLinkEnd(true), is passed with the candidate, and the second argument is null. The
      // superclass decides only when neither extension is registered.
      if (lea2 != null) {
         return lea2.acceptDestination(link, null, getLinkEnd(true), destination);
      } else if (lea != null) {
         return lea.acceptDestination(null, getLinkEnd(true), destination);
      } 
      return super.acceptDestination(link, destination);
    }
    
    protected boolean acceptSource(IlvLinkImage link, IlvGraphic source) {
        ModelerConfig config = ModelerConfig.getConfig(link);
        LinkEndReparentor ler = config.getExtension(LinkEndReparentor.class);
            
        if (source != getLinkEnd(true) && ler != null && !ler.canReparentLinkEnd(link)) {
          return false;
        }
        if (!isValidSubshape(source, true)) {
          return false;
        }
        LinkEndAcceptor lea = config.getExtension(LinkEndAcceptor.class);
        LinkEndAcceptor2 lea2 = config.getExtension(LinkEndAcceptor2.class);      
        if (lea2 != null) {
           // Unlike the destination check, the origin acceptors receive only the candidate source,
           // not the other end.
           return lea2.acceptOrigin(link, null, source);
        } else if (lea != null) {
           return lea.acceptOrigin(null, source);
        }
        return super.acceptSource(link, source);
    }
    
    /**
     * A graphic that is its own managed parent is a top-level node and passes. A subshape passes
     * only if its managed parent's config has a NodeSubShapeLinkExtension that accepts it. A null
     * parent, config or extension rejects it.
     */
    private boolean isValidSubshape(IlvGraphic g, boolean origin) {
      IlvGraphic managedParent = GraphicUtils.getManagedParent(g);
      if (managedParent == g) {
        return true;
      }

      ModelerConfig config = managedParent != null ? ModelerConfig.getConfig(managedParent) : null;
      NodeSubShapeLinkExtension nssle = config != null ? config.getExtension(NodeSubShapeLinkExtension.class) : null;
      if (nssle == null) {
        return false;
      }
      return nssle.canHaveSubShapeLink(g);
    }
    
    
    protected void reconnect(IlvGraphic target) {
        // the undoable step is created before reconnecting, and only when the link end
        // keeps its current target
        IlvLinkImage link = getLink();
        
        boolean isSrc = isReconnectingSource();
        IlvGraphic oldTarget = getLinkEnd(isSrc);
        // False when the end is dropped back on the graphic it already uses, for example when it
        // is dragged to another spot on the same node.
        boolean isNewTarget = oldTarget != target;

        // The step manager comes from the target's context; when it is null, no undo bookkeeping
        // happens at all.
        ModelerUndoableStepManager usm = 
          ModelerContext.getContext(target).getExtension(ModelerUndoableStepManager.class);
                
        UndoableStep undoStep = null;
        if (usm != null && !isNewTarget) {            
          // Only Undoable links yield a step. State is stored before super.reconnect changes the
          // link and redo state after it, so the step spans exactly this reconnect.
          undoStep = (link instanceof Undoable) ? ((Undoable) link).createUndoableStep() : null;
          if (undoStep != null) {
              undoStep.storeUndoState();
              usm.addUndoableStep(undoStep, MOVE_POINT_DESCRIPTION);
          }
        }
        
        super.reconnect(target);

        if (isNewTarget) {
          LinkEndReparentor ler = ModelerConfig.getConfig(link).getExtension(LinkEndReparentor.class);
          // On a change of graphic the manager is told a non-undoable step occurred, unless a
          // registered reparentor says it supports undo for reparenting.
          if (usm != null && (ler == null || !ler.supportsReparentLinkUndo())) {                
            usm.nonUndoableStepPerformed();              
          }
        } else {
          if (undoStep != null) {
            undoStep.storeRedoState();
          }
        }
    }
    
    protected boolean reconnectModel(IlvGraphic target) {
        // When the superclass reports a reparenting and a LinkEndReparentor is registered, the
        // reparentor's result replaces the superclass result.
        boolean reparented = super.reconnectModel(target);

        if (reparented) {
          IlvLinkImage link = getLink();
          LinkEndReparentor ler = ModelerConfig.getConfig(link).getExtension(LinkEndReparentor.class);            
          if (ler != null) {
            boolean isSrc = isReconnectingSource();
            // The context carries the new end pair: for a source reconnect, (target, current
            // destination); for a destination reconnect, (current source, target); plus the track
            // point.
            LinkEndReparentor.EdgeContext ec = 
              new LinkEndReparentor.EdgeContext(getDiagramContext(), 
                                                isSrc ? target : getLinkEnd(true),
                                                isSrc ? getLinkEnd(false) : target, 
                                                getTrackPoint());
            return ler.reparentLinkEnd(link, isSrc, ec);
          }
        }
        
        return reparented;
    }
    
    protected void attach(IlvManagerView view) {
        super.attach(view);
        
        DiagramContext dc = DiagramContext.getDiagramContext(view);
        if (dc != null) {
            ShapeHighlighter highlighter = 
                (ShapeHighlighter) dc.getPlugin(ShapeHighlighter.class);
            
            if (highlighter != null) {
                m_highlighter = new ShapeHighlighterDecorator(highlighter);
                // Reset on attach so each session starts without highlights left over from an
                // earlier one.
                m_highlighter.reset();
                m_highlighter.showHighlighters(true);
            }
        }
    }
 
    protected void detach() {
        super.detach();
        
        if (m_highlighter != null) {
            // Reset before clearing the field so any highlights shown during this session are
            // removed.
            m_highlighter.reset();
            m_highlighter = null;
        }
    }    
   
    protected void highlight(IlvGraphic target) {
      IlvLinkImage link = getLink();
      LinkEndAcceptor lea = ModelerConfig.getConfig(link).getExtension(LinkEndAcceptor.class);
      
      // Uses the same accept rules as the drop itself, so the highlight matches what a release
      // would accept.
      boolean doHighlight = 
          isReconnectingSource() ? 
              acceptSource(link, target) :
              acceptDestination(link, target);
      
      if (doHighlight) {                
          if (m_highlighter != null) {
            m_highlighter.highlightGraphic(target, true);
          } else {
              super.highlight(target);
          }
      }
    }
    
    protected void unHighlight(IlvGraphic target) {
        // Mirrors highlight: the decorator is used when present, else the superclass.
        if(m_highlighter != null) {
            m_highlighter.unhighlightGraphic(target, true);
        } else {
            super.unHighlight(target);
        }       
    }
    protected void updateCursor(IlvGraphic target, boolean valid) {
     // The no-drop cursor appears only over a target that is rejected; with nothing under the
     // mouse, the crosshair shows.
     if (target != null && !valid) {   
       getManagerView().setCursor(DragSource.DefaultMoveNoDrop);
     }
     else {
       getManagerView().setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
     }
    }

    protected boolean isRedirectedSubshapeLinkEnd(IlvLinkImage link, boolean origin) { 
      // An end counts as redirected if the superclass says so or if the link's
      // RedirectedLinkExtension reports it for that end (origin true means the source). A missing
      // config or extension leaves only the superclass answer.
      if (super.isRedirectedSubshapeLinkEnd(link, origin)) {
        return true;
      }      
      ModelerConfig config =  ModelerConfig.getConfig(link);      
      RedirectedLinkExtension rle = config != null ? config.getExtension(RedirectedLinkExtension.class) : null;
        
      if (rle != null && rle.isRedirected(link, origin)) {
        return true;
      }
      return false;
    }    
}
