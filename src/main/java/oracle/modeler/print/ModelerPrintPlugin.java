/*
 * Answers print settings for the diagram of a DiagramContext. Each call looks up the
 * DiagramPrintSettingsProvider extension of the config of the context's current manager, then
 * reads or writes the setting kept for that manager. With no manager, config or provider, the
 * getters fall back to a default PageFormat, its orientation, or a null print area, and the
 * setters skip the provider. Orientation changes made through setPageFormat or setOrientation are
 * also written to the diagram's page orientation preference, with undo support.
 */
package oracle.modeler.print;

import ilog.views.IlvManager;
import ilog.views.IlvRect;

import java.awt.print.PageFormat;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.diagram.framework.print.PrintPlugin;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ModelerPreferenceUtil;

/**
 * The print plugin of a modeler diagram: page format, orientation and print area are those the
 * diagram's <code>DiagramPrintSettingsProvider</code> keeps for the diagram's top manager (and
 * saves with the diagram).
 */
public class ModelerPrintPlugin implements PrintPlugin {

  private final DiagramContext _context;

  public ModelerPrintPlugin(DiagramContext context) {
    _context = context;
  }

  /**
   * Attach and detach keep no state, because every call resolves the manager and provider again
   * from the context.
   */
  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
  }

  public PageFormat getPageFormat() {
    DiagramPrintSettingsProvider p = getProvider();
    // Without a provider this is a new default PageFormat, so changes made to the returned object
    // are not kept.
    return p != null ? p.getPageFormat(getManager()) : new PageFormat();
  }

  public void setPageFormat(PageFormat pf) {
    DiagramPrintSettingsProvider p = getProvider();
    if (p != null)
      p.setPageFormat(getManager(), pf);
    // Runs even when there is no provider, so the preference still records the orientation. pf
    // must not be null here.
    setOrientationPreference(pf.getOrientation());
  }

  /**
   * @return the area of the diagram to print, or null for the whole diagram
   */
  public IlvRect getPrintArea() {
    DiagramPrintSettingsProvider p = getProvider();
    return p != null ? p.getPrintArea(getManager()) : null;
  }

  public void setPrintArea(IlvRect printArea) {
    DiagramPrintSettingsProvider p = getProvider();
    if (p != null)
      p.setPrintArea(getManager(), printArea);
  }

  /**
   * @return PageFormat.LANDSCAPE, PORTRAIT or REVERSE_LANDSCAPE
   */
  public int getOrientation() {
    DiagramPrintSettingsProvider p = getProvider();
    return p != null ? p.getOrientation(getManager()) : getPageFormat().getOrientation();
  }

  public void setOrientation(int orientation) {
    DiagramPrintSettingsProvider p = getProvider();
    if (p != null)
      p.setOrientation(getManager(), orientation);
    setOrientationPreference(orientation);
  }

  /**
   * The diagram's page orientation preference decides the orientation when the diagram opens
   * (DiagramPropertyUpdater), so a page setup records its orientation there too: 1 portrait,
   * 0 landscape.
   */
  private void setOrientationPreference(int orientation) {
    IlvManager mgr = getManager();
    // With no manager nothing is written. PORTRAIT stores 1, while LANDSCAPE and REVERSE_LANDSCAPE
    // both store 0, so the preference does not tell the two landscape orientations apart.
    if (mgr != null)
      ModelerPreferenceUtil.setPreferenceWithUndo(mgr, BasePreferences.DIAGRAM_PAGE_ORIENTATION,
                                                  orientation == PageFormat.PORTRAIT ? 1 : 0);
  }

  private IlvManager getManager() {
    return _context.getManager();
  }

  /**
   * Returns the print settings provider of the diagram's config, or null.
   */
  private DiagramPrintSettingsProvider getProvider() {
    IlvManager mgr = getManager();
    // A missing manager or config gives null here, which sends every caller to its fallback.
    ModelerConfig config = mgr != null ? ModelerConfig.getConfig(mgr) : null;
    return config != null ? config.getExtension(DiagramPrintSettingsProvider.class) : null;
  }
}
