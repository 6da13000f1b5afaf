// Stand-in for the host's oracle.diagram.framework.action.ActionUtil; holds only the members that
// oracle.modeler calls. An action's label and mnemonic come from "<command name>.text" and
// "<command name>.mnemonic" in the named bundle.
package oracle.diagram.framework.action;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButtonMenuItem;

import oracle.ide.controller.IdeAction;

public final class ActionUtil {
    public static final String ACTION_CATEGORY_DIAGRAM = "Diagram";
    private static final String CATEGORY_KEY = "Category";
    private static final String RADIO_GROUP_KEY = "RadioGroup";

    private ActionUtil() {
    }

    public static IdeAction findOrCreateLazyAction(int cmdId, String category, ClassLoader loader, String bundleName,
                                                   String cmdName) {
        IdeAction action = IdeAction.find(cmdId);
        if (action == null) {
            action = IdeAction.get(cmdId, label(loader, bundleName, cmdName, ".text", cmdName));
            String mnemonic = label(loader, bundleName, cmdName, ".mnemonic", null);
            if (mnemonic != null && mnemonic.length() > 0)
                action.putValue(Action.MNEMONIC_KEY, Integer.valueOf(Character.toUpperCase(mnemonic.charAt(0))));
            action.putValue(CATEGORY_KEY, category);
        }
        return action;
    }

    /** As findOrCreateLazyAction, for an action that is one of a group of radio choices. */
    public static IdeAction findOrCreateLazyRadioAction(int cmdId, String category, String group, ClassLoader loader,
                                                        String bundleName, String cmdName) {
        IdeAction action = findOrCreateLazyAction(cmdId, category, loader, bundleName, cmdName);
        action.putValue(RADIO_GROUP_KEY, group);
        return action;
    }

    private static String label(ClassLoader loader, String bundleName, String cmdName, String suffix, String dflt) {
        if (bundleName == null || cmdName == null)
            return dflt;
        try {
            ResourceBundle rb = loader != null ? ResourceBundle.getBundle(bundleName, Locale.getDefault(), loader)
                                               : ResourceBundle.getBundle(bundleName);
            return rb.getString(cmdName + suffix);
        } catch (MissingResourceException e) {
            return dflt;
        }
    }
}
