package oracle.modeler.controller.edit;

import java.util.ResourceBundle;

import javax.swing.Action;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.res.ActionResources;

/**
 * Controller for the "Edit Inline 2" action on a shape, small text block or small text line.
 * This action allows you to edit a text object with an in-place editing on top of the shape,
 * could also be a different shape, text block or text line than the primary edit inline action.
 */
public class EditInlineSecondController extends BatchSelectionController<EditInlineSecondHandler> {

    private String _actionName;
    private int _actionNameMnemonic;

    public EditInlineSecondController()  {
        super(ControllerType.SINGLE_SELECTION, EditInlineSecondHandler.class);

        ResourceBundle rb = ActionResources.getBundle();
        _actionName = rb .getString("oracle.modeler.editInlineSecond.text");
        String mnemonicString = rb.getString("oracle.modeler.editInlineSecond.mnemonic");
        // The mnemonic is the character code of the first character of the bundle string, so an
        // empty string throws StringIndexOutOfBoundsException here.
        _actionNameMnemonic = Integer.valueOf(mnemonicString.charAt(0));
    }

    @Override
    protected void updateAction(IdeAction action, Context context, GraphicGrouper grouper) {
        String name = null;
        int mnemonic = -1;
        ConfigManager cm = grouper.getConfigManager();
        // The first handler that returns a non-null name wins, and only that handler's mnemonic is
        // used. Extension order therefore decides which one applies.
        for (EditInlineSecondHandler handler : cm.getExtensionsByClass(EditInlineSecondHandler.class)) {
            name = handler.getActionName(context, grouper);
            if (name != null) {
                mnemonic = handler.getActionNameMnemonic(context, grouper);
                break;
            }
        }
        // This falls back to the bundle text and mnemonic when no handler supplies a name,
        // including when no handlers are registered.
        if (name == null) {
            name = _actionName;
            mnemonic = _actionNameMnemonic;
        }
        action.putValue(Action.NAME, name);
        action.putValue(Action.MNEMONIC_KEY, mnemonic);
    }

    @Override
    protected void handleImpl(Context context, GraphicGrouper grouper, EditInlineSecondHandler extension) {
        extension.editInline(context, grouper);
    }

    @Override
    protected boolean canHandleImpl(Context context, GraphicGrouper grouper, EditInlineSecondHandler extension) {
        return extension.canEditInline(context, grouper);
    }

}
