package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;

import java.util.List;

/**
 * Config extension that tells keyboard navigation how the graphics of a config are nested: the
 * selectable parent of a graphic, the selectable graphics inside it, and the children of a manager.
 */
public interface GraphicNavigator {

  /**
   * @param g a graphic
   * @return the nearest selectable ancestor of the graphic, or null
   */
  IlvGraphic getParent(IlvGraphic g);

  /**
   * @param g a graphic
   * @return the selectable graphics nested in the graphic, groups separated by
   *         <code>NavigableGraphicPlugin.SEPARATOR_GRAPHIC</code>
   */
  List<IlvGraphic> getContents(IlvGraphic g);

  /**
   * @param g a graphic
   * @return the children of a manager graphic, or null for other graphics
   */
  List<IlvGraphic> getChildren(IlvGraphic g);
}
