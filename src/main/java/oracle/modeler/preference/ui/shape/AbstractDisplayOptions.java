/*
 * Base class for display-option panel handlers: each subclass supplies its panel name and help
 * topic, and the localized display-options title is fixed here.
 */
package oracle.modeler.preference.ui.shape;

import oracle.modeler.preference.ui.TransferPanelContentHandler;
import oracle.modeler.res.DiagramPrefPanelResource;

public abstract class AbstractDisplayOptions extends TransferPanelContentHandler {
    public AbstractDisplayOptions(String panelName, String helpTopic) {
        super(DiagramPrefPanelResource.get("DisplayOptions.text"), panelName, helpTopic);
    }
}
