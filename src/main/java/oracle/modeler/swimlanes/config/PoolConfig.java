/*
 * Configures pool nodes by registering extensions on the inherited NodeConfig in initConfig. Most
 * of these extensions give fixed answers that keep a pool passive. A pool accepts any node type in
 * general but none for a given context graphic. It takes no links, is never auto-laid out, is not
 * highlighted by default and has no sub-shape links. In-place editing is passed on to the
 * configuration of the clicked sub-object. Subclasses can swap the drop acceptor and properties
 * handler through two protected factories that initConfig calls, while structure data, delete and
 * inline edit handlers are left null.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.Collection;

import oracle.diagram.framework.highlight.DefaultHighlightHelper;
import oracle.diagram.framework.highlight.HighlightHelper;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.controller.delete.GraphicDeleteHandler;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.explorer.ExplorerElementContainer;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.AutoLayoutSupport;
import oracle.modeler.shape.config.ContextualLinkTypeAcceptor;
import oracle.modeler.shape.config.ContextualNodeAcceptor;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.NodeAcceptor;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.shape.config.NodeSubShapeLinkExtension;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.uml.config.BaseMediator;

/**
 * Left abstract. Concrete pool configurations subclass it and may override
 * createContainerDropAcceptor and createEditPropertiesHandler.
 */
public abstract class PoolConfig extends NodeConfig {
    public PoolConfig() {
        super();
    }

	protected void initConfig() {
        // Runs the base setup before the pool registers its own extensions.
        super.initConfig();
        
        putExtension(ExplorerElementContainer.class,                
                new PoolExplorerElementContainer());

        putExtension(InPlaceEditorProvider.class, new PoolInPlaceEditorProvider());        
                
        // Any node type is accepted here, while the contextual acceptor below rejects every type
        // for a specific context graphic.
        putExtension(NodeAcceptor.class, new NodeAcceptor() {
            public boolean acceptNodeType(final String nodeType) {
                return true;
            }
        });
        
        putExtension(ContextualNodeAcceptor.class, new ContextualNodeAcceptor() {
			public boolean acceptNodeType(final IlvGraphic contextGraphic, final String nodeType) {
				return false;
			}
		});
        
        // All three answers are false, so auto layout neither places a pool nor shifts it along
        // either axis.
        putExtension(AutoLayoutSupport.class, new AutoLayoutSupport() {
			public boolean shouldAutoLayoutGraphic(final IlvGraphic graphic, final AutoLayoutProvider.LayoutType layoutType) {
				return false;
			}
			public boolean canTranslateX(final IlvGraphic graphic, final AutoLayoutProvider.LayoutType layoutType) {
				return false;
			}
			public boolean canTranslateY(final IlvGraphic graphic, final AutoLayoutProvider.LayoutType layoutType) {
				return false;
			}
		});
        
        // Goes through the overridable factory so a subclass can supply its own handler.
        putExtension(EditPropertiesHandler.class, createEditPropertiesHandler());
        
        // A pool has no sub-shape links. None can be made and none hidden, reconnecting a
        // collection does nothing, a single reconnect reports false and lookups return null.
        putExtension(NodeSubShapeLinkExtension.class, new NodeSubShapeLinkExtension() {
        	@Override
        	public boolean canHaveSubShapeLink(final IlvGraphic subshape) {
        		return false;
        	}
        	
        	@Override
        	public boolean shouldHideRedirectedLink(final IlvLinkImage redirectedLink, final boolean fromBack) {
        		return false;
        	}
        	
			@Override
			public void reconnectSubShapeLinks(final ModelerContext context, final IlvGraphic detachedElement,
					final Collection<IlvLinkImage> detachedLinks) {
				// nothing to do
			}

			@Override
			public boolean reconnectSubShapeLink(final ModelerContext context, final IlvLinkImage resolvedLink,
					final boolean back) {
				return false;
			}

			@Override
			public IlvGraphic findSubShapeGraphic(final IlvGraphic parent, final ElementReference subShapeRef) {
				return null;
			}
        });
        
        // Also built through an overridable factory, so a subclass can change how drops into the
        // pool are accepted.
        putExtension(ContainerDropAcceptor.class, createContainerDropAcceptor());

        // No link type may attach to a pool graphic.
        putExtension(ContextualLinkTypeAcceptor.class, new ContextualLinkTypeAcceptor() {
			public boolean acceptLinkType(final IlvGraphic nodeGraphic, final String linkType) {
				return false;
			}
		});
        
        // never highlight the pool itself
        putExtension(HighlightHelper.class, new DefaultHighlightHelper() {
        	public boolean shouldHighlightDefault(IlvGraphic graphic) {
        		return false;
        	}
        });
    }    

    /**
     * Default hook used by initConfig. It returns a SwimlaneDropAcceptor.
     */
    protected ContainerDropAcceptor createContainerDropAcceptor() {
		return new SwimlaneDropAcceptor();
	}

	protected EditPropertiesHandler createEditPropertiesHandler() {
    	return new SwimlaneEditPropertiesHandler();
    }
    
    @Override
    protected Mediator createMediator() {
    	return new PoolMediator(this);
    }
    
    @Override
    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    	return new PoolPropertyUpdater(this);
    }
    
    /**
     * A pool contributes no structure data creator. The delete and inline edit factories below
     * likewise return null.
     */
    @Override
    protected StructureDataCreator createStructureDataCreator() {
    	return null;
    }
    
    @Override
    protected GraphicDeleteHandler createGraphicDeleteHandler() {
    	return null;
    }
    
    @Override
    protected EditInlineHandler createEditInlineHandler() {
    	return null;
    }
    
    /**
     * Passes in-place editing on to the graphic inside the pool that the edit started on.
     */
    private static class PoolInPlaceEditorProvider implements InPlaceEditorProvider {
    	
		public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor editInteractor, InPlaceEditContext initialContext) {
	
			// With no sub-object, no config for it, or no editor provider in that config, the
			// method falls through and returns null.
			IlvGraphic sub = initialContext.getSubObject();
	
			if (sub != null) {
	
				ModelerConfig config = ModelerConfig.getConfig(sub);
	
				if (config != null) {
	
					InPlaceEditorProvider provider = config.getExtension(InPlaceEditorProvider.class);
	
					if (provider != null) {
	
						return provider.getInPlaceEditorForGraphic(editInteractor, initialContext);
	
					}
	
				}
	
			}
	
			return null;
	
		}
		
	}

	/**
	 * Mediator that supplies no stereotype or name and does nothing when a model is attached.
	 */
	private static class PoolMediator extends BaseMediator {

		public PoolMediator(ModelerConfig _config) {
			super(_config);
		}

		@Override
		protected String getStereotype(ModelerContext modelerContext, Object umlElement) {
			return null;
		}

		@Override
		protected String getName(ModelerContext modelerContext, Object umlElement) {
			return null;
		}
		
		@Override
		public void attachModel(ModelerContext modelerContext, IlvGraphic parentGraphic, IlvGraphic graphic) {
			
		}
		
	}
	
}
