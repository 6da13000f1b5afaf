package oracle.modeler.preference.ui;

/**
 * Moves one value between a user interface widget and a storage object (a
 * <tt>PreferenceStore</tt>).
 */
public interface Transfer {

  /**
   * Loads the widget from the input.
   *
   * @param input the storage object
   * @throws Exception if the value cannot be loaded
   */
  void copyUp(Object input) throws Exception;

  /**
   * Stores the widget's value into the output.
   *
   * @param output the storage object
   * @throws Exception if the value cannot be stored
   */
  void copyDown(Object output) throws Exception;
}
