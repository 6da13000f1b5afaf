/*
 * Builds a page's component by creating an instance of the given TransferPanel class once and
 * caching it. Activation copies the storage context's values into the panel, and deactivation
 * copies the panel's values back into the store. createUI must run before onActivate or
 * onDeactivate, since both use the cached panel.
 */
package oracle.modeler.preference.ui;

import javax.swing.JComponent;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * A <tt>PanelContentHandler</tt> whose user interface is a <tt>TransferPanel</tt> of a given class,
 * created through its public no-argument constructor. The panel's registered transfers move the
 * values between the widgets and the storage context.
 */
public class GenericPanelContentHandler extends AbstractPanelContentHandler {
  private final Class<? extends TransferPanel> m_panelClass;
  private TransferPanel m_panel;

  /**
   * @param panelClass       the class of the panel
   * @param preferences      the preferences the panel edits
   * @param presentationName the presentation name
   */
  public GenericPanelContentHandler(Class<? extends TransferPanel> panelClass, PreferenceDefinition[] preferences,
                                    String presentationName) {
    super(presentationName, preferences);
    m_panelClass = panelClass;
  }

  @Override
  public JComponent createUI() throws Exception {
    if (m_panel == null)
      m_panel = m_panelClass.getConstructor().newInstance();
    return m_panel;
  }

  /**
   * Returns the panel, or <tt>null</tt> before <tt>createUI</tt>.
   *
   * @return the panel
   */
  protected TransferPanel getPanel() {
    return m_panel;
  }

  @Override
  public void onActivate() {
    super.onActivate();
    m_panel.copyUpPanel(getStorageContext());
  }

  @Override
  public void onDeactivate() {
    super.onDeactivate();
    // Writes into whatever store is current at deactivation, which is the one activation read from
    // unless setStorageContext was called in between.
    m_panel.copyDownPanel(getStorageContext());
  }
}
