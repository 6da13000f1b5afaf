/*
 * Builds link graphics for a palette link tool and decides which graphics may serve as a link's
 * ends. The constructor reads a LinkEndAcceptor and an EdgeGraphicBridge from the edge config.
 * createObject asks that bridge to make the edge in the view's manager. The nested interactor and
 * isValidSource/isValidDestination combine the acceptor's verdicts with subshape and link-type
 * checks. The other methods reach the config, acceptor and bridge only through the protected
 * getters, so a subclass that overrides those getters redirects creation, validation and
 * post-creation setup together.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.graphic.linkpolicy.IlvPolicyAwareLinkImage;

import java.awt.dnd.DragSource;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.palette.interactor.AbstractLinkItemFactory;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.interactor.ModelerMakeLinkInteractor;

public class ModelerLinkItemFactory extends AbstractLinkItemFactory.EnhancedPolylineLinkItemFactory
{
    private DiagramContext m_context;
    private EdgeConfig m_config;
    private LinkEndAcceptor m_acceptor;
    private EdgeGraphicBridge m_graphicBridge;

    public ModelerLinkItemFactory(DiagramContext context, EdgeConfig config) 
    {
      m_context = context;
      m_config = config;
      // Both extensions are read once here; later changes to the config's extensions are not seen
      // through these fields, only through overridden getters.
      m_acceptor = m_config.getExtension(LinkEndAcceptor.class);
      m_graphicBridge = m_config.getExtension(EdgeGraphicBridge.class, false);
    }
    
    protected DiagramContext getDiagramContext() 
    {
      return m_context;
    }
    
    protected EdgeConfig getConfig()
    {
      return m_config;
    }
    
    protected LinkEndAcceptor getLinkEndAcceptor()
    {
      return m_acceptor;
    }
    
    protected EdgeGraphicBridge getEdgeGraphicBridge()
    {
      return m_graphicBridge;
    }
    
    /**
     * Uses getEdgeGraphicBridge() rather than the field, so an overriding getter picks the bridge;
     * the oriented flag is not passed on, and the manager's bridge must be a ModelerGraphicBridge
     * for the cast to hold.
     */
    public IlvLinkImage createObject(IlvGraphic from, IlvGraphic to, IlvPoint[] points, boolean oriented)
    {
      IlvGraphic manager = m_context.getManagerView().getManager();
      return getEdgeGraphicBridge().createEdgeGraphic((ModelerGraphicBridge)JViewsGraphicBridge.getBridge(manager), from, to, points, null, null);
    }

    public Class getLinkImageClass()
    {
      return IlvPolicyAwareLinkImage.class;
    }

    /**
     * Drag interactor that layers acceptor and subshape checks over the base class's own end
     * checks; the acceptor is fetched through the factory handed to the constructor, so a factory
     * subclass's getLinkEndAcceptor override applies here too.
     */
    protected static class LinkFactoryInteractor extends ModelerMakeLinkInteractor
    {
      public LinkFactoryInteractor(PaletteTask task, ModelerLinkItemFactory linkFactory)
      {
        super(task, linkFactory);
      }
      @Override
      protected boolean acceptOrigin(IlvPoint point, IlvGraphic source)
      {
        // The && chain short-circuits: the base check runs first, and the acceptor and subshape
        // tests run only if every earlier test passed.
        return super.acceptOrigin(point, source) && getLinkEndAcceptor().acceptOrigin(point, source) && isValidSubshape(source, true);
      }
      @Override
      protected boolean acceptDestination(IlvPoint point, IlvGraphic destination)
      {
        // getFrom() supplies the origin already chosen, so the acceptor judges the destination
        // relative to that origin.
        return super.acceptDestination(point, destination) && getLinkEndAcceptor().acceptDestination(point, getFrom(), destination) && isValidSubshape(destination, false);
      }
      @Override
      protected boolean accept(IlvPoint p)
      {
        return super.accept(p);
      }
      /**
       * Same tests as acceptDestination minus the base class check.
       */
      protected boolean isValidDestination(IlvPoint p, IlvGraphic g)
      {
        return getLinkEndAcceptor().acceptDestination(p, getFrom(), g) && isValidSubshape(g, false);
      }
      protected boolean isValidOrigin(IlvPoint p, IlvGraphic g)
      {
        return getLinkEndAcceptor().acceptOrigin(p, g) && isValidSubshape(g, true);
      }
      @Override
      protected void setSelected(IlvGraphic graphic, boolean select)
      {
        // Stays false when deselecting, so the super call below always receives false in that
        // case.
        boolean doHighlight = false;
        if (select) 
        {
          // With no origin picked yet the hovered graphic is judged as an origin, otherwise as a
          // destination; no point is available here, so null is passed.
          doHighlight = getFrom() == null?
              getLinkEndAcceptor().acceptOrigin(null, graphic):
              getLinkEndAcceptor().acceptDestination(null, getFrom(), graphic);
          if (doHighlight)
          {
            getManagerView().setCursor(getCursor());
          }
          else
          {
            // Shows the no-drop cursor over a graphic that cannot be a link end, and the graphic
            // is not highlighted.
            getManagerView().setCursor(DragSource.DefaultMoveNoDrop);
          }
        }
        else
        {
          getManagerView().setCursor(getCursor());
        }
        super.setSelected(graphic, select & doHighlight);
      }
      
      private LinkEndAcceptor getLinkEndAcceptor()
      {
        return ((ModelerLinkItemFactory)super.getLinkFactory()).getLinkEndAcceptor();
      }
      
      /**
       * A graphic that is its own managed parent is a top-level shape and is always allowed. A
       * subshape is allowed only if its managed parent's config has a NodeSubShapeLinkExtension
       * that accepts it; a missing parent, config or extension rejects it.
       */
      private boolean isValidSubshape(IlvGraphic g, boolean origin)
      {
        IlvGraphic managedParent = GraphicUtils.getManagedParent(g);
        if (managedParent == g)
        {
          return true;
        }
        ModelerConfig config = managedParent != null ? ModelerConfig.getConfig(managedParent) : null;
        NodeSubShapeLinkExtension nssle = config != null ? config.getExtension(NodeSubShapeLinkExtension.class) : null;
        if (nssle == null)
        {
          return false;
        }
        return nssle.canHaveSubShapeLink(g);
      }
    }

    /**
     * Passes this factory so the interactor's acceptor lookups go through this object's getters.
     */
    protected IlvManagerViewInteractor createInteractor(PaletteTask task)
    {
      return new LinkFactoryInteractor(task, this);
    }

    @Override
    public void postCreateNewObject(DiagramContext diagramContext, PaletteItem item, IlvGraphic context, IlvGraphic newGraphic, boolean isDefaultCreate)
    {
      // Uses getConfig() rather than the field, so a subclass's current config drives the setup of
      // the new graphic.
      new CreateContext(diagramContext, item, context, newGraphic, isDefaultCreate).create(getConfig());
    }

    public boolean isValidDestination(PaletteItem paletteItem, IlvGraphic source, IlvGraphic destination)
    {
      // Palette-level check with no point: the acceptor must accept the end and the end's config
      // must accept the palette item's link type.
      return getLinkEndAcceptor().acceptDestination(null, source, destination) && acceptLinkType(paletteItem, destination);
    }

    public boolean isValidSource(PaletteItem paletteItem, IlvGraphic source)
    {
      return getLinkEndAcceptor().acceptOrigin(null, source) && acceptLinkType(paletteItem, source);
    }
    
    public boolean canConnectSubshapes()
    {
      // give interactor isValidDestination API a chance to veto subshape link connection 
      return true;
    }

    /**
     * The palette item's "info" data, cast to String, is handed to the end's
     * ContextualLinkTypeAcceptor; if the graphic has no config or no such extension, any link type
     * is accepted.
     */
    private boolean acceptLinkType(PaletteItem paletteItem, IlvGraphic g)
    {
      ModelerConfig config = ModelerConfig.getConfig(g);
      if (config != null)
      {
        ContextualLinkTypeAcceptor ext = config.getExtension(ContextualLinkTypeAcceptor.class);
        if (ext != null)
        {
          return ext.acceptLinkType(g, (String)paletteItem.getData("info"));
        }
      }
      return true;
    }
}
