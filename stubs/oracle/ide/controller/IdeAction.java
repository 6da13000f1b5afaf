/*
 * Stand-in for the host's oracle.ide.controller.IdeAction: holds only the members that oracle.modeler uses.
 * One Swing action per command id (find/get). Controllers are added per command id (addController,
 * also before the action exists) and asked in order, after the controller of the context's view:
 * performAction stops at the first whose handleEvent returns true, updateAction at the first whose
 * update returns true (the action stays disabled when none does), then the LabelUpdater sets the
 * label ('&' marks its mnemonic). A Swing event (actionPerformed) performs the action with the context from the supplier
 * that the host's main window sets with setContextSupplier (a local action, newLocalAction, uses
 * its view's context).
 */
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.swing.AbstractAction;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.view.View;

public class IdeAction extends AbstractAction {
  private static final Map<Integer, IdeAction> ACTIONS = new HashMap<Integer, IdeAction>();
  private static final Map<Integer, List<Controller>> CONTROLLERS = new HashMap<Integer, List<Controller>>();
  private static Supplier<Context> contextSupplier;

  private final int commandId;
  private String originalLabel;
  private LabelUpdater labelUpdater;
  private View localView;

  protected IdeAction(int commandId, String name) {
    super(name);
    this.commandId = commandId;
    this.originalLabel = name;
  }

  /** The action of the command id, or null when none was made yet. */
  public static synchronized IdeAction find(int commandId) {
    return ACTIONS.get(commandId);
  }

  /** The action of the command id, made (with the given label) when it does not exist yet. */
  public static synchronized IdeAction get(int commandId, String name) {
    IdeAction a = ACTIONS.get(commandId);
    if (a == null) {
      a = new IdeAction(commandId, name);
      ACTIONS.put(commandId, a);
    }
    return a;
  }

  public static IdeAction get(int commandId) {
    return get(commandId, null);
  }

  /** Adds a controller for the command id; controllers are asked in the order they were added. */
  public static synchronized void addController(int commandId, Controller controller) {
    List<Controller> list = CONTROLLERS.get(commandId);
    if (list == null) {
      list = new ArrayList<Controller>();
      CONTROLLERS.put(commandId, list);
    }
    list.add(controller);
  }

  public static synchronized void removeController(int commandId, Controller controller) {
    List<Controller> list = CONTROLLERS.get(commandId);
    if (list != null) {
      list.remove(controller);
    }
  }

  /** Where actionPerformed takes its context from (the host's main window sets it). */
  public static synchronized void setContextSupplier(Supplier<Context> supplier) {
    contextSupplier = supplier;
  }

  public int getCommandId() { return commandId; }

  /** The view's controller (if any), then the controllers added for this command id. */
  public List<Controller> getControllers(Context context) {
    List<Controller> result = new ArrayList<Controller>();
    View view = context != null ? context.getView() : null;
    if (view != null && view.getController() != null) {
      result.add(view.getController());
    }
    synchronized (IdeAction.class) {
      List<Controller> list = CONTROLLERS.get(commandId);
      if (list != null) {
        result.addAll(list);
      }
    }
    return result;
  }

  /** Asks the controllers in order to handle the action; true when one did. */
  public boolean performAction(Context context) {
    for (Controller c : getControllers(context)) {
      if (c.handleEvent(this, context)) {
        return true;
      }
    }
    return false;
  }

  /** Asks the controllers in order to update the action, then lets the label updater set the label. */
  public void updateAction(Context context) {
    boolean handled = false;
    for (Controller c : getControllers(context)) {
      if (c.update(this, context)) {
        handled = true;
        break;
      }
    }
    if (!handled) {
      setEnabled(false);
    }
    if (labelUpdater != null) {
      String label = isEnabled() ? labelUpdater.labelWhenEnabled(context, this, originalLabel)
                                 : labelUpdater.labelWhenDisabled(context, this, originalLabel);
      super.putValue(NAME, StringUtils.stripMnemonic(label));
      int key = StringUtils.getMnemonicKeyCode(label);
      if (key != KeyEvent.VK_UNDEFINED) {
        super.putValue(MNEMONIC_KEY, key);
      }
    }
  }

  /** A copy of this action (same command id, values and label updater) that performs with the view's context. */
  public IdeAction newLocalAction(View view) {
    IdeAction local = new IdeAction(commandId, originalLabel);
    Object[] keys = getKeys();
    for (Object key : keys != null ? keys : new Object[0]) {
      local.putValue((String) key, getValue((String) key));
    }
    local.originalLabel = originalLabel;
    local.labelUpdater = labelUpdater;
    local.setEnabled(isEnabled());
    local.localView = view;
    return local;
  }

  /** Performs with the local view's context, else with the context from the supplier. */
  @Override
  public void actionPerformed(ActionEvent e) {
    if (localView != null) {
      performAction(localView.getContext());
      return;
    }
    Supplier<Context> s;
    synchronized (IdeAction.class) {
      s = contextSupplier;
    }
    performAction(s != null ? s.get() : new Context());
  }

  /** Setting NAME also sets the label that a LabelUpdater starts from. */
  @Override
  public void putValue(String key, Object value) {
    if (NAME.equals(key) && labelUpdater == null) {
      originalLabel = (String) value;
    }
    super.putValue(key, value);
  }

  public LabelUpdater getLabelUpdater() { return labelUpdater; }

  public void setLabelUpdater(LabelUpdater labelUpdater) { this.labelUpdater = labelUpdater; }

  /** The checked state of a toggle action. */
  public boolean getState() { return Boolean.TRUE.equals(getValue(SELECTED_KEY)); }

  public void setState(boolean state) { putValue(SELECTED_KEY, state); }

  @Override
  public String toString() { return String.valueOf(getValue(NAME)); }
}
