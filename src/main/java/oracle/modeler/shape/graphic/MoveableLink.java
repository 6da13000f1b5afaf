package oracle.modeler.shape.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.link.LinkUtil;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.transformer.TransformerUtil;

/**
 * MoveableLink moves the segments and points of a link.
 * <p><ol>
 * <li>A vertical segment is moved right or left, a horizontal segment up or
 * down, an oblique segment in any direction</li>
 * <li>The first and last segments are kept attached to the connecting
 * graphics; when such a segment is moved off its graphic, it is connected
 * to it again, possibly through a new point</li>
 * <li>An intermediate segment that is moved into one of the connecting
 * graphics becomes the first or last segment of the link</li>
 * </ol>
 * <p>A point of the link can be moved as well. Moving a point moves its
 * incoming and outgoing segments.
 */
public class MoveableLink 
{

    // error
    public static final float ERR =  0.0001f;

    /**
     * Only passed to getPathIterator, so paths are read in the shape's own coordinates.
     */
    private static final AffineTransform AFFINE_IDENTITY
                                                       = new AffineTransform();

    /**
     * Inner class EndPoint represents the end points attached by the link.
     */
    public static class EndPoint
    {

        /**
         * Bit flags that combine: a point above and to the left of the box has code 1 | 8 = 9.
         */
        public static final int CLIP_LEFT = 1;
        public static final int CLIP_RIGHT = 2;
        public static final int CLIP_BOTTOM = 4;
        public static final int CLIP_TOP = 8;

        private IlvTransformer m_transformer;
        private Outline m_outline;
        private boolean m_source;

        private LabelledLinkImage m_link;

        private IlvGraphic m_endGraphic;

        public EndPoint(LabelledLinkImage link, IlvManager commonMgr,
                        boolean source )
        {
            m_link = link;
            m_source = source;
            m_endGraphic = source ? link.getFrom() : link.getTo();
            // Converts from the end graphic's own manager to commonMgr, so both ends of the link
            // are measured in the same coordinates.
            m_transformer = ManagerUtil.getConversionTransformer(commonMgr,
                                            ManagerUtil.getManager(m_endGraphic));
            // A path-shaped graphic is clipped against its path, a FakeNode end against the link
            // it is pinned to, and anything else against its bounding box. All of these are in the
            // coordinates of the common manager.
            if ( m_endGraphic instanceof IlvShapePath )
            {
                GeneralPath path = new GeneralPath();
                path.append(((IlvShapePath) m_endGraphic).
                                getShapePath(m_transformer), false);
                m_outline = new EndPoint.PathOutline(path);
            }
            else
            if ( m_endGraphic instanceof FakeNode )
            {
                GraphicPin pin = GraphicPin.findPin(link, source);
                GraphicConnector gc2 = pin.getConnector();
                IlvGraphic g2 = gc2.getGraphic();
                if ( g2 instanceof IlvLinkImage )
                {
                    // A FakeNode end pinned to another link is clipped against that link's
                    // polyline.
                    LabelledLinkImage target = (LabelledLinkImage)g2;
                    IlvPoint p = pin.getConnectionPoint();
                    m_outline = new EndPoint.LinkOutline(target, p, m_transformer);
                }
            }
            else
            {
                IlvRect r = m_endGraphic.boundingBox(m_transformer);
                m_outline = new EndPoint.RectOutline(r);
            }
        }

        public IlvPoint calcNearestIntersectionPoint(IlvPoint from, IlvPoint to,
                                                     boolean clipTest )
        {
            return m_outline.calcNearestIntersectionPoint(from, to, clipTest);
        }

        public boolean isSource()
        {
            return m_source;
        }

        public boolean contains(IlvPoint p)
        {
            return m_outline.contains(p);
        }

        public IlvRect getOutlineRect()
        {
            return m_outline.getOutlineRect();
        }

        public int getClippingCode( IlvPoint p )
        {
            return m_outline.getClippingCode(p);
        }

        public float getCenterX()
        {
            return m_outline.getCenterX();
        }

        public float getCenterY()
        {
            return m_outline.getCenterY();
        }

        public IlvPoint calcObliqueConnectionPath(IlvPoint p0, IlvPoint p1)
        {
            return m_outline.calcObliqueConnectionPath(p0, p1);
        }

        public IlvPoint[] calcObliqueJunction(IlvPoint p1, IlvPoint p2 )
        {
            return m_outline.calcObliqueJunction(p1, p2);
        }

        private static abstract class Outline
        {

            protected Shape m_outlineShape;
            protected IlvRect m_outlineRect;

            /**
             * Used by LinkOutline, which fills m_outlineShape and m_outlineRect itself.
             */
            Outline()
            {
            }

            Outline( Shape s )
            {
                m_outlineShape = s;
                m_outlineRect = new IlvRect();
                // The center and the clipping codes are derived from this cached box, not from the
                // shape itself.
                m_outlineRect.setFrame(m_outlineShape.getBounds2D());
            }

            public boolean contains(IlvPoint p)
            {
                return m_outlineShape.contains(p);
            }

            public float getCenterX()
            {
                return (float) m_outlineRect.getCenterX();
            }

            public float getCenterY()
            {
                return (float) m_outlineRect.getCenterY();
            }

            IlvRect getOutlineRect()
            {
                return m_outlineRect;
            }

            public IlvPoint calcObliqueConnectionPath(IlvPoint p0, IlvPoint p1)
            {
                IlvPoint p = calcNearestIntersectionPoint(p0, p1, false);
                return p;
            }

            public int getClippingCode( IlvPoint p )
            {
                IlvRect r = m_outlineRect;
                int clipCode = 0;
                // Points inside the shape get code 0. So do points within the bounding box but
                // outside a path shape, since no bit applies there. Left/right and top/bottom are
                // exclusive pairs, and bottom means larger y. Example: with a box spanning x 0..10
                // and y 0..10, the point (12,-3) gives CLIP_RIGHT | CLIP_TOP = 10.
                if ( !m_outlineShape.contains(p) )
                {
                    if ( p.x < r.x )
                        clipCode |= CLIP_LEFT;
                    else
                    if ( p.x > r.x + r.width )
                        clipCode |= CLIP_RIGHT;
                    if ( p.y > r.y + r.height )
                        clipCode |= CLIP_BOTTOM;
                    else
                    if ( p.y < r.y )
                        clipCode |= CLIP_TOP;
                }
                return clipCode;
            }

