/*
 * Checks how the MediationManager of an editor's ModelerContext dispatches posted events. The
 * first test changes two notes' stored text directly, registers the second note's reference as
 * interested in the first, and posts a semantic update for the first only. Both notes must then
 * show their new text, and a listener must see the start, the update, a description change it
 * posts itself, and the end, in that order. The second test makes a listener throw on its first
 * call and expects every later event to be delivered. setText writes the stored element, and body
 * reads the label the note shows.
 */
package oracle.modeler.mediation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLabelInterface;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.Property;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job C5: a model change posted as a mediation event updates the graphics that show the element
 * and those that declared an interest in it; listeners see the events in order.
 */
public class MediationTest {

  @TempDir
  Path dir;

  @Test
  public void updateEventsReachShownAndInterestedGraphicsInOrder() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "c5.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);
    ModelerContext context = Diagrams.modelerContext(editor);
    MediationManager mm = context.getExtension(MediationManager.class);
    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, 50, 50);
    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, 300, 50);
    IlvGraphicEnumeration all = grapher.getObjects();
    // The first two objects of the grapher's enumeration are taken as the two notes, in whatever
    // order they come.
    IlvGraphic[] notes = { all.nextElement(), all.nextElement() };
    ElementReference first = ElementReferenceManager.getElementReference(notes[0]);
    ElementReference second = ElementReferenceManager.getElementReference(notes[1]);
    // The stored elements change here without an event, so the graphics can show the text only
    // after the update posted below.
    setText(first, "changed");
    setText(second, "also changed");
    // Registered in the SEMANTIC_UPDATE interest map; the assertion on notes[1] expects an update
    // of first to reach second through this entry.
    mm.getInterestMap(MediationManager.SEMANTIC_UPDATE).registerInterest(second, second, first);

    List<String> seen = new ArrayList<String>();
    mm.addMediationListener(e -> {
      seen.add(e.getKind().toString());
      if (e.getKind() == MediationManager.SEMANTIC_UPDATE) {
        // Posted from inside the listener; the expected list requires it to be delivered before
        // EVENTS_END, inside the same start and end pair.
        mm.postMediationEvents(new MediationEvent(null, MediationManager.SEMANTIC_DESC_CHANGE, null, null));
      }
    }, MediationManager.EVENTS_START, MediationManager.SEMANTIC_UPDATE, MediationManager.SEMANTIC_DESC_CHANGE,
       MediationManager.EVENTS_END);
    // The update names only first.
    mm.postMediationEvents(new MediationEvent(null, MediationManager.SEMANTIC_UPDATE, Set.of(first), null));
    Diagrams.flush();

    assertEquals("changed", body(notes[0]));
    assertEquals("also changed", body(notes[1]));
    assertEquals(List.of(MediationManager.EVENTS_START.toString(), MediationManager.SEMANTIC_UPDATE.toString(),
                         MediationManager.SEMANTIC_DESC_CHANGE.toString(), MediationManager.EVENTS_END.toString()), seen);
    Diagrams.close(editor);
  }

  /** A start listener that fails once does not stop this dispatch's events or later ones. */
  @Test
  public void eventsAreDispatchedAfterAStartListenerFails() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "c5.sdiag"));
    MediationManager mm = Diagrams.modelerContext(editor).getExtension(MediationManager.class);
    List<String> seen = new ArrayList<String>();
    mm.addMediationListener(e -> {
      seen.add(e.getKind().toString());
      // True only once the first event, the EVENTS_START of the first posting, has been recorded.
      if (seen.size() == 1) {
        throw new IllegalStateException("first start fails");
      }
    }, MediationManager.EVENTS_START, MediationManager.SEMANTIC_DESC_CHANGE);
    mm.postMediationEvents(new MediationEvent(null, MediationManager.SEMANTIC_DESC_CHANGE, null, null));
    Diagrams.flush();
    mm.postMediationEvents(new MediationEvent(null, MediationManager.SEMANTIC_DESC_CHANGE, null, null));
    Diagrams.flush();

    assertEquals(List.of(MediationManager.EVENTS_START.toString(), MediationManager.SEMANTIC_DESC_CHANGE.toString(),
                         MediationManager.EVENTS_START.toString(), MediationManager.SEMANTIC_DESC_CHANGE.toString()), seen);
    Diagrams.close(editor);
  }

  private static void setText(ElementReference ref, String text) {
    // The reference resolves to the note's stored GraphElement; a missing "text" property is
    // created and added before its value is set.
    GraphElement element = (GraphElement)ref.get(null);
    Property p = element.getProperty("text");
    if (p == null) {
      p = new Property();
      p.setKey("text");
      element.addProperty(p);
    }
    p.setValue(text);
  }

  private static String body(IlvGraphic note) {
    // Reads the label of the child named "Body"; the cast requires that child to implement
    // IlvLabelInterface.
    return ((IlvLabelInterface)((IlvGraphicBag)note).getObject("Body")).getLabel();
  }
}
