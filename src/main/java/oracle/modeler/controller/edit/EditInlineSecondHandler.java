/*
 * Adds to the inline-edit handler contract an action name and mnemonic, where a null name lets the
 * controller try the next handler or fall back to its default label.
 */
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

public interface EditInlineSecondHandler extends EditInlineHandler {

    String getActionName(Context context, GraphicGrouper grouper);

    int getActionNameMnemonic(Context context, GraphicGrouper grouper);

}
