/*
 * Lets the user drag one segment of a selected labelled link to a new position. Mouse moves over a
 * selected link find the segment under the pointer and set a cursor matching its direction. A
 * press on a segment settles the selection and arms a drag on that segment. Each drag event checks
 * once that the link is writable, takes an undo snapshot, switches the link policy off and moves
 * the segment by the pointer's incremental offset. Release registers the undo step, restores the
 * policy if a drag changed it, redraws and fires one selection notification.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.IdeObjectInteractorContext;
import oracle.diagram.core.interaction.SelectionChangeNotificationPlugin;
import oracle.diagram.framework.geom.Vector2DUtil;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.link.LinkUtil;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.shape.graphic.MoveableLink;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class MoveLinkSegInteractor extends IlvObjectInteractor {
 
    /**
     * Undo label read from the modeler undo bundle when the class loads.
     */
    private static final String MOVE_SEGMENT_DESCRIPTION;    
    static {
        ResourceBundle rb = ModelerUndoResources.getBundle();            
        MOVE_SEGMENT_DESCRIPTION = rb.getString("moveSegment.text");
    }
    
    /**
     * Minimum coordinate difference a segment needs along its length to count as vertical or
     * horizontal in the cursor tests.
     */
    private static final double DIFF = 1.0e-01;
    /**
     * Scratch point for converting event coordinates; it is static, so every instance of this
     * interactor writes the same object.
     */
    private static final IlvPoint m_tmpPoint = new IlvPoint();
    /**
     * Largest distance, in manager coordinates, between the pointer and a segment's line for that
     * segment to count as hit.
     */
    private static final float DIST_TOLERANCE = 4.0f;
    private static final float[] unitVector = new float[2];
 
    private IlvPoint[] m_linkPoints;
    /**
     * Indices of the two link points that bound the hit segment, as written by findHitSegment.
     */
    private final int[] m_ptIndex = new int[2];
    private IlvPoint m_startPt = new IlvPoint();
    private IlvPoint m_currPt = new IlvPoint();
    /**
     * Pointer position at the previous drag event; each drag moves the segment by the offset from
     * this point.
     */
    private IlvPoint m_prevPt = new IlvPoint();
    private IlvManager m_manager;
    private boolean m_dragging;
    private boolean isVertical;
    /**
     * Endpoints of the last hit segment, which mouseMoved uses to choose the cursor.
     */
    private IlvPoint m_segStart;
    private IlvPoint m_segEnd;
    private LabelledLinkImage m_link;
    /**
     * Set by a press so that the first drag event runs the read-only check; its result is kept in
     * m_ROCheckFailed for the rest of the gesture.
     */
    private boolean m_requiresROCheck;
    private boolean m_ROCheckFailed;
    /**
     * True once a drag has switched the link policy off; release uses it to restore
     * m_policyEnabled.
     */
    private boolean m_hasDraggedAtLeastOnce;
    private boolean m_policyEnabled;
    /**
     * Created lazily on the first drag that passes the read-only check, and registered on release.
     */
    private UndoableStep m_undoStep;

    private MoveableLink.Segment m_draggedSegment;
    private MoveableLink m_draggedLink;
 
    @Override
    public boolean processEvent(IlvGraphic g, AWTEvent awtEvent, IlvObjectInteractorContext ilvObjectInteractorContext) {
        // Objects the manager marks as not selectable get no segment dragging, and the event is
        // left unhandled.
        if(!ManagerUtil.getManager(g).isSelectable(g)) {
            return false;
        }
        IlvGraphic ilvGraphic;
        // The interactor may be attached to a selection object; the link it wraps is what gets
        // hit-tested and moved.
        if(g instanceof IlvSelection) {
            ilvGraphic = ((IlvSelection)g).getObject();
        } 
        else {
            ilvGraphic = g;
        }
        
        switch(awtEvent.getID()){ 
        case MouseEvent.MOUSE_PRESSED:
            return mousePressed((MouseEvent)awtEvent, ilvGraphic, ilvObjectInteractorContext);
        case MouseEvent.MOUSE_RELEASED:
            return mouseReleased((MouseEvent)awtEvent, ilvGraphic, ilvObjectInteractorContext);
        case MouseEvent.MOUSE_MOVED:
            return mouseMoved((MouseEvent)awtEvent, ilvGraphic, ilvObjectInteractorContext);
        case MouseEvent.MOUSE_DRAGGED:
            return mouseDragged((MouseEvent)awtEvent, ilvGraphic, ilvObjectInteractorContext);
        default:
            return false;
        } 
    }
 
    private boolean mousePressed(MouseEvent event, IlvGraphic g, IlvObjectInteractorContext context) {
        m_undoStep = null;
        LabelledLinkImage link = (LabelledLinkImage)g;
        m_linkPoints = link.getLinkPoints(null);
        IlvTransformer t = context.getTransformer();
        m_tmpPoint.x = event.getX();
        m_tmpPoint.y = event.getY();
        // Event coordinates are in view space; inverting the view transformer gives manager
        // coordinates for the hit test.
        if(t != null) {
            t.inverse(m_tmpPoint);
        }
        if(findHitSegment(m_tmpPoint, m_linkPoints, m_ptIndex, DIST_TOLERANCE)) {
            IlvGraphic fromGraphic = link.getFrom();
            IlvGraphic toGraphic = link.getTo();
            IlvManager mgr = IlvGrapher.getLowestCommonGrapher(fromGraphic, toGraphic);
            SelectionChangeNotificationPlugin scp = null;
            // Selection notifications are suppressed while the selection is adjusted, so listeners
            // are not told about each intermediate change; the finally block turns them back on,
            // and release fires a single notification.
            if(context instanceof IdeObjectInteractorContext){
                scp = (SelectionChangeNotificationPlugin)DiagramContext.getDiagramContext(((IdeObjectInteractorContext)context).getView()).getPlugin(SelectionChangeNotificationPlugin.class);
            }
            if(scp != null){
                scp.setEnabled(false);
            }
            try{
                // A Ctrl-press on a link that is already selected only deselects it; the event is
                // consumed, but no drag starts.
                if(!adjustSelection(g, mgr, isMultiSelect(event))){
                    return true;
                }
                // Sets the cursor and refreshes m_linkPoints, m_ptIndex and the segment endpoints
                // from the identity-transformed points.
                mouseMoved(event, g, context);
                m_draggedLink = new MoveableLink(link);
                // The segment is bound to the indices of its end points: a press on the second leg
                // of a three-point link gives indices 1 and 2.
                m_draggedSegment = m_draggedLink.new Segment(m_ptIndex[0], m_ptIndex[1]);
                m_dragging = true;
                m_startPt.setLocation(m_tmpPoint);
                m_currPt.setLocation(m_tmpPoint);
                m_prevPt.setLocation(m_tmpPoint);
                m_manager = ManagerUtil.getManager(g);
                m_link = link;
                // The writability check is deferred to the first drag, so a plain click on a
                // read-only link still selects it.
                m_requiresROCheck = true;
            }
            finally{
                if(scp != null){
                    scp.setEnabled(true);
                }
            }
        }
        // True when a drag was armed; a press that missed every segment returns the value left
        // from the previous gesture, which is false after a normal release.
        return m_dragging;
    }

    /**
     * Returns false only when the press toggled the link out of a multi-selection. Without Ctrl,
     * an unselected link replaces the whole selection, sub-selections included; with Ctrl, it is
     * added. An already selected link pressed without Ctrl keeps the current selection as it is,
     * so a multi-selection survives the drag.
     */
    private boolean adjustSelection(IlvGraphic g, IlvManager mgr, boolean multi) {
        boolean isSelected = mgr.isSelected(g);
        boolean unselect = isSelected & multi;
        if(unselect) {
            mgr.setSelected(g, false, true);
            return false;
        }
        else if(!isSelected) {
            if(!multi) {
                mgr.deSelectAll(true);
                SubSelectionManager subSelectionManager = SubSelectionManager.getInstance();                                
                subSelectionManager.deselectAll(mgr, true);
            }
            mgr.setSelected(g, true, true);
        }
        return true;        
    }
 
    private boolean mouseReleased(MouseEvent event, IlvGraphic g, IlvObjectInteractorContext context){
        try {
            // The step is recorded even when a failed move ended the drag early, so the moves
            // already applied can be undone.
            if(m_undoStep != null){
                m_undoStep.storeRedoState();
                ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(g);
                if(usm != null){
                    usm.addUndoableStep(m_undoStep, MOVE_SEGMENT_DESCRIPTION);
                }        
            }
            if(!m_dragging){
                return false;
            }
    
            m_dragging = false;
            return true;
        }
        finally{
            // Clears the per-gesture references on every release, whether or not a drag was armed.
            m_draggedLink = null;
            m_draggedSegment = null;
            m_undoStep = null;
            if(m_manager != null){
            }
                       
            m_segStart = null;
            m_segEnd = null;
            if(m_link != null) {
                // initReDraws and reDrawViews bracket the policy restore, so the invalidated
                // regions are repainted together.
                if(m_manager != null){
                    m_manager.initReDraws();
                }
                // The policy is restored only if a drag switched it off; a click with no drag
                // leaves it alone.
                if(m_hasDraggedAtLeastOnce){
                    m_link.setPolicyEnabled(m_policyEnabled);
                    m_hasDraggedAtLeastOnce = false;
                }
                if(m_manager != null){
                    m_manager.reDrawViews();
                }
                m_link = null;
            }
            m_manager = null;
            
            // Sends the one selection notification that mousePressed held back, now that the
            // selection is final.
            if(context instanceof IdeObjectInteractorContext){
                DiagramContext diagContext = DiagramContext.getDiagramContext(((IdeObjectInteractorContext)context).getView());
                SelectionChangeNotificationPlugin scp = (SelectionChangeNotificationPlugin)diagContext.getPlugin(SelectionChangeNotificationPlugin.class);
                scp.selectionChanged(diagContext);
            }
        }
    }
 
    private boolean mouseDragged(MouseEvent event, IlvGraphic g, IlvObjectInteractorContext context) {
        if(m_dragging) {
            // The read-only check runs on the first drag event only; once it fails, every later
            // drag event of the gesture is consumed without moving anything.
            if(m_requiresROCheck){
                m_requiresROCheck = false;
                // The view comes from the context itself when it is a manager view, and otherwise
                // from the IDE context; any other context type fails the cast.
                m_ROCheckFailed = !ReadOnlyUtil.checkWritableReshapeLink(DiagramContext.getDiagramContext(context instanceof IlvManagerView ? (IlvManagerView)context : ((IdeObjectInteractorContext)context).getView()), (IlvLinkImage)g);
                if(m_ROCheckFailed){
                    return true;
                }
            }
            else if(m_ROCheckFailed){
                return true;
            }
            // The undo snapshot is taken before the first move, so the step restores the link as
            // it was at press time.
            if(m_undoStep == null){
                m_undoStep = g instanceof Undoable ? ((Undoable)g).createUndoableStep() : null;
                if(m_undoStep != null){
                    m_undoStep.storeUndoState();
                }
            }        
            
            // compute the deltas using the point the mouse is pressed
            // held down and the point it is dragged to
            // these deltas will be used to compute the new locations
            // of the points for the segment the mouse is dragged
            // hence:
            //  assigning m_currpt = m_tmppt is essential
            //  as it sets the mouse position as a reference point
            //  to compute dx and dy
            //  assigning m_prevpt = m_currpt at the end is done
            //  to keep track of the distance the mouse has moved
            //  while it has been dragged
            try{
                // Saves the link's policy flag and switches it off for the rest of the drag;
                // release restores the saved value.
                if(m_hasDraggedAtLeastOnce == false){
                    m_hasDraggedAtLeastOnce = true;
                    m_policyEnabled = m_link.getPolicyEnabled();
                    m_link.setPolicyEnabled(false);
                }
                m_tmpPoint.setLocation(event.getX(), event.getY());
                IlvTransformer t = context.getTransformer();
                // ensureVisible may scroll the view and so change its transformer, which is why
                // the transformer is read again before the point is converted.
                context.ensureVisible(m_tmpPoint);
                t = context.getTransformer();
                if(t != null) {
                    t.inverse(m_tmpPoint);
                }            
                m_currPt.setLocation(m_tmpPoint);
                
                // Offsets are incremental from the last drag event, not from the press: a pointer
                // at 10,10 then 13,12 moves the segment by 3,2, and a further step to 13,15 moves
                // it by 0,3.
                float dx = m_currPt.x - m_prevPt.x;
                float dy = m_currPt.y - m_prevPt.y;
                if(dx != 0 || dy != 0) {
                    // A false result from moveSegment ends the drag; later drag events then return
                    // false and leave the link alone until release.
                    m_dragging = m_draggedLink.moveSegment(m_draggedSegment, dx, dy, null);
                }
            }
            finally{
                // Updated even if the move throws, so the next offset is not measured from a stale
                // point.
                m_prevPt.setLocation(m_currPt);
            }
        }
        return m_dragging;        
    }
 
    private boolean isSelected(IlvGraphic linkGraphic){
        // A null graphic bag means the link is in no manager and counts as unselected; a bag that
        // is not an IlvManager fails the cast.
        IlvManager mgr = (IlvManager)linkGraphic.getGraphicBag();
        if(mgr != null) {
            return mgr.isSelected(linkGraphic);
        }
        return false;
    }
 
    private boolean mouseMoved(MouseEvent event, IlvGraphic g, IlvObjectInteractorContext context) {
        IlvTransformer t = context.getTransformer();
        m_tmpPoint.x = event.getX();
        m_tmpPoint.y = event.getY();
 
        // Only selected links get a segment cursor; for unselected ones the event is left
        // unhandled.
        if(!isSelected(g)){
            return false;
        }
        if(t != null) {
            t.inverse(m_tmpPoint);
        }
        LabelledLinkImage link = (LabelledLinkImage)g;
        // Points in manager coordinates, matching the inverse-transformed pointer.
        m_linkPoints = link.getLinkPoints(TransformerUtil.IDENTITY_TRANSFORMER); //no transform
        if(findHitSegment(m_tmpPoint, m_linkPoints, m_ptIndex, DIST_TOLERANCE)) {
            Cursor cursor = null;
            // Vertical segments get the east-west resize cursor and horizontal ones the
            // north-south cursor; a slanted or zero-length segment gets the move cursor.
            if(isVertical(m_segStart, m_segEnd)) {
                cursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
            } else if(isHorizontal(m_segStart, m_segEnd)) {
                cursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
            } else {
                // diagonal link segment
                cursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
            }
            context.setCursor(cursor);
            return true;
        }
        return false;        
    }

    /**
     * Projects p minus p1 onto the unit direction from p1 to p2 and accepts only projections
     * strictly inside the segment length. With p1 at 0,0 and p2 at 10,0, p at 4,3 projects to 4,
     * inside 0 to 10, so the result is true; p at -1,2 projects to -1, so it is false.
     */
    private boolean isPointInSegRange(IlvPoint p, IlvPoint p1,
                                            IlvPoint p2) {
        float ux = p.x - p1.x;
        float uy = p.y - p1.y;
        float wx = p2.x - p1.x;
        float wy = p2.y - p1.y; 
        Vector2DUtil.unit(wx, wy, unitVector);        
        float z = Vector2DUtil.dot(ux, uy, unitVector[0], unitVector[1]);
        if(z > 0 && z < Vector2DUtil.mod(wx, wy)) {
            return true;
        }
        return false;
    }

    private boolean findHitSegment(IlvPoint hitPoint, IlvPoint[] linkPoints,
                                   int[] ptIndex, float distanceTolerance ) {
             
        // ptLineDist measures the distance to the infinite line through both points, which is why
        // the range check follows.
        Line2D seg = new Line2D.Float();
        int n = linkPoints.length;
        if(n > 1) {
            for(int i = 0; i < n-1; i++) {
                IlvPoint p1 = linkPoints[i];
                IlvPoint p2 = linkPoints[i+1];
                seg.setLine(p1, p2);
                double dist = seg.ptLineDist(hitPoint);
                // The pointer must lie within the tolerance of the line and more than 2 units from
                // both segment ends, so a press near a bend point does not grab either adjoining
                // segment.
                if(dist <= distanceTolerance &&
                   Point2D.distance(hitPoint.x, hitPoint.y, p1.x, p1.y) > 2.0 &&
                   Point2D.distance(hitPoint.x, hitPoint.y, p2.x, p2.y) > 2.0 ) {
                    boolean inRange = isPointInSegRange( hitPoint, p1, p2);
                    if(inRange) {
                        // The first qualifying segment in point order wins; on a miss, the index
                        // array and the segment endpoint fields keep their earlier values.
                        ptIndex[0] = i;
                        ptIndex[1] = i+1;
                        m_segStart = linkPoints[i];
                        m_segEnd = linkPoints[i + 1];
                        return true;
                    }
                }
            }
        }
        return false;
    }    

       private final boolean isVertical(IlvPoint p1, IlvPoint p2) {
        // Vertical means the x values are equal within 0.0001 while y differs by more than DIFF,
        // so a zero-length segment is neither vertical nor horizontal.
        if(Math.abs(p1.x - p2.x) < 0.0001f && Math.abs(p1.y - p2.y) > DIFF) {
            return true;
        }
        return false;
    }

    private final boolean isHorizontal(IlvPoint p1, IlvPoint p2) {
        if(Math.abs(p1.y - p2.y) < 0.0001f && Math.abs(p1.x - p2.x) > DIFF) {
            return true;
        }
        return false;
    }    
       
       private void repaint(IlvGraphic g){
        LabelledLinkImage link = ((LabelledLinkImage)g);
        IlvGraphic[] endNodes = new IlvGraphic[]{link.getFrom(), link.getTo()};
        if(m_manager != null){
            for(IlvGraphic node : endNodes){
                IlvManager mgr = m_manager.isManaged(node) ? m_manager : ManagerUtil.getManager(node);
                if(mgr != null){
                    mgr.invalidateRegion(node);
                }
            }
            IlvRect box = link.boundingBox();
            box.x -= 8.0f;
            box.y -= 8.0f;
            box.width += 16.0f;
            box.height += 16.0f;
            m_manager.invalidateRegion(box);
        }
    }
    
    /**
     * Holding Ctrl during the press gives the multi-selection behaviour in adjustSelection.
     */
    private boolean isMultiSelect(MouseEvent e){
        return e.isControlDown();
    }
    
    private void printLinkInfo(IlvLinkImage link, IlvManager mgr) {
        if(mgr == null) {
            return;
        }
        IlvGrapher grapher = (IlvGrapher)mgr;
        if(!grapher.isManaged(link) || !grapher.isInterGraphLink(link)) {
            return;
        }

        IlvPoint[] prevpts = link.getLinkPoints(TransformerUtil.IDENTITY_TRANSFORMER);

        IlvGraphic from = link.getFrom();
        IlvGraphic to = link.getTo();
        IlvRect fromBox = from.boundingBox();
        IlvRect toBox = to.boundingBox();

        int lastIndex = prevpts.length - 1;

        // Print end points, start node bounds, end node bounds 
        System.out.println("Link start point = " + prevpts[0].x +
                           "," +  prevpts[0].y);
        System.out.println("Link end point = " + prevpts[lastIndex].x +
                           "," +  prevpts[lastIndex].y);
        System.out.println("Start node bounds = " +
                           fromBox.x + "," +  fromBox.y + "," +
                           (fromBox.x + fromBox.width) + "," +
                           (fromBox.y + fromBox.height));
        System.out.println("End node bounds = " +
                           toBox.x + "," +  toBox.y + "," +
                           (toBox.x + toBox.width) + "," +
                           (toBox.y + toBox.height));
    
        IlvPoint[] connPts = new IlvPoint[]{new IlvPoint(), new IlvPoint()};
        link.getConnectionPoints(connPts[0], connPts[1], TransformerUtil.IDENTITY_TRANSFORMER);

        System.out.println("Start Connection Point = " +
                           connPts[0].x + "," +  connPts[0].y);
        System.out.println("End Connection Point = " +
                           connPts[1].x + "," +  connPts[1].y);

        // Get pin connection points 
        GraphicPin pin = GraphicPin.findPin(link, true);
        IlvPoint pinPoint = pin.getConnectionPoint();
        System.out.println("Start Pin Connection Point = " +
                           pinPoint.x + "," +  pinPoint.y);
        pin = GraphicPin.findPin(link, false);
        pinPoint = pin.getConnectionPoint();
        System.out.println("End Pin Connection Point = " +
                           pinPoint.x + "," +  pinPoint.y);

        IlvPoint unclipped =
                        LinkUtil.getOriginConnectionPoint(link,
                                                          TransformerUtil.IDENTITY_TRANSFORMER,
                                                          prevpts);
        System.out.println("Unclipped Start Connection Point = " +
                           unclipped.x + "," + unclipped.y);

        unclipped =
                        LinkUtil.getDestinationConnectionPoint(link,
                                                               TransformerUtil.IDENTITY_TRANSFORMER,
                                                               connPts);
        System.out.println("Unclipped End Connection Point = " +
                           unclipped.x + "," +  unclipped.y);

        IlvManager fromMgr = ManagerUtil.getTransformingManager(from);
        IlvManager toMgr = ManagerUtil.getTransformingManager(to);
        IlvTransformer fromTrans = fromMgr.getTransformer();
        IlvTransformer toTrans = toMgr.getTransformer();
        System.out.println("From Transformer = " +
                           fromTrans.getx0() + "," +
                           fromTrans.gety0());
        System.out.println("To Transformer = " +
                           toTrans.getx0() + "," +
                           toTrans.gety0());
        
    } 

}
