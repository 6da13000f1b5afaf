/*
 * Stand-in for the host's oracle.ide.inspector.InspectorFactory: holds only the members that oracle.modeler uses.
 * Inspectable classes registered by element class; getMultiInspectable makes the one registered for
 * the context element's class (or nearest superclass) with its (Context) constructor.
 */
package oracle.ide.inspector;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Element;

public final class InspectorFactory {
  private static final InspectorFactory INSTANCE = new InspectorFactory();

  private final Map<Class<?>, Class<?>> inspectables = new LinkedHashMap<Class<?>, Class<?>>();

  private InspectorFactory() {
  }

  public static InspectorFactory getInstance() { return INSTANCE; }

  public synchronized void registerInspectable(Class<?> elementClass, Class<?> inspectableClass) {
    inspectables.put(elementClass, inspectableClass);
  }

  /** The inspectable of the context's element; null when none is registered for its class. */
  public MultiInspectable getMultiInspectable(Context context) {
    Element element = context.getElement();
    if (element == null) {
      return null;
    }
    Class<?> found = null;
    synchronized (this) {
      for (Class<?> c = element.getClass(); c != null && found == null; c = c.getSuperclass()) {
        found = inspectables.get(c);
      }
    }
    if (found == null) {
      return null;
    }
    try {
      return (MultiInspectable) found.getConstructor(Context.class).newInstance(context);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make inspectable " + found.getName(), e);
    }
  }
}
