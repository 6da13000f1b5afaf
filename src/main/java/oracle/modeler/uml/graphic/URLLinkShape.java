/*
 * Shows a clickable link label: an underlined, uneditable text centred by an attachment layout
 * over a translucent white rectangle whose outline is drawn only as four corner brackets. The font
 * is kept as set while the text renders an underlined copy, and the line colour sits in a field
 * that the border reads at each draw. The fill colour is fixed. URLLinkInteractor turns a single
 * left-button press on the text into a call to the abstract navigateLink, and it switches between
 * hand and default cursor as the pointer moves.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLayout;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;

import java.awt.AWTEvent;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.util.Map;

import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;

public class URLLinkShape extends ContainerGraphic implements VisualProperty {

    /**
     * White at alpha 64 out of 255, used as both the border rectangle's fill and foreground and
     * reported as the fill colour.
     */
    private static final Color ALPHA_WHITE = new Color(255, 255, 255, 64);

    /**
     * Colour of the corner brackets; BorderGraphic reads it at each draw, so a change shows on the
     * next repaint.
     */
    private Color m_lineColor = Color.BLACK;
    /**
     * Font as last set, without the underline added for rendering.
     */
    private Font m_font;
    private SingleLineText m_text = SingleLineText.createUneditableSingleLineText("");
    
    public URLLinkShape(IlvRect r) {
        // The attachment layout lets the text be pinned to the container's centre with zero
        // offsets.
        super(new IlvAttachmentLayout());
        setTopLevel(true);

        // The border rectangle is added as a plain child and marked unselectable for
        // sub-selection.
        BorderGraphic bg = new BorderGraphic(r);
        addChild(bg);
        SubSelectionManager.setSelectable(bg, false);

        addContent(m_text, new IlvAttachmentConstraint(IlvAttachmentLocation.Center, 0f, 0f));

        m_text.setProperty("NonEllipsisShape", "NonEllipsisShape");

        m_text.setProperty("ThumbnailHidden", Boolean.TRUE);

        // Routes the text's initial font through setFont so that m_font is filled and the rendered
        // text is underlined from the start.
        setFont(m_text.getFont());

        // Gives the text a hand cursor; the interactor also sets hand or default as the pointer
        // moves.
        m_text.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)); 
    }

    
    @Override
    public Color getShapeFillColor() {
        // This shape is always drawn with the same alpha white
        return ALPHA_WHITE;
    }


    @Override
    public void setShapeFillColor(Color c) {
        // Cannot change fill color.
    }


    @Override
    public Font getShapeFont() {
        //Gets the font as set, without the underline used for rendering
        return m_font;
    }


    @Override
    public void setShapeFont(Font font) {
        setFont(font);
    }


    @Override
    public Color getShapeLineColor() {
        return m_lineColor;
    }


    @Override
    public void setShapeLineColor(Color c) {
        m_lineColor = c;
    }


    @Override
    public Color getShapeFontColor() {
        return m_text.getFontColor();
    }


    @Override
    public void setShapeFontColor(Color color) {
        m_text.setFontColor(color);
    }

    public void setLabel(String label) {
        m_text.setLabel(label);
    }
    
    public String getLabel() {
        return m_text.getLabel();
    }

    /**
     * Keeps the given font for getShapeFont, then copies its attributes with UNDERLINE_ON into a
     * new Font for the text. A null font throws NullPointerException at getAttributes after m_font
     * has already been set.
     */
    private void setFont(Font font) {
        m_font = font;
        
        Map<TextAttribute,Object> attributes = (Map<TextAttribute,Object>)font.getAttributes();
        attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        m_text.setFont(new Font(attributes));
    }


    //IlvRectangle shape extension that draws an outline as corners rather than a full rectangle
    private class BorderGraphic extends IlvRectangle {

        public BorderGraphic(IlvRect r) {

            // Fill and foreground are both ALPHA_WHITE, so the inherited rectangle draw paints
            // only a faint white box; the visible outline comes from the corner brackets added in
            // draw.
            super(r);

            setForeground(ALPHA_WHITE);
            setBackground(ALPHA_WHITE);
            setFillOn(true);
        }

        @Override
        public void draw(Graphics dst, IlvTransformer t) {
            // Paints the inherited rectangle first, then saves the transform, paint and stroke so
            // the finally block can restore them on the shared Graphics2D.
            super.draw(dst, t);

            Graphics2D g2D = (Graphics2D)dst;
            AffineTransform oldTransform = g2D.getTransform();
            Paint oldPaint = g2D.getPaint();
            Stroke oldStroke = g2D.getStroke();

            try {
                IlvRect bounds = boundingBox();

                // The path is built in untransformed coordinates. preConcatenate makes its points
                // pass through t first and then through the graphics' existing transform, so the
                // 1-unit stroke also scales with t.
                AffineTransform transform = TransformerUtil.getAffineTransform(t);
                transform.preConcatenate(oldTransform);
                g2D.setTransform(transform);

                float x1 = bounds.x;
                float y1 = bounds.y;
                float x2 = x1 + bounds.width;
                float y2 = y1 + bounds.height;

                //Cap the corner fragment length
                float cornerLength = Math.min(bounds.width/4f,bounds.height/4f);

                //Build up the graphic path in some precision
                GeneralPath gp = new GeneralPath();

                //Start top left and work clockwise
                gp.moveTo(x1, y1+cornerLength);
                gp.lineTo(x1, y1);
                gp.lineTo(x1+cornerLength, y1);

                gp.moveTo(x2-cornerLength, y1);
                gp.lineTo(x2, y1);
                gp.lineTo(x2, y1+cornerLength);

                gp.moveTo(x2, y2-cornerLength);
                gp.lineTo(x2, y2);
                gp.lineTo(x2-cornerLength, y2);

                gp.moveTo(x1+cornerLength, y2);
                gp.lineTo(x1, y2);
                gp.lineTo(x1, y2-cornerLength);
                
                g2D.setStroke(new BasicStroke(1f));
                // Uses the outer shape's line colour, so setShapeLineColor controls the brackets.
                g2D.setPaint(m_lineColor);
                g2D.draw(gp);

            } finally {
                g2D.setTransform(oldTransform);
                g2D.setPaint(oldPaint);
                g2D.setStroke(oldStroke);
            }
        }
    }
    
    /**
     * A base interactor class for a URL link shape.  This interactor takes care of navigating
     * to a link if clicked on and also takes care of changing the cursor to a hand when 
     * it hovers over the link text.
     * <p>
     * Implementors of the {@link #navigateLink} method need to do the actual work of
     * navigating to the link.
     */
    public static abstract class URLLinkInteractor extends IlvObjectInteractor {

        @Override
        public boolean processEvent(IlvGraphic graphic, AWTEvent awtEvent, 
                                    IlvObjectInteractorContext context) {
            
            int eventID = awtEvent.getID();
            IlvTransformer t = context.getTransformer();
            
            if (MouseEvent.MOUSE_PRESSED == eventID) {
                MouseEvent event = (MouseEvent)awtEvent;

                // Only a single left-button press on the text navigates and consumes the event;
                // double clicks, other buttons and presses elsewhere fall through to return false.
                if (MouseEvent.BUTTON1 == event.getButton() && event.getClickCount() == 1) {
                    IlvPoint pt = new IlvPoint(event.getX(), event.getY());
                    IlvPoint p = new IlvPoint(pt);
                    t.inverse(p);
                    if (((URLLinkShape)graphic).m_text.contains(p, pt, t)) {
                        navigateLink(graphic, awtEvent, context);
                        return true;
                    }
                }

            } else if (MouseEvent.MOUSE_MOVED == eventID) {
                MouseEvent event = (MouseEvent)awtEvent;
                IlvPoint pos = new IlvPoint(event.getX(), event.getY());
                IlvPoint tpos = new IlvPoint(pos);
                t.inverse(tpos);
                
                URLLinkShape urlShape = (URLLinkShape)graphic;
                Cursor cursor = null;
                
                if (urlShape.m_text.contains(tpos, pos, t)) {
                    cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                } else {
                    cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
                }
                context.setCursor(cursor);
                return true;
            }
            // Other event types are left unhandled.
            return false;
        }
    
        /**
         * Navigates to the link if clicked on.
         * 
         * @param graphic - the base IlvGraphic for the URL link shape.
         * @param awtEvent - the event that caused the link to be clicked on.
         * @param context - the IlvObjectInteractorContext
         */
        protected abstract void navigateLink(IlvGraphic graphic, AWTEvent awtEvent, 
                                             IlvObjectInteractorContext context);
    }

}
