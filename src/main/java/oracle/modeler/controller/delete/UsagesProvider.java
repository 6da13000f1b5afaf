package oracle.modeler.controller.delete;

import oracle.ide.Context;
import oracle.ide.model.Node;

/**
 * getUsages may run on a thread other than the UI thread. Results arrive through the listener, and
 * stopUsageSearch cancels the search when the dialog closes.
 */
public interface UsagesProvider {

  /**
   * Fill in the tree with nodes representing entities being used
   * by supplied node
   * @param context Context being edited
   * @param node Node to collect usages for
   * @param listener UsagesProviderListener to get the nodes
   * @return True if nodes created, false if not.
   * Note, this method may be called by an outside thread so it should do nothing
   * that affects the UI.  
   */
  public boolean getUsages(Context context, Node node, UsagesProviderListener listener);
  
  /**
   * Stops the build of the tree in the case of the dialog being closed.
   */
  public void stopUsageSearch();

}
