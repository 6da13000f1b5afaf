package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.diagram.framework.preference.MapPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.modeler.accessibility.DefaultGraphicNavigator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.ExtensionCombiner;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.SingleCombiner;
import oracle.modeler.config.ViewPropertyUpdater;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.dif.DiagramGraphicBridge;
import oracle.modeler.explorer.GraphicDescriptor;
import oracle.modeler.inspector.ModelerInspectableDiagramPlugin;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.AbstractPreferencesProvider;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceDefaultsProvider;
import oracle.modeler.preference.PreferenceDefinitionSet;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.print.DefaultDiagramPrintSettingsProvider;
import oracle.modeler.print.DiagramPrintSettingsProvider;

/**
 * A ModelerConfig subclass that provides a number of common {@code DiagramExtension} classes
 * that are needed to construct a diagram component for a Grapher-based diagram, and it provides
 * the {@code DiagramExtension} at a global level.  This component should provide all of its
 * extensions through the DiagramExtension.
 * <p>
 * Each default extension is created by a factory method of {@code ModelerDiagramExtension}.  A subclass
 * that implements a DiagramExtension subclass replaces an extension by overriding the matching factory method:
 *
 * <h4>GraphicPropertyUpdater</h4>
 * Factory method: {@code createGraphicPropertyUpdater(ModelerConfig)}.
 * <p>
 * Default implementation class: {@code DiagramPropertyUpdater}.
 *
 * <h4>DiagramGraphicBridge</h4>
 * This diagram-specific class helps to bridge the gap between the DIF meta model/abstraction layer and the Grapher
 * framework layer.  It can translate DIF operations into corresponding Grapher operations.
 * Factory method: {@code createGraphicBridge(ModelerConfig)}.
 * <p>
 * Default implementation class: {@code DefaultDiagramGraphicBridge}.
 *
 * <h4>GraphicDescriptorCreator</h4>
 * Factory method: {@code createGraphicDescriptorCreator()}.
 * <p>
 * The default implementation describes a graphic by the icon and file name of the context node.
 *
 * <h4>Mediator</h4>
 * Factory method: {@code createMediator(ModelerConfig)}.
 * <p>
 * Default implementation class: {@code DiagramMediator}.
 *
 * <h4>DiagramPrintSettingsProvider</h4>
 * Factory method: {@code createDiagramPrintSettingsProvider(ModelerConfig)}.
 * <p>
 * Default implementation class: {@code DefaultDiagramPrintSettingsProvider}.
 *
 * <h4>InspectableGraphicPlugin</h4>
 * Factory method: {@code createInspectableGraphicPlugin()}.
 * <p>
 * Default implementation class: {@code ModelerInspectableDiagramPlugin}.
 *
 * <h4>PreferencesProvider</h4>
 * This class implements {@code PreferencesProvider}, which manages diagram-specific properties.
 * The providers of all components are combined into a single provider.
 * Factory method: {@code createPreferencesProvider()}.
 * <p>
 * Default implementation class: {@code DefaultPreferencesProvider}.
 *
 * <h4>AutoLayoutProvider</h4>
 * This diagram-specific class provides diagram-specific behavior for rearranging objects.
 * Factory method: {@code createAutoLayoutProvider(ModelerConfig)}.
 * <p>
 * Default implementation class: {@code DefaultAutoLayoutProvider}.
 *
 */
public class ModelerDiagramComponent extends ModelerConfig {

    /**
     * Key of the base diagram PreferencesProvider and of the combined preference definition set.
     */
    protected static final String NO_PREFS_KEY = "__NO_PREFS__";

    public ModelerDiagramComponent() {

    }

    @Override
    protected void initConfig() {
        // Superclass initialization runs first, then the DiagramExtension is registered under its
        // own class key, so a subclass swaps it by overriding createDiagramExtension.
        super.initConfig();
        putExtension(DiagramExtension.class, createDiagramExtension());
    }

    /**
     * Factory method that constructs the default DiagramExtension instance used by this component.
     * A subclass of ModelerDiagramComponent should override this method if it wishes to replace the factory
     * create method for the DiagramExtension itself.  To add to and customize the functionality
     * of the {@code DiagramExtension}, it should override the {@code getExtensions(ModelerConfig)}
     * method in its DiagramExtension subclass using the ModelerDiagramExtension extension class directly.
     */
    protected DiagramExtension createDiagramExtension() {
        return new ModelerDiagramExtension();
    }

