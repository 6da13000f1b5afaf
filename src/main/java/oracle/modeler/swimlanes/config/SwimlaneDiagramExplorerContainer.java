/*
 * Supplies the structure-window children of a swimlane, either as model graph elements or as view
 * graphics. On the model side it collects the direct `GraphElement` children of a graph element.
 * On the view side it lists the graphics held by a manager graphic. A null input or one with no
 * children gives an empty array, never null. `isNestedExplorer` returning true marks the container
 * as nested.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvBufferedGraphicEnumeration;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphElement;
import oracle.ide.Context;
import oracle.modeler.explorer.ExplorerDiagramContainer;
import oracle.modeler.ref.ElementReference;

/**
 * Used to generate the tree of graphics in the structure window
 * this implements the definition for swimlanes as well as subclasses
 */
public class SwimlaneDiagramExplorerContainer implements ExplorerDiagramContainer {

    @Override
    public GraphElement[] getContainedExplorerGraphElements(Context context, ElementReference ref,
                                                            GraphElement graphElement) {
        if (graphElement != null) {
            // 20 is only an initial capacity; the list grows as needed.
            ArrayList<GraphElement> graphElements = new ArrayList<GraphElement>(20);
            getContainedGraphElements(graphElements, graphElement);
            if (!graphElements.isEmpty()) {
                return graphElements.toArray(new GraphElement[graphElements.size()]);
            }
        }
        return new GraphElement[0];
    }

    private void getContainedGraphElements(List<GraphElement> contained, GraphElement node) {
        // Only direct children are collected, with no recursion; diagram elements that are not
        // `GraphElement`s are skipped.
        for (Iterator<DiagramElement> i = node.getContained(); i.hasNext(); ) {
            DiagramElement de = i.next();
            if (de instanceof GraphElement)
                contained.add((GraphElement)de);
        }
    }

    @Override
    public IlvGraphic[] getContainedExplorerGraphics(Context context, ElementReference ref, IlvGraphic graphic) {
        if (graphic != null) {
            ArrayList<IlvGraphic> objectList = new ArrayList<IlvGraphic>();

            // Goes through the overridable `getContained`, so subclasses decide which graphics
            // count as children.
            IlvGraphicEnumeration objects = getContained(graphic);
            // Null means the graphic is not a manager, which is treated the same as having no
            // children.
            if (objects != null) {
                while (objects.hasMoreElements()) {
                    IlvGraphic g = objects.nextElement();
                    objectList.add(g);
                }

                if (!objectList.isEmpty()) {
                    return objectList.toArray(new IlvGraphic[objectList.size()]);
                }
            }
        }

        return new IlvGraphic[0];
    }

    protected Iterator<DiagramElement> getContained(GraphElement element) {
        return element.getContained();
    }

    protected IlvGraphicEnumeration getContained(IlvGraphic graphic) {
        // Only a manager can contain graphics here; for any other graphic the result is null.
        if (graphic instanceof IlvManager) {
            IlvGraphicEnumeration objects = ((IlvManager)graphic).getObjects(false);

            if (objects != null)
                return new IlvBufferedGraphicEnumeration(objects);
        }

        return null;
    }

    @Override
    public boolean isNestedExplorer() {
        return true;
    }
}
