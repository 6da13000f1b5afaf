/*
 * Shows the context's element's property models in the inspector. The constructor casts the
 * element once and keeps it with the context. Each later query asks that same element again,
 * passing the stored context.
 */
package oracle.modeler.inspector;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import oracle.ide.inspector.MultiInspectable;

/**
 * The inspectable of a <code>ModelerShapeElement</code> (the context's element): its property
 * models are those of the element, the model of the business element first, then the preferences.
 */
public class ModelerShapeElementInspectable implements MultiInspectable {

    private final Context _context;
    private final ModelerShapeElement _element;

    public ModelerShapeElementInspectable(Context context) {
        _context = context;
        // Throws ClassCastException if the context's element is not a ModelerShapeElement. The
        // element is fixed here, so a later change of the context's element is not followed.
        _element = (ModelerShapeElement)context.getElement();
    }

    /**
     * @return the element's property models
     */
    public List<PropertyModel> getPropertyModels() {
        // Returns a new list on every call, so a caller may change it without touching the
        // element's own list.
        return new ArrayList<PropertyModel>(_element.getPropertyModels(_context));
    }

    /**
     * @return the first of the element's property models, or null
     */
    public PropertyModel getPropertyModel() {
        List<PropertyModel> models = getPropertyModels();
        return models.isEmpty() ? null : models.get(0);
    }
}
