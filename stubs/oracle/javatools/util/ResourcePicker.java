/*
 * Stand-in for the host's oracle.javatools.util.ResourcePicker: holds only the members that oracle.modeler uses.
 * A resource bundle over a bundle (and an optional parent bundle asked second) that also fills the
 * named components of a panel from it (start). For a component named N inside a panel named P the
 * keys are looked up as "P.N.suffix", then "N.suffix":
 *   .text            the text of a label, button or hint label
 *   .mnemonic        its mnemonic (first character)
 *   .0, .1, ...      the items of an empty combo box
 *   .accessibleName  its accessible name; a value "@>key" names the key that holds it
 *   .help            the help topic of the component
 * Components given to setExcluded are left alone.
 */
package oracle.javatools.util;

import java.awt.Component;
import java.awt.Container;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.ide.help.HelpSystem;

public class ResourcePicker extends ResourceBundle {
  private final ResourceBundle bundle;
  private final ResourceBundle parentBundle;
  private final Set<Component> excluded = new HashSet<Component>();

  public ResourcePicker(ResourceBundle bundle) {
    this(bundle, null);
  }

  public ResourcePicker(ResourceBundle bundle, ResourceBundle parentBundle) {
    this.bundle = bundle;
    this.parentBundle = parentBundle;
  }

  @Override
  protected Object handleGetObject(String key) {
    if (bundle != null && bundle.containsKey(key)) {
      return bundle.getObject(key);
    }
    if (parentBundle != null && parentBundle.containsKey(key)) {
      return parentBundle.getObject(key);
    }
    return null;
  }

  @Override
  public Enumeration<String> getKeys() {
    Set<String> keys = new LinkedHashSet<String>();
    if (bundle != null) keys.addAll(bundle.keySet());
    if (parentBundle != null) keys.addAll(parentBundle.keySet());
    return Collections.enumeration(keys);
  }

  /** Leaves the component out of start. */
  public void setExcluded(Component component) { excluded.add(component); }

  /** Fills the container and its named descendants from the bundle. */
  public void start(Container container) {
    pick(container, null);
  }

  private void pick(Component c, String panelName) {
    if (excluded.contains(c)) {
      return;
    }
    String name = c.getName();
    if (name != null) {
      apply(c, panelName, name);
    }
    if (c instanceof Container) {
      String inner = name != null ? name : panelName;
      for (Component child : ((Container) c).getComponents()) {
        pick(child, inner);
      }
    }
  }

  private String find(String panelName, String name, String suffix) {
    if (panelName != null && containsKey(panelName + "." + name + suffix)) {
      return getString(panelName + "." + name + suffix);
    }
    return containsKey(name + suffix) ? getString(name + suffix) : null;
  }

  private void apply(Component c, String panelName, String name) {
    String text = find(panelName, name, ".text");
    if (text != null) {
      if (c instanceof AbstractButton) ((AbstractButton) c).setText(text);
      else if (c instanceof JLabel) ((JLabel) c).setText(text);
    }
    String mnemonic = find(panelName, name, ".mnemonic");
    if (mnemonic != null && mnemonic.length() > 0) {
      if (c instanceof AbstractButton) ((AbstractButton) c).setMnemonic(mnemonic.charAt(0));
      else if (c instanceof JLabel) ((JLabel) c).setDisplayedMnemonic(mnemonic.charAt(0));
    }
    if (c instanceof JComboBox && ((JComboBox) c).getItemCount() == 0) {
      @SuppressWarnings("unchecked")
      JComboBox<Object> combo = (JComboBox<Object>) c;
      for (int i = 0; find(panelName, name, "." + i) != null; i++) {
        combo.addItem(find(panelName, name, "." + i));
      }
    }
    String accessible = find(panelName, name, ".accessibleName");
    if (accessible != null) {
      if (accessible.startsWith("@>")) {
        String ref = accessible.substring(2);
        accessible = containsKey(ref) ? getString(ref) : null;
      }
      if (accessible != null) c.getAccessibleContext().setAccessibleName(accessible);
    }
    String help = find(panelName, name, ".help");
    if (help != null && help.length() > 0) {
      HelpSystem.getHelpSystem().registerTopic(c, help);
    }
  }
}