            // oblique
            public IlvPoint[] calcObliqueJunction(IlvPoint p1, IlvPoint p2)
            {
                // The first point is the foot of the perpendicular from the outline's center onto
                // the line p1-p2. The second is where the line from that foot to the center
                // crosses the outline. Together they give a new bend and a new end on the border.
                IlvPoint p0 = new IlvPoint(getCenterX(), getCenterY() );
                IlvPoint p = findIntersectionPoint(p0, p1, p2);
                IlvPoint borderPt = LinkUtil.getClosestIntersectionPoint(p, p0,
                                 m_outlineShape.getPathIterator(AFFINE_IDENTITY));
                return new IlvPoint[]{ p, borderPt };
            }

            /**
             * Returns the point of the line through p1 and p2 nearest to p0. Lines within delta of
             * vertical or horizontal are solved directly, so m and 1/m are never divided by zero.
             */
            protected IlvPoint findIntersectionPoint(IlvPoint p0, IlvPoint p1,
                                                     IlvPoint p2 )
            {
                float delta = 0.001f;
                float x1 = p1.x;
                float x2 = p2.x;
                float y1 = p1.y;
                float y2 = p2.y;
                /* if slope = 0 */
                IlvPoint p = new IlvPoint();
                if ( Math.abs(x1 - x2) < delta ) {
                    // vertical segment
                    p.x = p1.x;
                    p.y = p0.y;
                }
                else
                if ( Math.abs(y1 - y2) < delta ) {
                    // horizontal segment
                    p.x = p0.x;
                    p.y = p1.y;
                } else {
                    // slope = -m
                    float m = (y2 - y1)/(x2 - x1);
                    // Foot of the perpendicular from p0 to the line through p1 and p2. It comes
                    // from intersecting y = m(x - p1.x) + p1.y with the line of slope -1/m through
                    // p0. Example: p1 (0,0), p2 (2,2) and p0 (2,0) give m = 1 and the point (1,1).
                    p.x = (p0.y + p0.x/m + m*p1.x - p1.y) / (m + 1/m);
                    p.y = -p.x/m + p0.y + p0.x/m;
                }
                return p;
            }

            public IlvPoint calcNearestIntersectionPoint(
                    IlvPoint from, IlvPoint to, boolean clipTest)
            {
                if ( clipTest )
                {
                    int fromClipCode = getClippingCode(from);
                    int toClipCode = getClippingCode(to);
                    // Both ends share a clipping bit, so the segment lies wholly on one side of
                    // the outline's box and cannot cross it. Returning null makes the callers
                    // reconnect instead.
                    if ( (fromClipCode & toClipCode) != 0 )
                        return null;
                }
                return LinkUtil.getClosestIntersectionPoint(from, to,
                       m_outlineShape.getPathIterator(AFFINE_IDENTITY));
            }

        }

        private static class RectOutline extends Outline
        {

            public RectOutline(IlvRect r)
            {
                // Copies r, so later changes to the caller's rectangle do not move the outline.
                super(new IlvRect(r));
            }

        }

        private static class PathOutline extends Outline
        {

            public PathOutline(GeneralPath path)
            {
                super(path);
            }

        }

        private static class LinkOutline extends Outline
        {

            private IlvPoint m_connPoint;
            private LabelledLinkImage m_endpointLink;
            private IlvPoint [] m_points;

            public LinkOutline(LabelledLinkImage link, 
                               IlvPoint connPoint, IlvTransformer t )
            {
                m_endpointLink = link;
                m_connPoint = connPoint;
                m_points = link.getLinkPoints(t);
                calcBoxAndOutline();
            }

            /**
             * Builds the other link's polyline and its bounding box; m_points must hold at least
             * one point. Example: points (0,0), (10,0) and (10,5) give a box at (0,0) of size 10 x
             * 5.
             */
            private void calcBoxAndOutline()
            {
                float x1 = Float.MAX_VALUE, y1 = Float.MAX_VALUE;
                float x2 = -Float.MAX_VALUE, y2 = -Float.MAX_VALUE;
                // get the outline shape
                GeneralPath linkPath = new GeneralPath();
                // move to the start point
                linkPath.moveTo(m_points[0].x, m_points[0].y);
                for ( int i = 0; i < m_points.length; i ++ )
                {
                    IlvPoint p = m_points[i]; 
                    x1 = Math.min(x1, p.x);
                    y1 = Math.min(y1, p.y);
                    x2 = Math.max(x2, p.x);
                    y2 = Math.max(y2, p.y);
                    linkPath.lineTo(p.x, p.y);
                }
                // create the bounding rect
                m_outlineRect = new IlvRect(x1, y1, x2 - x1, y2 - y1);
                m_outlineShape = linkPath;
            }

            @Override
            public boolean contains(IlvPoint p)
            {
                // A polyline encloses no area, so a point counts as on the link when it lies
                // within the bounding box of the link's points.
                return m_outlineRect.contains(p);
            }

            /**
             * Intersects the line y = m*x + q with the line through p1 and p2. It returns null
             * when the slopes differ by less than DELTA, that is, when the lines are parallel.
             * Example: m = 0, q = 2 against (0,0)-(4,4) gives (2,2). The caller still checks that
             * the hit lies on the segment.
             */
            private IlvPoint findIntersection(float m, float q, IlvPoint p1,
                                              IlvPoint p2)
            {
                final float DELTA = 0.0001f;
                float dx = p2.x - p1.x;
                float x, y;
                if ( dx == 0.0f )
                {
                    // vertical
                    x= p1.x;
                    y = m*x+q;
                }
                else
                {
                    float m1 = (p2.y - p1.y)/dx;
                    float q1 = p1.y - m1*p1.x;
                    float dm = m1 - m;
                    float dq = q - q1;
                    if ( Math.abs(dm) < DELTA )
                        return null;
                    x = dq/dm;
                    y = m1*x+q1;
                }
                return new IlvPoint(x, y);
            }

