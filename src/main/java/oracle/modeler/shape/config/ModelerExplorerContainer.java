package oracle.modeler.shape.config;

import ilog.views.IlvBufferedGraphicEnumeration;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphElement;
import oracle.ide.Context;
import oracle.modeler.explorer.ExplorerElementContainer;
import oracle.modeler.ref.ElementReference;

public class ModelerExplorerContainer implements ExplorerElementContainer {

    /**
     * {@inheritDoc}
     */
    @Override
    public GraphElement[] getContainedExplorerGraphElements(Context context, ElementReference ref,
                                                            GraphElement graphElement) {
        // A null element, a null iterator or no GraphElement children all give an empty array,
        // never null.
        if (graphElement != null)
        {
            ArrayList<GraphElement> graphElements = new ArrayList<GraphElement>(20);
            Iterator<DiagramElement> diagramElements = getContained(graphElement);
            if (diagramElements != null)
            {
                while (diagramElements.hasNext())
                {
                    DiagramElement diagramElement = diagramElements.next();
                    // Contained diagram elements that are not GraphElements are skipped.
                    if (diagramElement instanceof GraphElement)
                    {
                        graphElements.add((GraphElement)diagramElement);
                    }
                }
                if (!graphElements.isEmpty())
                {
                    return graphElements.toArray(new GraphElement[graphElements.size()]);
                }
            }
        }
        return new GraphElement[0];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IlvGraphic[] getContainedExplorerGraphics(Context context, ElementReference ref, IlvGraphic graphic) {
        if (graphic != null)
        {
            ArrayList<IlvGraphic> objectList = new ArrayList<IlvGraphic>();
            IlvGraphicEnumeration objects = getContained(graphic);
            if (objects != null)
            {
                // Whatever enumeration getContained returns, including one from an override, it is
                // wrapped again in a buffered enumeration before it is read.
                IlvBufferedGraphicEnumeration bufferedObjects = new IlvBufferedGraphicEnumeration(objects);
                while (bufferedObjects.hasMoreElements())
                {
                    objectList.add(bufferedObjects.nextElement());
                }
                // Like the element variant, an empty result is a new zero-length array, never
                // null.
                if (!objectList.isEmpty())
                {
                    return objectList.toArray(new IlvGraphic[objectList.size()]);
                }
            }
        }
        return new IlvGraphic[0];
    }

    /**
     * Retrieve the contained objects given the IlvGraphic.
     * Subclasses may override this method, and provide different encapsulations
     * for contained objects for their container.
     * 
     * @param graphic the grapher object that represents this container in the diagram
     *
     * @return the enumeration containing the contained objects, or null
     */
    protected IlvGraphicEnumeration getContained(IlvGraphic graphic) {
        // Only an IlvManager has contained objects here; any other graphic, or a null enumeration,
        // yields null.
        if (graphic instanceof IlvManager)
        {
            IlvGraphicEnumeration objects = ((IlvManager)graphic).getObjects(false);
            if (objects != null)
            {
                return new IlvBufferedGraphicEnumeration(objects);
            }
        }
        return null;
    }

    /**
     * Retrieve the contained diagram elements, given the GraphElement.
     * Subclasses may override this method, and provide different encapsulations
     * for contained diagram elements for their container.
     * 
     * @param graphElement the dif element that represents this container in the diagram
     *
     * @return the iterator containing the contained objects, or null
     */
    protected Iterator<DiagramElement> getContained(GraphElement graphElement) {
        // graphElement must be non-null; getContainedExplorerGraphElements checks this before
        // calling.
        return graphElement.getContained();
    }
}
