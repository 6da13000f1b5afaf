package oracle.modeler.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.net.URLFileSystem;
import oracle.ide.view.View;

/**
 * Utility class with methods related to Context.
 */
public final class ContextUtil {
  public static final String CONTEXT_INITIAL_OBJECTS_PROPERTY =
      "oracle.modeler.initalObjects";

  /**
   * Gets the active view from a Context.
   * 
   * @param context
   *            The Context
   * @return The View, or null for none.
   */
  public static final View getView(final Context context) {
    return context.getView();
  }


  /**
   * Gets the active editor from a Context.
   * 
   * @param context
   *             The Context
   * @return The Editor, or null for none.
   */
  public static final Editor getEditor(final Context context) {
    View editor = getView(context);
    return (editor instanceof Editor) ? (Editor) editor : null;
  }

  public static final String getDiagramSuffix(final Context context) {
    // Drops the first character of the suffix, so ".java" becomes "java".
    String suffix = URLFileSystem.getSuffix(context.getNode().getURL());
    suffix = suffix.substring(1, suffix.length());
    return suffix;
  }


  /**
   * Gets the active DiagramView manager from a Context.
   * 
   * @param context
   *            The Context
   * @return The IlvManager, or null for none.
   */
  public static final IlvManager getViewManager(final Context context) {
    View view = getView(context);
    if (view instanceof DiagramView) {
      DiagramView diagramView = (DiagramView) view;
      // Returns the manager of the active manager view, not necessarily the diagram's top manager.
      return diagramView.getActiveManagerView().getManager();
    }
    return null;
  }


  /**
   * Gets all selected objects in a Context, including sub-selected objects.
   * 
   * @param context
   *            The Context
   * @return an enumeration of selected objects.
   */
  public static final IlvGraphicEnumeration getAllSelectedObjects(final Context context) {
    SubSelectionManager ssm = SubSelectionManager.getInstance();

    // A set keeps each graphic only once when it is both selected and sub-selected; the
    // enumeration order is therefore not the selection order.
    HashSet<IlvGraphic> allSelected = new HashSet<IlvGraphic>();

    IlvManager mgr = getViewManager(context);
    if (mgr == null) {
      return new IlvGraphicEnumerationFromIterator(allSelected.iterator());
    }
    // The sub-selection lookup may return null, so every loop over it checks for null first.
    IlvGraphicEnumeration selectedSubs = ssm.getSelectedSubObjects(mgr);

    while (selectedSubs != null && selectedSubs.hasMoreElements()) {
      allSelected.add(selectedSubs.nextElement());
    }

    // This traverses nested managers, and each selected object that is itself a manager also
    // contributes its own sub-selection.
    IlvGraphicEnumeration selectedObjects = mgr.getSelectedObjects(true);
    while (selectedObjects.hasMoreElements()) {
      IlvGraphic g = selectedObjects.nextElement();
      allSelected.add(g);

      if (g instanceof IlvManager) {
        selectedSubs = ssm.getSelectedSubObjects((IlvManager) g);
        while (selectedSubs != null && selectedSubs.hasMoreElements()) {
          allSelected.add(selectedSubs.nextElement());
        }
      }
    }

    return new IlvGraphicEnumerationFromIterator(allSelected.iterator());
  }


  /**
   * Returns the current number of objects selected.
   * 
   * @param context
   *            The Context
   * @return The number of objects currently selected, or 0 for none.
   */
  public static final int getSelectionCount(final Context context) {
    return getSelectionCount(context, false);
  }

  /**
   * Returns the number of objects selected.
   * 
   * @param context
   *            The Context
   * @param traverse
   *            This parameter is referred to: 
   *            <code>IlvManager.getSelectedObjectsCount(boolean)</code>
   * @return The number of objects currently selected, or 0 for none.
   * @see ilog.views.IlvManager#getSelectedObjectsCount(boolean)
   */
  public static final int getSelectionCount(final Context context,
                                            final boolean traverse) {
    // Without a diagram view there is no manager, and the count is 0 rather than an error.
    IlvManager manager = getViewManager(context);
    return (manager != null) ? manager.getSelectedObjectsCount(traverse) : 0;
  }


