package oracle.modeler.swimlanes.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.CommonDropHandler;
import oracle.diagram.framework.graphic.layout.column.ColumnContainer;
import oracle.diagram.framework.graphic.layout.row.RowContainer;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.ide.datatransfer.TransferableContext;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.dif.GraphicAdder;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.util.CoordUtil;

/**
 * Base class for handling drag and drop of nodes into swimlane graphics.
 * <p>
 * Class also defines the methods to implement to make a custom DropHandler. This class uses the 
 * framework's AutoLayoutProvider.
 */
public abstract class SwimlaneTCDropHandler
  extends CommonDropHandler {

    /**
     * Check if nodes can be dropped on this swimlane. In general, the user should not
     * be allowed to drop on the header.
     * @param ddtce Drop target common event
     * @param hitGraphic Swimlane graphic to drop into
     * @param subhitSwimlane Swimlane to drop into (null if drop is not on allowed compartment)
     * @return True if nodes can be dropped on the given swimlane
     */
  protected abstract boolean shouldAccept(DiagramDropTargetCommonEvent ddtce, IlvGraphic hitGraphic,
                                          SwimlaneGraphic subhitSwimlane);

    /**
     * Drop elements in Transferable into the given swimlane
     * @param mc Modeler context
     * @param t Transferable being dropped
     * @param hitGraphic Graphic hit by the drop
     * @param subhitSwimlane Swimlane to drop into
     * @param viewPt Location of the drop
     * @return True if drop is successful.
     */
  protected abstract boolean dropTransferable(ModelerContext mc, Transferable t, IlvGraphic hitGraphic,
                                              SwimlaneGraphic subhitSwimlane, IlvPoint viewPt);

  public DataFlavor getDataFlavor() {
    return TransferableContext.contextFlavor;
  }

  /**
   * Check if nodes can be dropped on this swimlane. In general, the user should not
   * be allowed to drop on the header.
   * @param ddtce Drop target common event
   * @return True if nodes can be dropped on the given swimlane
   */
  protected final boolean shouldAccept(DiagramDropTargetCommonEvent ddtce) {
    IlvGraphic hitGraphic = ddtce.getObjectHit(true);
    SwimlaneGraphic subhitSwimlane = null;
    
    if ((hitGraphic != null) && (hitGraphic instanceof SwimlaneGraphic)) {
      SwimlaneGraphic topSwimlane = (SwimlaneGraphic)hitGraphic;
      // The drop location is in view coordinates and is converted to the swimlane manager's
      // coordinates before sub-shapes are hit-tested.
      IlvPoint p = ddtce.getLocation(new IlvPoint());

      p = CoordUtil.viewToManager(p, ManagerUtil.getManager(topSwimlane));
      subhitSwimlane = topSwimlane.getSwimlaneSubShape(p, null);
    }
    return shouldAccept(ddtce, hitGraphic, subhitSwimlane);
  }

    /**
     * The main drop method. Subclasses should override {@code dropTransferable}.
     * @param ddtde Drop target drop event
     */
  public final void drop(DiagramDropTargetDropEvent ddtde) {
    // A rejected action still completes the drop with false, so the drag source is always
    // answered.
    if (checkAction(ddtde)) {
      Transferable transferable = ddtde.getTransferable();
      ModelerContext mc = null;
      SwimlaneGraphic subhitSwimlane = null;
      IlvGraphic hitGraphic;
      hitGraphic = ddtde.getObjectHit(true);
      if (hitGraphic != null) {
        // The context stays null when nothing was hit, and is passed on as is.
        mc = ModelerContext.getContext(hitGraphic);
        if (hitGraphic instanceof SwimlaneGraphic) {
          SwimlaneGraphic topSwimlane = ((SwimlaneGraphic)hitGraphic).getTopSwimlane();
          IlvPoint p = ddtde.getLocation(new IlvPoint());
          p = CoordUtil.viewToManager(p, ManagerUtil.getManager(topSwimlane));
          subhitSwimlane = topSwimlane.getSwimlaneSubShape(p, null);
        }
      }

      // The point stays in view coordinates; conversion to manager coordinates happens in
      // addNodes.
      IlvPoint viewPt = ddtde.getLocation(new IlvPoint());
      boolean success = dropTransferable(mc, transferable, hitGraphic, subhitSwimlane, viewPt);
      ddtde.dropComplete(success);
    }
    else {
        ddtde.dropComplete(false);
    }
  }

    /**
     * Add nodes to swimlane component or grapher.
     * @param mc Modeler context
     * @param hitGraphic Swimlane graphic or (top-level) grapher to add nodes to.
     * @param subhitSwimlane Swimlane component to add nodes to.
     * @param viewPt Location of the drop
     * @param newRefs New references to add to swimlane graphic or grapher.
     */
  protected void addNodes(ModelerContext mc, IlvGraphic hitGraphic, 
                          final SwimlaneGraphic subhitSwimlane, IlvPoint viewPt,
                          final List<ElementReference> newRefs) {

    final ModelerGraphicBridge bridge = mc.getExtension(ModelerGraphicBridge.class);
    final IlvGrapher topGrapher = (IlvGrapher)mc.getExtension(IlvManager.class);
    AutoLayoutProvider alp =
      ModelerConfig.getConfig(topGrapher).getExtension(AutoLayoutProvider.class);

    // If we are dropping onto a swimlane, we need to use its manager.
    // Otherwise the hit graphic itself is used as the grapher.
    final IlvGrapher mgr =
        (hitGraphic instanceof SwimlaneGraphic) ? (IlvGrapher)ManagerUtil.getManager(((SwimlaneGraphic)hitGraphic).getTopSwimlane()) :
        (IlvGrapher)hitGraphic;
    final IlvPoint mgrPoint = CoordUtil.viewToManager(viewPt, mgr);
    // The diagram adder is used when the drop lands on the top grapher. A manager nested in a
    // swimlane gets a container adder.
    GraphicAdder adder = mgr == topGrapher? alp.getDiagramGraphicAdder(mgr, mgrPoint) : 
                                            alp.getContainerGraphicAdder(mgr, mgrPoint);
    // With a target lane, nodes are added, the adder runs, and then the graphics are fitted into
    // the lane. Without one, the adder both adds and lays out.
    if (subhitSwimlane != null) {
      final Runnable postLayout = new Runnable() {
          @Override
          public void run() {
            ElementReferenceManager erm = mc.getExtension(ElementReferenceManager.class);

            // 8: left-to-right flow (columns), 2: top-to-bottom flow (rows)
            int flow = subhitSwimlane.getFlowDirection();
            SwimlaneGraphic topSwimlane = subhitSwimlane.getTopSwimlane();
            // Adjust the width/height of the swimlane column/row if needed
            if (topSwimlane.isAutoExpand()) {
              IlvRect sgBBox = new IlvRect(subhitSwimlane.boundingBox(null));
              IlvRect sgIntBBox = subhitSwimlane.getInteriorBoundingBox(null);
              // These bounds collect the union of every graphic of every new reference.
              float minX = Float.MAX_VALUE;
              float minY = Float.MAX_VALUE;
              float maxX = Float.MIN_VALUE;
              float maxY = Float.MIN_VALUE;                    
              for (ElementReference ref : newRefs) {
                Iterator<IlvGraphic> i = erm.getGraphics(ref).iterator();
                while (i.hasNext()) {
                  IlvGraphic g = i.next();
                  IlvRect r = g.boundingBox(null);
                  minX = Math.min(minX, r.x);
                  minY = Math.min(minY, r.y);
                  maxX = Math.max(maxX, r.x + r.width);
                  maxY = Math.max(maxY, r.y + r.height);
                }
              }
                    
              if (flow == SwimlaneGraphic.FLOW_DOWN) {
                if (maxX >= (sgIntBBox.x + sgIntBBox.width)) {
                  // The column widens to the right edge of the new graphics plus 2 plus the line
                  // thickness. For example, x=100, maxX=300 and thickness 1 give a width of 203.
                  float newWidth = (maxX + 2.0f + subhitSwimlane.getShapeLineThickness() - sgBBox.x);
                  ColumnContainer container = (ColumnContainer)subhitSwimlane.getGraphicBag();
                  int index = container.getColumnGraphicIndex(subhitSwimlane);
                  container.resizeColumn(index, newWidth);                              
                }
              }
              else if (flow == SwimlaneGraphic.FLOW_RIGHT) {
                if (maxY >= (sgIntBBox.y + sgIntBBox.height)) {
                  // This is the row counterpart: the height grows to the lowest bottom edge plus 2
                  // plus the line thickness, measured from the row's top.
                  float newheight = (maxY + 2.0f + subhitSwimlane.getShapeLineThickness() - sgBBox.y);
                  RowContainer container = (RowContainer)subhitSwimlane.getGraphicBag();
                  int index = container.getRowGraphicIndex(subhitSwimlane);
                  container.resizeRow(index, newheight);
                }
              }
            }
              
            // Move the graphics into the drop column/row (with adjustments as needed)
            IlvRect sgIntBBox = subhitSwimlane.getInteriorBoundingBox(null);
            // Don't want to issue doLayout events 
            mgr.setContentsAdjusting(true);
            // The layout-event state is saved and restored in finally, so each reshape doesn't
            // relayout the swimlane, even if a reshape throws.
            boolean isEnabled = topSwimlane.getLayoutEventsEnabled();
            topSwimlane.setLayoutEventsEnabled(false);
            try {
              for (ElementReference ref : newRefs) {
                Iterator<IlvGraphic> i = erm.getGraphics(ref).iterator();
                while (i.hasNext()) {
                  IlvGraphic g = i.next();
                  IlvRect r = new IlvRect(g.boundingBox(null));
                  // Each graphic is kept 1 unit inside the column's interior. It is shifted left,
                  // then right, and shrunk only if still too wide. For example, an interior of
                  // 100..300 and a graphic at x=250, w=250 end up at x=101, w=198.
                  if (flow == SwimlaneGraphic.FLOW_DOWN) {
                    if (r.y <= sgIntBBox.y) {
                      r.y = sgIntBBox.y + 1.0f;
                    }
                    if ((r.x + r.width) >= (sgIntBBox.x + sgIntBBox.width)) {
                      r.x = (sgIntBBox.x + sgIntBBox.width - r.width - 1.0f);
                    }
                    if (r.x <= sgIntBBox.x) {
                      r.x = sgIntBBox.x + 1.0f;
                    }
                    if ((r.x + r.width) >= (sgIntBBox.x + sgIntBBox.width)) {
                      r.width = (sgIntBBox.x + sgIntBBox.width - 1.0f - r.x);
                    }
                    mgr.reshapeObject(g, r, true);
                  } 
                  else if (flow == SwimlaneGraphic.FLOW_RIGHT) {
                    // In a row, the graphic is clamped vertically the same way. Only its left edge
                    // is pushed in horizontally.
                    if (r.x <= sgIntBBox.x) {
                      r.x = sgIntBBox.x + 1;
                    }
                    if ((r.y + r.height) >= (sgIntBBox.y + sgIntBBox.height)) {
                      r.y = (sgIntBBox.y + sgIntBBox.height - r.height - 1.0f);
                    }
                    if (r.y <= sgIntBBox.y) {
                      r.y = sgIntBBox.y + 1.0f;
                    }
                    if ((r.y + r.height) >= (sgIntBBox.y + sgIntBBox.height)) {
                      r.height = (sgIntBBox.y + sgIntBBox.height - 1.0f - r.y);
                    }
                    mgr.reshapeObject(g, r, true);
                  }
                }
              }
            }
            finally {
              topSwimlane.setLayoutEventsEnabled(isEnabled);
              mgr.setContentsAdjusting(false);
            }
          }
        };
      
      // Now do a deferred update of the graph
      adder.add(new Runnable() {
        @Override
        public void run() {
          // The list is read when the deferred task runs, not when addNodes is called.
          ElementReference[] refArray = newRefs.toArray(new ElementReference[newRefs.size()]);
          bridge.addNodes(mgr, mgrPoint, refArray);
          // The adder positions the graphics before postLayout reads their bounds and clamps them
          // into the lane.
          adder.run();
          postLayout.run();
        }
      });
    }
    else {
      adder.addAndLayout(new Runnable() {
        @Override
        public void run() {
          ElementReference[] refArray = newRefs.toArray(new ElementReference[newRefs.size()]);
          bridge.addNodes(mgr, mgrPoint, refArray);
        }
      });
    }
  }
}
