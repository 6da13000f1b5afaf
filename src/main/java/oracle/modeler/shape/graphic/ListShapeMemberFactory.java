/*
 * Builds the graphics for rows of a list shape. One kind of row holds optional icons followed by a
 * single-line text, all inside one composite holder that a stacker layout arranges. The other is a
 * blank text shape that paints only a dotted box when its parent is selected and it is not itself
 * a selected sub-shape. For the icon row, label, font and selection calls are forwarded to the
 * text component. Its size is computed from the holder: the minimum size adds up the children's
 * widths and takes their tallest height, while the preferred size is the holder's laid-out
 * bounding box.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;
import ilog.views.graphic.composite.layout.IlvStackerLayout;
import ilog.views.svg.IlvSVGGraphicSet;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.graphic.SingleLineText;

/**
 * 
 * Factory class to create ListShapeMember objects ones need additional initialization.
 *
 */
public class ListShapeMemberFactory
{
    /**
     * Each call builds a new row; a null iconURLs list gives a row with text only.
     */
    public static ListShapeMember createListShapeMember(List<String> iconURLs, String displayData)
    {
        return new SingleColumnListShapeMember(iconURLs, displayData);
    }

    /**
     * The shape returned reports a width of zero when sized and paints nothing but its dotted box.
     */
    public static IlvGraphic createSingleColumnCreateShape()
    {
        return new SingleCreateMemberShape();
    }

    /**
     * "Fake" url used to have a space for non icon
     */
    public static final String SPACE_HOLDER_URL = "SPACE_HOLDER_URL";

    /**
     * Private, so the class serves only to hold the static factory methods and the nested types.
     */
    private ListShapeMemberFactory()
    {
        super();
    }

    public static class SingleColumnListShapeMember extends ListShapeMember
    {
        private static final int _STACK_SPACING = 2;

        private static final int DEFAULT_ICON_SIZE = 16;

        /**
         * This one layout instance is set both on the member itself and on the content holder,
         * with _STACK_SPACING passed as its spacing.
         */
        private IlvLayoutManager _layout = new IlvStackerLayout(4, 3, _STACK_SPACING);

        private SingleLineText m_textComponent;

        private List<String> iconURLs;

        private IlvCompositeGraphic contentHolder;


        public SingleColumnListShapeMember(String data)
        {
            // Passes a null URL list, so no icons are created and getIconURLs returns null.
            this(null, data);
        }


        public SingleColumnListShapeMember(List<String> urls, String data)
        {
            super();
            setLayout(_layout);
            contentHolder = new IlvCompositeGraphic();

            // The list is copied, so later changes to the caller's list do not affect this member;
            // with null urls, iconURLs stays null.
            if (urls != null)
            {
                // initialize the urls;
                iconURLs = new ArrayList<String>(urls);
  
                // initialize the icons
                for (String url : iconURLs)
                {
                    // Placeholders are recognised by identity, so callers must pass the
                    // SPACE_HOLDER_URL constant itself; any other string, even one with the same
                    // characters, is handed to an SVG set as a URL.
                    if (url != SPACE_HOLDER_URL)
                    {
                        IlvSVGGraphicSet iconSet = new IlvSVGGraphicSet();
                        iconSet.setURL(url);
                        contentHolder.addChild(iconSet);
                    }
                    else
                    {
                        // create a invisible rectangle with the size of an icon
                        IlvRectangle spaceHolder = new IlvRectangle(new IlvRect(0, 0, DEFAULT_ICON_SIZE, DEFAULT_ICON_SIZE), false, false);
                        // Although hidden, the rectangle still takes up a 16 by 16 slot in the
                        // holder, and getMinimumSize counts its width because it adds up bounding
                        // boxes whatever their visibility.
                        spaceHolder.setVisible(false);
                        contentHolder.addChild(spaceHolder);
                    }
                }

            }

            // create and set the text
            m_textComponent = new SingleLineText(data);
            m_textComponent.setToolTipText(data);
            // The text is added after every icon, so it is always the last child of the holder.
            contentHolder.addChild(m_textComponent);
          
            // add the layout manager to layout the icon and text together
            contentHolder.setLayout(_layout);
            
            // add this composite graphic
            addChild(contentHolder);
            contentHolder.setResizingPolicy(0);
            setResizingPolicy(1);

        }

        @Override
        public String getLabel()
        {
            return getTextComponent().getLabel();
        }

        @Override
        public void setLabel(String label)
        {
            getTextComponent().setLabel(label);
        }
     

        public boolean supportMultiline()
        {
            return getTextComponent().supportMultiline();
        }

        public IlvRect getLabelBBox(IlvTransformer t)
        {
            return getTextComponent().getLabelBBox(t);
        }


        /**
         * Because the selection is made from the text component alone, the icons are never part of
         * the highlight.
         */
        public IlvSelection makeSelection()
        {   // only the text is selected
            return m_textComponent.makeSelection();
        }

        public DimensionFloat getMinimumSize(DimensionFloat returnValue)
        {
            return getSize(returnValue, false);
        }

