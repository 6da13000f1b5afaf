/*
 * Checks the swimlane preference pages against stores and controls. The first test drives
 * PoolOptions and LaneOptions directly: it sets a storage context, calls onActivate to load the
 * controls, edits them, and calls onDeactivate to write back. The second test finds the
 * "Swimlanes" page under the modeler preference root, chooses "Lane" in its element combo, and
 * checks that onExit stores the edit for "sample-lane". setStorageContext must come before
 * onActivate, and edits only reach the store at onDeactivate or onExit.
 */
package oracle.modeler.swimlanes.preference;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Container;

import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;

import oracle.diagram.framework.preference.MapPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.controls.CustomColorChoice;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.preference.ModelerPreferences;
import oracle.modeler.preference.ModelerRootNavigable;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;

/**
 * Job 44: the pool page (display and colour tabs) and the lane page load the pool and lane
 * preferences into their controls and store the edited values back.
 */
public class SwimlanePreferencePagesTest {

  @Test
  public void poolAndLanePagesEditTheirPreferences() throws Exception {
    // The IDE is started before any page is built.
    Diagrams.start();
    PoolOptions pool = new PoolOptions("Pool");
    Container poolUI = pool.createUI();
    // The store is filled with every supported preference at its factory default, so each control
    // has a value to load.
    MapPreferenceStore poolStore = defaults(pool.getSupportedPreferences());
    pool.setStorageContext(poolStore);
    pool.onActivate();
    // The pool page is a tabbed pane with two tabs.
    assertEquals(2, ((JTabbedPane)poolUI).getTabCount());
    JSpinner divider = Diagrams.findComponent(poolUI, JSpinner.class, "DividerSize");
    assertEquals(SwimlanesPreferences.POOL_DIVIDER_WIDTH.getFactoryDefaultValue(), divider.getValue());
    divider.setValue(4);
    Diagrams.findComponent(poolUI, JSpinner.class, "LeftMargin").setValue(12);
    JCheckBox autoExpand = Diagrams.findComponent(poolUI, JCheckBox.class, "AutoExpand");
    // Records the checkbox state before toggling it, so the assertion holds whatever the default
    // is.
    boolean expand = autoExpand.isSelected();
    autoExpand.doClick();
    Diagrams.findComponent(poolUI, CustomColorChoice.class, "DividerColor").setColor(Color.RED);
    pool.onDeactivate();
    assertEquals(4, poolStore.getPreferenceValue(SwimlanesPreferences.POOL_DIVIDER_WIDTH));
    assertEquals(12, poolStore.getPreferenceValue(SwimlanesPreferences.POOL_LEFT_MARGIN));
    assertEquals(!expand, poolStore.getPreferenceValue(SwimlanesPreferences.POOL_IS_AUTO_EXPAND));
    assertEquals(Color.RED, poolStore.getPreferenceValue(SwimlanesPreferences.POOL_DIVIDER_COLOR));

    LaneOptions lane = new LaneOptions("Lane");
    Container laneUI = lane.createUI();
    MapPreferenceStore laneStore = defaults(lane.getSupportedPreferences());
    // Setting 3 before onActivate shows that the spinner is loaded from the store and not from the
    // default.
    laneStore.setPreferenceValue(SwimlanesPreferences.LANE_LINE_WIDTH, 3);
    lane.setStorageContext(laneStore);
    lane.onActivate();
    JSpinner lineSize = Diagrams.findComponent(laneUI, JSpinner.class, "LineSize");
    assertEquals(3, lineSize.getValue());
    lineSize.setValue(5);
    lane.onDeactivate();
    assertEquals(5, laneStore.getPreferenceValue(SwimlanesPreferences.LANE_LINE_WIDTH));
  }

  /** Preferences > Diagrams shows the pool and lane pages that the example's diagram type declares; the lane page stores its edit. */
  @Test
  public void poolAndLanePagesShowUnderDiagrams() throws Exception {
    Diagrams.start();
    HashStructure hs = HashStructure.newInstance();
    // The storage lambda always hands out the same HashStructure, so the value written at onExit
    // can be read back through it.
    PropertyStorage storage = () -> hs;
    TraversableContext tc = new TraversableContext(storage);
    Navigable swimlanes = null;
    // Keeps the last child whose short label is "Swimlanes"; if none matches, swimlanes stays null
    // and newPanel throws.
    for (Navigable n : new ModelerRootNavigable(ModelerHook.getHook().getPreferenceGroups()).getChildren()) {
      swimlanes = "Swimlanes".equals(n.getShortLabel()) ? n : swimlanes;
    }
    DefaultTraversablePanel page = (DefaultTraversablePanel)swimlanes.newPanel();
    page.onEntry(tc);
    JComboBox<?> combo = Diagrams.findComponent(page, JComboBox.class, "ElementCombo");
    // The combo must offer exactly these three entries, in this order.
    assertEquals(List.of("All Nodes", "Lane", "Pool"), IntStream.range(0, combo.getItemCount()).mapToObj(combo::getItemAt).toList());
    combo.setSelectedItem("Lane");
    Container lane = Diagrams.findComponent(page, Container.class, "LaneDisplayOptionsPanel");
    Diagrams.findComponent(lane, JSpinner.class, "LineSize").setValue(3);
    page.onExit(tc);
    // The lane edit is stored for the "sample-lane" element, read back through the same storage.
    assertEquals(3, ModelerPreferences.getPreferences(storage, "sample-lane").getPreferenceValue(SwimlanesPreferences.LANE_LINE_WIDTH));
  }

  private static MapPreferenceStore defaults(Iterable<PreferenceDefinition> defs) {
    // Puts each definition's factory default into a new map store; duplicate definitions simply
    // overwrite each other.
    MapPreferenceStore store = new MapPreferenceStore();
    for (PreferenceDefinition pd : defs) {
      store.setPreferenceValue(pd, pd.getFactoryDefaultValue());
    }
    return store;
  }
}