  /**
   * Gets the enumeration of selected objects in a Context.
   * 
   * @param context
   *            The Context
   * @return an enumeration of selected objects, or null if there is no diagram manager.
   */
  public static final IlvGraphicEnumeration getSelection(final Context context) {
    return getSelectedObjects(context, false);
  }


  /**
   * Gets the enumeration of selected objects in a Context.
   * 
   * @param context
   *            The Context
   * @param traverse
   *            This parameter is referred to: 
   *            <code>IlvManager.getSelectedObjects(boolean)</code>
   * @return an enumeration of selected objects, or null if there is no diagram manager.
   * @see ilog.views.IlvManager#getSelectedObjects(boolean)
   */
  public static final IlvGraphicEnumeration getSelectedObjects(final Context context,
                                                               final boolean traverse) {
    IlvManager manager = getViewManager(context);
    // Callers must handle null here, unlike the array form of getSelection.
    return (manager != null) ? manager.getSelectedObjects(traverse) : null;
  }
  
  /**
   * Gets an array of the selected objects in a Context
   * @param context
   *            The Context
   * @param traverse
   *            This parameter is referred to: 
   *            <code>IlvManager.getSelectedObjects(boolean)</code>
   * @return an array of selected objects, or null if there is no diagram manager.
   * @see ilog.views.IlvManager#getSelectedObjects(boolean)
   */
  public static final IlvGraphic[] getSelection(final Context context, final boolean traverse) {
    IlvManager manager = getViewManager(context);
    // The manager is checked first, so the enumeration from getSelectedObjects is not null here.
    if (manager != null) {
      List<IlvGraphic> objects = new ArrayList<IlvGraphic>(10);
      IlvGraphicEnumeration selection = getSelectedObjects(context, traverse);
      while (selection.hasMoreElements()) {
        objects.add(selection.nextElement());
      }
      // Gives an empty array when nothing is selected, and null only when there is no diagram
      // manager.
      return objects.toArray(new IlvGraphic[objects.size()]);
    }
    return null;
  }


  /**
   * If only one object selected, return true, else false Note: does not
   * traverse for subselection.
   * 
   * @param context
   *            The Context
   * @return true for one selection
   */
  public static final boolean isSingleSelection(final Context context) {
    IlvManager manager = getViewManager(context);
    // Counts only top-level selections, so a single sub-selected object does not count.
    return (manager != null) ? manager.getSelectedObjectsCount() == 1 : false;
  }


  /**
   * Gets a single selected object in a Context.
   * 
   * @param context
   *            The Context
   * @return The single selected object, or null for none. Note: does not
   *         traverse for subselection.
   */
  public static final IlvGraphic getSingleSelection(final Context context) {
    IlvManager manager = getViewManager(context);
    // nextElement cannot run out here because the count was just checked to be exactly 1.
    return ((manager != null) && (manager.getSelectedObjectsCount() == 1)) ? manager.getSelectedObjects()
                                                                                    .nextElement() : null;
  }
  
  
  /**
   * Gets the registered ToolbarPlugin associated with the active DiagramView
   * @param context The Context
   * @return the ToolbarPlugin associated with the active DiagramView, or null if the view is no DiagramView
   */
  public static ToolbarPlugin getToolbarPlugin(Context context) {
      View view = context.getView();
      if (view instanceof DiagramView) {
          // The plugin is looked up by class in the diagram context of the active manager view.
          return (ToolbarPlugin) DiagramContext.getDiagramContext(((DiagramView)view).getActiveManagerView()).getPlugin(ToolbarPlugin.class);
      }
      return null;
  }
}
