package oracle.modeler.preference.ui;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;

/**
 * Specific panel that coordinates the transfer of data between the
 * UI componentry and the <tt>PreferenceStore</tt>.
 *
 */
public class TransferPanel extends DefaultTraversablePanel {
  /**
   * Transfers run in registration order, both when copying up and when copying down.
   */
  private final List<Transfer> m_transferObjects = new ArrayList<Transfer>(32);

  /**
   * Initializes widget state.
   *
   * @param tc the current traversable context
   *
   */
  @Override
  public void onEntry(TraversableContext tc) {
    // The traversable context itself is the input here, whereas TransferPanelContentHandler passes
    // its storage context.
    copyUpPanel(tc);
  }

  /**
   * Stores widget state.
   *
   * @param tc the current traversable context
   *
   */
  public void onExit(TraversableContext tc) {
    copyDownPanel(tc);
  }

  /**
   * Registers an instance of <tt>Transfer</tt>
   *
   * @param t the transfer to register
   */
  public void registerTransfer(Transfer t) {
    m_transferObjects.add(t);
  }

  /**
   * Iterates over all registered <tt>Transfer</tt> instances and calls <tt>copyUp</tt> with
   * <tt>input</tt> as an argument.
   *
   * @param input the input object
   */
  public void copyUpPanel(Object input) {
    // One loop inside one try: a transfer that throws ends the pass, and later transfers are not
    // run for that call.
    try {
      for (Transfer t : m_transferObjects)
        t.copyUp(input);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Iterates over all registered <tt>Transfer</tt> instances and calls <tt>copyDown</tt> with
   * <tt>output</tt> as an argument.
   *
   * @param output the output object
   */
  public Object copyDownPanel(Object output) {
    try {
      for (Transfer t : m_transferObjects)
        t.copyDown(output);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Returns the same object it was given.
    return output;
  }
}
