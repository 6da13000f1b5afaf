package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.graphic.NodeGraphicPin;
import oracle.diagram.framework.graphic.SubNodeGraphicPin;
import oracle.diagram.framework.graphic.SubNodeLinkUtil;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Reattaches link ends to sub-shapes of a node using the model end references. When an end falls
 * back onto the whole node it is flagged as redirected, so a later pass can move it back onto the
 * sub-shape.
 */
public abstract class AbstractNodeSubShapeLinkExtension implements NodeSubShapeLinkExtension{

    protected AbstractNodeSubShapeLinkExtension() {
        super();
    }
    
    /**
     * Every link from and to the node is tried. Failures are collected in a set, so a self link
     * listed both ways is reported once. Sub-node links are refreshed only if at least one link
     * reported success.
     */
    public void reconnectSubShapeLinks(ModelerContext context, IlvGraphic node, Collection<IlvLinkImage> problemLinks) {
		Set<IlvLinkImage> unresolvedLinks = new HashSet<IlvLinkImage>();
		IlvGrapher grapher = (IlvGrapher)ManagerUtil.getManager(node);
		// Run through links attached to the node and see if any need reconnecting
		// Iterate over distinct lists to avoid concurrent modification problems.
		List<IlvLinkImage> from = new ArrayList<IlvLinkImage>(grapher.getLinksFromCount(node));
		IlvGraphicEnumeration e = grapher.getLinksFrom(node);
		while(e.hasMoreElements()) {
			from.add((IlvLinkImage)e.nextElement());
		}
		List<IlvLinkImage> to = new ArrayList<IlvLinkImage>(grapher.getLinksToCount(node));
		IlvGraphicEnumeration e1 = grapher.getLinksTo(node);
		while(e1.hasMoreElements()) {
			to.add((IlvLinkImage)e1.nextElement());
		}

        boolean change = false;
		for(IlvLinkImage link: from) {
            if(!reconnectSubShapeLink(context, link, true)) {
				unresolvedLinks.add(link);
			}
            else {
                change = true;
            }
		}
		for(IlvLinkImage link: to) {
            if(!reconnectSubShapeLink(context, link, false)){ 
                unresolvedLinks.add(link);
            }
            else {
                change = true;
            }
		}
		
		// hand the links that could not be reconnected back to the caller
		problemLinks.addAll(unresolvedLinks);
		if(change) {
		    // Update any subnodelinks
		    SubNodeLinkUtil.updateSubNodeLinks(node);
		}
	}
	
	/**
	 * Only acts when the flag actually changes and a RedirectedLinkExtension exists. An undo step
	 * is recorded only inside an open transaction, with state captured before and after the
	 * change.
	 */
	protected void setLinkRedirection(ModelerContext context, IlvLinkImage link, boolean origin, boolean isRedirected) {

        RedirectedLinkExtension lre=ModelerConfig.getConfig(link).getExtension(RedirectedLinkExtension.class);
        if (lre != null && isRedirected != lre.isRedirected(link, origin)) {
            ModelerUndoableStepManager usm = context.getExtension(ModelerUndoableStepManager.class);
            UndoableStep step = null;
            if (usm != null && usm.hasTransaction()) {
                step = new RedirectionUndoableStep(link, origin);
                step.storeUndoState();
            }
            
            lre.setRedirected(link, origin, isRedirected);
            if (step != null) {
                step.storeRedoState();
                usm.addUndoableStep(step);
            }
        }
    }

    protected boolean getLinkRedirection(IlvLinkImage link, boolean origin) {
        RedirectedLinkExtension lre=ModelerConfig.getConfig(link).getExtension(RedirectedLinkExtension.class);
        if(lre!=null) 
            return lre.isRedirected(link, origin);
        return false;
    }

