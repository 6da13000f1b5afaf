/*
 * Supports navigation between graphics in a diagram by answering three questions: which selectable
 * graphic encloses a given one, which nested selectable graphics lie inside it, and which visible
 * children a manager holds. getContents starts at the graphic returned by getContentsRoot and
 * walks down through findSelectableGraphics. That walk fetches children through
 * getContainerChildren and flattens them into one list, with groups split by separator markers.
 * Subclasses can override these protected hooks to change where the walk starts or how children
 * are found.
 */
package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.core.util.GraphicIterator;
import oracle.diagram.framework.accessibility.NavigableGraphicPlugin;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.diagram.framework.manager.VisibleObjectsIterator;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;

/**
 * Default implementation of {@link GraphicNavigator} interface.<p>
 * getParent() is implemented to return the nearest selectable graphic ancestor of the specified graphic.<br>
 * getContents() is implemented to return the nested graphics selectable with the {@link SubSelectionManager}, separated
 * by {@link NavigableGraphicPlugin#SEPARATOR_GRAPHIC} markers.<br>
 * getChildren() is implemented to return the children of the specified {@link IlvManager}.
 */
public class DefaultGraphicNavigator implements GraphicNavigator {

  @Override
  public IlvGraphic getParent(IlvGraphic g) {
    // The walk starts at the bag holding g, so g itself is never returned; only an ancestor can
    // be.
    IlvGraphicBag bag = g.getGraphicBag();
    // a multipresentation view stands for its container
    if (bag instanceof IMultipresentationView) {
      bag = ((IMultipresentationView)bag).getContainer();
    }
    while (bag != null) {
      // Bags that are not graphics cannot be returned, so they are passed through on the way up.
      if (bag instanceof IlvGraphic) {
        g = (IlvGraphic)bag;
        bag = bag.getGraphicBag();
        // Whatever holds the candidate decides if it is selectable: a manager that manages it
        // answers through isSelectable, and otherwise the sub-selection rules apply.
        if (bag instanceof IlvManager) {
          IlvManager manager = (IlvManager)bag;
          if (manager.isManaged(g)) {
            if (manager.isSelectable(g)) {
              return g;
            }
          } else if (SubSelectionManager.isSelectable(g)) {
            return g;
          }
        } else if (SubSelectionManager.isSelectable(g)) {
          return g;
        }
      } else {
        bag = bag.getGraphicBag();
      }
    }
    // The top of the bag chain was reached without finding a selectable ancestor.
    return null;
  }

  @Override
  public List<IlvGraphic> getContents(IlvGraphic g) {
    List<IlvGraphic> contents = new ArrayList<IlvGraphic>();
    // A null parent means the root is never collected itself; a graphic is collected only once
    // some SubSelectableShape, the root included, lies above it.
    findSelectableGraphics(null, getContentsRoot(g), contents);
    // remove trailing marker if any
    if (contents.size() > 0 && contents.get(contents.size() - 1) == NavigableGraphicPlugin.SEPARATOR_GRAPHIC) {
      contents.remove(contents.size() - 1);
    }
    return contents;
  }

  @Override
  public List<IlvGraphic> getChildren(IlvGraphic g) {
    if (g instanceof IlvManager) {
      IlvManager manager = (IlvManager)g;
      // Cardinal is only a capacity hint; the visible-objects iterator may yield fewer children.
      List<IlvGraphic> l = new ArrayList<IlvGraphic>(manager.getCardinal());
      for (Iterator iterator = new VisibleObjectsIterator(manager).iterator(); iterator.hasNext();) {
        IlvGraphic child = (IlvGraphic)iterator.next();
        l.add(child);
      }
      return l;
    }
    return null;
  }

  /**
   * Hook for subclasses to start the contents walk from another graphic.
   */
  protected IlvGraphic getContentsRoot(IlvGraphic g) {
    return g;
  }
  
  protected void findSelectableGraphics(SubSelectableShape subSelectableParent, IlvGraphic graphic, List<IlvGraphic> contents) {
    // An invisible graphic hides its whole subtree.
    if (!graphic.isVisible()) {
      return;
    }
    // A collected graphic is not descended into.
    if (subSelectableParent != null && SubSelectionManager.isSelectable(graphic)) {
      contents.add(graphic);
    } else {
      final Iterable<IlvGraphic> containerChildren = getContainerChildren(graphic);
      if (containerChildren != null) {
        // The innermost SubSelectableShape becomes the group owner for the children.
        final SubSelectableShape subSelectableContainer = graphic instanceof SubSelectableShape? (SubSelectableShape)graphic : subSelectableParent;
        for (IlvGraphic child : containerChildren) {
          findSelectableGraphics(subSelectableContainer, child, contents);
        }
        // A marker closes a group only when this call opened a new group, something was collected,
        // and no marker already ends the list. For example, shape A holding x and y, then shape B
        // holding z, gives [x, y, SEP, z, SEP], and getContents trims this to [x, y, SEP, z].
        if (subSelectableContainer != subSelectableParent && contents.size() > 0 && contents.get(contents.size() - 1) != NavigableGraphicPlugin.SEPARATOR_GRAPHIC) {
          contents.add(NavigableGraphicPlugin.SEPARATOR_GRAPHIC);
        }
      }
    }
  }
  
  /**
   * ContainerGraphic children take precedence over bag contents, and null marks a leaf.
   */
  protected Iterable<IlvGraphic> getContainerChildren(IlvGraphic container) {
    if (container instanceof ContainerGraphic) {
      return Arrays.asList(((ContainerGraphic)container).getChildren());
    } else if (container instanceof IlvGraphicBag) {    
      return new GraphicIterator(((IlvGraphicBag)container).getObjects());
    } else {
      return null;
    }
  }
}
