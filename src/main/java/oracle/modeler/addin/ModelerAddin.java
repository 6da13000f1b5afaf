/*
 * Registers the modeler with the IDE when the add-in starts. ModelerNode documents are bound to
 * ModelerEditor, and the explorer is registered for the same nodes with a context-menu listener.
 * Preference groups from the hook are exposed to the preferences dialog, and a save-as controller
 * is added.
 */
package oracle.modeler.addin;

import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.panels.PreferencesDialog;
import oracle.ide.util.MenuSpec;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.explorer.DiagramExplorer;
import oracle.modeler.explorer.DiagramExplorerMenuListener;
import oracle.modeler.preference.ModelerPreferences;
import oracle.modeler.preference.ModelerRootNavigable;
import oracle.modeler.res.ModelerResources;

public class ModelerAddin extends EditorAddin {
  
  public void initialize() {

    // Nodes of type ModelerNode open in the editor class this add-in returns.
    EditorManager.getEditorManager().extend(this, new Class[] { ModelerNode.class });

  
    ExplorerManager em = ExplorerManager.getExplorerManager();
    em.register(ModelerNode.class, DiagramExplorerInvoker.class, null);
    em.getContextMenu().addContextMenuListener(new DiagramExplorerMenuListener());
    
    // The same hook groups feed both the runtime preferences and the preferences dialog.
    ModelerPreferences.setPreferenceGroups(ModelerHook.getHook().getPreferenceGroups());
    PreferencesDialog.registerNavigable(new ModelerRootNavigable(ModelerHook.getHook().getPreferenceGroups()));
    
    IdeAction.addController(12, new ModelerSaveAsController());
  }

  public Class getEditorClass() {
    return ModelerEditor.class;
  }

  public boolean isDefault() {
    return true;
  }
  
  public MenuSpec getMenuSpecification() {
    // The menu spec is built on the first call and reused after that.
    if (m_menuSpec == null) {
      m_menuSpec = new MenuSpec(ModelerResources.getBundle().getString("ModelerEditor.label"), null);
    }
    return m_menuSpec;
  }  
  
  public boolean isMultifile() {
    return true;
  }

  private MenuSpec m_menuSpec;
  
  /**
   * The explorer picks its config manager from the hook by file suffix.
   */
  public static class DiagramExplorerInvoker extends DiagramExplorer {
    @Override
    protected ConfigManager getConfigManager(String suffix) {
       return ModelerHook.getHook().getConfigManager(suffix);
    }
  }
}
