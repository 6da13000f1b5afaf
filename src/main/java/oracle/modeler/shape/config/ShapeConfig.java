package oracle.modeler.shape.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.modular.ModularPalettePlugin;
import oracle.modeler.accessibility.DefaultGraphicDescriptorCreator;
import oracle.modeler.accessibility.DefaultGraphicNavigator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.controller.VisualPropertyCopyHandler;
import oracle.modeler.controller.delete.DefaultSemanticDeleteHandler;
import oracle.modeler.controller.delete.GraphicDeleteHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.DefaultStructureDataCreator;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.inspector.ModelerInspectableGraphicPlugin;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.uml.config.MediatorModelCreator;

/**
 * Base class for shape configurations.
 *
 */
public abstract class ShapeConfig extends ModelerConfig
{
    /**
     * Create a new <code>ShapeConfig</code>.
     */
    public ShapeConfig() {
    }

    /**
     * Each create method is called once here, so subclasses customise the config by overriding
     * those methods. The documented null returns are passed to putExtension unchanged.
     */
    protected void initConfig() {
        super.initConfig();

        putExtension(StructureDataCreator.class, createStructureDataCreator());
        putExtension(GraphicDescriptorCreator.class, createGraphicDescriptorCreator());
        putExtension(GraphicNavigator.class, createGraphicNavigator());
        // createMediator() runs again inside createSemanticModelCreator(). The model creator
        // therefore holds whatever that second call returns, not necessarily the mediator
        // registered here.
        putExtension(Mediator.class, createMediator());
        putExtension(SemanticModelCreator.class, createSemanticModelCreator());
        putExtension(GraphicPropertyUpdater.class, createGraphicPropertyUpdater());
        putExtension(GraphicDeleteHandler.class, createGraphicDeleteHandler());
        putExtension(SemanticDeleteHandler.class, createSemanticDeleteHandler());
        putExtension(InspectableGraphicPlugin.class, createInspectableGraphicPlugin());
        putExtension(ShapeHideShowHandler.class, createShapeHideShowHandler());
        putExtension(EditInlineHandler.class, createEditInlineHandler());
        putExtension(DiagramExplorerDropParticipant.class,  createDiagramExplorerDropParticipant());
        // This handler has no create method, so overriding a factory method cannot replace it.
        putExtension(VisualPropertyCopyHandler.class, new DefaultVisualPropertyCopyHandler());
    }

    /**
     * Tech scopes are processed before the palette handler is registered. A null handler means
     * nothing is registered.
     */
    public void install(final DiagramContext context) {
        processTechScopes(context);
        // Register our palette item handler
        PaletteItemHandler handler = createPaletteItemHandler(context);
        
        if (handler != null) {
            // Assumes the context's PalettePlugin is a ModularPalettePlugin; any other type fails
            // the cast.
            ModularPalettePlugin palettePlugin =
                (ModularPalettePlugin) context.getPlugin(PalettePlugin.class);
            // The handler is keyed by this config's full id.
            palettePlugin.registerPaletteItemTypeHandler(getFullId(), handler);
        }
    }

    /**
     * Creates the appropriate item handler for the Palette.
     * @param context The DiagramContext
     * @return PaletteItemHandler
     */
    protected abstract PaletteItemHandler createPaletteItemHandler(DiagramContext context);

    /**
     * Creates the StructureDataCreator for this shape configuration.
     * @return The StructureDataCreator or null if no StructureDataCreator can be created.
     */
    protected StructureDataCreator createStructureDataCreator(){
        return new DefaultStructureDataCreator();
    }

    /**
     * Creates the GraphicDescriptorCreator for this shape configuration.
     * @return The GraphicDescriptorCreator or null if no GraphicDescriptorCreator can be created.
     */
    protected GraphicDescriptorCreator createGraphicDescriptorCreator(){
        return new DefaultGraphicDescriptorCreator(null, null);
    }

    /**
     * Creates the GraphicNavigator for this shape configuration.
     * @return The GraphicNavigator or null if no GraphicNavigator can be created.
     */
    protected GraphicNavigator createGraphicNavigator(){
        return new DefaultGraphicNavigator();
    }

    /**
     * Creates the EditInlineHandler.
     *
     * @return The EditInlineHandler or null if no EditInlineHandler can be
     * created.
     */
    protected EditInlineHandler createEditInlineHandler(){
        return new DefaultEditInlineHandler();
    }

    /**
     * Creates the mediator for this shape configuration
     * @return The mediator
     */
    protected abstract Mediator createMediator();

    /**
     * Creates the semantic model creator for this shape configuration
     * @return The semantic model creator
     */
    protected SemanticModelCreator createSemanticModelCreator(){
        // Builds the creator around a fresh createMediator() call.
        return new MediatorModelCreator(createMediator());
    }

    /**
     * Creates the graphic property updater for this shape configuration
     * @return The graphic property updater
     */
    protected abstract GraphicPropertyUpdater createGraphicPropertyUpdater();

    /**
     * Subclasses must supply a graphic delete handler; there is no default.
     */
    protected abstract GraphicDeleteHandler createGraphicDeleteHandler();

    protected SemanticDeleteHandler createSemanticDeleteHandler(){
        return new DefaultSemanticDeleteHandler();
    }

    protected InspectableGraphicPlugin createInspectableGraphicPlugin(){
        return new ModelerInspectableGraphicPlugin();
    }

    protected ShapeHideShowHandler createShapeHideShowHandler(){
        return new DefaultShapeHideShowHandler();
    }

    protected DiagramExplorerDropParticipant createDiagramExplorerDropParticipant(){
        return new DefaultDiagramExplorerDropParticipant();
    }
}