    /**
     * Returns true when the end is settled: reconnected, already on the right graphic, or a node
     * end that is not redirected. Returns false when no target graphic could be chosen, e.g. for a
     * pin that is neither a sub-node nor a node pin.
     */
    public boolean reconnectSubShapeLink(ModelerContext context,IlvLinkImage link, boolean isStart) {
    	IlvGraphic managed = isStart ? link.getFrom() : link.getTo();
		// if linkEnd.pin is a subnodepin then the end may be disconnected from the sub-shape
		GraphicPin pin = GraphicPin.findPin(link, isStart);
		IlvGraphic end = pin.getGraphic();
		IlvGraphic newEnd = null;
		if(pin instanceof SubNodeGraphicPin) {
            newEnd = findSubShapeEnd(context, link, isStart);
			// The sub-shape is gone (for instance hidden), so the end falls back to the node and
			// is flagged, letting a later call restore it.
			if (newEnd == null) {
				newEnd = managed;
				setLinkRedirection(context, link, isStart, true);
			} else {
				setLinkRedirection(context, link, isStart, false);
			}
		} else if (pin instanceof NodeGraphicPin) {
			// Only reconnect to the sub-shape graphic if the link endpoint
			// is marked as redirected
			if (getLinkRedirection(link, isStart)) {
                newEnd = findSubShapeEnd(context, link, isStart);
				if (newEnd != null) {
					setLinkRedirection(context, link, isStart, false);
				} else {
					newEnd = managed;	
				}
			} else {
				return true;
			}
		}
		
		if(newEnd != null) {
			// don't reconnect if not required
			if(newEnd!=end){
				GraphicConnector gc = GraphicConnector.findOrCreateConnector(newEnd);
                // The new end is attached at the centre of its bounding box, measured in the
                // transformer of the grapher holding the current end.
                IlvTransformer tx = ((IlvGrapher)managed.getGraphicBag()).getTransformer();
                IlvRect bbox = newEnd.boundingBox(tx);
                IlvPoint p = new IlvPoint((float)bbox.getCenterX(), (float)bbox.getCenterY());
                gc.connectLink(link, p, isStart, tx);
			}
			return true;
		}else {
			return false;
		}
	}
    
    public IlvGraphic findSubShapeGraphic(IlvGraphic parent,ElementReference subShapeRef){
        return findGraphic(parent, subShapeRef);
    }

    /**
     * Finds the end reference for the link.
     * Gets the end reference for the start or end of the link
     * @param link The link for which to get the end reference.
     * @param isStart if true gets the start link end reference else gets the end link end reference of link
     * @return The end reference of the link
     */
    protected ElementReference findEndReference(ModelerContext context, IlvLinkImage link, boolean isStart) {
        ElementReference linkRef=ElementReferenceManager.getElementReference(link);
        ModelerConfig config = ModelerConfig.getConfig(link);
        if (config!=null && linkRef!=null) {
            EndFinder ef = config.getExtension(EndFinder.class);
            if(ef!=null) {
                ElementReference[] ends = ef.findEnds(context, linkRef);
                // Only a two-element result is used: index 0 is the start end and index 1 the
                // finishing end. Anything else yields null.
                if (ends!=null && ends.length==2) {
                    return ends[isStart?0:1];
                }
            }
        }
        return null;
    }
    
    /**
     * Finds the appropriate sub-shape graphic for either the start or end point of the link.
     * @param link the link
     * @param isStart true == link.getFrom() false == link.getTo()
     * @return the sub-shape graphic for the link end, or null if none is found.
     */
    protected IlvGraphic findSubShapeEnd(ModelerContext context, IlvLinkImage link, boolean isStart) {
        ElementReference er=findEndReference(context, link, isStart);
        // find the current graphic
        IlvGraphic lastManaged = isStart ? link.getFrom() : link.getTo();
        if(er != null && lastManaged!=null) {
            return findSubShapeGraphic(lastManaged, er);
        }
        return null;
    }
        
