/*
 * Configures the dependency edge. initConfig registers its preferences, options panel, selection
 * type, end acceptance, end reparenting and delete handling as extensions, and the create methods
 * supply its graphic bridge, end finder, semantic model creator, mediator and structure data. The
 * nested types round-trip through the MediationManager: reparenting an end posts SEMANTIC_UPDATE
 * and deleting edges posts SEMANTIC_DELETE, while DependencyMediator answers update and create
 * events by refreshing the diagram elements at both ends and then the GraphEdge. Links are built
 * by a bridge that stamps each GraphEdge with a simple semantic model tagged with the config type.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.DefaultSemanticDeleteHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.config.LinkEndReparentor;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.uml.preference.DependencyOptions;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * The configuration for a dependency.
 *
 */
public class DependencyConfig extends EdgeConfig
{
    public static final String TYPE_LIGHT_DEPENDENCY = "LWDependency";
    /**
     * A single shared selection type keyed to this class, registered as the SelectionType
     * extension in initConfig.
     */
    public static final SelectionType SELECTION_TYPE_DEPENDENCY = new DefaultSelectionType( DependencyConfig.class );

    /**
     * Calls super first, then registers the extensions; the acceptor and reparentor come from the
     * protected factory methods, so a subclass that overrides those methods changes what is
     * registered here.
     */
    protected void initConfig()
    {
        super.initConfig();
        putExtension( PreferencesProvider.class,
                      new DefaultPreferencesProvider( "modeler-dependency", UMLPreferences.DEPENDENCY_PREFERENCES ) );
        putExtension( PanelContentHandler.class,
                      new DependencyOptions( "DependencyOptions" ) );
        putExtension( SelectionType.class, SELECTION_TYPE_DEPENDENCY );
        putExtension( LinkEndAcceptor.class, createLinkEndAcceptor() );
        putExtension( LinkEndReparentor.class, createLinkEndReparentor() );
        putExtension( SemanticDeleteHandler.class, new DependencyDeleteHandler() );
    }

    protected EdgeGraphicBridge createGraphicBridge()
    {
        return new LightweightDependencyGraphicBridge( this );
    }

    protected EndFinder createEndFinder()
    {
        return new DependencyEndFinder();
    }

    protected SemanticModelCreator createSemanticModelCreator()
    {
        return new SimpleSemanticModelCreator();
    }

    protected Mediator createMediator()
    {
        return new DependencyMediator( this );
    }

    protected LinkEndAcceptor createLinkEndAcceptor()
    {
        return new EndAcceptor();
    }

    protected LinkEndReparentor createLinkEndReparentor()
    {
        return new EndReconnector();
    }

    @Override
    protected StructureDataCreator createStructureDataCreator()
    {
        return new DependencyStructureDataCreator( this );
    }

    private static class EndAcceptor implements LinkEndAcceptor
    {
        @Override
        public boolean acceptOrigin( IlvPoint point,
                                     IlvGraphic source )
        {
            // The dependency may start on anything
            return true;
        }

        @Override
        public boolean acceptDestination( IlvPoint point,
                                          IlvGraphic source,
                                          IlvGraphic destination )
        {
            // Compares by reference, so the only end refused is the source itself:
            // self-dependencies cannot be drawn, while any two distinct graphics can be linked.
            return source != destination;
        }
    }

    /**
     * Returns one reference per anchor of the edge, in the order anchors() gives them; an edge
     * with two connectors yields a two-entry array, and an edge with none yields an empty array.
     */
    private static class DependencyEndFinder implements EndFinder
    {
        @Override
        public ElementReference[] findEnds( ModelerContext context,
                                            ElementReference ref )
        {
            GraphEdge ge = ( GraphEdge )ref.get( context.getIdeContext() );
            ElementReferenceFactory erf = context.getExtension( ElementReferenceFactory.class );
            GraphConnector[] connectors = ge.anchors();
            ElementReference[] elements = new ElementReference[connectors.length];
            for( int i = 0; i < connectors.length; i++ )
            {
                elements[i] = erf.createFromDIF( connectors[i].getGraphElement() );
            }
            return elements;
        }
    }

    private static class EndReconnector implements LinkEndReparentor
    {
        @Override
        public boolean canReparentLinkEnd( IlvLinkImage target )
        {
            // No link end is refused for reparenting.
            return true;
        }

        /**
         * Ignores which end moved and where it landed; it only posts a SEMANTIC_UPDATE for the
         * edge's nearest element reference, which DependencyMediator.updateGraphic answers by
         * refreshing both ends and the edge. Always reports success.
         */
        public boolean reparentLinkEnd( IlvLinkImage target,
                                        boolean isSrc,
                                        EdgeContext context )
        {
            ModelerContext modelerContext = ModelerContext.getContext( context.getDiagramContext() );
            MediationManager mm = modelerContext.getExtension( MediationManager.class );
            Set<ElementReference> ers = new HashSet<ElementReference>();
            ElementReference er = ElementReferenceManager.getNearestElementReference( target );
            ers.add( er );
            mm.postMediationEvents( new MediationEvent( null, MediationManager.SEMANTIC_UPDATE, ers, null ) );
            return true;
        }

