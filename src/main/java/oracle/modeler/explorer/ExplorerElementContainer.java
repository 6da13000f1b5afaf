/*
 * Declares two lookups that take a context, an element reference and a graphic or graph element,
 * and return arrays of the same kind for the explorer.
 */
package oracle.modeler.explorer;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.GraphElement;
import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;

public interface ExplorerElementContainer {

    IlvGraphic[] getContainedExplorerGraphics(Context context, ElementReference ref, IlvGraphic graphic);

    GraphElement[] getContainedExplorerGraphElements(Context context, ElementReference ref, GraphElement element);

}
