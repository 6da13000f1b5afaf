/*
 * Sets up the default behaviour of a swimlane node by registering its extensions on top of the
 * base node setup, then supplying the swimlane parts through overridable factory methods.
 * Swimlanes here accept any node type for nesting but no link type. Auto-layout never moves or
 * lays them out, and they are not highlighted by default. Subclasses change the in-place editor or
 * the properties handler by overriding the two protected factories rather than `initConfig`.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;
import ilog.views.util.collections.IlvUnaryPredicate;

import oracle.diagram.core.util.AccessibilityPredicate;
import oracle.diagram.framework.highlight.DefaultHighlightHelper;
import oracle.diagram.framework.highlight.HighlightHelper;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.controller.delete.GraphicDeleteHandler;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.AutoLayoutSupport;
import oracle.modeler.shape.config.ContextualLinkTypeAcceptor;
import oracle.modeler.shape.config.ContextualNodeAcceptor;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.NodeAcceptor;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.swimlanes.accessibility.SwimlaneGraphicNavigator;
import oracle.modeler.swimlanes.preference.LaneOptions;

/**
 * This class gives the default MVW configuration of a swimlane node.
 */
public abstract class SwimlaneConfig extends NodeConfig {
    @Override
    protected void initConfig() {
        // Runs the base setup first, so every registration below comes after the base ones.
        super.initConfig();

        // add lane options panel
        putExtension(PanelContentHandler.class, new LaneOptions("LaneOptions"));

        // Taken from an overridable factory, so a subclass can swap the editor without touching
        // `initConfig`.
        putExtension(InPlaceEditorProvider.class, createInPlaceEditorProvider());
        // Any type string is accepted without regard to where it would be placed; the per-graphic
        // check is the contextual acceptor below.
        putExtension(NodeAcceptor.class, new NodeAcceptor() {
            @Override
            public boolean acceptNodeType(String type) {
                return true;
            }
        });
        putExtension(ContextualNodeAcceptor.class, new ContextualNodeAcceptor() {
            // Raw cast so the predicate can be used as a typed `IlvGraphic` predicate.
            private final IlvUnaryPredicate<IlvGraphic> multiAcceptor = (IlvUnaryPredicate) new AccessibilityPredicate();

            @Override
            public boolean acceptNodeType(IlvGraphic graphic, String type) {
                // Only the predicate's verdict on the target graphic decides; the node type is
                // ignored, so a graphic that passes accepts every type.
                if (!multiAcceptor.evaluate(graphic))
                    return false;
                return true;
            }
        });
        // Rejects every link type in every graphic context.
        putExtension(ContextualLinkTypeAcceptor.class, new ContextualLinkTypeAcceptor() {
            @Override
            public boolean acceptLinkType(IlvGraphic graphic, String type) {
                return false;
            }
        });
        // For every layout type, swimlanes are neither laid out nor translated on either axis, so
        // auto-layout leaves their position alone.
        putExtension(AutoLayoutSupport.class, new AutoLayoutSupport() {
            @Override
            public boolean shouldAutoLayoutGraphic(IlvGraphic g, AutoLayoutProvider.LayoutType type) {
                return false;
            }

            @Override
            public boolean canTranslateX(IlvGraphic g, AutoLayoutProvider.LayoutType type) {
                return false;
            }

            @Override
            public boolean canTranslateY(IlvGraphic g, AutoLayoutProvider.LayoutType type) {
                return false;
            }
        });
        putExtension(EditPropertiesHandler.class, createEditPropertiesHandler());
        putExtension(HighlightHelper.class, new DefaultHighlightHelper() {
            public boolean shouldHighlightDefault(IlvGraphic graphic) {
                // swimlanes are never highlighted by default
                return false;
            }
        });
    }

    @Override
    protected EditInlineHandler createEditInlineHandler() {
        return null;
    }

    /**
     * Factory method for creating the swimlane InPlaceEditorProvider.
     *
     * @return The InPlaceEditorProvider instance.
     */
    protected InPlaceEditorProvider createInPlaceEditorProvider() {
        return new DefaultSwimlaneInPlaceEditorProvider();
    }

    /**
     * Factory method for creating the swimlane EditPropertiesHandler.
     *
     * @return The EditPropertiesHandler instance.
     */
    protected EditPropertiesHandler createEditPropertiesHandler() {
        return new SwimlaneEditPropertiesHandler();
    }

    /**
     * The mediator and the property updater get this config passed in; the structure data creator
     * and the navigator are built without it.
     */
    @Override
    protected Mediator createMediator() {
        return new DefaultSwimlaneMediator(this);
    }

    @Override
    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        return new SwimlanePropertyUpdater(this);
    }

    @Override
    protected StructureDataCreator createStructureDataCreator() {
        return new DefaultSwimlaneStructureDataCreator();
    }

    @Override
    protected GraphicNavigator createGraphicNavigator() {
        return new SwimlaneGraphicNavigator();
    }

    @Override
    protected GraphicDeleteHandler createGraphicDeleteHandler() {
        return null;
    }
}
