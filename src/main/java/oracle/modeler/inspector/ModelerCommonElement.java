/*
 * Serves as the base of property inspector elements for diagram graphics: it holds the diagram
 * context, asks subclasses for property models on each request, and relays changes. Subclasses
 * attach getObserver() to the objects they show; when one changes, that observer ends the
 * inspection and notifies this element's own observers, with the element as the changed subject.
 */
package oracle.modeler.inspector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.bali.inspector.PropertyModel;
import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Context;
import oracle.ide.model.DefaultElement;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;

/**
 * Base of the elements the property inspector shows for a diagram's graphics. It keeps the diagram
 * context, builds the property models through <code>createComponentPropertyModels</code>, and is a
 * subject whose observers hear when the inspected data changes.
 */
public abstract class ModelerCommonElement extends DefaultElement implements Subject {

    private final DiagramContext _diagramContext;
    /**
     * Kept in attach order, without duplicates.
     */
    private final List<Observer> _observers = new ArrayList<Observer>();

    /**
     * Attached to the objects the element shows: a change of one ends the current inspection and is
     * passed on to this element's observers.
     */
    private final Observer _observer = new Observer() {
        @Override
        public void update(Object observed, UpdateMessage change) {
            // endInspection runs first, so anything a subclass cached is gone before observers
            // react.
            endInspection();
            notifyObservers(ModelerCommonElement.this, change);
        }
    };

    protected ModelerCommonElement(DiagramContext context) {
        _diagramContext = context;
    }

    /**
     * @return the diagram context of the inspected graphic
     */
    public DiagramContext getDiagramContext() {
        return _diagramContext;
    }

    /**
     * @return the IDE context of the diagram, or null
     */
    public Context getContext() {
        // Null when the element was built without a diagram context.
        return _diagramContext != null ? _diagramContext.getIdeContext() : null;
    }

    /**
     * @return the observer to attach to the objects this element shows
     */
    protected Observer getObserver() {
        return _observer;
    }

    /**
     * Returns the property models of the element, built anew on each call.
     *
     * @param context the current context
     * @return the property models, possibly empty
     */
    public Collection<PropertyModel> getPropertyModels(Context context) {
        // Nothing is cached here; each call reaches createComponentPropertyModels again.
        return createComponentPropertyModels(context);
    }

    /**
     * Builds the property models of the element.
     */
    protected abstract Collection<PropertyModel> createComponentPropertyModels(Context context);

    /**
     * Called when the inspector stops showing the element, or when the shown data changed; drops
     * what was cached for the inspection.
     */
    public void endInspection() {
    }

    @Override
    public Object getData() {
        // The element itself is its data.
        return this;
    }

    @Override
    public void attach(Observer observer) {
        // Attaching the same observer twice has no effect, so it is notified once per change.
        if (!_observers.contains(observer))
            _observers.add(observer);
    }

    @Override
    public void detach(Observer observer) {
        _observers.remove(observer);
    }

    @Override
    public void notifyObservers(Object observed, UpdateMessage change) {
        // Iterates over a copy so an observer may attach or detach during its update without a
        // ConcurrentModificationException.
        for (Observer o : new ArrayList<Observer>(_observers))
            o.update(observed, change);
    }
}