    /**
     * A static DiagramExtension interface implementation that provides a number of global
     * DiagramExtensions by default.  A subclass can override or replace any of these implementations.
     */
    protected static class ModelerDiagramExtension implements DiagramExtension {
        public ModelerDiagramExtension() {

        }

        /**
         *
         * {@inheritDoc}
         */
        @Override
        @SuppressWarnings("unchecked")
        public Set<ExtensionCombiner<?>> getCombiners() {
            // Every extension class in buildMap has a combiner here. Most allow a single
            // contribution through SingleCombiner. PreferencesProvider merges all contributions,
            // and HelpTopicProvider picks one by priority. PreferenceDefaultsProvider and
            // HelpTopicProvider get combiners but no default entry from buildMap.
            Set<ExtensionCombiner<?>> combiners = new HashSet<ExtensionCombiner<?>>();
            combiners.add(new SingleCombiner(DiagramPrintSettingsProvider.class));
            combiners.add(new SingleCombiner(DiagramGraphicBridge.class));
            combiners.add(new SingleCombiner(GraphicDescriptorCreator.class));
            combiners.add(new SingleCombiner(Mediator.class));
            combiners.add(new SingleCombiner(GraphicPropertyUpdater.class));
            combiners.add(new SingleCombiner(InspectableGraphicPlugin.class));

            // for preferences combining from multiple components must occur, and the list maintained
            // in this map
            combiners.add(new PreferencesProviderCombiner());

            combiners.add(new SingleCombiner(PreferenceDefaultsProvider.class));
            combiners.add(new SingleCombiner(AutoLayoutProvider.class));
            combiners.add(new SingleCombiner(ContainerDropAcceptor.class));
            combiners.add(new SingleCombiner(ContainerExtension.class));
            combiners.add(new SingleCombiner(ViewPropertyUpdater.class));
            combiners.add(new SingleCombiner(GraphicNavigator.class));
            combiners.add(new HelpTopicProviderCombiner());
            return combiners;
        }

        /**
         * Creates the extension map via the different creation methods, so that a subclass can
         * override the extension factory method for the extension it is trying to replace.
         * <ul>
         * <li>{@code createDiagramPrintSettingsProvider(ModelerConfig)}
         * <li>{@code createGraphicBridge(ModelerConfig)}
         * <li>{@code createGraphicDescriptorCreator()}
         * <li>{@code createMediator(ModelerConfig)}
         * <li>{@code createGraphicPropertyUpdater(ModelerConfig)}
         * <li>{@code createInspectableGraphicPlugin()}
         * <li>{@code createPreferencesProvider()}
         * <li>{@code createAutoLayoutProvider(ModelerConfig)}
         * <li>{@code createDropAcceptor()}
         * <li>{@code createContainerExtension()}
         * <li>{@code createViewPropertyUpdater(ModelerConfig)}
         * <li>{@code createGraphicNavigator()}
         * </ul>
         *
         * {@inheritDoc}
         */
        @Override
        public Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig) {
            return buildMap(diagramConfig);
        }

        /**
         * Creates the actual extension pairs mapping.
         */
        protected Map<Class<?>, Object> buildMap(ModelerConfig diagramConfig) {
            // The twelve entries put below stay under the resize threshold of a map created with
            // capacity 20.
            Map<Class<?>, Object> extensions = new HashMap<Class<?>, Object>(20);
            // diagram-specific print settings
            extensions.put(DiagramPrintSettingsProvider.class, createDiagramPrintSettingsProvider(diagramConfig));
            // Grapher-specific orchestration extension class
            extensions.put(DiagramGraphicBridge.class, createGraphicBridge(diagramConfig));
            // identification extension
            extensions.put(GraphicDescriptorCreator.class, createGraphicDescriptorCreator());
            // model/graphic mediator
            extensions.put(Mediator.class, createMediator(diagramConfig));
            // graphic property updater
            extensions.put(GraphicPropertyUpdater.class, createGraphicPropertyUpdater(diagramConfig));
            // inspectable graphic plugin
            extensions.put(InspectableGraphicPlugin.class, createInspectableGraphicPlugin());
            // diagram-specific preferences
            extensions.put(PreferencesProvider.class, createPreferencesProvider());
            // auto-layout providers - diagram-specific
            extensions.put(AutoLayoutProvider.class, createAutoLayoutProvider(diagramConfig));
            // drop handling extension
            extensions.put(ContainerDropAcceptor.class, createDropAcceptor());
            // container customization extension
            extensions.put(ContainerExtension.class, createContainerExtension());
            // ViewPropertyUpdater
            extensions.put(ViewPropertyUpdater.class, createViewPropertyUpdater(diagramConfig));
            // diagram-specific graphic navigation/searching
            extensions.put(GraphicNavigator.class, createGraphicNavigator());

            return extensions;
        }

