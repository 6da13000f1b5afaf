/*
 * Writes an XMI diagram holding one class with two attribute members, opens it, sub-selects
 * members, and runs the hide and show-all commands. Every test reads the class's member hide/show
 * handler, whose hidden-shape set is the shared state. A hide adds the selected member's element
 * reference, while undo and show-all remove it; redo, reopening and undoing show-all must bring it
 * back. Saves check that the hidden set survives in the file, and one test uses a real right-click
 * to check that the context-menu path keeps the sub-selection. MemberClassConfig supplies the
 * default handler that the casts rely on.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import ilog.views.IlvGraphic;
import ilog.views.IlvGrapher;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;

import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.DefaultMemberHideShowHandler;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.config.UmlShapeConfig;
import oracle.modeler.uml.graphic.ClassifierComponentShape;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 31: "Hide Selected Shapes" on a sub-selected attribute records it in its class's hidden
 * members (undoable, saved with the diagram); "Show All Hidden Members" on the class clears them.
 */
public class HideShowMembersTest {

  @TempDir
  Path dir;

  /** A diagram of one class with the attributes "id" and "total". */
  private File membersDiagram() throws Exception {
    // Each call overwrites members.gtest, so every test starts from the same two unhidden
    // attributes.
    File file = dir.resolve("members.gtest").toFile();
    // The nesting is class node, then a SYMBOLIC node, then the AttributeCompartment holding the
    // members; the compartment starts 1 high, which the right-click test rewrites.
    Files.writeString(file.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<XMI xmi.version=\"1.1\"><XMI.content>"
      + "<Diagram xmi.id=\"d\"><semanticModel kind=\"simple\" typeInfo=\"gtest\"/>"
      + "<GraphNode xmi.id=\"c\"><property key=\"name\" value=\"Order\"/><position x=\"20\" y=\"20\"/><size height=\"110\" width=\"160\"/>"
      + "<semanticModel kind=\"simple\" typeInfo=\"MemberClass\"/>"
      + "<GraphNode xmi.id=\"s\"><position x=\"0\" y=\"0\"/><size height=\"110\" width=\"160\"/><semanticModel kind=\"simple\" typeInfo=\"SYMBOLIC\"/>"
      + "<GraphNode xmi.id=\"a\"><position x=\"0\" y=\"0\"/><size height=\"1\" width=\"0\"/><semanticModel kind=\"simple\" typeInfo=\"AttributeCompartment\"/>"
      + member("a1", "id") + member("a2", "total") + "</GraphNode></GraphNode></GraphNode>"
      + "</Diagram></XMI.content></XMI>");
    return file;
  }

  /** The class's first attribute, sub-selected as a click would (the test's members have no text to click). */
  private static IlvGraphic selectFirstMember(ClassifierComponentShape ccs) throws Exception {
    ListShape attributes = (ListShape)ccs.getCurrentClassifierShape().getObject("AttributeCompartment");
    IlvGraphic first = null;
    // The loop runs backwards and overwrites first on each match, so it ends with the lowest-index
    // real member and skips the create-member row; if nothing matches, first stays null.
    for (int i = attributes.getChildCount() - 1; i >= 0; i--) {
      if (attributes.getChildren(i) instanceof ListShapeMember && !ListShape.isCreateMemberShape(attributes.getChildren(i))) {
        first = attributes.getChildren(i);
      }
    }
    SubSelectionManager.getInstance().select(ccs, first, true, true);
    // Flushing lets the selection events settle before a command reads the selection.
    Diagrams.flush();
    return first;
  }

  private static DefaultMemberHideShowHandler handler(IlvGraphic ccs) {
    // The cast holds only for configs that create a DefaultMemberHideShowHandler, such as
    // MemberClassConfig below.
    return (DefaultMemberHideShowHandler)ModelerConfig.getConfig(ccs).getExtension(MemberHideShowHandler.class);
  }