            /**
             * Used when the query line is vertical at x. A vertical link segment yields null,
             * since it has no single crossing with a parallel vertical line.
             */
            private IlvPoint findTrivialIntersection(float x, IlvPoint p1, IlvPoint p2)
            {
                float dx = p2.x - p1.x;
                if ( dx == 0.0f )
                    return null;
                float m = (p2.y - p1.y)/dx;
                float q = p1.y - m*p1.x;
                float y = m*x+q;
                return new IlvPoint(x, y);
            }

            /**
             * Two-argument variant used by calcObliqueConnectionPath. It intersects the whole line
             * through from and to with every link segment and keeps the hit nearest to from by
             * squared distance. Differences below 0.0001 count as zero, which makes the line
             * vertical or horizontal. Returns null when no segment is crossed.
             */
            public IlvPoint calcNearestIntersectionPoint(
                                IlvPoint from, IlvPoint to )
            {
                float dx = to.x - from.x;
                dx = (Math.abs(dx) < 0.0001) ? 0.0f : dx;
                float m = 0f, q = 0f;
                float dy = to.y - from.y;
                if ( dx != 0.0f )
                {
                    if ( Math.abs(dy) < 0.0001 )
                    {
                        m = 0f;
                        q = from.y;
                    }
                    else
                    {
                        m = dy/dx;
                        q = from.y - m*from.x;
                    }
                }
                IlvPoint intersection = null;
                float dist = Float.MAX_VALUE;
                // find intersection point with each segment of this link.
                // simply choose the nearest to from point.
                for ( int i = 1; i < m_points.length; i ++ )
                {
                    IlvPoint p1 = m_points[i-1];
                    IlvPoint p2 = m_points[i];
                    IlvPoint hit = (dx != 0.0f) ? findIntersection(m, q, p1, p2)
                                  : findTrivialIntersection(to.x, p1, p2);
                    if ( ( hit != null ) && inSegmentRange(hit, p1, p2) )
                    {
                        float squareDistance =
                        (float) Point2D.distanceSq(from.x, from.y,
                                                   hit.x, hit.y);
                        if ( squareDistance < dist )
                        {
                            dist = squareDistance;
                            intersection = hit;
                        }
                    }
                }
                return intersection;
            }

            private boolean inSegmentRange(IlvPoint p, IlvPoint p1, IlvPoint p2)
            {
                // check if this point is in the range specified by the
                // line segment
                float min_x, max_x;
                if ( p1.x <= p2.x )
                {
                    min_x = p1.x;
                    max_x = p2.x;
                }
                else
                {
                    min_x = p2.x;
                    max_x = p1.x;
                }
                float min_y, max_y;
                if ( p1.y <= p2.y )
                {
                    min_y = p1.y;
                    max_y = p2.y;
                }
                else
                {
                    min_y = p2.y;
                    max_y = p1.y;
                }
                // Inclusive test against the segment's box, with no tolerance.
                return (p.x >= min_x) && (p.x <= max_x) &&
                       (p.y >= min_y ) && (p.y <= max_y);
            }

            @Override
            public IlvPoint calcObliqueConnectionPath(IlvPoint p0, IlvPoint p1)
            {
                // Casts from p1 toward p0, so the hit nearest the segment's far point wins. With
                // no crossing, the end snaps to the nearest vertex of the other link. That vertex
                // is copied into a new point, so it is not the same object as the one in m_points.
                IlvPoint p = calcNearestIntersectionPoint(p1, p0);
                if ( p == null )
                {
                    IlvPoint closest = findNearestPoint(p0, m_points);
                    if ( closest != null )
                        p = new IlvPoint(closest);
                }
                return p;
            }

            /**
             * Returns null only for an empty array.
             */
            private IlvPoint findNearestPoint(IlvPoint p, IlvPoint[] pts)
            {
                float dist = Float.MAX_VALUE;
                IlvPoint closestPt = null;
                for ( IlvPoint point:pts )
                {
                    float squareDistance = (float)Point2D.
                                distanceSq(point.x, point.y, p.x, p.y);
                    if ( squareDistance < dist )
                    {
                        dist = squareDistance;
                        closestPt = point;
                    }
                }
                return closestPt;
            }

        }


    }

    private static class ApplyMove implements IlvApplyObject 
    {

        public ApplyMove()
        {
        }

        /**
         * Run through the bag's applyToObject, which applies the change to the link inside the bag
         * and, with its last argument true, redraws it.
         */
        public void apply(IlvGraphic g, Object object)
        {
            MoveableLink link = (MoveableLink)object;
            link.applyChanges();
        }

    }

    /**
     * We always at least have two points, start point and end point
     * There may be several intermediary points in this array. However,
     * we ignore all the intermediary points unless we need to create Segments
     * which point to such intermediary points
     */
    private IlvPoint [] m_pointBuffer;

    /**
     * Since we reuse m_pointBuffer array as buffer, this is the number
     * of points that are in use at a time
     */
    private int m_numPoints;

    private LabelledLinkImage m_link;

    private EndPoint m_from, m_to;

    private ApplyMove m_applyMove;

    private IlvGraphicBag m_linkBag;

    // true - if this link returns to same node it started from
    private boolean m_recursive;

    private boolean m_moveExtremePoints;

    private List<SegmentChangeEventListener> m_listeners;

    private static interface SegmentChangeEventListener
    {

        public void pointsRemoved(int atIndex, int n);

        public void pointAdded(int index);

    }

    private static int [] m_Array2 = new int[2];

    // Moveable points
    public class MoveablePoint
    {

