/*
 * Stand-in for the host's oracle.ide.controller.LabelUpdater: holds only the members that oracle.modeler uses.
 * Gives an IdeAction its label after each update (see IdeAction.updateAction).
 */
package oracle.ide.controller;

import oracle.ide.Context;

public interface LabelUpdater {
  String labelWhenEnabled(Context context, IdeAction action, String originalLabel);

  String labelWhenDisabled(Context context, IdeAction action, String originalLabel);

  void setEnabledFormat(String format);

  void setDisabledFormat(String format);
}