  @Test
  public void hidesAClickedMemberAndShowsItAgain() throws Exception {
    File file = membersDiagram();
    ModelerEditor editor = Diagrams.open(file);
    try {
      IlvGrapher grapher = Diagrams.grapher(editor);
      // The diagram has one top-level node, so the first object is the class.
      ClassifierComponentShape ccs = (ClassifierComponentShape)grapher.getObjects().nextElement();
      DefaultMemberHideShowHandler handler = handler(ccs);
      ElementReference ref = ElementReferenceManager.getElementReference(selectFirstMember(ccs));

      assertTrue(Diagrams.runCommand(editor, ControllerConstants.CMD_HIDE_SELECTED_SHAPES).isEnabled());
      // Exactly the sub-selected member's reference is now hidden.
      assertEquals(List.of(ref), List.copyOf(handler.getHiddenShapes(ccs)));
      // Command 5 reverts the hide and empties the set; command 6 reapplies it, so the hide is in
      // effect when the diagram is saved.
      IdeAction.get(5).performAction(editor.getContext());
      Diagrams.flush();
      assertTrue(handler.getHiddenShapes(ccs).isEmpty());
      IdeAction.get(6).performAction(editor.getContext());
      Diagrams.flush();
      Diagrams.node(editor).save();
      // With the hide reapplied, the saved file must contain a HideStoreNode entry.
      assertTrue(Files.readString(file.toPath()).contains("HideStoreNode"));

      // Show-all acts on the class, so the whole class is selected rather than a member.
      grapher.setSelected(ccs, true, true);
      Diagrams.flush();
      assertTrue(Diagrams.runCommand(editor, ControllerConstants.CMD_SHOW_ALL_HIDDEN_MEMBERS).isEnabled());
      assertTrue(handler.getHiddenShapes(ccs).isEmpty());
    } finally {
      Diagrams.close(editor);
    }
  }

  @Test
  public void hiddenMemberIsHiddenAgainWhenReopened() throws Exception {
    File file = membersDiagram();
    ModelerEditor editor = Diagrams.open(file);
    ClassifierComponentShape ccs = (ClassifierComponentShape)Diagrams.grapher(editor).getObjects().nextElement();
    // Only the id string is kept across the close, and it is compared with the id of the first
    // hidden reference after reopening.
    String id = ElementReferenceManager.getElementReference(selectFirstMember(ccs)).getId();
    Diagrams.runCommand(editor, ControllerConstants.CMD_HIDE_SELECTED_SHAPES);
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    ccs = (ClassifierComponentShape)Diagrams.grapher(editor).getObjects().nextElement();
    assertEquals(id, handler(ccs).getHiddenShapes(ccs).iterator().next().getId());
    Diagrams.close(editor);
  }

  /** Both members hidden and saved, then the second shown again by undo and saved: only the first is hidden on reopening. */
  @Test
  public void memberShownAgainIsNotHiddenWhenReopened() throws Exception {
    File file = membersDiagram();
    ModelerEditor editor = Diagrams.open(file);
    ClassifierComponentShape ccs = (ClassifierComponentShape)Diagrams.grapher(editor).getObjects().nextElement();
    String first = ElementReferenceManager.getElementReference(selectFirstMember(ccs)).getId();
    Diagrams.runCommand(editor, ControllerConstants.CMD_HIDE_SELECTED_SHAPES);
    ListShape attributes = (ListShape)ccs.getCurrentClassifierShape().getObject("AttributeCompartment");
    // Every member except the first is sub-selected, which with two attributes is just the second.
    for (IlvGraphic member : attributes.getMembers()) {
      if (!ElementReferenceManager.getElementReference(member).getId().equals(first)) {
        SubSelectionManager.getInstance().select(ccs, member, true, true);
      }
    }
    Diagrams.runCommand(editor, ControllerConstants.CMD_HIDE_SELECTED_SHAPES);
    Diagrams.node(editor).save();
    // The sequence is: hide both, save, undo the second hide, save again; the last save must drop
    // the second member, so only the first id is read back.
    Diagrams.runCommand(editor, 5);
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    ccs = (ClassifierComponentShape)Diagrams.grapher(editor).getObjects().nextElement();
    assertEquals(List.of(first), handler(ccs).getHiddenShapes(ccs).stream().map(ElementReference::getId).toList());
    Diagrams.close(editor);
  }

