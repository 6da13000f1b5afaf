package oracle.modeler.controller.delete;

import java.util.Collection;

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
import oracle.modeler.controller.ControllerConstants;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.SelectionController;

/**
 * Handles the semantic delete
 */
public class EraseFromDiskController extends SelectionController<SemanticDeleteHandler> {
  
  // label updater for the delete action
  private DeleteLabelUpdater _labelUpdater; 
  
  
  
  /**
   * A private label updater to override the label of the delete menu.
   * If the selection contains shapes that certainly cannot be removed
   * from the model, then the label of the delete menu will be 
   * "Delete <shape>" otherwise will be "Remove From Diagram <shape>"  
   */
  private static class DeleteLabelUpdater implements LabelUpdater {

    /**
     * Next updater in the chain. It may be null, and then the label falls back to IdeArb string
     * 101.
     */
    private LabelUpdater _next;
    // strategy to get the labels
    private DeleteRemoveLabelStrategy _labelStrategy;

    public DeleteLabelUpdater(LabelUpdater nextUpdater, DeleteRemoveLabelStrategy labelStrategy) {
      _next = nextUpdater;
      _labelStrategy = labelStrategy;
    }

    /**
     * Only the first selected item is checked. The modeler label applies only in a ModelerEditor
     * when that item is not a ModelerNode; every other case goes to the chained updater.
     */
    public String labelWhenEnabled(Context context, IdeAction action, final String originalLabel) {
      View view = context.getView();
      if (view instanceof ModelerEditor &&
          context.getSelection().length > 0 && 
          !(context.getSelection()[0] instanceof ModelerNode)  
      ) {
        // Index 1 of the strategy result is the delete-from-model label.
        return _labelStrategy.getDeleteLabels(context, originalLabel)[1];
      }
      return _next != null ? _next.labelWhenEnabled(context, action, originalLabel) :
                             IdeArb.getString(101);
    }

    public String labelWhenDisabled(Context context, IdeAction action, final String originalLabel) {
      View view = context.getView();
      if (view instanceof ModelerEditor && 
          context.getSelection().length > 0 && 
          !(context.getSelection()[0] instanceof ModelerNode)  
      ) {
        return _labelStrategy.getDeleteLabels(context, originalLabel)[1];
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
  
  
  
  /**
   * Constructor.
   * @param labelStrategy the strategy used to compute the delete labels
   */
  public EraseFromDiskController(DeleteRemoveLabelStrategy labelStrategy) {
    // MULTIPLE_SELECTION lets one invocation act on the whole selection.
    super(ControllerType.MULTIPLE_SELECTION, SemanticDeleteHandler.class);
    // the added label updater use a delegate label updater for adding 
    // format strings to the label, and an additional label strategy to 
    // modify the label that UpdateUI property changes detect.
    _labelUpdater = new DeleteLabelUpdater(ControllerConstants.DELETE_FROM_MODEL.getLabelUpdater(), 
                                           labelStrategy);
    // This replaces the shared action's updater for every user of DELETE_FROM_MODEL. The previous
    // updater is wrapped, so each new controller adds one more link to the chain.
    ControllerConstants.DELETE_FROM_MODEL.setLabelUpdater(_labelUpdater);
  }
  
  
  /**
   * Handle the semantic delete operation
   * @param context the context 
   * @param grouper the grouper to be used
   */
  protected void handle(Context context, GraphicGrouper grouper) {
     // This covers diagrams that are only temporarily read-only. If the write check returns false,
     // nothing is deleted and no dialog opens.
     if (!ReadOnlyUtil.checkWritable(getDiagramContext(context)))
      return;
    DeleteDialogHandler delHandler = new DeleteDialogHandler(context);

    delHandler.handle();
  }

  
  /**
   * Checks if there is a Semantic Delete extension that can handle the selection.
   * @param context the context
   * @param grouper the grouper to be used
   * @return true if there is a Semantic Delete Extension, false otherwise.
   */
  protected boolean canHandle(Context context, GraphicGrouper grouper) {
    // A permanently read-only diagram disables the action outright. Temporary read-only is left to
    // the write check in handle.
    if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context)))
      return false;
    ConfigManager cm = grouper.getConfigManager();
    Collection<SemanticDeleteHandler> handlers = cm.getExtensionsByClass(SemanticDeleteHandler.class);
    if (handlers != null) {
      for (SemanticDeleteHandler handler : handlers) {
        // The first handler that accepts the grouper enables the action. A null or empty handler
        // collection gives false.
        if (handler.canSemanticDelete(grouper)) {
          return true;
        }
      }
    }
    return false;
  }
}
