/*
 * Shared browse step: asks the BrowseModelManager for a tree of elements that match the selectable
 * flavors, shows it in a ModelBrowser using the bundle and key given at construction, and returns
 * the browser's default selection untyped.
 */
package oracle.modeler.browse;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ResourceBundle;

import javax.swing.tree.TreeModel;

import oracle.bm.browse.BrowseModelManager;
import oracle.bm.browse.ModelBrowser;
import oracle.bm.javatools.datatransfer.Flavor;

public class BrowseDialog {

    private BrowseModelManager m_manager;
    private ResourceBundle m_bundle;
    private String m_nlsKey;
    
    public BrowseDialog(BrowseModelManager manager, ResourceBundle bundle, String nlsKey) {
        m_manager = manager;
        m_bundle = bundle;
        m_nlsKey = nlsKey;
    }
    
    public Object[] invoke(Component parent, Transferable context, Flavor[] selectableFlavors,
                           DataFlavor[] pickerFlavors) {
        TreeModel model = m_manager.createTreeModel(context, selectableFlavors);
        // An empty tree returns an empty array without opening any window, and a browser whose
        // show returns false gives the same result.
        if (model.getChildCount(model.getRoot()) == 0)
            return new Object[0];
        ModelBrowser browser = new ModelBrowser(parent, model, true, false, m_bundle, m_nlsKey);
        if (browser.show())
            return browser.getDefaultSelection();
        return new Object[0];
    }
    
}
