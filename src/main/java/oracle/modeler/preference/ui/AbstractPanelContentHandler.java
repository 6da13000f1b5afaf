/*
 * Holds the state shared by preference page contents: a name and a preference array fixed at
 * construction, and a store supplied later through setStorageContext. Activation and deactivation
 * do nothing here, so subclasses that move values between widgets and the store override them.
 * toString returns the presentation name.
 */
package oracle.modeler.preference.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

/**
 * Base implementation of <tt>PanelContentHandler</tt> holding the presentation name, the storage
 * context and the preferences given at construction.
 */
public abstract class AbstractPanelContentHandler implements PanelContentHandler {
  /**
   * One zero-length array shared by all instances; it has no elements to change, so sharing it is
   * harmless.
   */
  private static final PanelContentHandler[] NO_HANDLERS = new PanelContentHandler[0];
  private final String m_presentationName;
  private final PreferenceDefinition[] m_preferences;
  /**
   * Stays null until setStorageContext is called, so subclasses reading it before then get null.
   */
  private PreferenceStore m_storage;

  /**
   * Creates a handler that edits no preferences of its own.
   *
   * @param presentationName the presentation name
   */
  public AbstractPanelContentHandler(String presentationName) {
    this(presentationName, null);
  }

  /**
   * Creates a handler that edits the specified preferences.
   *
   * @param presentationName the presentation name
   * @param preferences      the supported preferences, or <tt>null</tt> for none
   */
  public AbstractPanelContentHandler(String presentationName, PreferenceDefinition[] preferences) {
    m_presentationName = presentationName;
    m_preferences = preferences;
  }

  @Override
  public String getPresentationName() {
    return m_presentationName;
  }

  @Override
  public void setStorageContext(PreferenceStore storage) {
    m_storage = storage;
  }

  /**
   * Returns the store set by <tt>setStorageContext</tt>.
   *
   * @return the storage context
   */
  public PreferenceStore getStorageContext() {
    return m_storage;
  }

  @Override
  public void onActivate() {
  }

  @Override
  public void onDeactivate() {
  }

  /**
   * Returns a new modifiable collection of the preferences given at construction, to which
   * subclasses may add their own.
   */
  @Override
  public Collection<PreferenceDefinition> getSupportedPreferences() {
    Collection<PreferenceDefinition> defs = new ArrayList<PreferenceDefinition>();
    // A null array, as the single-argument constructor passes, gives an empty list. Each call
    // builds a new list, so entries a subclass or caller adds never show up in later calls.
    if (m_preferences != null)
      Collections.addAll(defs, m_preferences);
    return defs;
  }

  @Override
  public PanelContentHandler[] getSubHandlers() {
    return NO_HANDLERS;
  }

  @Override
  public String toString() {
    return m_presentationName;
  }
}
