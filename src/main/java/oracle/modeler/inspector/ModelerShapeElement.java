/*
 * Wraps a diagram graphic for the inspector, holding it only through a weak reference, and
 * supplies up to two property models: one for the business element behind the graphic and one for
 * its preferences. getShortLabel caches a name obtained through the config's StructureDataCreator,
 * and endInspection clears that cache. createDataModel attaches the element's observer to the
 * first IDE selection element that has an inspectable. createPreferencesModel registers a listener
 * that fires a reload when a PreferencesProvider extension is added, and detach removes that
 * listener. getGraphic throws once the graphic has been collected, so most operations require a
 * live graphic.
 */
package oracle.modeler.inspector;

import ilog.views.IlvGraphic;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import oracle.bali.inspector.PropertyEditorFactory;
import oracle.bali.inspector.PropertyModel;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.propertyeditor.PropertyEditorFactoryDelegate;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.Context;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.inspector.MultiInspectable;
import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.Presentation;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferenceDefinitionSet;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.propertyeditor.PresentationPropertyEditor;
import oracle.modeler.preference.propertyeditor.PresentationPropertyFilter;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.util.ExtensionManager;
import oracle.modeler.util.ExtensionManagerListener;

/**
 * Modeler-specific ShapeElement wrapper.
 */
public class ModelerShapeElement extends ModelerCommonElement {
    
    /**
     * Created at most once per element, in createPreferencesModel, and cleared in detach. A
     * non-null value means the listener was registered with a config.
     */
    private ExtensionManagerListener _emListener = null;

    static {
        // Runs once, when the class is initialized, so that InspectorFactory maps this element
        // type to ModelerShapeElementInspectable.
        InspectorFactory.getInstance().registerInspectable(ModelerShapeElement.class,
                                                           ModelerShapeElementInspectable.class);
    }

    /**
     * Only a weak reference is kept, so this element does not keep the graphic from being
     * collected.
     */
    public ModelerShapeElement(DiagramContext context, IlvGraphic g) {
        super(context);
        _graphic = new WeakReference<>(g);
    }

    /**
     * The lookup runs only while _name is null. If any step finds nothing (config, reference,
     * creator or structure data), "" is cached, and the lookup is not retried until endInspection
     * resets _name. The default getShortLabelGraphic throws if the graphic has been collected.
     */
    public String getShortLabel()
    {
        if (_name == null)
        {
            IlvGraphic g = getShortLabelGraphic();
            ModelerConfig config = ModelerConfig.getNearestConfig(g);
            if (config != null)
            {
                ElementReference ref =
                    ElementReferenceManager.getElementReference(g);
                if (ref != null)
                {
                    StructureDataCreator sdc =
                        config.getExtension(StructureDataCreator.class);
                    if (sdc != null)
                    {
                        StructureData sd =
                            sdc.createStructureData(getContext(), ref, g,
                                                    null);
                        if (sd != null)
                        {
                            _name = sd.getName();
                            return _name;
                        }

                    }
                }
            }
            // no name found
            _name = "";
        }
        return _name;
    }