        private SegmentChangeEventListener _segmentListener =
            new SegmentChangeEventListener()
            {

                @Override
                public void pointsRemoved(int index, int n)
                {
                    // Compares against _changedIndex, the position after any earlier changes.
                    // Removing n points before it moves it down by n, never below 0: a point at 3
                    // ends at 1 when 2 points are removed at 0. A removal at or after the point
                    // leaves it unchanged.
                    if ( index < _changedIndex )
                        _changedIndex = Math.max(0, _changedIndex - n);
                }

                @Override
                public void pointAdded(int index)
                {
                    // An insertion at or before this point shifts it up by one, so inserting at 0
                    // moves a point at 3 to 4. Several insertions add up before adjustSegments
                    // takes the value over.
                    if ( index <= _changedIndex )
                        _changedIndex++;
                }
    };

        /**
         * Incoming segment to this vertex
         */
        private Segment _inSegment;

        /**
         * Out going segment to this vertex
         */
        private Segment _outSegment;

        /**
         * Actual point index
         */
        private int _index = -1;

        /**
         * Index of this point after points have been added to or removed
         * from this link's point list, which shifts the indices of the
         * following points. It is updated by the segment listener and
         * taken over into _index by adjustSegments
         */
        private int _changedIndex;

        MoveablePoint(int index)
        {
            _changedIndex = Math.max(0, index);
            // Registers a listener on the link. Callers must call dispose when done, or every
            // later insertion and removal keeps updating this point.
            m_listeners.add(_segmentListener);
            adjustSegments();
        }

        /**
         * Picking is designed around IlvPoint index. However, since we are also
         * modifying points (removing), this index would need constant adjusting
         * which we do here
         */
        private void adjustSegments()
        {
            // a new point is selected. find the in-segment.
            // Note that we must be able to find atleast one segment
            // because the end-points are always attached to nodes.

            // determine in segment

            final int index = _changedIndex;
            // Point 0 has no incoming segment and the last point no outgoing one. A segment whose
            // indices are unchanged is kept, together with the orientation computed when it was
            // made. Only a changed index pair builds a new Segment from the current points.
            int startIndex = Math.max(0, index - 1);
            if ( index > startIndex )
            {
                if ( (_inSegment == null) ||
                     (!_inSegment.isSameSegment(startIndex, index)) )
                    _inSegment = new Segment(startIndex, index);
            }
            else
                _inSegment = null;

            // determine out segment
            int lastIndex = m_numPoints - 1;
            int endIndex = Math.min(lastIndex, index + 1);
            if ( endIndex > index )
            {
                if ( (_outSegment == null) ||
                     (!_outSegment.isSameSegment(index, endIndex)) )
                    _outSegment = new Segment(index, endIndex);
            }
            else
                _outSegment = null;

            _index = index;
        }

        /**
         * Moves the incoming and outgoing segments of this point.
         */
        public boolean move(float dx, float dy, IlvPoint draggedPoint)
        {
            // move the two segments enclosing this point
            boolean moved = false;
            if ( _inSegment != null )
            {
                moveSegment(_inSegment, dx, dy, draggedPoint);
                // moveSegment may insert or remove points, so the indices are recomputed before
                // the outgoing segment is chosen.
                adjustSegments();
                moved = true;
            }
            if ( _outSegment != null )
            {
                moveSegment(_outSegment, dx, dy, draggedPoint);
                adjustSegments();
                moved = true;
            }
            return moved;
        }

        public void dispose()
        {
            m_listeners.remove(_segmentListener);
        }

    }

    /**
     * Inner class Segment describes a segment of this link between two
     * points, given by their indices in the link's point buffer.
     */
    public class Segment
    {

        /**
         * Bits of getCollisionPointCode. INVALID_CODE, 3, means both ends of the segment lie
         * inside the node.
         */
        private static final int NODE_CONTAINS_START_PT = 1;
        private static final int NODE_CONTAINS_END_PT = 2;
        private static final int INVALID_CODE = NODE_CONTAINS_START_PT |
                                                NODE_CONTAINS_END_PT;

        public static final int VERT = 1;
        public static final int HORZ = 2;
        public static final int OBLQ = 0;

        // minimum extent along the other axis for a segment to count as
        // vertical or horizontal
        private static final double DIFF = 0.001d;

        private int m_orientation;

        // indices of the endpoints that represent the current
        // segment of this link. The array m_pointBuffer represents all the point
        // of this link rather than only the endpoints of this segment.
        // To get to the endpoints, we must have indices at which these
        // points occur in m_pointBuffer array
        private int m_startIndex, m_endIndex;

        public Segment(int startIndex, int endIndex)
        {
            m_startIndex = startIndex;
            m_endIndex = endIndex;
            setOrientation();
        }

        public int getOrientation()
        {
            return m_orientation;
        }

        public int getStartPointPosition()
        {
            return m_startIndex;
        }

        public int getEndPointPosition()
        {
            return m_endIndex;
        }

        private void setOrientation()
        {
            IlvPoint start = m_pointBuffer[m_startIndex];
            IlvPoint end = m_pointBuffer[m_endIndex];
            // Nearly equal x with some extent in y is vertical, and the reverse is horizontal.
            // Anything else, including a segment of zero length, is oblique. Example: (5,0)-(5,10)
            // is VERT, while (5,0)-(5,0) is OBLQ.
            if ( Math.abs(start.x - end.x) < ERR &&
                 Math.abs(start.y - end.y) > DIFF )
                m_orientation = VERT;
            else
            if ( Math.abs(start.y - end.y) < ERR &&
                 Math.abs(start.x - end.x) > DIFF )
                m_orientation = HORZ;
            else
                m_orientation = OBLQ;
        }

        public final boolean isSameSegment(int startIndex, int endIndex)
        {
            return (startIndex == m_startIndex) && (endIndex == m_endIndex);
        }

