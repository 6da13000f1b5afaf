package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.LabelUpdater;
import oracle.ide.resource.IdeArb;
import oracle.ide.view.View;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.ControllerConstants;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.SelectionController;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Handles the remove from diagram operation
 */
public class  RemoveFromDiagramController extends SelectionController<GraphicDeleteHandler> {
  
  // label updater for the remove from diagram action
  private RemoveFromDiagramLabelUpdater _labelUpdater; 
  

  /**
   * A private label updater to override the label of the delete menu.
   * If the selection contains shapes that certainly cannot be removed
   * from the model, then the label of the delete menu will be 
   * "Delete <shape>" otherwise will be "Remove From Diagram <shape>" 
   */
  private static class RemoveFromDiagramLabelUpdater implements LabelUpdater {

    /**
     * Next updater in the chain. It may be null, and then the label falls back to IdeArb string
     * 101.
     */
    private LabelUpdater _next;
    // strategy to get the labels
    private DeleteRemoveLabelStrategy _labelStrategy;

    public RemoveFromDiagramLabelUpdater(LabelUpdater nextUpdater, DeleteRemoveLabelStrategy labelStrategy) {
      _next = nextUpdater;
      _labelStrategy = labelStrategy;
    }

    public String labelWhenEnabled(Context context, IdeAction action, final String originalLabel) {
      View view = context.getView();
      if (view instanceof ModelerEditor && 
          context.getSelection().length > 0 &&
          !(context.getSelection()[0] instanceof ModelerNode)
      ) 
      {
        // Index 0 of the strategy result is the remove-from-diagram label.
        return _labelStrategy.getDeleteLabels(context, originalLabel)[0];
      } 
      return _next != null ? _next.labelWhenEnabled(context, action, originalLabel) :
                             IdeArb.getString(101);
    }

    public String labelWhenDisabled(Context context, IdeAction action, final String originalLabel) {
      View view = context.getView();
      if (view instanceof ModelerEditor &&
          context.getSelection().length > 0 &&
          !(context.getSelection()[0] instanceof ModelerNode)  
      ) 
      {
        return _labelStrategy.getDeleteLabels(context, originalLabel)[0];
      } 
      return _next != null ? _next.labelWhenDisabled(context, action, originalLabel) :
                             IdeArb.getString(101);
    }

    public void setEnabledFormat(String s) {
      if (_next != null)
        _next.setEnabledFormat(s);
    }

    public void setDisabledFormat(String s) {
      if (_next != null)
        _next.setDisabledFormat(s);
    }
  }
  

  public RemoveFromDiagramController(DeleteRemoveLabelStrategy labelStrategy) {
    super(ControllerType.MULTIPLE_SELECTION, GraphicDeleteHandler.class);
    // the added label updater use a delegate label updater for adding 
    // format strings to the label, and an additional label strategy to 
    // modify the label that UpdateUI property changes detect.
    _labelUpdater = new RemoveFromDiagramLabelUpdater(ControllerConstants.REMOVE_FROM_DIAGRAM.getLabelUpdater(), 
                                                      labelStrategy);
    // This replaces the shared REMOVE_FROM_DIAGRAM updater, wrapping the previous one, so every
    // new controller lengthens the chain.
    ControllerConstants.REMOVE_FROM_DIAGRAM.setLabelUpdater(_labelUpdater);
  }