        /**
         * Fills returnValue, allocating a new one when it is null, so callers may pass a reused
         * object or null.
         */
        private DimensionFloat getSize(DimensionFloat returnValue, boolean preferred)
        {
            
            // Preferred size is the bounding box of the content holder,
            // minimum size is computed from the content holder children.
            float w = 0;
            float h = 0;
            if (returnValue == null)
            {
                returnValue = new DimensionFloat();
            }
            DimensionFloat dim = new DimensionFloat();
            
            // return the size of the bounding box.
            if (preferred)
            {
                // This box reflects wherever the layout has placed the children, so any spacing is
                // included; the minimum branch below adds none.
                IlvRect box = this.contentHolder.boundingBox();
                w += box.getWidth();
                if (box.getHeight() > h)
                {
                    h = (float)box.getHeight();
                }
            }
            else
            {
                // Compute the total width and max height of children
                IlvGraphic[] children = contentHolder.getChildren();
                // Worked example: a 16x16 icon plus text whose minimum size is 40x12 gives w = 16
                // + 40 = 56 and h = max(16, 12) = 16. Null children are skipped.
                for (IlvGraphic child : children)
                {
                    if (child != null)
                    {
                        if (child instanceof ExtendedGraphic)
                        {
                            // The same dim object is filled in for each child; its values are read
                            // before the next child's call overwrites them.
                            dim = ((ExtendedGraphic)child).getMinimumSize(dim);
                            w += dim.width;
                            // get the max of the height - not the sum
                            if (dim.height > h)
                            {
                                h = dim.height;
                            }
                        }
                        else
                        {
                            IlvRect box = child.boundingBox();
                            w += box.getWidth();
                            if (box.getHeight() > h)
                            {
                                h = (float)box.getHeight();
                            }
                        }
                    }
                }
            }
            
            returnValue.setSize(w, h);
            return returnValue;

        }

        public DimensionFloat getPreferedSize(DimensionFloat returnValue)
        {
            return getSize(returnValue, true);
        }

        public Font getFont()
        {
            return getTextComponent().getFont();
        }

        public void setFont(Font font)
        {
            getTextComponent().setFont(font);
        }

        public Color getFontColor()
        {
            return getTextComponent().getFontColor();
        }

        public void setFontColor(Color fontColor)
        {
            getTextComponent().setFontColor(fontColor);
        }

        public SingleLineText getTextComponent()
        {
            return m_textComponent;
        }

        public void setGraphicBag(IlvGraphicBag bag)
        {
            super.setGraphicBag(bag);
   
        }

        public boolean zoomable()
        {
            return true;
        }
        
        /**
         * Returns the internal list rather than a copy, and null when the member was built without
         * URLs.
         */
        public List<String> getIconURLs()
        {
            return iconURLs;
        }

    }

    /**
     * Invisible text shape that draws a dotted box while its parent is selected.
     */
    private static class SingleCreateMemberShape extends SingleLineText implements ListShapeMemberCreate
    {
        /**
         * Stays null until setDottedBoxColor is called.
         */
        private Color m_dottedBoxColor;

        public SingleCreateMemberShape()
        {
            // A single space gives the shape a line's height without any visible text.
            super(" ");
            // avoid ellipsis
            setProperty(
                                "NonEllipsisShape",
                                this);
        }


        public void setDottedBoxColor(Color color)
        {
            m_dottedBoxColor = color;
        }

        public void draw(Graphics g, IlvTransformer t)
        {
            // Only if parent shape is selected
            if ( GraphicUtils.isParentSelected(this) && !((ListShape) getGraphicBag()).isSubShapeSelected(this) )
            {
                Graphics2D g2 = (Graphics2D) g;
                // Draw my dotted box with the proper transformation
                Paint oldPaint = g2.getPaint();
                g2.setPaint(m_dottedBoxColor);
                Stroke oldStroke = g2.getStroke();
                g2.setStroke(GraphicUtils.DOTTED_STROKE);
                AffineTransform savedTransform = null;
                // An identity transformer needs no change to the graphics; otherwise the transform
                // is saved so it can be put back after drawing.
                if (!t.isIdentity())
                {
                    AffineTransform at = GraphicUtils.createAffineTransform(t);
                    savedTransform = g2.getTransform();
                    g2.transform(at);
                }

                // The bounding box is taken without a transformer and mapped to view coordinates
                // by the transform applied above.
                g2.draw(this.boundingBox());
                if (savedTransform != null)
                {  
                    g2.setTransform(savedTransform);  
                }
                // Stroke and paint are restored so that later drawing on the shared Graphics is
                // not affected.
                g2.setStroke(oldStroke);
                g2.setPaint(oldPaint);
            }
        }


        public DimensionFloat getMinimumSize(DimensionFloat returnValue)
        {
            returnValue = super.getMinimumSize(returnValue);
            // keep only the height of the text, no width
            returnValue.width = 0f;
            return returnValue;
        }

        public DimensionFloat getPreferedSize(DimensionFloat returnValue)
        {
            // Preferred size is the same as minimum size, so the shape never asks for width.
            return getMinimumSize(returnValue);
        }

    }
}