        /**
         * A vertical segment only moves by dx, a horizontal one only by dy
         */
        private boolean move(float dx, float dy, boolean orthogonalMove)
        {
            // The endpoints are changed in place. The neighbouring segments share these point
            // objects and stretch with them. A vertical segment ignores dy and a horizontal one
            // dx, so a move along a segment's own direction reports false.
            IlvPoint start = m_pointBuffer[m_startIndex];
            IlvPoint end = m_pointBuffer[m_endIndex];
            boolean moved = false;
            if ( (m_orientation == VERT) || (m_orientation == HORZ) )
            {
                // Orthogonal style
                if ( (m_orientation == VERT) && (dx != 0) )
                {
                    // vertical segment
                    start.x += dx;
                    end.x += dx;
                    moved = true;
                }
                else
                if ( (m_orientation == HORZ) && (dy != 0) )
                {
                    // horizontal segment
                    start.y += dy;
                    end.y += dy;
                    moved = true;
                }
            }
            else
            // Straight line and oblique style
            if ( (dx != 0) || (dy != 0) )
            {
                start.x += dx;
                start.y += dy;
                end.x += dx;
                end.y += dy;
                moved = true;
            }
            return moved;
        }

        // intersection point is our new start point
        void setAsFirst(IlvPoint intersectionPoint )
        {
            // remove the points from 0 to m_startIndex
            removePointsAt(0, m_startIndex);
            // The m_startIndex leading points were removed, so this segment now starts the link,
            // and its start is replaced by the intersection. Example: with 6 points, segment 2-3
            // becomes 0-1 and 4 points remain.
            m_startIndex = 0;
            m_endIndex = m_startIndex + 1;
            m_pointBuffer[m_startIndex] = intersectionPoint;
        }

        // intersection point is our new end point
        void setAsLast(IlvPoint intersectionPoint)
        {
            // Drops every point after this segment, so it ends the link while keeping its indices.
            // Example: with 6 points, segment 2-3 removes points 4 and 5.
            int removePos = m_endIndex + 1;
            // remove the points from m_endIndex + 1 to 
            // m_numPoints - (m_endIndex + 1)
            removePointsAt(removePos, m_numPoints - removePos);
            m_pointBuffer[m_endIndex] = intersectionPoint;
        }

        // eliminates the obliqueness for this segment.
        // The procedure depends on what segment we are trying to
        // fix obliqueness for.
        // If it is the first segment, we create a new
        // orthogonal segment from our endpoint to the intersection point
        // of the new segment with the source referred via fromEndPoint
        void connectTo(EndPoint endPoint, IlvPoint draggedPoint)
        {
            // p0 refers to the point on this segment (first or last). 
            // p1 refers to the other point of this 
            // segment. p1 will be used to calculate the depth over which
            // this point must be moved so that it touches the referred endpoint.
            // After p0 is extended into endPoint, a new segment is created
            // between p0 and the outlineShape of the endPoint. This new
            // segment would be orthogonal
            IlvPoint p0, p1;
            // p0 is the end meant to touch endPoint and p1 the segment's other end. Either p0 is
            // moved in place or a new point is added beyond it.
            if ( endPoint.isSource() )
            {
                p0 = m_pointBuffer[m_startIndex];
                p1 = m_pointBuffer[m_endIndex];
            }
            else
            {
                p0 = m_pointBuffer[m_endIndex];
                p1 = m_pointBuffer[m_startIndex];
            }
            switch ( m_orientation )
            {
            case HORZ:
                connectHorizontal(p0, p1, endPoint, draggedPoint);
                break;
            case VERT:
                connectVertical(p0, p1, endPoint, draggedPoint);
                break;
            case OBLQ:
                connectOblique(p0, p1, endPoint);
                break;
            }
        }

        private void connectVertical(IlvPoint p0, IlvPoint p1, EndPoint endPoint,
                                     IlvPoint draggedPoint)
        {
            // If p0 lies left or right of the node, extending the vertical segment can never reach
            // it. In that case p0 moves to the dragged or the center height, and a horizontal
            // piece from p0 to the node's border is added. Otherwise the segment is extended along
            // x = p0.x toward the center height and p0 snaps to the border.
            float cx = endPoint.getCenterX();
            float cy = endPoint.getCenterY();
            IlvPoint insidePoint = new IlvPoint();
            int clipCode = endPoint.getClippingCode(p0);
            if ( (clipCode & EndPoint.CLIP_LEFT) == EndPoint.CLIP_LEFT ||
                 (clipCode & EndPoint.CLIP_RIGHT) == EndPoint.CLIP_RIGHT ) 
            {
                // special case of extending vertical
                // segment to a vertical side of the target endpoint

                boolean isSourceEndPoint = endPoint.isSource();
                int draggedPointClipCode = 0;
                if ( draggedPoint != null )
                    draggedPointClipCode = endPoint.getClippingCode(draggedPoint);
                if ( draggedPoint != null &&
                     (isSourceEndPoint 
                     ? (p0.y > draggedPoint.y && p0.y < p1.y)
                     : (p0.y < draggedPoint.y && p0.y > p1.y)) &&
                     (draggedPointClipCode & EndPoint.CLIP_TOP) == 0 && 
                     (draggedPointClipCode & EndPoint.CLIP_BOTTOM) == 0 )
                {
                    // try the drag path instead of dropping to center
                    p0.y = draggedPoint.y;
                    insidePoint.setLocation(cx, p0.y);
                }
                else
                {
                    // center of y
                    p0.y = cy;
                    insidePoint.setLocation(cx, cy);
                }
                IlvPoint p = endPoint.calcNearestIntersectionPoint(p0, insidePoint, true);
                if ( isSourceEndPoint )
                {
                    // Inserting at 0 shifts every index by one, so this segment's indices are
                    // advanced to keep naming the same points.
                    insertPointAt(0, p);
                    // adjust start and end positions
                    m_startIndex ++;
                    m_endIndex ++;
                }
                else
                    insertPointAt(m_numPoints, p);
            }
            else
            {
                // we must let p0.x be as is because we extend along y axis
                // to see if it intersects endPoint
                insidePoint.setLocation(p0.x, cy);
                // find the nearest point of intersection                
                IlvPoint p = endPoint.calcNearestIntersectionPoint(p1, insidePoint, true);
                // With no crossing, p0 keeps its position.
                if ( p != null )
                    p0.setLocation(p);
                else
                {
                    // y-offset is already established by insidePoint
                    p = new IlvPoint(insidePoint);
                }
            }
        }