    /**
     * Finds the graphic beneath the parent that corresponds to the given reference, if it is a sub-shape.
     * 
     * @return The sub-shape graphic or null if not such a subshape exists on the parent
     */
    protected IlvGraphic findGraphic(IlvGraphic parent, ElementReference ref) {
        IlvGraphicBag o = null;
        // A multiplex graphic is searched through its presentation graphic. When it presents
        // itself, the search uses its frame instead, which for composite frames means frame
        // graphic 0.
        if(parent instanceof MultiplexGraphic) {
            // There maybe a sub-shape beneath the MultiplexGraphic
            IlvGraphic g=((MultiplexGraphic)parent).getPresentationGraphic();
            if(parent == g) {
                // There isn't so parent is probably just a presentation graphic (or null, which doesn't really make sense here)
                IlvManagerFrame frame = ((MultiplexGraphic)parent).getFrame();
                if(frame instanceof CompositeManagerFrame) {
                    o = ((CompositeManagerFrame)frame).getFrameGraphic(0);
                }else if(frame instanceof IlvGraphicBag) {
                    o = (IlvGraphicBag) frame;
                }else {
                    o = null;
                }
            } else {
                if ( g instanceof IlvGraphicBag){
                    o = (IlvGraphicBag) g;
                }
            }
        } else if(parent instanceof IlvGrapher) {
            IlvManagerFrame frame = ((IlvGrapher)parent).getFrame();
            if(frame instanceof CompositeManagerFrame) {
                // Each frame graphic is searched recursively and the first match wins. If none
                // match, the search continues in the grapher's own children.
                for(int i : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
                    CompositeManagerFrame cframe = (CompositeManagerFrame)frame;
                    IlvGraphic fg=cframe.getFrameGraphic(i);
                    if(fg!=null){
                        IlvGraphic found = findGraphic(fg, ref);
                        if(found!=null) {
                            return found;
                        }
                    }
                }
            }
        }
        
        if(o==null && parent instanceof IlvGraphicBag){
            o = (IlvGraphicBag)parent;
        }
        if(o!=null) {
            IlvGraphicEnumeration e = o.getObjects();
            while(e.hasMoreElements()) {
                IlvGraphic child = e.nextElement();
                ElementReference childRef = ElementReferenceManager.getElementReference(child);
                // A matching child that fails canHaveSubShapeLink is not returned, but its
                // descendants are still searched.
                if (childRef != null && ref.equals(childRef) && canHaveSubShapeLink(child)) {
                    return child;
                }
                
                // Search sub-graphics e.g. might be on a MultiPlex background
                IlvGraphic test = findGraphic(child, ref);
                if(test!=null)
                    return test;
            }
        }
        return null;
    }
    
    /**
     * Invisible sub-shapes cannot hold link ends, which is what makes ends fall back to the node
     * when a sub-shape is hidden.
     */
    public boolean canHaveSubShapeLink(IlvGraphic subshape) {
        return subshape!=null && subshape.isVisible();
    }
    
    public boolean shouldHideRedirectedLink(IlvLinkImage link, boolean isStart) {
        return true;
    }
    
    /**
     * Records the redirect flag of one link end before and after a change. setState and getState
     * assume the extension exists, which holds because the step is only created after that check.
     */
    private static class RedirectionUndoableStep extends AbstractUndoableStep {

        private final IlvLinkImage _link;
        private final boolean _origin;
        private boolean _oldState;
        private boolean _newState;

        public RedirectionUndoableStep(IlvLinkImage link, boolean origin) {
            _link=link;
            _origin=origin;
        }

        @Override
        public void undo() {
            setState(_oldState);
        }

        public void redo() {
            setState(_newState);
        }
        
        @Override
        public void storeRedoState() {
            _newState=getState();
            super.storeRedoState();
        }

        @Override
        public void storeUndoState() {
            _oldState=getState();
            super.storeUndoState();
        }
        
        private void setState(boolean redirected) {
            ModelerConfig config=ModelerConfig.getConfig(_link);
            RedirectedLinkExtension e=config.getExtension(RedirectedLinkExtension.class);
            e.setRedirected(_link, _origin, redirected);
        }

        private boolean getState() {
            ModelerConfig config=ModelerConfig.getConfig(_link);
            RedirectedLinkExtension e=config.getExtension(RedirectedLinkExtension.class);
            return e.isRedirected(_link, _origin);
        }
    }
}
