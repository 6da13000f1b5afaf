/*
 * Lets the user pick model elements to include on a diagram. It builds a browse tree limited to
 * the flavors that the add-to-diagram configuration allows, shows that tree in a model browser and
 * returns the chosen element references. The IDE context reaches the tree model inside a
 * transferable.
 */
package oracle.modeler.browse;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.util.List;

import javax.swing.tree.TreeModel;

import oracle.bm.browse.BrowseModelManager;
import oracle.bm.browse.ModelBrowser;
import oracle.bm.browse.res.ModelBrowserResources;
import oracle.bm.ide.Flavors;
import oracle.bm.javatools.datatransfer.Flavor;
import oracle.bm.javatools.util.HashTransferable;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;

public class AddToDiagramDialog extends ModelerBrowseDialog {

    public AddToDiagramDialog(ModelerContext context) {
        super(context, ModelBrowserResources.getBundle(), "IncludeDialog");
    }

    public ElementReference[] invoke(Component parent, ModelerContext context) {
        DataFlavor[] flavors = new DataFlavor[] { ElementReference.ELEMENT_REFERENCE_FLAVOR };
        HashTransferable t = new HashTransferable();
        t.addData(Flavors.CONTEXT_FLAVOR, context.getIdeContext());

        // The selectable flavors come from a new ATDAdapter, so they are read again from the
        // ConfigManager on each call.
        List<Flavor> selectableFlavors =
            new ATDAdapter(context.getExtension(ConfigManager.class)).getFlavors();
        TreeModel model =
            context.getExtension(BrowseModelManager.class).createTreeModel(t,
                                                                           selectableFlavors.toArray(new Flavor[selectableFlavors.size()]));
        // When nothing sits under the root, the browser is never shown and an empty array comes
        // back.
        if (model.getChildCount(model.getRoot()) == 0)
            return new ElementReference[0];
        ModelBrowser browser =
            new ModelBrowser(parent, model, true, false, ModelBrowserResources.getBundle(),
                             "IncludeDialog");
        if (browser.show())
            return (ElementReference[])browser.getSelection(ElementReference.ELEMENT_REFERENCE_FLAVOR);
        // Reached when show returns false, which also gives an empty array.
        return new ElementReference[0];
    }

}