  /**
   * Handle the remove from diagram operation
   * @param context the context 
   * @param grouper the grouper to be used
   */
  protected void handle(Context context, GraphicGrouper grouper) {
    ConfigManager cm = grouper.getConfigManager();
    Collection<GraphicDeleteHandler> handlers = cm.getExtensionsByClass(GraphicDeleteHandler.class);
    if (handlers != null) {
      final Set<IlvGraphic> semanticDeletes = new HashSet<IlvGraphic>();
      final Set<IlvGraphic> diagramDeletes = new HashSet<IlvGraphic>();

      for (GraphicDeleteHandler handler : handlers) {
        // Every handler adds to both sets. The sets keep one copy of a graphic even when several
        // handlers report it.
        handler.findDeletables(grouper, semanticDeletes, diagramDeletes);
      }
      
      // Grouping is done before the dialog runs. A semantic graphic with no managed parent, no
      // config or no SemanticDeleteHandler gets no key here and is left out of the semantic
      // delete.
      final MultivaluedMap<SemanticDeleteHandler, IlvGraphic> sdMap =
          groupExtensionGraphics(SemanticDeleteHandler.class, semanticDeletes);
      // if there are elements to remove and the diagram is read only then don't proceed
      if (!(semanticDeletes.isEmpty() && diagramDeletes.isEmpty())) {
        // When both sets are empty the write check is skipped, and the dialog still runs.
        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context)))
          return;
      }
      // Each semantic extension is given only the graphics grouped under it. If an extension has
      // no entry in the map it gets a null batch handler.
      DeleteDialogHandler delHandler = new DeleteDialogHandler(context) {
        @Override
        protected BatchHandler createBatchHandler(Context context, GraphicGrouper grouper,
                                                  SemanticDeleteHandler extension) {
          Collection<IlvGraphic> semanticDeletes = sdMap.get(extension);
          if (semanticDeletes == null)
            return null;
          return extension.batchSemanticDelete(grouper.getContext(), semanticDeletes);
        }
      };

      // Semantic deletes go through the dialog first, and diagram-only removal follows.
      delHandler.handle();

      ModelerContext modelerContext = grouper.getContext();
      ModelerGraphicBridge mgb      = modelerContext.getExtension(ModelerGraphicBridge.class);
      if (!diagramDeletes.isEmpty()) {
        IlvManager                topManager = modelerContext.getExtension(IlvManager.class);

        // Both adjusting flags bracket the removal so the manager can batch its updates. They are
        // cleared in the reverse order they were set.
        topManager.setSelectionAdjusting(true);
        topManager.setContentsAdjusting(true);
          
        mgb.removeGraphics(diagramDeletes);

        topManager.setContentsAdjusting(false);
        topManager.setSelectionAdjusting(false);
                
        ModelerUndoableStepManager usm = grouper.getContext().getExtension(ModelerUndoableStepManager.class);
        // Diagram-only removal is recorded as a step that cannot be undone. The step manager may
        // be absent.
        if (usm != null) usm.nonUndoableStepPerformed();
      }
    }
  }
  
  
  /**
   * Takes a collection of Ilv Graphics and distributes them into a multi valued
   * map. The map is indexed by the configured extension of the given extension class.
   * @param <T> The extension class
   * @param extensionClass 
   * @param graphics
   * @return The multivalued map with extensions as keys and graphics as values. Graphics
   * that has no configuration or configured with a different extensions are ignored
   */
  private <T> MultivaluedMap<T, IlvGraphic> 
  groupExtensionGraphics(Class<T> extensionClass, Collection<IlvGraphic> graphics){
    MultivaluedMap<T, IlvGraphic> map = new MultivaluedMap<T, IlvGraphic>();
    for (IlvGraphic graphic:graphics){
      // Configuration is looked up on the managed parent, not on the graphic itself.
      IlvGraphic parent = GraphicUtils.getManagedParent(graphic);
      if (parent != null){
        ModelerConfig config = ModelerConfig.getConfig(parent);
        if (config != null){
          T extension = config.getExtension(extensionClass);
          if (extension != null) map.put(extension, graphic);
        }
      }
    }
    return map;
  }
  
  
  /**
   * Checks if there is a Remove From Diagram Handler extension that can handle the selection.
   * @param context the context
   * @param grouper the grouper to be used
   * @return true if there is a Remove From Diagram Handler Extension, false otherwise.
   */
  protected boolean canHandle(Context context, GraphicGrouper grouper) {
    if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context)))
      return false;
    ConfigManager cm = grouper.getConfigManager();
    Collection<GraphicDeleteHandler> handlers = cm.getExtensionsByClass(GraphicDeleteHandler.class);
    if (handlers != null) {
      for (GraphicDeleteHandler handler : handlers) {
        if (handler.canDiagramDelete(grouper)) {
          return true;
        }
      }
    }
    return false;
  }
}
