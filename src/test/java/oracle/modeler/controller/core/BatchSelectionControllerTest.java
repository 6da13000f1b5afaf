/*
 * Registers an anonymous BatchSelectionController for SelectionType on a new command and binds it
 * to the diagram through ModularControllerPlugin. The test then checks enablement and execution.
 * canHandleImpl decides enablement from the graphics of the main selection under each extension,
 * and handleImpl records which extension it was called with and which graphics belong to it. Two
 * notes are created, and the action is updated with nothing selected and then with both selected.
 * Because both notes share one SelectionType extension, a single handleImpl call is expected,
 * covering both graphics.
 */
package oracle.modeler.controller.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job C3: a caller's command controller, bound to a command of the diagram, is enabled for a
 * selection and acts once per extension of the selected shapes' configs.
 */
public class BatchSelectionControllerTest {

  @TempDir
  Path dir;

  @Test
  public void commandActsOncePerExtensionOfTheSelectedShapes() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "c3.gtest"));
    // Filled by handleImpl: one entry per call, so a duplicate extension would show as a second
    // element.
    List<Object> handled = new ArrayList<Object>();
    Set<IlvGraphic> handledGraphics = new HashSet<IlvGraphic>();
    BatchSelectionController<SelectionType> controller = new BatchSelectionController<SelectionType>(SelectionType.class) {
      protected void handleImpl(Context context, GraphicGrouper grouper, SelectionType extension) {
        handled.add(extension);
        handledGraphics.addAll(grouper.getExtensionGraphics(extension, GraphicGrouper.GroupType.MAIN_SELECTION));
      }

      // Enabled only when this extension has at least one graphic in the main selection, so an
      // empty selection disables the command.
      protected boolean canHandleImpl(Context context, GraphicGrouper grouper, SelectionType extension) {
        return !grouper.getExtensionGraphics(extension, GraphicGrouper.GroupType.MAIN_SELECTION).isEmpty();
      }
    };
    // findOrCreateCmdID maps the name to a command id, and the controller is registered for that
    // id on the next lines.
    IdeAction action = IdeAction.get(Ide.findOrCreateCmdID("test.c3.command"), "Batch Command");
    ((ModularControllerPlugin)Diagrams.diagramContext(editor).getPlugin(ModularControllerPlugin.class))
      .registerHandler(action.getCommandId(), controller);
    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, 50, 50);
    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, 300, 50);

    IlvGrapher grapher = Diagrams.grapher(editor);
    // Starting from an empty selection, the first updateAction must leave the action disabled.
    grapher.deSelectAll(true, true);
    action.updateAction(editor.getContext());
    assertFalse(action.isEnabled());

    Set<IlvGraphic> notes = new HashSet<IlvGraphic>();
    for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements();) {
      IlvGraphic g = e.nextElement();
      notes.add(g);
      // Every graphic in the grapher, here the two notes, is added to the selection and to the
      // expected set.
      grapher.setSelected(g, true, true);
    }
    action.updateAction(editor.getContext());
    // performAction comes after updateAction reports the action enabled.
    assertTrue(action.isEnabled());
    action.performAction(editor.getContext());

    IlvGraphic note = notes.iterator().next();
    // Both notes share the config extension taken from any one of them, so the list must hold
    // exactly that extension once.
    assertEquals(List.of(ModelerConfig.getConfig(note).getExtension(SelectionType.class)), handled);
    // The graphics gathered from that one call must be exactly the two notes.
    assertEquals(notes, handledGraphics);
    Diagrams.close(editor);
  }
}