        /**
         * Factory method for the grapher bridge.
         */
        protected DiagramGraphicBridge createGraphicBridge(ModelerConfig diagramConfig) {
            return new DefaultDiagramGraphicBridge(diagramConfig);
        }

        /**
         * Factory method for the graphic descriptor creator.
         */
        protected GraphicDescriptorCreator createGraphicDescriptorCreator() {
            return new GraphicDescriptorCreator() {
                @Override
                public GraphicDescriptor createDescriptor(Context context, IlvGraphic graphic) {
                    // The graphic argument is ignored, so every graphic in one context gets the
                    // same descriptor. The context must have a node, or getNode() returning null
                    // throws a NullPointerException here.
                    Node node = context.getNode();
                    URL url = node.getURL();
                    return new GraphicDescriptor(node.getIcon(), URLFileSystem.getName(url), null);
                }
            };
        }

        /**
         * Factory method for the model/graphic mediator.
         */
        protected Mediator createMediator(ModelerConfig diagramConfig) {
            return new DiagramMediator(diagramConfig);
        }

        /**
         * Factory method for the graphic property updater.
         */
        protected GraphicPropertyUpdater createGraphicPropertyUpdater(ModelerConfig diagramConfig) {
            return new DiagramPropertyUpdater(diagramConfig);
        }

        /**
         * Factory method for the view property updater.
         */
        protected ViewPropertyUpdater createViewPropertyUpdater(ModelerConfig diagramConfig) {
            return new DiagramViewPropertyUpdater(diagramConfig);
        }

        /**
         * Factory method for the inspectable graphic plugin.
         */
        protected InspectableGraphicPlugin createInspectableGraphicPlugin() {
            return new ModelerInspectableDiagramPlugin();
        }

        /**
         * Factory method for the diagram-based preferences provider.
         */
        protected PreferencesProvider createPreferencesProvider() {
            // NO_PREFS_KEY marks this as the base provider. CompositePreferencesProvider checks
            // that key to skip the no-argument defaults store for it.
            return new DefaultPreferencesProvider(NO_PREFS_KEY, BasePreferences.MODELER_DIAGRAM_PREFERENCES);
        }

        /**
         * Factory method for the diagram-based print settings provider.
         */
        protected DiagramPrintSettingsProvider createDiagramPrintSettingsProvider(ModelerConfig diagramConfig) {
            return new DefaultDiagramPrintSettingsProvider(diagramConfig);
        }

        /**
         * Factory method for the auto-layout provider.
         */
        protected AutoLayoutProvider createAutoLayoutProvider(ModelerConfig diagramConfig) {
            return new DefaultAutoLayoutProvider(diagramConfig);
        }

        /**
         * Factory method for the container drop acceptor.
         */
        protected ContainerDropAcceptor createDropAcceptor() {
            return new ModelerGrapherDropAcceptor();
        }

        /**
         * Factory method for the container extension.
         */
        protected ContainerExtension createContainerExtension() {
            return new ContainerExtension() {
                @Override
                public boolean isVirtualRootContainer(IlvGraphicBag container) {
                    // A bag with no enclosing bag counts as the virtual root container.
                    return container.getGraphicBag() == null;
                }

                @Override
                public boolean isDefaultVirtualRootContainer() {
                    return true;
                }
            };
        }

