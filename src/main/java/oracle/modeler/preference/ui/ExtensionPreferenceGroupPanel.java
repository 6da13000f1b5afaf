package oracle.modeler.preference.ui;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.modeler.preference.ModelerPreferences;
import oracle.modeler.preference.PreferenceGroup;

/**
 * Subclass of PreferenceGroupPanel which directs preference storage and retrieval to the
 * PreferenceGroup as opposed to the Panel's storage context.
 * 
 */
public abstract class ExtensionPreferenceGroupPanel extends PreferenceGroupPanel {

  /**
   * Kept so entry and exit can look the group up again by id; the constructor only uses the group
   * to build the handlers.
   */
  private String _id;

  public ExtensionPreferenceGroupPanel(String id) {
    super(ModelerPreferences.getPreferenceGroup(id));
    _id = id;
  }

  /**
   * Initializes <tt>data</tt> from <tt>propertyStorage</tt>. This implementation copies the
   * preferences of this group to <tt>HashStructure</tt> and then initializes them using
   * their default values.
   * 
   * @param propertyStorage the property storage from which to copy
   * @param data            the hash structure to load
   */
  @Override
  protected void onEntryInitializeData(PropertyStorage propertyStorage, HashStructure data) {
    PreferenceGroup group = ModelerPreferences.getPreferenceGroup(_id);
    // Scopes the copy to the group named by the id, where the base class copies the whole
    // preference set into data before applying defaults.
    ModelerPreferences.copyPreferencesAndInitWithDefaults(group, propertyStorage, data);
  }

  /**
   * This implementation persists the contents of <tt>data</tt> as individual entries in
   * the <tt>PreferenceGroup</tt>.
   * 
   * @param propertyStorage the property storage to persist data to
   * @param data            the hash structure to persist
   */
  @Override
  protected void onExitPersistData(PropertyStorage propertyStorage, HashStructure data) {
    PreferenceGroup group = ModelerPreferences.getPreferenceGroup(_id);
    // Writes through the same group that onEntryInitializeData read from, so these two overrides
    // must stay paired.
    ModelerPreferences.persistPreferences(group, propertyStorage, data);
  }
}
