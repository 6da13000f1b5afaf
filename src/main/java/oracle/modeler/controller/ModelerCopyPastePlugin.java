/*
 * Handles copy, cut and paste of diagram selections through the IDE clipboard. Copy and cut push
 * the previous clipboard contents onto the ClipboardStack, then place a
 * ModelerSelectionTransferable built from the diagram context on the clipboard. Cut then removes
 * the selected graphics through the ModelerGraphicBridge extension. Paste reads the transferable
 * back and has it paste into the current diagram context. Cut and paste are refused in permanently
 * read-only contexts and are checked for writability before anything changes. After a successful
 * cut or paste, the undo manager, if present, records a non-undoable step.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.copypaste.DefaultCopyPastePlugin;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Ide;
import oracle.ide.IdeClipboard;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.clipboard.ClipboardStack;
import oracle.javatools.dialogs.MessageDialog;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.res.ActionResources;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ModelerCopyPastePlugin extends DefaultCopyPastePlugin {


  /**
   * Both arguments are resource keys in the ActionResources bundle, not display text;
   * ResourceBundle.getString throws MissingResourceException when a key is absent.
   */
  private void displayErrorMessage(String errorMsgRes, String errorTitleRes) {

    // Get the appropriate message dialog resources
    ResourceBundle rb = ActionResources.getBundle();
    String errorMsg = rb.getString(errorMsgRes);
    String errorTitle = rb.getString(errorTitleRes);

    // Display the modal error dialog
    MessageDialog.error(Ide.getMainWindow(), errorMsg, errorTitle, null);
  }

  public ModelerCopyPastePlugin(DiagramContext context) {
    super(context);
  }

  /**
   * Delegates unchanged to the base class, so unlike cut and paste there is no read-only check
   * here.
   */
  public boolean canCopy() {
    return super.canCopy();
  }

  /**
   * Cut is allowed only when the base class permits it, the context is not permanently read-only,
   * and at least one SemanticDeleteHandler from the config manager can delete the grouper's
   * graphics. A null or empty handler collection gives false.
   */
  public boolean canCut() {
    if (!super.canCut()) {
      return false;
    }

    if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext())) {
      return false;
    }
    ModelerContext modelerContext = ModelerContext.getContext(getDiagramContext());
    GraphicGrouper grouper = modelerContext.getExtension(GraphicGrouper.class);
    ConfigManager confManager = grouper.getConfigManager();
    Collection<SemanticDeleteHandler> deleteHandlers =
      confManager.getExtensionsByClass(SemanticDeleteHandler.class);
    if (deleteHandlers != null) {
      for (SemanticDeleteHandler sdh : deleteHandlers) {
        if (sdh.canSemanticDelete(grouper)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Looks only at whether the clipboard offers SELECTION_FLAVOR, without reading the data; a null
   * clipboard or one holding other flavors gives false.
   */
  public boolean canPaste() {
    if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext()))
      return false;

    boolean canPaste = false;
    Clipboard clipboard = IdeClipboard.getClipboard();
    if (clipboard != null) {
      if (clipboard.isDataFlavorAvailable(ModelerSelectionTransferable.SELECTION_FLAVOR)) {
        canPaste = true;
      }
    }
    return canPaste;
  }

  /**
   * Does nothing when there is no selection. The old clipboard contents are pushed onto the stack
   * before being replaced, so they stay retrievable.
   */
  public void copy() {
    Clipboard clipboard = IdeClipboard.getClipboard();
    if (hasSelection()) {
      ClipboardStack.pushCurrentClipboard();
      try {
        clipboard.setContents(new ModelerSelectionTransferable(getDiagramContext(), null), null);
      } catch (OutOfMemoryError oome) {
        displayErrorMessage("oracle.modeler.copy.error.outOfMemory.text",
          "oracle.modeler.copy.error.outOfMemory.title");
      } catch (Exception ex) {
        FeedbackManager.reportException(ex);
      }
    }
  }

  /**
   * Removes the currently selected graphics from the diagram.
   */
  private void cutDelete() {
    DiagramContext dc = getDiagramContext();
    ModelerContext modelerContext = ModelerContext.getContext(dc);
    IlvManagerView view = dc.getManagerView();
    IlvManager mgr = view.getManager();
    ModelerGraphicBridge modelerGraphicBridge = modelerContext.getExtension(
      ModelerGraphicBridge.class);

    // First copy the current selection into another list, to avoid the
    // "ConcurrentModificationException" which occurs when the current
    // selection is modified after the enumeration has started, but
    // before it has finished.

    List<IlvGraphic> selected = new ArrayList<IlvGraphic>(10);
    IlvGraphicEnumeration graphics = mgr.getSelectedObjects();
    while (graphics.hasMoreElements()) {
      selected.add((IlvGraphic)(graphics.nextElement()));
    }
    // Removal goes through the bridge with the copied list rather than through the manager's live
    // selection.
    modelerGraphicBridge.removeGraphics(selected);
  }

  /**
   * The order is: collect the selection, check that those graphics are writable, push the
   * clipboard, set the new contents, then delete. The contents are set before cutDelete runs,
   * while the selection still holds the graphics.
   */
  public void cut() {
    Clipboard clipboard = IdeClipboard.getClipboard();
    if (hasSelection()) {
      ArrayList<IlvGraphic> sel = new ArrayList<IlvGraphic>();
      IlvGraphicEnumeration e = getSelection();
      while (e.hasMoreElements()) {
        sel.add((IlvGraphic) e.nextElement());
      }
      // When the writability check fails, the method returns before the clipboard is touched, so
      // nothing is copied or removed.
      if (!ReadOnlyUtil.checkWritableCut(getDiagramContext(), sel.toArray(new IlvGraphic[sel.size()])))
        return;

      ClipboardStack.pushCurrentClipboard();
      try {
        clipboard.setContents(new ModelerSelectionTransferable(getDiagramContext(), null), null);
        cutDelete();

        // Record a non-undoable step for the cut, if undo applies.
        ModelerUndoableStepManager usm = ModelerContext.getContext(getDiagramContext()).
          getExtension(ModelerUndoableStepManager.class);
        if (usm != null) {
          usm.nonUndoableStepPerformed();
        }
      } catch (OutOfMemoryError oome) {
        displayErrorMessage("oracle.modeler.cut.error.outOfMemory.text",
          "oracle.modeler.cut.error.outOfMemory.title");
      } catch (Exception ex) {
        FeedbackManager.reportException(ex);
      }
    }
  }


  /**
   * Re-checks canPaste so that a direct call with other clipboard contents returns quietly.
   */
  public void paste() {
    // Only a ModelerSelectionTransferable on the clipboard can be pasted here.
    if (!canPaste()) {
      return;
    }

    Clipboard clipboard = IdeClipboard.getClipboard();
    try {
      // Clipboard.getData declares UnsupportedFlavorException and IOException; both are reported
      // below rather than rethrown.
      ModelerSelectionTransferable transferable =
        (ModelerSelectionTransferable) clipboard.getData(ModelerSelectionTransferable.SELECTION_FLAVOR);
      // Nothing to paste.
      if (transferable == null) {
        return;
      }

      // When the paste is not writable, nothing is pasted and no undo step is recorded.
      if (ReadOnlyUtil.checkWritablePaste(getDiagramContext(), transferable)) {
        transferable.pasteContents(getDiagramContext());

        // Record a non-undoable step for the paste, if undo applies.
        ModelerUndoableStepManager usm = ModelerContext.getContext(getDiagramContext()).
          getExtension(ModelerUndoableStepManager.class);
        if (usm != null) {
          usm.nonUndoableStepPerformed();
        }
      }
    } catch (OutOfMemoryError oome) {
      displayErrorMessage("oracle.modeler.paste.error.outOfMemory.text",
        "oracle.modeler.paste.error.outOfMemory.title");
    } catch (UnsupportedFlavorException e) {
      FeedbackManager.reportException(e);
    } catch (IOException e) {
      FeedbackManager.reportException(e);
    }
  }

}
