package oracle.modeler.preference.ui;

import java.util.Collection;

import javax.swing.JComponent;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

/**
 * The content of a preference page: a user interface editing a set of preferences held in a
 * <tt>PreferenceStore</tt> (the storage context). The store is set before the content is activated;
 * activation loads the widgets from the store and deactivation writes them back.
 */
public interface PanelContentHandler {

  /**
   * Returns the name shown for this content, for example in a combo or on a tab.
   *
   * @return the presentation name
   */
  String getPresentationName();

  /**
   * Returns the user interface of this content; repeated calls return the same component.
   *
   * @return the component
   * @throws Exception if the user interface cannot be built
   */
  JComponent createUI() throws Exception;

  /**
   * Loads the widgets from the storage context.
   */
  void onActivate();

  /**
   * Stores the widgets into the storage context.
   */
  void onDeactivate();

  /**
   * Sets the store the content edits.
   *
   * @param storage the store
   */
  void setStorageContext(PreferenceStore storage);

  /**
   * Returns the preferences the content edits.
   *
   * @return the preference definitions
   */
  Collection<PreferenceDefinition> getSupportedPreferences();

  /**
   * Returns the contents this content is made of.
   *
   * @return the sub handlers, empty if none
   */
  PanelContentHandler[] getSubHandlers();
}