    /**
     * Override this method if you want to have the inspected header to 
     * reflect the state of another graphic in this element
     * 
     * @return The {@link IlvGraphic} to query for a name.
     */
    protected IlvGraphic getShortLabelGraphic()
    {
        // By default the label comes from the wrapped graphic itself. An override changes only the
        // source of the label, not the graphic used for property models.
        return getGraphic();
    }


    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof ModelerShapeElement))
            return false;
        ModelerShapeElement mse = (ModelerShapeElement)obj;
        // Two elements are equal when their contexts are equal and their graphics are equal. Both
        // graphics must still be reachable, or getGraphic throws IllegalStateException.
        return getContext().equals(mse.getContext()) &&
               getGraphic().equals(mse.getGraphic());
    }

    /**
     * Returns the graphic that is being wrapped
     * @throws IllegalStateException if the graphic is no longer referenced
     */
    public final IlvGraphic getGraphic()
    {
        IlvGraphic g = _graphic.get();

        if (g == null)
            throw new IllegalStateException("ModelerShapeElement : graphic is null");

        return g;
    }


    @Override
    public void endInspection()
    {
        // Drops the data inspectable and the cached name, so the next getShortLabel repeats the
        // lookup. _dataModelSubject stays attached until the next createDataModel call detaches
        // it.
        if (_dataModelInspectable != null)
        {
            _dataModelInspectable =null;
        }
        _name = null;
    }

    @Override
    public void detach(Observer observer)
    {
        if(_emListener != null){
            // The config is resolved from the graphic as it is at detach time, if it is still held.
            IlvGraphic g = _graphic.get();
            // The config is found with getConfig, as when the listener was added, so removal
            // targets the same config. If the graphic has been collected, the listener field is
            // cleared without removing the listener from any config.
            ModelerConfig config = (g == null)? null : ModelerConfig.getConfig(g);
            if (config != null)
                config.removeExtensionManagerListener(PreferencesProvider.class, _emListener);
            _emListener = null;
        }
        super.detach(observer);
    }

    /**
     * creates the property models for this instance, to get them, call getPropertyModels
     * @param context Current context
     * @return A collection of property models
     */    
    @Override
    protected Collection<PropertyModel> createComponentPropertyModels(Context context)
    {
        // The data model comes first and the preferences model second. Either one is left out when
        // its creator returns null, so the list may be empty.
        List<PropertyModel> models = new ArrayList<PropertyModel>();

        PropertyModel model;
        // create the data model property model from the business element
        model = createDataModel(context);
        if (model != null)
        {
            models.add(model);
        }

        // create the preferences property model
        model = createPreferencesModel(context);
        if (model != null)
        {
            models.add(model);
        }

        return models;
    }
    
    /**
     * Creates the preferences property model, returns null if modeler has not registered a provider
     * 
     * @return Preferences property model
     */
    protected PropertyModel createPreferencesModel(Context context)
    {
        // The cached or freshly computed short label becomes the display name of the preferences
        // model.
        String name = getShortLabel();
        IlvGraphic g = getGraphic();
        ModelerConfig config = ModelerConfig.getConfig(g);
        if (config != null)
        {
            PreferencesProvider pp =
                config.getExtension(PreferencesProvider.class);
            if (pp != null)
            {
                PreferenceStore ps = pp.getPreferenceStore(g);
                if (ps != null)
                {
                    PreferenceDefinitionSet pds = pp.getDefinitionSet();
                    // The null check keeps repeated model creation from registering more than one
                    // listener for this element.
                    if (_emListener == null)
                    {
                        _emListener =
                                new ExtensionManagerListener() {
                            // Adding a PreferencesProvider fires a reload message for this
                            // element, and removing one does nothing.
                            @Override
                            public void extensionAdded(ExtensionManager source, Class type,
                                                       Object extension) {
                                // indicate reload
                                UpdateMessage.fireObjectReloaded(ModelerShapeElement.this);
                            }

                            @Override
                            public void extensionRemoved(ExtensionManager source, Class type,
                                                         Object extension) {
                            }

                        };

                        config.addExtensionManagerListener(PreferencesProvider.class,
                                                           _emListener);
                    }
                    Set<PreferenceDefinition> defs =
                        pds.getDefinitions();
                    // The definition set is copied into an array sized exactly to the set.
                    return new ModelerPreferenceStorePropertyModel(g, name, defs.toArray(new PreferenceDefinition[defs.size()]), ps, pds, context);
                }
            }
        }
        return null;
    }
    
    /**
     * Creates the property model of the business element shown by this shape
     * @return the property model of the content of this shape
     */
    protected PropertyModel createDataModel(Context context)
    {
        // The previous inspectable and subject are dropped first, so a failed lookup leaves
        // nothing stale behind. The observer is attached to at most one subject at a time.
        _dataModelInspectable = null;
        if (_dataModelSubject != null)
        {
            _dataModelSubject.detach(getObserver());
            _dataModelSubject = null;
        }

        IlvGraphic g = getGraphic();
        ModelerConfig config = ModelerConfig.getNearestConfig(g);
        if (config != null)
        {
            IdeSelectablePlugin isp =
                config.getExtension(IdeSelectablePlugin.class);
            if (isp != null)
            {

                Element[] els = isp.getIdeSelection(getDiagramContext(), g);
                if (els != null)
                {
                    for (Element el : els)
                    {
                        // Each candidate element gets its own temporary context, which copies the
                        // workspace, project and view from the caller's context.
                        Context tmpContext = new Context(el);
                        tmpContext.setWorkspace(context.getWorkspace());
                        tmpContext.setProject(context.getProject());
                        tmpContext.setView(context.getView());
                        MultiInspectable inspectable =
                            InspectorFactory.getInstance().getMultiInspectable(tmpContext);

                        // The first element with an inspectable wins, and later elements are
                        // ignored. The observer is attached only when that element is a Subject.
                        if (inspectable != null)
                        {
                            _dataModelInspectable = inspectable;
                            if (el instanceof Subject)
                            {
                                _dataModelSubject = (Subject)el;
                                _dataModelSubject.attach(getObserver());
                            }
                            return inspectable.getPropertyModel();
                        }
                    }
                }
            }
        }

        // Reached when there is no config, no IdeSelectablePlugin, no selection, or no element
        // with an inspectable.
        return null;
    }

    private MultiInspectable _dataModelInspectable = null;
    private Subject _dataModelSubject = null;
    private WeakReference<IlvGraphic> _graphic;
    /**
     * null means the name has not been looked up yet, and "" means the lookup found nothing.
     */
    private String _name = null;

    /**
     * Preference property model that refuses writes to a non-writable diagram, filters
     * presentation choices, and passes the IDE context to editor factories.
     */
    private class ModelerPreferenceStorePropertyModel extends UndoablePreferenceStorePropertyModel {

        private PreferenceDefinitionSet _definitionSet;
        private Context _context;

        ModelerPreferenceStorePropertyModel(IlvGraphic g, String displayName,
                                            PreferenceDefinition[] preferences,
                                            PreferenceStore store,
                                            PreferenceDefinitionSet definitionSet,
                                            Context context) {
            super(g, displayName, preferences, store);
            _definitionSet = definitionSet;
            _context = context;
        }

        protected void setPreferenceValueInStore(PreferenceStore store,
                                                 PreferenceDefinition preference,
                                                 Object value)
        {
            // When ReadOnlyUtil.checkWritable returns false for the diagram context, the value is
            // not stored and no error is raised.
            if (!ReadOnlyUtil.checkWritable(ModelerShapeElement.this.getDiagramContext()))
                return;

            super.setPreferenceValueInStore(store, preference, value);
        }

        public Object getValueAt(int rowIndex, int columnIndex)
        {
            Object object = super.getValueAt(rowIndex, columnIndex);
            // A presentation editor gets a tag filter built from the definition set's PRESENTATION
            // type. If that type is missing, the editor is returned unfiltered.
            if (object instanceof PresentationPropertyEditor &&
                _definitionSet != null)
            {
                PreferenceType<Presentation> type =
                    _definitionSet.getDefinitionType(BasePreferences.PRESENTATION);
                if (type != null)
                {
                    PresentationPropertyFilter filter =
                        new PresentationPropertyFilter(type);
                    PresentationPropertyEditor editor =
                        (PresentationPropertyEditor)object;
                    editor.setEnumPropertyTagFilter(filter);
                }
            }
            return object;
        }

        @Override
        protected PropertyEditorFactory getPropertyEditorFactoryForClass(Class<? extends PropertyEditorFactory> clazz) {
            // Only factories that are PropertyEditorFactoryDelegate instances receive the context
            // given when the model was built. Other factories are returned unchanged.
            PropertyEditorFactory pef = super.getPropertyEditorFactoryForClass(clazz);
            if (pef instanceof PropertyEditorFactoryDelegate)
                ((PropertyEditorFactoryDelegate) pef).setContext(_context);
            return pef;
        }
    }

}
