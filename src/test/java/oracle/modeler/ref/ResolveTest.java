/*
 * Checks ResolveManager. A Resolver registered for a domain on the "sdiag" config manager receives
 * the element references of each opened diagram, and an exception it throws is reported through
 * MessageDialog. Resolution does not finish within the open call, so waitFor polls the resolver's
 * record before the test asserts. The resolver stays registered after the test, so it is disarmed
 * in finally and stops recognising references.
 */
package oracle.modeler.ref;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.javatools.dialogs.MessageDialog;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.ShowRelatedTest.ModelRef;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job C6: a resolver registered for a domain resolves the references of an opened diagram. */
public class ResolveTest {

  /** Records what it resolves; fails when asked to. Recognises nothing once disarmed. */
  static final class DifResolver implements Resolver {
    /**
     * A thread-safe list and volatile flags, because the test thread polls them while resolve may
     * run on another thread.
     */
    final List<ElementReference> resolved = new CopyOnWriteArrayList<ElementReference>();
    volatile boolean fail;
    volatile boolean armed = true;

    public boolean recognize(ElementReference ref) {
      // Recognises only ids starting with "DIF:", and none at all once armed is false.
      return armed && ref.getId().startsWith("DIF:");
    }

    public void resolve(ModelerContext context, Set<ElementReference> refs, ResolveManager.Progress progress) {
      // The references are recorded before the failure is thrown, so a failing run still ends the
      // wait loop.
      resolved.addAll(refs);
      if (fail) {
        throw new IllegalStateException("model not found");
      }
    }
  }

  @TempDir
  Path dir;

  @Test
  public void openedDiagramIsResolvedAndErrorsReported() throws Exception {
    DifResolver resolver = new DifResolver();
    ModelerHook.getHook().getConfigManager("sdiag").getExtension(ResolveManager.class).registerResolver("DIF", resolver);
    List<String> errors = new ArrayList<String>();
    // The listener replaces the dialogs and records only the kind of each message; the first open
    // must record none.
    MessageDialog.setListener((kind, title, message) -> errors.add(kind));
    try {
      ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
      waitFor(resolver);
      Set<ElementReference> onDiagram =
        Diagrams.modelerContext(editor).getExtension(ElementReferenceManager.class).getElementReferences();
      assertFalse(onDiagram.isEmpty());
      // The resolver received exactly the diagram's references, compared as sets whatever the
      // order.
      assertEquals(onDiagram, new HashSet<ElementReference>(resolver.resolved));
      assertTrue(errors.isEmpty());
      Diagrams.close(editor);

      // Cleared so that waitFor waits for the second open's resolve, not the first.
      resolver.resolved.clear();
      resolver.fail = true;
      editor = Diagrams.open(Diagrams.copySample(dir));
      waitFor(resolver);
      // The thrown exception produces exactly one message, of kind "error".
      assertEquals(List.of("error"), errors);
      Diagrams.close(editor);
    } finally {
      resolver.armed = false;
      MessageDialog.setListener(null);
    }
  }

  private static void waitFor(DifResolver resolver) throws Exception {
    // Polls for up to 100 times 50 ms, that is 5 s, until something is recorded; the extra 100 ms
    // and the flush let the work after resolve finish, such as the error message.
    for (int i = 0; i < 100 && resolver.resolved.isEmpty(); i++) {
      Thread.sleep(50);
    }
    Thread.sleep(100);
    Diagrams.flush();
  }

  @Test
  public void onlyReferencesOfOneResolverAreResolved() {
    ResolveManager rm = new ResolveManager();
    DifResolver first = new DifResolver();
    rm.registerResolver("a", first);
    // A second resolver under a domain name already registered is rejected.
    assertThrows(IllegalStateException.class, () -> rm.registerResolver("a", new DifResolver()));
    // "x:1" lacks the "DIF:" prefix, so no resolver recognises it and no task is created.
    assertNull(rm.createResolveTask(new ModelerContext(null, null), Set.of(new ModelRef("x:1", "T", true))));

    DifResolver second = new DifResolver();
    rm.registerResolver("b", second);
    // Both registered resolvers recognise "DIF:1", and the assertion requires that such a
    // reference goes to neither; the progress argument is null.
    rm.resolve(new ModelerContext(null, null), Set.of(new ModelRef("DIF:1", "T", true)), null);
    assertTrue(first.resolved.isEmpty() && second.resolved.isEmpty());
  }
}