        private void connectHorizontal(IlvPoint p0, IlvPoint p1, 
                                       EndPoint endPoint, IlvPoint draggedPoint)
        {
            // Mirror of connectVertical with the axes swapped: the tested sides are top and
            // bottom, and the added piece is vertical.
            float cx = endPoint.getCenterX();
            float cy = endPoint.getCenterY();
            IlvPoint insidePoint = new IlvPoint();
            int clipCode = endPoint.getClippingCode(p0);
            if ( (clipCode & EndPoint.CLIP_TOP) == EndPoint.CLIP_TOP ||
                 (clipCode & EndPoint.CLIP_BOTTOM) == EndPoint.CLIP_BOTTOM ) 
            {
                // we drop this endpoint at a very extreme endpoint so that
                // it connects at the first available location at which it first
                // touches the endpoint. We take care of the dragged point to see
                // that endpoint does not touch the dragged point, rather approach
                // from the dragged point

                // special case of extending horizontal
                // segment to a horizontal side of the target endpoint
                // segment
                boolean isSourceEndPoint = endPoint.isSource();
                int draggedPointClipCode = 0;
                if ( draggedPoint != null )
                    draggedPointClipCode = endPoint.getClippingCode(draggedPoint);
                if ( draggedPoint != null &&
                     (isSourceEndPoint ? (p0.x > draggedPoint.x && p0.x < p1.x)
                     : (p0.x < draggedPoint.x && p0.x > p1.x)) &&
                     (draggedPointClipCode & EndPoint.CLIP_LEFT) == 0 && 
                     (draggedPointClipCode & EndPoint.CLIP_RIGHT) == 0 )
                {
                    // try the drag path instead of dropping to center
                    p0.x = draggedPoint.x;
                    insidePoint.setLocation(p0.x, cy);
                }
                else
                {
                    // center of x
                    p0.x = cx;
                    insidePoint.setLocation(cx, cy);
                }
                IlvPoint p = endPoint.calcNearestIntersectionPoint(p0, insidePoint, true);
                if ( isSourceEndPoint )
                {
                    insertPointAt(0, p);
                    // adjust start and end positions
                    m_startIndex ++;
                    m_endIndex ++;
                }
                else
                    insertPointAt(m_numPoints, p);
            }
            else
            {
                // we must let p0.y be as is because we extend along x axis
                // to see if it intersects endPoint
                insidePoint.setLocation(cx, p0.y);
                // find the nearest point of intersection
                // y would be our current y-offset
                IlvPoint p = endPoint.calcNearestIntersectionPoint(p1, insidePoint, true);
                if ( p != null )
                    p0.setLocation(p);
                else
                {
                    // y-offset is already established by insidePoint
                    p = new IlvPoint(insidePoint);
                }
            }
        }

        private void connectOblique(IlvPoint p0, IlvPoint p1, EndPoint endPoint )
        {
            // First tries to end the oblique segment straight on the node's outline. When its line
            // misses, the end becomes the foot of the perpendicular from the node's center and a
            // new end on the border is added, so the link gains one bend.
            IlvPoint p =
                endPoint.calcObliqueConnectionPath(p0, p1);
            if ( p != null )
            {
                if ( endPoint.isSource() )
                    m_pointBuffer[0] = p;
                else
                    m_pointBuffer[m_numPoints - 1] = p;
            }
            else
            {
                IlvPoint[] junction =
                    endPoint.calcObliqueJunction(p0, p1);
                if ( endPoint.isSource() )
                {
                    m_pointBuffer[0] = junction[0];
                    insertPointAt(0, junction[1]);
                    // adjust start and end positions
                    m_startIndex ++;
                    m_endIndex ++;
                }
                else
                {
                    m_pointBuffer[m_numPoints - 1] = junction[0];
                    insertPointAt(m_numPoints, junction[1]);
                }
            }
        }

        /**
         * Find the intersection point which stands at angle to both
         * lines that it intersects.
         */
        private IlvPoint findIntersectionPoint(IlvPoint p0, IlvPoint p1, IlvPoint p2)
        {
            float delta = 0.001f;
            float x1 = p1.x;
            float x2 = p2.x;
            float y1 = p1.y;
            float y2 = p2.y;
            /* if slope = 0 */
            IlvPoint p = new IlvPoint();
            if ( Math.abs(x1 - x2) < delta ) {
                // vertical segment
                p.x = p1.x;
                p.y = p0.y;
            }
            else
            if ( Math.abs(y1 - y2) < delta ) {
                // horizontal segment
                p.x = p0.x;
                p.y = p1.y;
            } else {
                // slope = -m
                float m = (y2 - y1)/(x2 - x1);
                // Same perpendicular-foot formula as in the outline: with p1 (0,0), p2 (2,2) and
                // p0 (2,0) the result is (1,1).
                p.x = (p0.y + p0.x/m + m*p1.x - p1.y) / (m + 1/m);
                p.y = -p.x/m + p0.y + p0.x/m;
            }
            return p;
        }

        /**
         * Intersect this segment with the outline of the specified end point,
         * taking the nearest intersection to the segment's point away from
         * that end point.
         *
         * @param endPoint
         * @return -the intersection point with the outline of endPoint. 
         */
        public IlvPoint intersectEndPoint(EndPoint endPoint)
        {
            // The crossing is searched from the segment's far end toward the node, so the nearest
            // crossing is the one facing the rest of the link. Returns null when both ends lie on
            // one side of the node's box.
            if ( endPoint.isSource() )
                return endPoint.calcNearestIntersectionPoint(
                       m_pointBuffer[m_endIndex], m_pointBuffer[m_startIndex], true);
            else
                return endPoint.calcNearestIntersectionPoint(
                        m_pointBuffer[m_startIndex], m_pointBuffer[m_endIndex], true);
        }

        /**
         * Get the collision code for this segment with the specified
         * target. If both ends of the segment are out side of the
         * target's boundaries, code computed is zero.
         */
        int getCollisionPointCode(EndPoint endPoint)
        {
            // Bit 1 means the start is inside endPoint and bit 2 the end. A segment passing
            // through the node with both ends outside still gives 0.
            IlvPoint start = m_pointBuffer[m_startIndex];
            IlvPoint end = m_pointBuffer[m_endIndex];
            int code = 0;
            if ( endPoint.contains(start) )
                code |= NODE_CONTAINS_START_PT;
            if ( endPoint.contains(end) )
                code |= NODE_CONTAINS_END_PT;
            return code;
        }

    }

