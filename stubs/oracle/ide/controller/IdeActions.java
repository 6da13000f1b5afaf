/*
 * Stand-in for the host's oracle.ide.controller.IdeActions: holds only the members that oracle.modeler uses.
 * The host's own actions, by their command ids (20 delete, 47 erase from disk).
 */
package oracle.ide.controller;

public final class IdeActions {
  public static final int EDIT_DELETE_CMD_ID = 20;
  public static final int FILE_REMOVE_FROM_DISK_CMD_ID = 47;

  private IdeActions() {
  }

  public static IdeAction getEditDeleteAction() {
    return IdeAction.get(EDIT_DELETE_CMD_ID, "Delete");
  }

  public static IdeAction getFileRemoveFromDiskAction() {
    return IdeAction.get(FILE_REMOVE_FROM_DISK_CMD_ID, "Delete from Disk");
  }
}