        /**
         * Factory method for the graphic navigator.
         */
        protected GraphicNavigator createGraphicNavigator() {
            return new DefaultGraphicNavigator();
        }
    }

    // ===================================================================
    //
    // custom combiner types
    //
    // ===================================================================
    private static class PreferencesProviderCombiner implements ExtensionCombiner<PreferencesProvider> {
        public PreferencesProviderCombiner() {

        }

        @Override
        public PreferencesProvider createExtension(Collection<PreferencesProvider> extensions) {
            // The array keeps the collection's iteration order. That order decides which provider
            // keeps a definition when several share a root definition.
            return new CompositePreferencesProvider(extensions.toArray(new PreferencesProvider[extensions.size()]));
        }

        @Override
        public Class<PreferencesProvider> getExtensionClass() {
            return PreferencesProvider.class;
        }
    }

    // ===================================================================
    //
    // custom composite types
    //
    // ===================================================================
    private static class CompositePreferencesProvider extends AbstractPreferencesProvider {
        private final PreferencesProvider[] _providers;
        /**
         * Stays null until initialize completes; a non-null value means _prefsByProvider is fully
         * built.
         */
        private PreferenceDefinitionSet _pds;
        // important: we only track preference definitions by provider here, we don't actually
        // cache values.
        private MultivaluedMap<PreferencesProvider, PreferenceDefinition> _prefsByProvider;

        public CompositePreferencesProvider(PreferencesProvider[] providers) {
            _providers = providers;
        }

        @Override
        public PreferenceDefinitionSet getDefinitionSet() {
            // Definitions are combined lazily on first use, not when the combiner builds the
            // composite.
            initialize();
            return _pds;
        }

        @Override
        public PreferenceStore getIdeDefaultsPreferenceStore(String settingsKey) {
            initialize();
            MapPreferenceStore defaults = new MapPreferenceStore();
            // Only providers that kept at least one definition after de-duplication appear as
            // keys. Each definition is under exactly one provider, so each is written to the
            // result once.
            for (PreferencesProvider subProvider : _prefsByProvider.keySet()) {
                PreferenceStore mainps = subProvider.getIdeDefaultsPreferenceStore(settingsKey);
                // A sub-provider keyed NO_PREFS_KEY (the base provider, or another composite,
                // which uses the same key) never gets the no-argument call, which a composite
                // rejects. Its missing values go straight to the core-preference warning branch.
                PreferenceStore fallbackps =
                    NO_PREFS_KEY.equals(subProvider.getDefinitionSet().getKey()) ? null : subProvider
                        .getIdeDefaultsPreferenceStore();

                // Lookup order: the settings-specific store, then the provider's general defaults,
                // then the factory default with a warning. Every tracked definition therefore ends
                // up with a value in the returned store.
                for (PreferenceDefinition pd : _prefsByProvider.get(subProvider)) {
                    if (mainps.hasPreferenceValue(pd)) {
                        defaults.setPreferenceValue(pd, mainps.getPreferenceValue(pd));
                    } else {
                        if (fallbackps != null) {
                            if (fallbackps.hasPreferenceValue(pd)) {
                                defaults.setPreferenceValue(pd, fallbackps.getPreferenceValue(pd));
                            } else {
                                // this case should never happen - if it does it is a programming error
                                ExtensionRegistry
                                    .getExtensionRegistry()
                                    .getLogger()
                                    .log(Level.WARNING,
                                         "No default value has been provided for preference: " + pd.getNLSName() +
                                                 " in the settings: " + subProvider.getDefinitionSet().getKey());
                                // still set it
                                defaults.setPreferenceValue(pd, pd.getFactoryDefaultValue());
                            }
                        } else {
                            ExtensionRegistry
                                .getExtensionRegistry()
                                .getLogger()
                                .log(Level.WARNING,
                                     "No default value has been provided for core preference: " + pd.getNLSName() +
                                             " in the settings for: " + settingsKey);
                            // still set it
                            defaults.setPreferenceValue(pd, pd.getFactoryDefaultValue());
                        }
                    }
                }
            }
            return defaults;
        }

        /**
         * Throws an IllegalStateException.  This method must not be invoked on
         * a CompositePreferencesProvider.
         */
        @Override
        public PreferenceStore getIdeDefaultsPreferenceStore() {
            // The composite has defaults only per settings key; callers must use
            // getIdeDefaultsPreferenceStore(String).
            throw new IllegalStateException(
                                            "getIdeDefaultsPreferenceStore(settingsKey) must be used to retrieve defaults from the combined diagram PreferencesProvider");
        }

        /**
         * Throws an IllegalStateException.  This method must not be invoked on
         * a CompositePreferencesProvider.
         */
        @Override
        public PreferenceStore createPreferenceStore(IlvGraphic graphic, DiagramElement element) {
            // A composite cannot create a store without a settings key, so this overload always
            // throws.
            throw new IllegalStateException(
                                            "createPreferenceStore(graphic, element, settingsKey) must be used to create a PreferenceStore from the combined diagram PreferencesProvider");
        }

        /**
         * Lazily initializes the composite structures.
         */
        protected synchronized void initialize() {
            // Synchronized, so concurrent first callers build the structures once. _pds is
            // assigned last. If a sub-provider throws part way, _pds stays null and the next call
            // rebuilds everything, including a fresh _prefsByProvider.
            if (_pds == null) {
                Set<PreferenceDefinition> usedRootPrefs = new HashSet<PreferenceDefinition>();
                List<PreferenceDefinition> combinedPrefs = new ArrayList<PreferenceDefinition>(64);
                List<PreferenceType> constraints = new ArrayList<PreferenceType>(64);

                // fill in the multimap - important: some preferences can be repeated across subcomponents,
                // especially the base diagram ones, so that they don't have to be re-built.  However,
                // we ensure the duplicates are pruned out here.
                _prefsByProvider = new MultivaluedMap<PreferencesProvider, PreferenceDefinition>();
                // De-duplication is by root definition, and the first provider in array order
                // wins. For example, if providers A and B both derive a definition from root R,
                // A's definition is kept and B's is dropped with a warning.
                for (PreferencesProvider pp : _providers) {
                    PreferenceDefinitionSet pds = pp.getDefinitionSet();
                    Iterator<PreferenceDefinition> i = pds.getDefinitions().iterator();
                    while (i.hasNext()) {
                        PreferenceDefinition pref = i.next();
                        PreferenceDefinition root = pref.getRootDefinition();
                        if (!usedRootPrefs.contains(root)) {
                            usedRootPrefs.add(root);
                            _prefsByProvider.put(pp, pref);
                            combinedPrefs.add(pref);
                            // Only non-null types are collected, so constraints can be shorter
                            // than combinedPrefs.
                            PreferenceType constraint = pds.getDefinitionType(pref);
                            if (constraint != null) {
                                constraints.add(constraint);
                            }
                        } else {
                            ExtensionRegistry
                                .getExtensionRegistry()
                                .getLogger()
                                .log(Level.WARNING,
                                     "Duplicate diagram preference derived from " + root.getNLSName() +
                                             " occurred when combining diagram preferences");
                        }
                    }
                }

                // The combined set uses NO_PREFS_KEY as its key, the same key as the base
                // provider.
                _pds =
                        new PreferenceDefinitionSet(NO_PREFS_KEY,
                                                    combinedPrefs.toArray(new PreferenceDefinition[combinedPrefs.size()]),
                                                    constraints.toArray(new PreferenceType[constraints.size()]));
            }
        }
    }

    private static class HelpTopicProviderCombiner implements ExtensionCombiner<HelpTopicProvider> {
        public HelpTopicProviderCombiner() {

        }

        @Override
        public HelpTopicProvider createExtension(Collection<HelpTopicProvider> extensions) {
            // validate the set, ensure a single DIAGRAM-priority help topic provider exists, and if it does not,
            // ensure a single GROUP-priority help topic provider exists and use it
            // if there is more than one provider of a priority, we log it and use the first one.

            if ((extensions == null) || (extensions.size() == 0)) {
                return null;
            }
            HelpTopicProvider group = null;
            HelpTopicProvider diagram = null;

            for (Iterator i = extensions.iterator(); i.hasNext();) {
                HelpTopicProvider p = (HelpTopicProvider)i.next();

                // Only a DiagramHelpTopicProvider reporting GROUP priority counts as a group
                // provider. Any other HelpTopicProvider, including a plain one, is treated as
                // DIAGRAM priority.
                boolean isGroup =
                    (p instanceof DiagramHelpTopicProvider) &&
                        (((DiagramHelpTopicProvider)p).getPrority() == DiagramHelpTopicProvider.HelpPriority.GROUP);

                if (!isGroup) {
                    // The first provider of each priority in iteration order is kept; later ones
                    // are logged and ignored.
                    if (diagram == null) {
                        diagram = p;
                    } else {
                        ExtensionRegistry
                            .getExtensionRegistry()
                            .getLogger()
                            .log(Level.WARNING, "Only a single HelpTopicProvider with DIAGRAM priority should be present");
                    }
                } else {
                    if (group == null) {
                        group = p;
                    } else {
                        ExtensionRegistry
                            .getExtensionRegistry()
                            .getLogger()
                            .log(Level.WARNING, "Only a single HelpTopicProvider with GROUP priority should be present");
                    }
                }
            }

            // DIAGRAM priority wins over GROUP whatever the iteration order. For example, with one
            // GROUP and one DIAGRAM provider, the DIAGRAM one is returned.
            if (diagram != null) {
                return diagram;
            } else if (group != null) {
                return group;
            }
            return null;
        }

        @Override
        public Class<HelpTopicProvider> getExtensionClass() {
            return HelpTopicProvider.class;
        }
    }
}
