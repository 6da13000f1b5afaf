/*
 * Checks that a diagram's page format and print area are held by the PrintPlugin of the editor's
 * diagram context. One test sets the orientation through the IDE's File > Page Setup... dialog,
 * answered by a callback. The other sets the format and area on the plugin, saves, and checks both
 * the written XML and a reopened editor. Each test works on its own copy of the sample diagram in
 * the temp directory.
 */
package oracle.modeler.print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.print.PageFormat;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import ilog.views.IlvRect;

import javax.swing.JComboBox;

import oracle.bali.ewt.dialog.JEWTDialog;

import oracle.diagram.framework.print.PrintPlugin;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 45: Page Setup and the print area of a diagram go through its print plugin; they are
 * saved as properties of the diagram element and come back when the diagram is opened again.
 * The start's File > Page Setup... sets them.
 */
public class PrintSettingsTest {

  @TempDir
  Path dir;

  @Test
  public void filePageSetupTurnsThePages() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(Diagrams.copySample(dir));
    JEWTDialog.setAnswerer(dialog -> {
      // The callback picks "Landscape" in the dialog's combo named "Orientation" and returns true
      // to accept.
      Diagrams.findComponent(dialog, JComboBox.class, "Orientation").setSelectedItem("Landscape");
      return true;
    });
    try {
      Diagrams.menuItem("File", "Page Setup...").doClick();
    } finally {
      // Cleared in finally so that later dialogs are not answered by this callback.
      JEWTDialog.setAnswerer(null);
    }
    PageFormat pf = ((PrintPlugin)Diagrams.diagramContext(editor).getPlugin(PrintPlugin.class)).getPageFormat();
    assertEquals(PageFormat.LANDSCAPE, pf.getOrientation());
    // Landscape turns the page, so the imageable area is wider than it is tall.
    assertTrue(pf.getImageableWidth() > pf.getImageableHeight());
    Diagrams.close(editor);
  }

  @Test
  public void pageSetupAndPrintAreaAreSavedWithTheDiagram() throws Exception {
    File file = Diagrams.copySample(dir);
    ModelerEditor editor = Diagrams.open(file);
    PrintPlugin print = (PrintPlugin)Diagrams.diagramContext(editor).getPlugin(PrintPlugin.class);
    // A fresh copy has no print area and portrait orientation, so the values checked after the
    // reopen must come from the save.
    assertNull(print.getPrintArea());
    assertEquals(PageFormat.PORTRAIT, print.getOrientation());

    // The changed format is handed back through setPageFormat, so the plugin records it whether or
    // not getPageFormat returned its own object.
    PageFormat landscape = print.getPageFormat();
    landscape.setOrientation(PageFormat.LANDSCAPE);
    print.setPageFormat(landscape);
    print.setPrintArea(new IlvRect(0, 0, 450, 430));
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    String saved = Files.readString(file.toPath());
    // Checked on the raw file text: each setting is a key/value property, and the width is written
    // as the double "450.0".
    assertTrue(saved.contains("<property key=\"PaperOrientation\" value=\"Landscape\"/>"), saved);
    assertTrue(saved.contains("<property key=\"PrintAreaWidth\" value=\"450.0\"/>"), saved);

    editor = Diagrams.open(file);
    print = (PrintPlugin)Diagrams.diagramContext(editor).getPlugin(PrintPlugin.class);
    assertEquals(PageFormat.LANDSCAPE, print.getOrientation());
    assertEquals(PageFormat.LANDSCAPE, print.getPageFormat().getOrientation());
    assertEquals(new IlvRect(0, 0, 450, 430), print.getPrintArea());
    // The imageable width is a double and is compared within 0.01.
    assertEquals(landscape.getImageableWidth(), print.getPageFormat().getImageableWidth(), 0.01);
    Diagrams.close(editor);
  }
}
