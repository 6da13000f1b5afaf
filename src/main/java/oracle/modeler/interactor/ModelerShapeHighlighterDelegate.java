/*
 * Makes diagram shape highlighting depend on the modeler configuration: each graphic gets the
 * HighlightHelper extension of its nearest config, and highlighting reacts only to the palette
 * item selected, unselected, drag-enter and drag-exit notifications.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

import java.util.HashSet;
import java.util.Set;

import oracle.diagram.framework.highlight.DefaultShapeHighlighterDelegate;
import oracle.diagram.framework.highlight.HighlightHelper;
import oracle.diagram.framework.highlight.ShapeHighlighter;
import oracle.diagram.framework.notification.NotificationType;
import oracle.diagram.framework.palette.PaletteNotification;
import oracle.modeler.config.ModelerConfig;

public class ModelerShapeHighlighterDelegate
  extends DefaultShapeHighlighterDelegate {

  /**
   * Filled once at class load and never changed here; the same instance is handed to every caller.
   */
  private static final Set<NotificationType> ENABLED_SET = new HashSet<NotificationType>();
  
  static
  {
    ENABLED_SET.add( PaletteNotification.PALETTE_ITEM_SELECTED );
    ENABLED_SET.add( PaletteNotification.PALETTE_ITEM_UNSELECTED );
    ENABLED_SET.add( PaletteNotification.PALETTE_ITEM_DRAG_ENTER );
    ENABLED_SET.add( PaletteNotification.PALETTE_ITEM_DRAG_EXIT );
  }

  
  public HighlightHelper getDefaultHighlightHelper(ShapeHighlighter highlighter, IlvGraphic graphic) {
    HighlightHelper helper = null;
    // With no nearest config, or no HighlightHelper extension on it, the method returns null.
    ModelerConfig config = ModelerConfig.getNearestConfig(graphic);
    if (config != null) {
      helper = config.getExtension( HighlightHelper.class );
    }
    return helper;
  }

  public Set<NotificationType> getNotificationSet(
    ShapeHighlighter highlighter) {
    return ENABLED_SET;
  }
}
