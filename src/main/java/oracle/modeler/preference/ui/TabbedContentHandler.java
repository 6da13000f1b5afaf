/*
 * Combines several contents into one tabbed page. createUI builds each child's component into a
 * tab once and caches the pane. The storage context, activation and deactivation are forwarded to
 * every child in array order. The base class is given no preferences, so this page's supported
 * preferences come only from its children.
 */
package oracle.modeler.preference.ui;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

/**
 * A <tt>PanelContentHandler</tt> showing several contents as the tabs of one panel, in array order.
 * All of them share the storage context.
 */
public class TabbedContentHandler extends AbstractPanelContentHandler {
  private final PanelContentHandler[] m_handlers;
  private JTabbedPane m_tabs;

  /**
   * @param presentationName the presentation name
   * @param handlers         the contents, one a tab
   */
  public TabbedContentHandler(String presentationName, PanelContentHandler[] handlers) {
    super(presentationName);
    // Copies the array so later changes to the caller's array cannot alter the tabs; the child
    // handlers themselves are shared.
    m_handlers = handlers.clone();
  }

  @Override
  public JComponent createUI() throws Exception {
    if (m_tabs == null) {
      JTabbedPane tabs = new JTabbedPane();
      tabs.setName("TabbedContent");
      for (PanelContentHandler h : m_handlers)
        tabs.addTab(h.getPresentationName(), h.createUI());
      // Assigned only after every tab is built, so if a child's createUI throws, the next call
      // starts again with a new pane.
      m_tabs = tabs;
    }
    return m_tabs;
  }

  @Override
  public void setStorageContext(PreferenceStore storage) {
    super.setStorageContext(storage);
    for (PanelContentHandler h : m_handlers)
      h.setStorageContext(storage);
  }

  @Override
  public void onActivate() {
    for (PanelContentHandler h : m_handlers)
      h.onActivate();
  }

  @Override
  public void onDeactivate() {
    for (PanelContentHandler h : m_handlers)
      h.onDeactivate();
  }

  /**
   * Returns the preferences of all tabs, each once.
   */
  @Override
  public Collection<PreferenceDefinition> getSupportedPreferences() {
    Collection<PreferenceDefinition> defs = new ArrayList<PreferenceDefinition>();
    for (PanelContentHandler h : m_handlers) {
      for (PreferenceDefinition pd : h.getSupportedPreferences()) {
        // contains compares with equals: a preference edited on two tabs is listed once, at the
        // position where it first appears.
        if (!defs.contains(pd))
          defs.add(pd);
      }
    }
    return defs;
  }

  @Override
  public PanelContentHandler[] getSubHandlers() {
    // Returns a copy, so callers cannot reorder or replace the tabs' handlers.
    return m_handlers.clone();
  }
}
