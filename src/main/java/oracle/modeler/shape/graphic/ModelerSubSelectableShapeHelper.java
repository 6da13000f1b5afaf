package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerLayer;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Area;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.transformer.TransformerUtil;

/**
 * Keeps track of the selected sub-shapes of a shape and draws their selections.
 */
public class ModelerSubSelectableShapeHelper
{
    /**
     * The list and map are kept in step. The list keeps selection order for drawing, and the map
     * holds each sub-shape's selection object.
     */
    private final List<IlvGraphic> _selectedSubShapes = new ArrayList<IlvGraphic>();
    private final transient Map<IlvGraphic, IlvSelection> _selections =
        new HashMap<IlvGraphic, IlvSelection>();

    /**
     * Returns true if there are any shapes in the container that are selected
     */
    public boolean hasSelectedSubShapes()
    {
        return !_selectedSubShapes.isEmpty();
    }

    /**
     * Returns true if graphic is selected
     */
    public boolean isSubShapeSelected(IlvGraphic graphic)
    {
        return _selectedSubShapes.contains(graphic);
    }


    /**
     * Selects a sub-shape
     */
    public void selectSubShape(IlvGraphic graphic)
    {
        // Selecting an already-selected graphic changes nothing. Its selection object is made
        // once, here.
        if (!isSubShapeSelected(graphic))
        {
            _selectedSubShapes.add(graphic);
            _selections.put(graphic, graphic.makeSelection());
        }
    }

    /**
     * Deselects a sub-shape
     */
    public void deselectSubShape(IlvGraphic graphic)
    {
        // Removing a graphic that isn't selected does nothing.
        _selectedSubShapes.remove(graphic);
        _selections.remove(graphic);
    }

    /**
     * Deselects all sub-shapes
     */
    public void clearSubShapeSelection()
    {
        _selectedSubShapes.clear();
        _selections.clear();
    }

    /**
     * Adds all selected shapes to the list list
     */
    public void addSelectedSubShapesToList(List<IlvGraphic> list)
    {
        list.addAll(_selectedSubShapes);
    }

    /**
     * Returns the selection of the given sub-shape, or null
     */
    public IlvSelection getSelection(IlvGraphic graphic)
    {
        return _selections.get(graphic);
    }

    /**
     * Draw the selected items, clipped to the parent and to the graphics of the layers above it.
     */
    public void drawSelectedSubShapes(IlvGraphic parent, Graphics dst, IlvTransformer t)
    {
        Graphics2D g2 = (Graphics2D) dst;
        // The original clip is restored after each selection and intersected into every new clip,
        // so drawing never goes past it.
        Shape restoreClip = g2.getClip();

        Area clipArea = new Area(parent.boundingBox());

        // Without a managed ancestor nothing is drawn.
        IlvGraphic ancestor = ManagerUtil.getManagedAncestor(parent);

        if (ancestor != null)
        {
            IlvManager mgr = ManagerUtil.getManager(ancestor);
            int layerIndex = mgr.getLayer(ancestor);
            mgr = ManagerUtil.getTransformingManager(ancestor);
            IlvManager topManager = ManagerUtil.getTopManager(ancestor);
            // use layers above us
            for (int i = layerIndex + 1; i < topManager.getLayersCount(); i++)
            {
                // subtract the visible graphics of this layer from the clip
                IlvManagerLayer layer = topManager.getManagerLayer(i);

                if (layer.isVisible())
                {
                    IlvGraphicEnumeration graphics = layer.getElements();

                    while (graphics.hasMoreElements())
                    {
                        IlvGraphic g = graphics.nextElement();
                        if (g.isVisible())
                        {
                            // Boxes of graphics on higher layers are in the top manager's
                            // coordinates. The inverse conversion brings them into the
                            // transforming manager's coordinates, the same space as the parent's
                            // box.
                            IlvTransformer t1 =
                                ManagerUtil.getConversionTransformer(topManager, mgr);
                            IlvRect r = g.boundingBox();
                            t1.inverse(r);
                            clipArea.subtract(new Area(r));
                        }
                    }
                }
            }
            // clip needs to be in 'view' coordinates to set on the graphics
            clipArea = TransformerUtil.getApplied(t, clipArea);
            // Now iterate and draw all of the selections
            for (int i = 0; i < _selectedSubShapes.size(); i++)
            {
                IlvGraphic subShape = _selectedSubShapes.get(i);
                IlvSelection selection = _selections.get(subShape);
                if (selection != null)
                {
                    IlvRect clipRect = parent.boundingBox();
                    IlvGraphic g;

                    // Walks up from the sub-shape to parent, narrowing clipRect to every container
                    // in between, so a selection doesn't show outside a nested container.
                    for (IlvGraphicBag bag = subShape.getGraphicBag(); bag != null &&
                         bag instanceof IlvGraphic && bag != parent; bag = g.getGraphicBag())
                    {
                        g = (IlvGraphic) bag;
                        // Compute intersection of parents....
                        clipRect.intersection(g.boundingBox());
                    }
                    // clipRect is in 'bag' coords so apply transform
                    Area area = TransformerUtil.getApplied(t, clipRect);
                    // now intersect with clipArea
                    area.intersect(clipArea);
                    // finally intersect with restoreClip, so that we never set a larger clip back.
                    if (restoreClip != null)
                    {
                        area.intersect(new Area(restoreClip));
                    }
                    try
                    {
                        g2.setClip(area);
                        selection.draw(dst, t);
                    }
                    finally
                    {
                        // Set the clip back
                        g2.setClip(restoreClip);
                    }
                }
            }
        }
    }


    /**
     * Returns the transformer that will be used for selecting subshapes
     * @param view to use for transformer
     * @return the drawing transformer of the parent's transforming manager
     */
    public IlvTransformer getTransformer(IlvGraphic parent, IlvManagerView view)
    {
        // Uses the parent's transforming manager, so the transformer matches the coordinates of a
        // nested manager with its own transform.
        IlvTransformer tx =
            ManagerUtil.getTransformingManager(parent).getDrawingTransformer(view);
        return tx;

    }
}
