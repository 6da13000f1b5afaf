/*
 * Exercises ModelerPreferences over an in-memory storage. In the first test a value written
 * straight under one item's HashStructure is copied into separate page data, which is filled with
 * defaults for items that have no stored values; persistPreferences then writes the data back. The
 * second test changes an IDE-wide default and opens a diagram file written inline. It checks that
 * the note's own store inherits that default, keeps its own value across save and reopen, and is
 * not affected when the default is restored.
 */
package oracle.modeler.preference;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceStoreHashStructureAdapter;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.preference.UMLPreferences;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job C8: diagram preferences are read with their defaults (IDE-wide, per preference item),
 * copied into a page's data and persisted back, and kept per shape on the diagram element.
 */
public class ModelerPreferencesTest {

  @TempDir
  Path dir;

  @Test
  public void copyAndPersistAGroupsSettings() throws Exception {
    Diagrams.start();
    // An item id with no defaults makes getDefaultPreferences throw IllegalStateException rather
    // than return an empty store.
    assertThrows(IllegalStateException.class, () -> ModelerPreferences.getDefaultPreferences("no-such-item"));
    PreferenceGroup annotation = ModelerPreferences.getPreferenceGroup("modeler-annotation");
    HashStructure root = HashStructure.newInstance();
    PropertyStorage storage = () -> root;
    // The fill colour is written straight into storage's "modeler-note" sub-structure, without a
    // page, so the copy below must pick it up.
    new PreferenceStoreHashStructureAdapter(ModelerPreferences.getPreferences(storage).getOrCreateHashStructure("modeler-note"))
      .setPreferenceValue(UMLPreferences.NOTE_FILL_COLOR, Color.CYAN);

    HashStructure data = HashStructure.newInstance();
    // data starts empty; afterwards it holds a sub-structure for each item of the group, including
    // "modeler-group", which storage never had.
    ModelerPreferences.copyPreferencesAndInitWithDefaults(annotation, storage, data);
    PreferenceStore note = new PreferenceStoreHashStructureAdapter(data.getHashStructure("modeler-note"));
    PreferenceStore group = new PreferenceStoreHashStructureAdapter(data.getHashStructure("modeler-group"));
    assertEquals(Color.CYAN, note.getPreferenceValue(UMLPreferences.NOTE_FILL_COLOR));
    // The storage held nothing for the group item, so its show-title value equals the factory
    // default.
    assertEquals(UMLPreferences.GROUP_SHOW_TITLE.getFactoryDefaultValue(), group.getPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE));

    // The value is flipped so that a persisted value can be told apart from the default.
    group.setPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE, !(Boolean)UMLPreferences.GROUP_SHOW_TITLE.getFactoryDefaultValue());
    ModelerPreferences.persistPreferences(annotation, storage, data);
    assertEquals(!(Boolean)UMLPreferences.GROUP_SHOW_TITLE.getFactoryDefaultValue(),
                 ModelerPreferences.getPreferences(storage, "modeler-group").getPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE));
    // The note's colour, which the page never touched, is unchanged after the write-back.
    assertEquals(Color.CYAN, ModelerPreferences.getPreferences(storage, "modeler-note").getPreferenceValue(UMLPreferences.NOTE_FILL_COLOR));
  }

  @Test
  public void shapeStoreTakesIdeDefaultsAndKeepsItsOwnValues() throws Exception {
    Diagrams.start();
    // This store holds the IDE-wide defaults, so a value set on it changes what shapes inherit;
    // the finally block restores it.
    PreferenceStore ide = ModelerPreferences.getDefaultPreferences("modeler-note");
    Object before = ide.getPreferenceValue(UMLPreferences.NOTE_FILL_COLOR);
    File file = dir.resolve("n.sdiag").toFile();
    // One Note node at (10,10), 80 by 40, with only a text property and no fill colour, so its
    // colour has to come from the defaults.
    Files.writeString(file.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?><XMI xmi.version=\"1.1\"><XMI.content>"
        + "<Diagram xmi.id=\"d\"><semanticModel kind=\"simple\" typeInfo=\"sdiag\"/>"
        + "<GraphNode xmi.id=\"n\"><property key=\"text\" value=\"x\"/><position x=\"10.0\" y=\"10.0\"/><size height=\"40.0\" width=\"80.0\"/>"
        + "<semanticModel kind=\"simple\" typeInfo=\"Note\"/></GraphNode></Diagram></XMI.content></XMI>");
    try {
      ide.setPreferenceValue(UMLPreferences.NOTE_FILL_COLOR, Color.PINK);
      ModelerEditor editor = Diagrams.open(file);
      IlvGraphic note = Diagrams.graphicsOf(editor, "Note").get(0);
      // The note's own store is reached through the PreferencesProvider extension of the graphic's
      // config.
      PreferenceStore store = ModelerConfig.getConfig(note).getExtension(PreferencesProvider.class).getPreferenceStore(note);
      // PINK can come only from the changed default, since the file sets no colour.
      assertEquals(Color.PINK, store.getPreferenceValue(UMLPreferences.NOTE_FILL_COLOR));
      store.setPreferenceValue(UMLPreferences.NOTE_FILL_COLOR, Color.ORANGE);
      // Saved before closing so that ORANGE is written with the node.
      Diagrams.node(editor).save();
      Diagrams.close(editor);
    } finally {
      // The default is restored before the reopen, so ORANGE afterwards can come only from the
      // saved diagram, not from the defaults.
      ide.setPreferenceValue(UMLPreferences.NOTE_FILL_COLOR, before);
    }
    ModelerEditor again = Diagrams.open(file);
    IlvGraphic note = Diagrams.graphicsOf(again, "Note").get(0);
    assertEquals(Color.ORANGE, ModelerConfig.getConfig(note).getExtension(PreferencesProvider.class)
                                  .getPreferenceStore(note).getPreferenceValue(UMLPreferences.NOTE_FILL_COLOR));
    Diagrams.close(again);
  }
}
