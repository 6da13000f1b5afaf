package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;

import oracle.diagram.framework.highlight.MultiHighlightManager;
import oracle.diagram.framework.highlight.SecondaryHighlightGraphicsProvider;
import oracle.modeler.config.ModelerConfig;

/**
 * IDE-enhanced version of the MultiHighlightManager class that retrieves
 * secondary highlight graphics provider from the modeler-registered config
 * for the primary graphic being highlighted.
 *
 */
public class ModelerMultiHighlightManager extends MultiHighlightManager {
  public ModelerMultiHighlightManager(IlvManagerView view) {
    super(view);
  }
  
  /**
   * Returns null when the primary graphic has no modeler config or no such extension registered.
   */
  protected SecondaryHighlightGraphicsProvider 
    getSecondaryHighlightGraphicsProvider(IlvGraphic primary) 
  {
    ModelerConfig config = ModelerConfig.getConfig(primary);
    if (config != null) {
      return config.getExtension(SecondaryHighlightGraphicsProvider.class);
    }
    return null;
  }   
}
