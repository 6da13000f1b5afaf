/*
 * Adapts BrowseDialog to a ModelerContext. Each invoke wraps the context's IDE context in a
 * transferable and hands it, with the caller's flavors, to a new BrowseDialog built from the
 * context's BrowseModelManager and the stored bundle and key.
 */
package oracle.modeler.browse;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.util.ResourceBundle;

import oracle.bm.browse.BrowseModelManager;
import oracle.bm.ide.Flavors;
import oracle.bm.javatools.datatransfer.Flavor;
import oracle.bm.javatools.util.HashTransferable;
import oracle.modeler.config.ModelerContext;

public class ModelerBrowseDialog {
    
    private ModelerContext m_context;
    private ResourceBundle m_bundle;
    private String m_nlsKey;

    public ModelerBrowseDialog(ModelerContext context, ResourceBundle bundle, String nlsKey) {
        m_context = context;
        m_bundle = bundle;
        m_nlsKey = nlsKey;
    }
    
    public Object[] invoke(Component parent, Flavor[] selectableFlavors, DataFlavor[] pickerFlavors) {
        HashTransferable t = new HashTransferable();
        t.addData(Flavors.CONTEXT_FLAVOR, m_context.getIdeContext());
        // No BrowseDialog is kept between calls, so the manager is looked up again on each invoke.
        return new BrowseDialog(m_context.getExtension(BrowseModelManager.class), m_bundle, m_nlsKey).invoke(parent, t, selectableFlavors, pickerFlavors);
    }
    
}
