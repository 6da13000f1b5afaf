/*
 * Static helper that shows a model browser for locating elements of the given types and returns
 * them as ElementReferences. It follows the same steps as the add-to-diagram dialog, but it takes
 * the selectable types from the caller, uses the "LocateDialog" resource key and passes false
 * rather than true as the browser's third argument.
 */
package oracle.modeler.browse;

import java.awt.Component;

import javax.swing.tree.TreeModel;

import oracle.bm.browse.BrowseModelManager;
import oracle.bm.browse.ModelBrowser;
import oracle.bm.browse.res.ModelBrowserResources;
import oracle.bm.ide.Flavors;
import oracle.bm.javatools.datatransfer.Flavor;
import oracle.bm.javatools.util.HashTransferable;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;

public class LocateDialog {

    /**
     * Private, so the class is used only through its static method.
     */
    private LocateDialog() {
    }

    public static ElementReference[] invoke(Component parent, ModelerContext context,
                                            Flavor[] selectableTypes) {
        HashTransferable t = new HashTransferable();
        t.addData(Flavors.CONTEXT_FLAVOR, context.getIdeContext());
        TreeModel model = context.getExtension(BrowseModelManager.class).createTreeModel(t, selectableTypes);
        if (model.getChildCount(model.getRoot()) == 0)
            return new ElementReference[0];
        ModelBrowser browser = new ModelBrowser(parent, model, false, false, ModelBrowserResources.getBundle(), "LocateDialog");
        if (browser.show())
          return (ElementReference[])browser.getSelection(ElementReference.ELEMENT_REFERENCE_FLAVOR);
        return new ElementReference[0];
    }
}