  @Test
  public void undoOfShowAllHidesTheMembersAgain() throws Exception {
    ModelerEditor editor = Diagrams.open(membersDiagram());
    ClassifierComponentShape ccs = (ClassifierComponentShape)Diagrams.grapher(editor).getObjects().nextElement();
    ElementReference ref = ElementReferenceManager.getElementReference(selectFirstMember(ccs));
    Diagrams.runCommand(editor, ControllerConstants.CMD_HIDE_SELECTED_SHAPES);
    Diagrams.select(editor, ccs);
    Diagrams.runCommand(editor, ControllerConstants.CMD_SHOW_ALL_HIDDEN_MEMBERS);
    // Undoing show-all must restore the hidden set to the one reference that was hidden before it.
    Diagrams.runCommand(editor, 5);
    assertEquals(List.of(ref), List.copyOf(handler(ccs).getHiddenShapes(ccs)));
    Diagrams.close(editor);
  }

  /** A member clicked, then right-clicked for the context menu, stays the selection the menu's command hides. */
  @Test
  public void rightClickOnAClickedMemberKeepsItSelected() throws Exception {
    File file = membersDiagram();
    // Raising the compartment height from 1 to 60 gives the members room, so a click at a member's
    // centre lands on it.
    Files.writeString(file.toPath(), Files.readString(file.toPath()).replace("<size height=\"1\"", "<size height=\"60\""));
    ModelerEditor editor = Diagrams.open(file);
    ClassifierComponentShape ccs = (ClassifierComponentShape)Diagrams.grapher(editor).getObjects().nextElement();
    ListShape attributes = (ListShape)ccs.getCurrentClassifierShape().getObject("AttributeCompartment");
    IlvGraphic member = attributes.getMembers().get(0);
    ((ListShapeMember)member).getTextComponent().setLabel("id");
    attributes.doLayout();
    IlvRect r = member.boundingBox(null);
    // A left click sub-selects the member before the right-click.
    Diagrams.click(editor, (int)r.getCenterX(), (int)r.getCenterY());
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    // A press then a release with BUTTON3 at the same point forms the right-click; invokeAndWait
    // dispatches each event on the event thread and waits for it.
    for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED }) {
      EventQueue.invokeAndWait(() -> view.dispatchEvent(new MouseEvent(view, id, System.currentTimeMillis(), 0,
          (int)r.getCenterX(), (int)r.getCenterY(), 1, false, MouseEvent.BUTTON3)));
    }
    assertTrue(Diagrams.runCommand(editor, ControllerConstants.CMD_HIDE_SELECTED_SHAPES).isEnabled());
    // The hide must take the clicked member, which shows the right-click kept it as the
    // sub-selection.
    assertEquals(List.of(ElementReferenceManager.getElementReference(member)), List.copyOf(handler(ccs).getHiddenShapes(ccs)));
    Diagrams.close(editor);
  }

  private static String member(String id, String name) {
    // Each member node has zero size and the Attribute type, and its name property is the
    // attribute's name.
    return "<GraphNode xmi.id=\"" + id + "\"><property key=\"name\" value=\"" + name + "\"/><position x=\"0\" y=\"0\"/>"
      + "<size height=\"0\" width=\"0\"/><semanticModel kind=\"simple\" typeInfo=\"Attribute\"/></GraphNode>";
  }

  /** The test diagram's class (declared in the test manifest) whose members can be hidden. */
  public static class MemberClassConfig extends UmlShapeConfig {
    @Override
    protected MemberHideShowHandler createHideShowHandler() {
      // Returning the default handler is what lets handler() cast the extension.
      return new DefaultMemberHideShowHandler();
    }
  }
}
