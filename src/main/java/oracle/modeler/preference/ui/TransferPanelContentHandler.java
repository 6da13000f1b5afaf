package oracle.modeler.preference.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JComponent;

import oracle.bm.util.ResourcePicker;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.res.DiagramPrefPanelResource;

/**
 * Base implementation of a <tt>PanelContentHandler</tt>. This content handler manages initialization and storage
 * of user interface widget state by coordinating interaction via an instance of <tt>TransferPanel</tt>.
 *
 */
public abstract class TransferPanelContentHandler extends AbstractPanelContentHandler {
  private String m_panelName;
  private String m_helpTopic;
  /**
   * Filled only through TransferLayoutBuilder.registerTransfer, which createUI drives through
   * addComponents.
   */
  private Collection<PreferenceDefinition> m_supportedPreferences = new ArrayList<PreferenceDefinition>();
  private TransferPanel m_panel;

  /**
   * Abstract constructor of this type.
   *
   * @param presentationName the name to display in any container
   * @param panelName the name of the panel
   * @param helpTopic the helpTopic link or <tt>null</tt> for no help
   *
   */
  public TransferPanelContentHandler(String presentationName, String panelName, String helpTopic) {
    super(presentationName, null);
    m_panelName = panelName;
    m_helpTopic = helpTopic;
  }

  /**
   * Returns the name of the panel associated with this handler. This can be used in subclass implementations to
   * assist in developing context sensitive help IDs.
   *
   * @return the panel name
   */
  protected String getPanelName() {
    return m_panelName;
  }

  /**
   * Returns the help topic that will be associated with the panel.
   *
   * @return the help topic
   */
  protected String getHelpTopic() {
    return m_helpTopic;
  }

  /**
   * Creates the UI component associated with this panel content handler.
   *
   * @return a <tt>JComponent</tt> which is the user interface
   *
   * @throws Exception if UI components cannot be initialized
   */
  @Override
  public JComponent createUI() throws Exception {
    // Built once, so addComponents runs once and no transfer is registered twice.
    if (m_panel == null) {
      // Assigned before addComponents because registerTransfer adds each transfer to m_panel.
      m_panel = new TransferPanel();
      m_panel.setName(getPanelName());
      TransferLayoutBuilder lb = new TransferLayoutBuilder();
      addComponents(lb); // all subclasses implement this method to provide UI components for their panel content
      lb.addToPanel(m_panel);
      // Applied after all components are added so they are covered.
      getResources().start(m_panel); // l10n
      // get optional help topic
      String topic = getHelpTopic();
      if (topic != null)
        m_panel.setHelpID(topic);
    }
    return m_panel;
  }

  /**
   * Returns a list of <tt>PreferenceDefinition</tt> instances. These can be used by
   * <tt>PreferenceStore</tt> implementations to populate the storage context.
   *
   * @return a list of <tt>PreferenceDefinition</tt> instances.
   */
  @Override
  public Collection<PreferenceDefinition> getSupportedPreferences() {
    // A read-only view, so it also shows preferences registered after this call.
    return Collections.unmodifiableCollection(this.m_supportedPreferences);
  }

  /**
   * Loads widget state from the storage context associated with this panel.
   */
  @Override
  public void onActivate() {
    // createUI must have run first; otherwise m_panel is null.
    m_panel.copyUpPanel(getStorageContext());
  }

  /**
   * Stores user modifications back into the storage context associated with this panel.
   */
  @Override
  public void onDeactivate() {
    // Same precondition as onActivate; moves widget values into the store before another panel is
    // shown.
    m_panel.copyDownPanel(getStorageContext());
  }

  /**
   * Implemented by subclasses to contribute components to the user interface.
   *
   * @param lb the layout builder with which components are added
   */
  protected abstract void addComponents(TransferLayoutBuilder lb);

  /**
   * Returns a picker that manages i18n resource details for the panel.
   *
   * @return the picker for the panel
   */
  protected ResourcePicker getResources() {
    // A new picker is created on every call.
    return new ResourcePicker(DiagramPrefPanelResource.getBundle());
  }

  /**
   * Extends the implementation of the layout builder to assist with transfer
   * support.
   */
  public class TransferLayoutBuilder extends LayoutBuilder {

    /**
     * Records that the supplied preference relies on the associated <tt>Transfer</tt>.
     *
     * @param supportedPreference preference that is editable
     * @param t                   the transfer definition
     */
    public void registerTransfer(PreferenceDefinition supportedPreference, Transfer t) {
      // The definition and its transfer are recorded together so the store holds every preference
      // a transfer moves. m_panel must already exist.
      m_supportedPreferences.add(supportedPreference);
      m_panel.registerTransfer(t);
    }
  }
}
