/*
 * Pushes diagram preference values onto a view: the alignment rulers plugin gets its shown state
 * and colour, and the view grid gets snap, visibility and spacing. updateProperties looks up the
 * preferences provider from the config and hands off to updateViewProperties. That method reads
 * values from the store tied to the view's manager, and applies a preference only when the
 * provider's definition set contains it. When the manager's undoable step manager has an open
 * transaction, each changed area is wrapped in a nested step that snapshots state before and after
 * the change. Those steps are grouped into one composite step and registered with that manager.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGrid;
import ilog.views.IlvManagerView;

import java.awt.Color;
import java.util.Set;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.interaction.AlignmentRulersPlugin;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ViewPropertyUpdater;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferenceDefinitionSet;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class DiagramViewPropertyUpdater implements ViewPropertyUpdater {
  
  /**
   * Config the updater was built with; it is never null, because the constructor rejects null.
   */
  private final ModelerConfig m_config;
  
  /**
   * Constructs an instance of {@code DiagramViewPropertyUpdater}.
   * 
   * @param config The shape config.
   */
  public DiagramViewPropertyUpdater(ModelerConfig config) {
    // Rejected up front so getConfig never returns null to updateProperties or to subclasses.
    if (config == null) {
      throw new IllegalArgumentException("Missing config");
    }
    m_config = config;
  }
  
  @Override
  public void updateProperties(IlvManagerView view) {
    // The provider is fetched from the config on every call; updateViewProperties dereferences it
    // without a check, so the config is expected to carry a PreferencesProvider extension.
    PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);
    updateViewProperties(view, pp);
  }

  /**
   * Exposed to subclasses so overrides of updateProperties or updateViewProperties reach the same
   * config.
   */
  protected ModelerConfig getConfig() {
    return m_config;
  }

  /**
   * Applies the alignment ruler and grid preferences to the specified view,
   * recording undo steps when a transaction is active.
   *
   * @param view The view that we are updating the properties for.
   * @param pp The preferences provider.
   */
  protected void updateViewProperties(IlvManagerView view, PreferencesProvider pp) {
    // Values come from the store of the view's manager, while the set of supported preferences
    // comes from the provider's definitions.
    PreferenceStore store = pp.getPreferenceStore(view.getManager());
    PreferenceDefinitionSet defs = pp.getDefinitionSet();
    Set<PreferenceDefinition> supportedPrefs = defs.getDefinitions();
    ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(view.getManager());
    // Undo is recorded only inside an already open transaction; outside one, the changes are
    // applied directly with no history entry.
    boolean useUndo = usm.hasTransaction();
    // Collects up to two steps, one for rulers and one for the grid, so a single undo reverts both
    // together.
    CompositeUndoableStep cus = new CompositeUndoableStep();
    AlignmentRulersPlugin arp = null;
    DiagramContext dc = DiagramContext.getDiagramContext(view);
    // Without a diagram context the ruler section is skipped entirely and only the grid is
    // considered.
    if (dc != null) {
      arp = (AlignmentRulersPlugin) dc.getPlugin(AlignmentRulersPlugin.class);
    }
    if (arp != null) {
      UndoableStep undoStep = null;
      if (useUndo) {
        undoStep = new ViewAlignmentRulersUndoableStep(view);
        // The before-snapshot has to be taken ahead of the setters below, otherwise undo would
        // restore the new values.
        undoStep.storeUndoState();
      }
      // Each ruler preference is checked on its own, so a provider that defines only the colour
      // changes the colour and leaves the shown state alone.
      if (supportedPrefs.contains(BasePreferences.DIAGRAM_SHOW_ALIGNMENT_RULERS)) {
        arp.setAlignmentRulersShown((Boolean) store.getPreferenceValue(BasePreferences.DIAGRAM_SHOW_ALIGNMENT_RULERS));
      }
      if (supportedPrefs.contains(BasePreferences.DIAGRAM_ALIGNMENT_RULERS_COLOR)) {
        arp.setAlignmentRulerColor((Color) store.getPreferenceValue(BasePreferences.DIAGRAM_ALIGNMENT_RULERS_COLOR));
      }
      if (useUndo) {
        undoStep.storeRedoState();
        cus.addUndoableStep(undoStep);
      }
    }
    IlvGrid grid = view.getGrid();
    // Unlike the rulers, the grid is touched only when all three grid preferences are defined; if
    // any one is missing, the grid is left unchanged and no grid step is recorded.
    if ((grid != null) &&
        supportedPrefs.contains(BasePreferences.DIAGRAM_GRID_SIZE) && supportedPrefs.contains(BasePreferences.DIAGRAM_SHOW_GRID) && supportedPrefs.contains(BasePreferences.DIAGRAM_SNAP_TO_GRID)) {
      UndoableStep undoStep = null;
      if (useUndo) {
        undoStep = new ViewGridUndoableStep(view);
        undoStep.storeUndoState();
      }
      // Snap to grid maps to the grid's active flag, and show grid maps to its visibility.
      grid.setActive((Boolean) store.getPreferenceValue(BasePreferences.DIAGRAM_SNAP_TO_GRID));
      grid.setVisible((Boolean) store.getPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID));
      // One size drives both spacings, so a grid size of 10 gives a square grid of 10 by 10.
      int size = (Integer) store.getPreferenceValue(BasePreferences.DIAGRAM_GRID_SIZE);
      grid.setHorizontalSpacing(size);
      grid.setVerticalSpacing(size);
      if (useUndo) {
        undoStep.storeRedoState();
        cus.addUndoableStep(undoStep);
      }
    }
    // The composite is registered only if a section added a step; with no rulers plugin and an
    // incomplete grid definition set it stays empty and nothing is added.
    if (useUndo && cus.hasSteps()) {
      usm.addUndoableStep(cus);
    }
  }

  /**
   * Undo step for the alignment rulers that keeps the shown flag and the colour as plain fields,
   * captured before and after the change.
   */
  private static class ViewAlignmentRulersUndoableStep extends AbstractUndoableStep {
    private final IlvManagerView _view;
    private boolean _oldRulersShown;
    private Color _oldRulersColor;
    private boolean _newRulersShown;
    private Color _newRulersColor;

    public ViewAlignmentRulersUndoableStep(IlvManagerView view) {
      _view = view;
    }

    public void storeUndoState() {
      // The plugin is looked up again from the view's context on each call; if it is absent, the
      // snapshot fields keep their defaults of false and null.
      AlignmentRulersPlugin arp = (AlignmentRulersPlugin) DiagramContext.getDiagramContext(_view).getPlugin(AlignmentRulersPlugin.class);
      if (arp != null) {
        _oldRulersShown = arp.getAlignmentRulersShown();
        _oldRulersColor = arp.getAlignmentRulerColor();
      }
    }

    public void storeRedoState() {
      AlignmentRulersPlugin arp = (AlignmentRulersPlugin) DiagramContext.getDiagramContext(_view).getPlugin(AlignmentRulersPlugin.class);
      if (arp != null) {
        _newRulersShown = arp.getAlignmentRulersShown();
        _newRulersColor = arp.getAlignmentRulerColor();
      }
    }

    public void undo() throws Exception {
      AlignmentRulersPlugin arp = (AlignmentRulersPlugin) DiagramContext.getDiagramContext(_view).getPlugin(AlignmentRulersPlugin.class);
      if (arp != null) {
        arp.setAlignmentRulersShown(_oldRulersShown);
        arp.setAlignmentRulerColor(_oldRulersColor);
        // Invalidating and then redrawing makes the restored ruler settings visible at once.
        _view.invalidateView();
        _view.reDrawViews();
      }
    }

    public void redo() throws Exception {
      AlignmentRulersPlugin arp = (AlignmentRulersPlugin) DiagramContext.getDiagramContext(_view).getPlugin(AlignmentRulersPlugin.class);
      if (arp != null) {
        arp.setAlignmentRulersShown(_newRulersShown);
        arp.setAlignmentRulerColor(_newRulersColor);
        _view.invalidateView();
        _view.reDrawViews();
      }
    }
  }

  /**
   * Undo step for the view grid that snapshots the grid's settings into separate IlvGrid copies,
   * because the view's own grid object is changed in place.
   */
  private static class ViewGridUndoableStep extends AbstractUndoableStep {
    private final IlvManagerView _view;
    private IlvGrid _oldGrid = null;
    private IlvGrid _newGrid = null;

    public ViewGridUndoableStep(IlvManagerView view) {
      _view = view;
    }

    public void undo() throws Exception {
      restoreState(_oldGrid);
    }

    public void redo() throws Exception {
      restoreState(_newGrid);
    }

    public void storeUndoState() {
      IlvGrid grid = _view.getGrid();
      if (grid != null) {
        _oldGrid = storeState(grid);
      }
    }

    public void storeRedoState() {
      IlvGrid grid = _view.getGrid();
      if (grid != null) {
        _newGrid = storeState(grid);
      }
    }

    /**
     * Origin, snap, visibility, colour, shown flags and spacings are the properties that undo and
     * redo restore.
     */
    private void copyGrid(IlvGrid src, IlvGrid dst) {
      dst.setOrigin(src.getOrigin());
      dst.setActive(src.isActive());
      dst.setVisible(src.isVisible());
      dst.setColor(src.getColor());
      dst.setHorizontalShown(src.getHorizontalShown());
      dst.setHorizontalSpacing(src.getHorizontalSpacing());
      dst.setVerticalShown(src.getVerticalShown());
      dst.setVerticalSpacing(src.getVerticalSpacing());
    }

    private IlvGrid storeState(IlvGrid grid) {
      IlvGrid g = new IlvGrid();
      copyGrid(grid, g);
      return g;
    }

    /**
     * Writes the snapshot into the view's current grid object instead of replacing it, then
     * repaints.
     */
    private void restoreState(IlvGrid from) {
      IlvGrid grid = _view.getGrid();
      if (grid != null) {
        copyGrid(from, grid);
        _view.repaint();
      }
    }
  }
}
