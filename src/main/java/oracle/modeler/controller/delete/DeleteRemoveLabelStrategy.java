package oracle.modeler.controller.delete;

import oracle.ide.Context;

/**
 * <p>
 * Strategy for managing the menu item labels for Erase From Disk and similar actions.
 * </p>
 */
public interface DeleteRemoveLabelStrategy {

    /**
     * <p>
     * Get the labels for the delete action, depending on the {@link Context}. If a special case
     * is not handled, just return the existing label.
     * </p>
     * 
     * @param context the {@link Context} of the action
     * @param eraseFromDiskLabel the current label
     * @return the labels for the menu item
     */
    public String[] getDeleteLabels(Context context, String eraseFromDiskLabel);
}