    /**
     * The end outlines are fixed here, so later moves clip against the node geometry as it was
     * when this object was made.
     */
    public MoveableLink(LabelledLinkImage link )
    {
        m_link = link;
        m_linkBag = link.getGraphicBag();
        IlvPoint [] points = link.getLinkPoints(null);
        setPoints(points);
        createEndPoints(link);
        m_applyMove = new ApplyMove();
        m_listeners = new ArrayList<SegmentChangeEventListener>();
    }

    private void firePointAdded(int index)
    {
        for (SegmentChangeEventListener listener : m_listeners)
            listener.pointAdded(index);
    }

    private void firePointsRemoved(int atIndex, int n)
    {
        for (SegmentChangeEventListener listener : m_listeners)
            listener.pointsRemoved(atIndex, n);
    }

    private void createEndPoints(LabelledLinkImage link)
    {
        IlvGraphic fromGraphic = link.getFrom();
        IlvGraphic toGraphic   = link.getTo();
        // A self-link has the same node at both ends. Intermediate segments then test only the
        // source, and absorbing the far node is skipped in adjustStartSegment and
        // adjustEndSegment.
        m_recursive = (fromGraphic == toGraphic);
        IlvManager mgr =
            IlvGrapher.getLowestCommonGrapher(fromGraphic, toGraphic);

        // each end point converts from its own manager to the lowest
        // common grapher of both ends
        m_from = new EndPoint( link, mgr, true );
        m_to = new EndPoint( link, mgr, false );
    }

    public void setPoints(IlvPoint[] points)
    {
        copyPoints(points);
    }

    private void copyPoints(IlvPoint [] points)
    {
        m_pointBuffer = getPointBuffer(points.length);
        System.arraycopy(points, 0, m_pointBuffer, 0, points.length);
        m_numPoints = points.length;
    }

    private IlvPoint [] getPointBuffer(int n)
    {
        // The array is reused only when its length equals n exactly; otherwise a new one replaces
        // it.
        if ( m_pointBuffer == null || m_pointBuffer.length != n )
            m_pointBuffer = new IlvPoint[n];
        return m_pointBuffer;
    }

    private void increasePointBuffer(int requiredSize)
    {
        // Grows to exactly requiredSize and copies only the m_numPoints points in use.
        if ( requiredSize > m_pointBuffer.length )
        {
            IlvPoint [] buffer = new IlvPoint[requiredSize];
            System.arraycopy(m_pointBuffer, 0, buffer, 0, m_numPoints);
            m_pointBuffer = buffer;
        }
    }

    IlvPoint getPoint(int index)
    {
        // Returns null for an index outside the points in use.
        if ( index >= 0 && index < m_numPoints )
            return m_pointBuffer[index];
        return null;
    }

    public boolean moveSegment(Segment seg,
                              float dx, float dy, IlvPoint draggedPoint)
    {
        // Starts from the link's current points, so the moves of a drag accumulate on the link. If
        // their count no longer matches the buffer, the segment's indices may name other points,
        // so nothing is moved and false is returned. Otherwise the result is true, even when the
        // segment did not move.
        IlvPoint[] newLinkPoints = m_link.getLinkPoints(TransformerUtil.IDENTITY_TRANSFORMER);
        if ( newLinkPoints.length != m_numPoints )
            return false;
        setPoints(newLinkPoints);
        int linkStyle = m_link.getLinkStyle();
        boolean moved = seg.move(dx, dy, linkStyle != 0);
        if ( moved )
        {
            // Changes are written back only when the segment actually moved.
            adjustMove(seg, draggedPoint);
            m_linkBag.applyToObject(m_link, m_applyMove, this, true);
        }
        return true;
    }

    public MoveablePoint getMoveablePoint(int index)
    {
        // Returns null for an index outside the points in use. Each returned point holds a
        // listener until its dispose is called.
        if ( (index >= 0 ) && ( index < m_numPoints ) )
            return new MoveablePoint(index);
        return null;
    }

    public boolean movePoint(MoveablePoint point, float dx, float dy,
                             IlvPoint currMousePt)
    {
        return point.move(dx, dy, currMousePt);
    }

    private void removePointsAt(int index, int n )
    {
        assert index >= 0 && index < m_numPoints;
        assert n <= m_numPoints - index;
        // The tail is shifted down only when points follow the removed range. Example: with 6
        // points, index 1 and n 2, points 3..5 move to 1..3 and 4 points remain.
        if ( (n > 0) && (index < m_numPoints - n) )
        {
            final int i = index + n;
            System.arraycopy(m_pointBuffer, i, m_pointBuffer, index, m_numPoints - i);
        }
        m_numPoints -= n;
        // After removing points, buffer doesn't have points
        // equal to intiailly allocated buffer length.
        // Further modification to m_pointBuffer is always relative to the original
        // state of the buffer. If the buffer grows beyond the initially
        // allocated capacity, the algorithm to grow must take into account
        // the initial length of the array after removal of points is done.
        // 
        // Below we normalize the resultant buffer to contain only valid points
        IlvPoint [] points = new IlvPoint[m_numPoints];
        System.arraycopy(m_pointBuffer, 0, points, 0, m_numPoints);
        m_pointBuffer = points;
        firePointsRemoved(index, n);
    }

    private void insertPointAt(int index, IlvPoint p)
    {
        // An index equal to m_numPoints appends. Example: with 4 points, inserting at 1 moves
        // points 1..3 to 2..4 and puts p at 1.
        assert(index >= 0 && index <= m_numPoints );
        increasePointBuffer(m_numPoints + 1);
        if ( index < m_numPoints )
        {
            System.arraycopy(m_pointBuffer, index,
                             m_pointBuffer, index + 1, m_numPoints - index );
        }
        m_pointBuffer[index] = p;
        m_numPoints ++;
        firePointAdded(index);
    }

