/*
 * Drives the UML preference pages the way the IDE would, through their enter/exit or
 * activate/deactivate calls, and checks that a toggled check box reaches the stored preferences
 * and is shown again on the next entry. The annotations page works on a TraversableContext over an
 * in-memory HashStructure and is read back through ModelerPreferences. Each options page is given
 * its own MapPreferenceStore seeded with factory defaults, and the store's values are compared as
 * text before and after a toggle. Diagrams.start() runs before any page is built.
 */
package oracle.modeler.uml.preference;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Container;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import oracle.diagram.framework.preference.MapPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.ModelerPreferences;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;

/**
 * Job 43: the UML preference pages. The annotations page edits the "modeler-annotation" group's
 * settings; each UML options page moves its check boxes to and from the preferences it supports.
 */
public class UmlPreferencePagesTest {

  @Test
  public void annotationsPageEditsTheGroupSettings() throws Exception {
    Diagrams.start();
    HashStructure root = HashStructure.newInstance();
    // The lambda returns the same root on every call, so what onExit writes is what
    // ModelerPreferences reads and what the next onEntry loads.
    PropertyStorage storage = () -> root;
    TraversableContext tc = new TraversableContext(storage);
    AnnotationPreferenceGroupPanel panel = new AnnotationPreferenceGroupPanel();
    panel.onEntry(tc);
    JComboBox<?> combo = Diagrams.findComponent(panel, JComboBox.class, "ElementCombo");
    // The combo picks which element's settings the page shows; it is set after onEntry, which
    // fills the page.
    combo.setSelectedItem("Group");
    JCheckBox showTitle = Diagrams.findComponent(panel, JCheckBox.class, "ShowTitle");
    // The expected state is taken from the factory default, so the test holds whichever way that
    // default is set.
    boolean shown = (Boolean)UMLPreferences.GROUP_SHOW_TITLE.getFactoryDefaultValue();
    assertEquals(shown, showTitle.isSelected());
    showTitle.doClick();
    panel.onExit(tc);
    // After one toggle and onExit, the value stored for "modeler-group" in the same storage must
    // be the opposite of the default.
    assertEquals(!shown, ModelerPreferences.getPreferences(storage, "modeler-group").getPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE));

    // entering again shows the stored value
    panel.onEntry(tc);
    // The combo is chosen again after the second onEntry before the check box is read.
    combo.setSelectedItem("Group");
    assertEquals(!shown, Diagrams.findComponent(panel, JCheckBox.class, "ShowTitle").isSelected());
    panel.onExit(tc);
  }

  @Test
  public void umlOptionsPagesTransferTheirCheckBoxes() throws Exception {
    Diagrams.start();
    // All eight pages go through the same steps, each with a new store.
    for (PanelContentHandler page : List.of(new ClassifierAttributeOptions(), new ClassifierOperationOptions(),
                                            new ClassifierDisplayOptions(), new AssociationDisplayOptions(),
                                            new ConstraintDisplayOptions(), new DatatypeDisplayOptions(),
                                            new GroupDisplayOptions(), new PackageDisplayOptions())) {
      Container ui = page.createUI();
      MapPreferenceStore store = new MapPreferenceStore();
      for (PreferenceDefinition pd : page.getSupportedPreferences()) {
        // Seeding every supported preference with its factory default gives the page a value to
        // load for each of its controls.
        store.setPreferenceValue(pd, pd.getFactoryDefaultValue());
      }
      if (page instanceof GroupDisplayOptions) {
        // a group is shown compact or expanded, as the group item's defaults say
        store.setPreferenceValue(UMLPreferences.PRESENTATION, Presentation.EXPANDED);
      }
      // The store must be set before onActivate, which loads the check boxes from it.
      page.setStorageContext(store);
      page.onActivate();
      // The snapshot is taken after loading and before the toggle, so any difference afterwards
      // must come from onDeactivate writing the toggled box.
      String values = snapshot(page, store);
      // Whichever check box findComponent returns for a null name is the one toggled.
      JCheckBox box = Diagrams.findComponent(ui, JCheckBox.class, null);
      boolean before = box.isSelected();
      box.doClick();
      page.onDeactivate();
      // At least one supported preference must have changed in the store; the page's class name
      // labels a failure.
      assertNotEquals(values, snapshot(page, store), page.getClass().getSimpleName());
      page.onActivate();
      // Activating again reloads the box from the store, which must now hold the toggled state.
      assertEquals(!before, box.isSelected(), page.getClass().getSimpleName());
    }
  }

  /** The values of the page's preferences in the store. */
  private static String snapshot(PanelContentHandler page, PreferenceStore store) {
    // Values are joined with ';' in getSupportedPreferences order, so two snapshots compare equal
    // only when every value prints the same; an unset value prints as "null".
    StringBuilder sb = new StringBuilder();
    for (PreferenceDefinition pd : page.getSupportedPreferences()) {
      sb.append(store.getPreferenceValue(pd)).append(';');
    }
    return sb.toString();
  }
}