        // Undo of a reparented end is not supported
        public boolean supportsReparentLinkUndo()
        {
            return false;
        }
    }

    /**
     * Passes null for all three label id arrays, unlike the single-argument
     * DependencyGraphicBridge constructor, which asks for a center label keyed by name.
     */
    private static class LightweightDependencyGraphicBridge extends DependencyGraphicBridge
    {

        public LightweightDependencyGraphicBridge( EdgeConfig config )
        {
            super( config, null, null, null );
        }

        @Override
        protected IlvLinkImage createLink( ModelerGraphicBridge bridge,
                                           GraphEdge ge,
                                           IlvGraphic parentGraphic,
                                           IlvGraphic source,
                                           IlvGraphic destination,
                                           ElementReference ref )
        {
            // On every call, replaces the edge's semantic model with a SimpleSemanticModelBridge
            // typed by the config's type before the superclass builds the link.
            String type = getConfig().getType();
            SimpleSemanticModelBridge ssmb = new SimpleSemanticModelBridge();
            ssmb.setTypeInfo( type );
            ge.setSemanticModel( ssmb );
            return super.createLink( bridge, ge, parentGraphic, source, destination, ref );
        }
    }

    private static class DependencyMediator extends LLIMediator
    {
        public DependencyMediator( ModelerConfig config )
        {
            super( config );
        }

        /**
         * Overriding this method to handle update of edge ends.
         */
        @Override
        public void updateGraphic( ModelerContext context, MediationEvent event, IlvGraphic graphic )
        {
            // Only update and create events refresh the ends; every other event kind goes straight
            // to the superclass.
            if( MediationManager.SEMANTIC_UPDATE == event.getKind() || MediationManager.SEMANTIC_CREATE == event.getKind() )
            {
                LabelledLinkImage edge = ( LabelledLinkImage )graphic;
                ModelerGraphicBridge bridge = context.getExtension( ModelerGraphicBridge.class );
                // The source end's diagram element is updated first and the destination's second;
                // an end pin with no attached graphic is skipped.
                IlvGraphic from = GraphicPin.findPin( edge, true ).getGraphic();
                if( from != null )
                {
                    DiagramElement de = bridge.getGraphicMap().findDiagramElement( from );
                    de.update( bridge );
                }
                IlvGraphic to = GraphicPin.findPin( edge, false ).getGraphic();
                if( to != null )
                {
                    DiagramElement de = bridge.getGraphicMap().findDiagramElement( to );
                    de.update( bridge );
                }
                // After both ends, the edge's own GraphEdge, reached through its nearest element
                // reference, is updated, and the superclass handles the event last.
                ElementReference er = ElementReferenceManager.getNearestElementReference( graphic );
                GraphEdge ge = ( GraphEdge )er.get( context.getIdeContext() );
                ge.update( bridge );
            }

            super.updateGraphic( context, event, graphic );
        }

        /**
         * No stereotype or name is derived for a dependency; both hooks return null.
         */
        protected String getStereotype( ModelerContext context, Object element )
        {
            return null;
        }

        protected String getName( ModelerContext context, Object element )
        {
            return null;
        }

        /**
         * Does nothing, so this mediator attaches no model to dependency graphics.
         */
        public void attachModel( ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic )
        {
        }
    }

    private static class DependencyDeleteHandler extends DefaultSemanticDeleteHandler
    {
        /**
         * References are gathered when the batch is built, not when doIt runs, and kept in a set
         * so duplicates collapse: two graphics that share one reference post it only once.
         */
        public BatchHandler batchSemanticDelete( final ModelerContext context, Collection<IlvGraphic> semanticDeletes )
        {
            Set<ElementReference> refSet = new HashSet<ElementReference>();
            for( IlvGraphic g : semanticDeletes )
            {
                ElementReference ref = ElementReferenceManager.getElementReference( g );
                refSet.add( ref );
            }

            return new BatchHandler()
            {
                @Override
                public Collection<? extends SelectedObject<?>> getSelectedObjects()
                {
                    return new ArrayList<>();
                }

                @Override
                public Collection<ActionException> doIt()
                {
                    MediationManager mediationManager = context.getExtension( MediationManager.class );
                    mediationManager.postMediationEvents(
                            new MediationEvent( null, MediationManager.SEMANTIC_DELETE, refSet, null ) );
                    return new ArrayList<>();
                }
            };
        }
    }
}