    private void applyChanges()
    {
        IlvPoint start = m_pointBuffer[0];
        int endIndex = m_numPoints - 1;
        IlvPoint end = m_pointBuffer[endIndex];
        // Writes the intermediate points 1 to endIndex - 1, a count of endIndex - 1; with 5 points
        // these are points 1, 2 and 3. The ends go through movePoint, and only when an adjustment
        // allowed it.
        m_link.setIntermediateLinkPoints(m_pointBuffer, 1, endIndex - 1);
        if ( m_moveExtremePoints )
        {
            // sometimes segment moves may not allow to move end
            // points of the whole link.
            m_link.movePoint(endIndex, end.x, end.y,
                             TransformerUtil.IDENTITY_TRANSFORMER);
            m_link.movePoint(0, start.x, start.y,
                             TransformerUtil.IDENTITY_TRANSFORMER);
        }
        m_link.layoutLabels();
    }

    /**
     * Self-links are handled separately from simple links here.
     */
    private void adjustIntermediateSegment(Segment seg)
    {
        // The ends stay where the link has them unless this segment is absorbed by a node and
        // becomes the first or last segment.
        m_moveExtremePoints = false;
        int srcCollision = seg.getCollisionPointCode(m_from);
        int dstCollision = 0;
        if ( !m_recursive )
        {
            dstCollision = seg.getCollisionPointCode(m_to);
        }
        if ( isValidCollision(srcCollision, dstCollision) )
        {
            if ( m_recursive )
            {
                // For a self-link only the source is tested. A code of 2, end inside, is handled
                // as reaching the far end, and 3, both ends inside, leaves the link unchanged.
                if ( srcCollision == EndPoint.CLIP_RIGHT )
                {
                    dstCollision = srcCollision;
                    srcCollision = 0;
                }
                else
                if ( srcCollision == (EndPoint.CLIP_LEFT | EndPoint.CLIP_RIGHT) )
                    return;
            }
            // Hitting the target cuts off the points after the segment, and hitting the source
            // those before it. When both happen, a two-point link remains.
            if ( dstCollision > 0 )
            {
                IlvPoint p = seg.intersectEndPoint(m_to);
                if ( p != null )
                {
                    seg.setAsLast(p);
                    m_moveExtremePoints = true;
                }
            }
            if ( srcCollision > 0 )
            {
                IlvPoint p = seg.intersectEndPoint(m_from);
                if ( p != null )
                {
                    seg.setAsFirst(p);
                    m_moveExtremePoints = true;
                }
            }
        }
    }

    /**
     * Example: a source code of 2 (end inside the source) or a target code of 1 (start inside the
     * target) is rejected.
     */
    private boolean isValidCollision(int srcCollision, int dstCollision)
    {
        if ( m_recursive )
            return true;
        else
        {
            // the source must not contain the segment's end point and the
            // target must not contain the segment's start point; overlapping
            // is only allowed for a recursive link
            if ( (srcCollision & Segment.NODE_CONTAINS_END_PT) !=
                     Segment.NODE_CONTAINS_END_PT &&
                 (dstCollision & Segment.NODE_CONTAINS_START_PT) !=
                     Segment.NODE_CONTAINS_START_PT )
                return true;
        }
        return false;
    }

    /**
     * Keeps the first segment attached to the source node.
     */
    private void adjustStartSegment(Segment seg,  IlvPoint draggedPoint)
    {
        // If the first segment now also crosses the target, it becomes the last segment and the
        // points in between are dropped. A self-link or a two-point link skips this.
        if ( !m_recursive && m_numPoints > 2 )
        {
            IlvPoint p = seg.intersectEndPoint(m_to);
            if ( p != null )
            {
                // we have a common point, so we free extreme endpoint
                seg.setAsLast(p);
            }
        }
        // While the segment still crosses the source, point 0 moves onto that crossing. Otherwise
        // connectTo reattaches it, possibly adding a point.
        IlvPoint connPoint = seg.intersectEndPoint(m_from);
        if ( connPoint == null )
        {
            // in this case, it is forced to disconnect from source node and
            // reconnect so that this segment can be normalized to connect
            // from source node
            seg.connectTo(m_from, draggedPoint);
        }
        else 
            m_pointBuffer[0].setLocation(connPoint);
    }

    private void adjustEndSegment(Segment seg, IlvPoint draggedPoint)
    {
        // Mirror of adjustStartSegment: it may absorb the source, then keeps the last point on the
        // target.
        if ( !m_recursive && m_numPoints > 2 )
        {
            IlvPoint p = seg.intersectEndPoint(m_from);
            if ( p != null )
            {
                // we have a common point, so we free extreme endpoint
                seg.setAsFirst(p);
            }
        }
        IlvPoint connPoint = seg.intersectEndPoint(m_to);
        if ( connPoint == null )
        {
            // in this case, it is forced to disconnect from target node and
            // reconnect so that this segment can be normalized to connect
            // to target node
            seg.connectTo(m_to, draggedPoint);
        }
        else
            m_pointBuffer[m_numPoints - 1].setLocation(connPoint);
    }

    private void adjustMove(Segment seg, IlvPoint draggedPoint)
    {
        // Start and end segments always allow the ends to move. A two-point link's only segment is
        // both, so it gets both adjustments.
        m_moveExtremePoints = true;
        if ( isIntermediateSegment(seg) )
            adjustIntermediateSegment(seg);
        else
        {
            if ( isStartSegment(seg) )
                adjustStartSegment(seg, draggedPoint);
            if ( isEndSegment(seg) )
                adjustEndSegment(seg, draggedPoint);
        }
    }

    public boolean isStartSegment(Segment seg)
    {
        return (seg.getStartPointPosition() == 0);
    }

    public boolean isEndSegment(Segment seg)
    {
        return (seg.getEndPointPosition() == (m_numPoints - 1));
    }

    public boolean isIntermediateSegment(Segment seg)
    {
        return !isStartSegment(seg) && !isEndSegment(seg);
    }

}
