package oracle.modeler.dif;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Dimension;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.Diagram;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.DiagramIdeNode;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.diagram.framework.link.LinkUtil;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ConfigVisitor.ExtensionVisitor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.ref.UnknownReferenceException;
import oracle.modeler.ref.UnknownTypeException;
import oracle.modeler.shape.config.ContainerExtension;
import oracle.modeler.shape.config.LinkDefaultPointSpecifier;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.NodeSizeSpecifierCreator;
import oracle.modeler.shape.config.NodeSubShapeLinkExtension;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.util.AssociationEndsComparator;

/**
 * Acts as a bridge between the DIF and the graphic associated with the DIF
 * diagram.
 */
public class ModelerGraphicBridge
  extends JViewsGraphicBridge
{
  /**
   * Used to receive notification of a DIF document been loaded from disk.
   * <p>
   * The data argument for the {@code MediationEvent} that carries the
   * {@code MediationEventKind} is the loaded DIF document.
   */
  public static final MediationEventKind DIF_LOAD =
    MediationEventKind.create("oracle.modeler.dif.DIFLoad");

  /**
   * Used to receive notification of a diagram being added. Posted
   * by {@code addNodes(IlvGraphic,IlvPoint,ElementReference[])} and
   * {@code verifyConnections}.
   * <p>
   * The graphics argument for the {@code MediationEvent} that carries the
   * {@code MediationEventKind} is the newly added diagram graphics.
   */
  public static final MediationEventKind DIAGRAM_ADD =
    MediationEventKind.create("oracle.modeler.dif.DiagramAdd");
  
  /**
   * Used to receive notification of one or more diagram graphics not being added
   * to the current diagram. Posted by {@code ModelerGraphicBridge.addNodesWithTrace(IlvGraphic,IlvPoint,ElementReference[])}.
   * <p>
   * The references argument for the {@code MediationEvent} that carries the
   * {@code MediationEventKind} is empty.
   * <p>
   * The graphics argument for the {@code MediationEvent} that carries the
   * {@code MediationEventKind} are the diagram graphics that could not be added.
   */  
  public static final MediationEventKind DIAGRAM_NOT_ADDED =
    MediationEventKind.create("oracle.modeler.dif.DiagramNotAdded");
  
  /**
   * Used to receive notification of a diagram being removed. Posted
   * by {@code removeGraphics(Collection)}.
   * <p>
   * The graphics argument for the {@code MediationEvent} that carries the
   * {@code MediationEventKind} is the removed diagram graphics.
   */
  public static final MediationEventKind DIAGRAM_REMOVE =
    MediationEventKind.create("oracle.modeler.dif.DiagramRemove");

  /**
   * Used to receive notification of a JViews graphic get its parent modified (for e.g. through cut and paste).
   * Posted by {@code reparentNodes(IlvGraphic,IlvPoint,IlvGraphic[])}.
   * <p/>
   * The references argument for the {@code MediationEvent} that carries the
   * {@code MediationEventKind} are the elements that have "changed parents"
   * <p/>
   * The graphics argument for the {@code MediationEvent} that carries the
   * {@code MediationEventKind} is empty.
   */
  public static final MediationEventKind GRAPHIC_PARENT_CHANGE =
    MediationEventKind.create("oracle.modeler.dif.DiagramParentChange");
  
    /**
   * Key used to access the boolean preference value for enforcing a
   * maximum shape width.
   */
  public static final String ENFORCE_MAX_SHAPE_WIDTH_PREFERENCE =
    "EnforceMaxShapeWidthPreference";
  
  /**
   * Holds the ModelerContext for the graphic bridge.
   */
  private ModelerContext m_context;
  /**
   * Used to cache the union of the {@code Set} of
   * {@code DiagramGraphicBridge}s that are provided through the loading of the
   * extensions.
   */
  private HashMap<Object, DiagramGraphicBridge> m_diagramBridges =
    new HashMap<Object, DiagramGraphicBridge>();

  /**
   * Holds the {@code IlvGrapher} derived from the {@code DiagramIdeNode} that
   * is associated with the {@code ModelerContext}
   */
  private IlvGrapher m_grapher;

  /**
   * Finds the element reference of a graph element.
   * @param ge The GraphElement to get the ElementReference for
   * @param cm The Config Manager, to get the extension from.
   * @return The shape's ElementReference
   */
  public static ElementReference findElementReference(GraphElement ge,
                                                      ConfigManager cm)
  {
    SemanticModelBridge smb = ge.getSemanticModel();
    // Other bridge kinds skip the null check and component activation and go straight to the
    // factory.
    if (smb instanceof CoreSemanticModelBridge)
    {
      String element = ((CoreSemanticModelBridge)smb).getElement();
      if (element == null)
      {
        // A core bridge without an element cannot be resolved to a reference.
        throw new UnknownReferenceException("Element Reference is null",
                                            "A Shape with null or unknown Element Reference");
      }
      // If the Ref is handled by a component that is inactive - activate it.
      String componentId = cm.getComponentIdForDIFElement(element);
      // The component that owns the element must be initialised before the factory can build a
      // reference for it.
      if (componentId != null)
      {
        if (cm.isComponentInitialised(componentId) == false)
        cm.initialiseComponent(componentId);
      }
    }
    return cm.getExtension(ElementReferenceFactory.class).createFromDIF(ge);
  }

  /**
   * Creates a new Modeler Graphics Bridge.
   * @param context The context for the modeler diagram to bridge the DIF
   * Graphics to.
   */
  public ModelerGraphicBridge(ModelerContext context)
  {
    if (context == null)
      throw new IllegalArgumentException("Missing context");

    m_context = context;
  }

  /** {@inheritDoc} */
  public void connectGraphics(final GraphEdge ge)
  {
    super.connectGraphics(ge);

    final IlvLinkImage link = getGraphicMap().findEdgeGraphic(ge);
    if (link == null)
      return;

    // Fix up the end points of straight links that have no link policy.
    if (link instanceof LabelledLinkImage &&
        !(((LabelledLinkImage)link).getPolicyEnabled()) &&
        ((LabelledLinkImage)link).getLinkStyle() == 0)
    {
      // The end points are moved through applyToObject, so the bag handles the geometry change.
      // The last argument asks for a redraw.
      link.getGraphicBag().applyToObject(link, new IlvApplyObject()
      {
         public void apply(IlvGraphic g1, Object arg)
         {
           // Move the end points of the link image to the start and end
           // points of the DIF edge.
           IlvPoint pointFrom = JViewsGraphicBridge.createGraphicPoint(ge.getStartPoint());
           link.movePoint(0, pointFrom.x, pointFrom.y, null);
           IlvPoint pointTo = JViewsGraphicBridge.createGraphicPoint(ge.getEndPoint());
           link.movePoint(link.getPointsCardinal() - 1, pointTo.x, pointTo.y,
                          null);
         }
      }, null, true);
    }

    // Check if there is additional work on a link graphic.
    checkOriginAndDestinationValidity(link);
  }
  
  private void checkOriginAndDestinationValidity(IlvLinkImage link)
  {
    // Only links between graphers are checked. An end in a multipresentation view that is not
    // visible is flagged through a property, not corrected.
    if (LinkUtil.isIntergraphLink(link))
    {
      if ((link.getFrom()).getGraphicBag() instanceof IMultipresentationView &&
          !LinkUtil.isOriginVisible(link))
      {
        link.setProperty("Link origin coordinates are possibly invalid", Boolean.TRUE);
      }
      if ((link.getTo()).getGraphicBag() instanceof IMultipresentationView &&
          !LinkUtil.isDestinationVisible(link))
      {
        link.setProperty("Link destination coordinates are possibly invalid", Boolean.TRUE);
      }
    }
  }

  /** {@inheritDoc} */
  public void createDiagramGraphic(Diagram diagram,
                                   IlvGraphic parentGraphic)
  {
    SemanticModelBridge smb = diagram.getSemanticModel();

    // Only diagrams with a SimpleSemanticModelBridge whose type has a registered bridge get a
    // graphic.
    if (smb instanceof SimpleSemanticModelBridge)
    {
      DiagramGraphicBridge dgb =
       m_diagramBridges.get(((SimpleSemanticModelBridge)smb).getTypeInfo());

      if (dgb != null)
      {
        ElementReference ref = findRef(diagram);

        dgb.createDiagramGraphic(this,
                                 diagram,
                                 parentGraphic,
                                 ref);
      }
    }
  }

  /**
   * Updates the diagram.
   * @param diagram The diagram to update.
   */
  public void updateDiagram(Diagram diagram)
  {
    DiagramGraphicBridge dgb =
     findBridge(DiagramGraphicBridge.class, diagram);

    if (dgb != null)
      dgb.updateDiagram(this, diagram);
  }

  /** {@inheritDoc} */
  public void createEdgeGraphic(GraphEdge ge,
                                IlvGraphic parentGraphic)
  {
    ElementReference ref = findRef(ge);

    EdgeGraphicBridge egb =
      findBridgeFromRef(EdgeGraphicBridge.class, ref);

    if (egb != null)
    {
      egb.createEdgeGraphic(this, ge, parentGraphic, ref);
    }
  }

  /**
   * Updates the edge.
   * @param ge The edge to update.
   */
  public void updateEdge(GraphEdge ge)
  {
    EdgeGraphicBridge egb =
     findBridge(EdgeGraphicBridge.class, ge);

    if (egb != null)
      egb.updateEdge(this, ge);
  }

  /** {@inheritDoc} */
  public void createNodeGraphic(GraphNode gn,
                                IlvGraphic parentGraphic)
  {
    ElementReference ref = findRef(gn);

    NodeGraphicBridge ngb =
      findBridgeFromRef(NodeGraphicBridge.class, ref);
    if (ngb != null)
      ngb.createNodeGraphic(this, gn, parentGraphic, ref);
  }

  /**
   * Updates the node.
   * @param gn The node to update
   */
  public void updateNode(GraphNode gn)
  {
    NodeGraphicBridge ngb = findBridge(NodeGraphicBridge.class, gn);

    if (ngb != null)
      ngb.updateNode(this, gn);
  }

  /**
   * Finds the configuration for the type of an element reference.
   * @param ref The element reference whose type is used to get the
   * configuration.
   * @return The configuration for the specified element reference type.
   * @throws IllegalStateException If there is no Config Manager
   */
  private ModelerConfig getConfig(ElementReference ref)
  {
    ModelerConfig config = m_context.getExtension(ModelerConfig.class);
    // instanceof already excludes null. Any config that is not a ConfigManager makes every bridge
    // lookup throw.
    if (config != null && config instanceof ConfigManager)
    {
      ConfigManager cm = (ConfigManager)config;
      return cm.getConfigFromRefType((String)ref.getType());
    }
    throw new IllegalStateException("No Config Manager");
  }

  /**
   * Finds the bridge interface of the desired type based on an element ref
   * type.
   * @param <B> The type to be returned
   * @param bridgeClass The class of the bridge to return, must be one of the
   * defined bridge types.
   * @param ref The element reference whose type is used to get the bridge
   * from the loaded component.
   * @return The bridge for the specified element reference type.
   */
  private <B> B findBridgeFromRef(Class<B> bridgeClass, ElementReference ref)
  {
    // A null reference is rejected rather than treated as "no bridge".
    if (ref == null)
      throw new IllegalArgumentException("Ref is null");

    ModelerConfig config = getConfig(ref);
    if (config != null)
    {
      B bridge = config.getExtension(bridgeClass);
      if (bridge != null)
        return bridge;
    }

    return null;
  }

  /**
   * Returns the graphics from the model of the modeler context. If the
   * graphics have not yet been loaded, the graphics will be drawn from the
   * contexts model.
   * @return The IlvGrapher that is associated with the diagram
   * @throws IOException If the graphics could not be obtained
   */
  public IlvGrapher getGrapher()
    throws IOException
  {
    return getGrapher(false);
  }

  /**
   * Returns the graphics from the model of the modeler context. If the
   * graphics have not yet been loaded, the graphics will be drawn from the
   * contexts model.
   * @param reload If true the graphics will be reloaded from the model
   * @return The IlvGrapher that is associated with the diagram
   * @throws IOException If the graphics could not be obtained
   */
  public IlvGrapher getGrapher(boolean reload)
    throws IOException

  {

    // Diagram bridges are gathered only before the first load. addValue rejects a second bridge
    // for the same type.
    if (m_grapher == null)
    {
      ModelerConfig rootGroup = m_context.getExtension(ModelerConfig.class);
      rootGroup.visit(new MGBVisitor<DiagramGraphicBridge>(DiagramGraphicBridge.class,
                                                           m_diagramBridges));

    }

    Collection<IlvManagerView> views = null;

    if (m_grapher == null || reload)
    {

      DiagramIdeNode node = (DiagramIdeNode)m_context.getIdeContext().getNode();
      if (reload)
      {
        // On reload, a node with errors keeps the current grapher rather than replacing it.
        if (node.hasErrors())
          return m_grapher;
      }
      ElementReferenceManager erm =
        m_context.getExtension(ElementReferenceManager.class);

      if (m_grapher != null)
      {
        // Views are captured before the old grapher is dropped, so they can be moved onto the new
        // one.
        views = ManagerUtil.getViews(m_grapher);
        // Old mappings are cleared before loading, so that createGraphic does not see graphics of
        // the discarded grapher.
        getGraphicMap().unlinkAll();
        m_grapher = null;
        erm.clear();
      }

      // Ensure that the elements of the diagram are loaded
      Diagram diagram = node.getDiagram();

      diagram.createGraphic(this);

      m_grapher = (IlvGrapher)getGraphicMap().findDiagramGraphic(diagram);

      if(m_grapher == null)
      {
        // There is no grapher when the diagram's type has no registered diagram bridge.
        throw new IOException("Missing grapher");
      }

      // Many parts of the code assume that the grapher is accessable from the
      // context, particularly used for setting the context.
      m_context.putExtension(IlvManager.class, m_grapher);
      // The grapher is put into the context before the context is bound to it.
      ModelerContext.setContext(m_context,m_grapher);

      if(reload &&
         views != null)
      {
        // Existing views are reassigned only on reload; a first load has none.
        ManagerUtil.assignViewsToNewManager(m_grapher, views);
      }


    }

    return m_grapher;

  }

  /**
   * Reparents the provided graphic nodes.
   * @param parentGraphic The parent graphic container.
   * @param p The location to move the graphics to.
   * @param movingGraphics The graphics to reparent.
   */
  public void reparentNodes(IlvGraphic parentGraphic,
                            IlvPoint p,
                            IlvGraphic[] movingGraphics)
  {
    JViewsGraphicMap map = getGraphicMap();
    ElementReferenceManager erm =
      m_context.getExtension(ElementReferenceManager.class);

    // Find the new point(s) for the element
    Set<IlvGraphic> toRemoveGraphics = new HashSet<IlvGraphic>();
    Set<ElementReference> refs = new HashSet<ElementReference>();
    // Need to keep track of the uncreated nodes, including the connecting
    // links, so that the links are not needlessly re-created during the node
    // add. Link re-creation will be done manually after.
    Map<ElementReference, DiagramElement> uncreatedNodes =
      new HashMap<ElementReference, DiagramElement>();
    // Destination points of the moving nodes.
    Map<ElementReference, IlvPoint> refsToPoints =
      new HashMap<ElementReference, IlvPoint>();
    // These stay at Float.MAX_VALUE if every moving graphic is a link.
    float minX = Float.MAX_VALUE;
    float minY = Float.MAX_VALUE;

    // Find the minimum position of the moving nodes, in the coordinates of
    // their top manager.
    for (IlvGraphic g : movingGraphics)
    {
      // Links carry no position of their own; only nodes set the group's top-left corner.
      if (g instanceof IlvLinkImage)
        continue;

      IlvRect r = g.boundingBox(null);
      IlvPoint position = new IlvPoint(r.x, r.y);

      IlvTransformer t1 =
        ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(g),
                                             ManagerUtil.getManager(g));
      t1.apply(position);

      minX = Math.min(minX, position.x);
      minY = Math.min(minY, position.y);
    }

    // Set the minimum nodes point.
    IlvPoint firstPosition = new IlvPoint(minX, minY);

    // Get the dropped point.
    IlvPoint local = new IlvPoint(p.x, p.y);
    IlvTransformer t1 =
      ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(parentGraphic),
                                           (IlvManager)parentGraphic);
    // The drop point p is in top-manager coordinates. The inverse transform puts it into the
    // parent's local coordinates, which are where the nodes are created.
    t1.inverse(local);

    // Calculate each of the node points, and remove the graphic
    for (IlvGraphic g : movingGraphics)
    {

      // Find the graphics diagram element
      DiagramElement de = map.findDiagramElement(g);

      // Get the element reference
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      // Graphics without a reference cannot be recreated. They are neither removed nor moved.
      if (ref == null)
      {
        // We don't know how to recreate this one. Ignore it
        continue;
      }
      toRemoveGraphics.add(g);
      uncreatedNodes.put(ref, de);

      if (g instanceof IlvLinkImage)
        continue;

      refs.add(ref);

      // Find the current point for the element
      IlvRect r = g.boundingBox(null);
      IlvPoint position = new IlvPoint(r.x, r.y);
      t1 = ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(g),
                                                ManagerUtil.getManager(g));
      t1.apply(position);
      
      // calculate the destination point for the element.
      position.x = local.x + (position.x - firstPosition.x);
      position.y = local.y + (position.y - firstPosition.y);

      refsToPoints.put(ref, position);
    }

    // Collect the diagram elements connected to the moving graphics
    HashSet<DiagramElement> elements = new HashSet<DiagramElement>();
    for (IlvGraphic graphic : toRemoveGraphics)
    {
      findConnectedDiagramElements(graphic, elements);
    }

    // Update each diagram element
    for (DiagramElement de : elements)
    {
      if (de instanceof GraphNode)
        ((GraphNode)de).update(this);
    }

    HashMap<GraphEdge, LinkedList<Point>> geToWP =
      new HashMap<GraphEdge, LinkedList<Point>>();
    for (DiagramElement de : elements)
    {
      // Record the waypoints for the links
      if (de instanceof GraphEdge)
      {
        // Setup the link and record the waypoints. The waypoints will be
        // stored so that they can be reinstated after the link reconnect.
        GraphEdge ge = (GraphEdge)de;
        ge.update(this);

        IlvLinkImage link = getGraphicMap().findEdgeGraphic(ge);
        if (link == null)
          continue;

        // We can not actually reconnect the link here as that will get the
        // bridge to do unnecessary work because it will see the link to be a
        // new link and create the graphic. Therefore, we have to do the
        // re-connection later using verifyConnections add all the moving
        // elements. It is done this way so that we don't have to duplicate the
        // verification in the add nodes.
        uncreatedNodes.put(ElementReferenceManager.getElementReference(link),
                           ge);
        
        // Determine if the from or to ends of the link are moving nodes or reside in moving nodes.
        boolean isFromMoving = toRemoveGraphics.contains(link.getFrom());
        // A link end sitting inside a moving container counts as moving, even though the end
        // graphic itself is not in toRemoveGraphics.
        if (!isFromMoving)
        {
          for (IlvGraphic tmp : toRemoveGraphics)
          {
            if (tmp instanceof IlvManager)
            {
              if (ManagerUtil.isAncestor((IlvManager)tmp, link.getFrom()))
              {
                isFromMoving = true;
                break;
              }
            }            
          }          
        }
        boolean isToMoving = toRemoveGraphics.contains(link.getTo());
        if (!isToMoving)
        {
          for (IlvGraphic tmp : toRemoveGraphics)
          {
            if (tmp instanceof IlvManager)
            {
              if (ManagerUtil.isAncestor((IlvManager)tmp, link.getTo()))
              {
                isToMoving = true;
                break;
              }
            }            
          }          
        }

        // Set the to and from transforms about the line points.
        IlvTransformer lmt =
          ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(link),
                                         ManagerUtil.getManager(link));
        LinkedList<Point> points = new LinkedList<Point>();
        geToWP.put(ge, points);
        Iterator<Point> wpi = ge.waypoints();
        while (wpi.hasNext())
        {
          Point wp = wpi.next();
          points.add(new Point(wp.getX(), wp.getY()));
        }

        // Determine the new offset
        IlvPoint tmp = new IlvPoint();
        int numPoints = points.size();
        for (int i=0; i<numPoints; i++)
        {
          Point wp = points.get(i);

          // Determine the graphic points
          tmp.setLocation(wp.getX(), wp.getY());
          lmt.apply(tmp);

          // A waypoint shifts only at an end whose node moves, or everywhere when both ends move.
          // The shift is made against p, not local, because waypoints stay in top-manager
          // coordinates.
          if ((i == 0 && isFromMoving) ||
              (i == numPoints-1 && isToMoving) || 
              (isFromMoving && isToMoving))
          {
            // Determine the translation for the point and shift relative to
            // new location point.
            tmp.x = p.x + (tmp.x - firstPosition.x);
            tmp.y = p.y + (tmp.y - firstPosition.y);
          }

          // Set the waypoint
          wp.setX(tmp.x);
          wp.setY(tmp.y);
        }
      }
    }

    // Remove the graphics and record the links to re-create
    Set<ElementReference> linkRefs = new HashSet<ElementReference>();
    HashSet<IlvGraphic> removedGraphics = new HashSet<IlvGraphic>();
    for (IlvGraphic g : toRemoveGraphics)
    {
      // This also removes links attached to the graphic and children of containers.
      // removedGraphics therefore holds more than toRemoveGraphics.
      removeGraphic(removedGraphics, g);
    }

    Set<ElementReference> addedRefs = new HashSet<ElementReference>();
    for (IlvGraphic g : removedGraphics)
    {
      if (g instanceof IlvLinkImage)
      {
        ElementReference ref = ElementReferenceManager.getElementReference(g);
        // Links whose reference is not among the moved node references are remembered for
        // reconnection after the nodes are re-added.
        if (ref != null && refs.contains(ref) == false)
          linkRefs.add(ref);
      }
      
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      // The removed graphic is detached from the reference manager and the graphic map. Without
      // this, addNodes would find it as an existing graphic and skip the re-add.
      erm.setElementReference(null, g);
      getGraphicMap().linkGraphic(null, g);
      // References still known after detaching are reported as changed parents.
      if (ref != null &&
          erm.getElementReferences().contains(ref))
        addedRefs.add(ref);
    }

    // Add the graphics back in to the index
    Set<ElementReference> ers1 = new HashSet<ElementReference>(erm.getElementReferences());
    // do not remove the link references as these will get lost
    Set<IlvGraphic> addedGraphics = new HashSet<IlvGraphic>();
    for(Iterator<ElementReference> i=refs.iterator(); i.hasNext();)
    {
      ElementReference ref = i.next();

      // Add the nodes
      addNodes(parentGraphic,
               refsToPoints.get(ref),
               new ElementReference[] {ref},
               addedGraphics,
               linkRefs,
               uncreatedNodes);
    }

    // References that appear only after the re-add were introduced by addNodes. They are reported
    // as well.
    Set<ElementReference> ers2 = new HashSet<ElementReference>(erm.getElementReferences());
    if (ers2.size() > ers1.size()){
      // find which are the added refs
      for(ElementReference addedRef :ers2)
      {
        if (!ers1.contains(addedRef)){
          addedRefs.add(addedRef);
        }
      }
    }

    if (!addedGraphics.isEmpty()){
      for (IlvGraphic g : addedGraphics)
      {
        ElementReference ref =
          ElementReferenceManager.getElementReference(g);
        if ((ref!=null) && !addedRefs.contains(ref))
          addedRefs.add(ref);
      }          
    }

    if (!addedRefs.isEmpty())
    {
      MediationManager mm =
        m_context.getExtension(MediationManager.class);
      // References argument only; the graphics argument is null for this event.
      mm.postMediationEvents(new MediationEvent(null,
                                                GRAPHIC_PARENT_CHANGE,
                                                addedRefs,
                                                null));
    }
    // Handle the links
    if (!linkRefs.isEmpty())
    {
      for (GraphEdge ge : geToWP.keySet())
      {        
        // Link the link nodes
        IlvLinkImage li = getGraphicMap().findEdgeGraphic(ge);
        if (li != null)
        {
          ge.connect(this);
          uncreatedNodes.remove(ge);
        }

        LinkedList<Point> wps = geToWP.get(ge);
        if (wps == null)
          continue;

        // Reinstate the recorded waypoints
        ge.clearWaypoints();
        for (Point wp : wps)
        {
          ge.addWaypoint(wp);
        }
      }
      addedGraphics.addAll(verifyConnections(linkRefs, uncreatedNodes));
    }
  }

  /**
   * Adds the referenced nodes to the parent. The added element will be added
   * at the point p. Any exisiting element does not be added
   * @param parentGraphic The parent graphic to add to.
   * @param p The point to have the new elements added at
   * @param refs The elements to add.
   * @return The added graphic moved to the point {@code p}.
   */
  public Set<IlvGraphic> addNodesWithTrace(IlvGraphic parentGraphic,
                                           IlvPoint p,
                                           ElementReference... refs)
  {
    if (parentGraphic == null)
      throw new IllegalArgumentException("Missing parent graphic");
    if (p == null)
      throw new IllegalArgumentException("Missing point");
    if (refs == null)
      throw new IllegalArgumentException("Missing references");

    // parentGraphic must be an IlvManager here. The existing graphics are reported and then
    // skipped by addNodes.
    Set<IlvGraphic> existingGraphics =
      findGraphics((IlvManager)parentGraphic, refs);

    if (!existingGraphics.isEmpty())
      m_context.getExtension(MediationManager.class).postMediationEvents
      (new MediationEvent(null, DIAGRAM_NOT_ADDED,
       null, existingGraphics));

    return addNodes(parentGraphic, p, refs);
  }

  /**
   * Adds the referenced nodes to the parent. The added element will be added
   * at the point p.
   * @param parentGraphic The parent graphic to add to.
   * @param p The point to have the new elements added at
   * @param refs The elements to add.
   * @return The added graphic moved to the point {@code p}.
   */
  public Set<IlvGraphic> addNodes(IlvGraphic parentGraphic,
                                  IlvPoint p,
                                  ElementReference... refs)
  {
    if (parentGraphic == null)
      throw new IllegalArgumentException("Missing parent graphic");
    if (p == null)
      throw new IllegalArgumentException("Missing point");
    if (refs == null)
      throw new IllegalArgumentException("Missing references");

    Set<IlvGraphic> addedGraphics = new HashSet<IlvGraphic>();
    Set<ElementReference> linkRefs = new HashSet<ElementReference>();
    Map<ElementReference, DiagramElement> uncreatedNodes =
      new HashMap<ElementReference, DiagramElement>();

    addNodes(parentGraphic, p, refs, addedGraphics, linkRefs, uncreatedNodes);

    // Post the message that the adding of diagram graphics has finished
    m_context.getExtension(MediationManager.class).postMediationEvents
      (new MediationEvent(null, DIAGRAM_ADD, null, addedGraphics));

    // Nodes are announced before the links are verified. verifyConnections posts its own
    // DIAGRAM_ADD for the link graphics.
    if (!linkRefs.isEmpty())
    {
      addedGraphics.addAll(verifyConnections(linkRefs));
    }

    return addedGraphics;
  }

  private EndFinder getEndFinder(ElementReference ref)
  {
    ModelerConfig config = getConfig(ref);
    if (config != null)
      return config.getExtension(EndFinder.class);
    return null;
  }

  private NodeDefaultSizeSpecifier getNodeDefaultSizeSpecifier(ElementReference ref)
  {
    ModelerConfig config = getConfig(ref);
    if (config != null)
    {
      NodeSizeSpecifierCreator nssc =
        config.getExtension(NodeSizeSpecifierCreator.class);
      if (nssc != null)
      {
        // A size specifier built for the current grapher takes precedence over a statically
        // registered one.
        NodeDefaultSizeSpecifier ndss =
          nssc.createNodeDefaultSizeSpecifier(m_grapher);

        if (ndss != null)
          return ndss;
      }

      return config.getExtension(NodeDefaultSizeSpecifier.class);
    }
    return null;
  }

  private LinkDefaultPointSpecifier getLinkDefaultPointSpecifier(ElementReference ref)
  {
    ModelerConfig config = getConfig(ref);
    if (config != null)
    {
      return config.getExtension(LinkDefaultPointSpecifier.class);
    }
    return null;
  }

  private void addNodes(IlvGraphic parentGraphic,
                        IlvPoint p,
                        ElementReference[] refs,
                        Set<IlvGraphic> addedGraphics,
                        Set<ElementReference> linkRefs,
                        Map<ElementReference, DiagramElement> uncreatedNodes)
  {
    ElementReferenceManager erm =
      m_context.getExtension(ElementReferenceManager.class);

    ContainerExtension parentContainerExtension =
      ModelerConfig.getConfig(parentGraphic).getExtension(ContainerExtension.class);

    for(ElementReference ref: refs)
    {
      if (ref == null)
        throw new IllegalArgumentException("Missing ref");

      // Determine if the reference is a link
      EndFinder nf = getEndFinder(ref);
      // An EndFinder marks the reference as a link. Its two ends are added at the same point p,
      // and the link itself is only collected for verifyConnections. Links that do not resolve to
      // exactly two ends are dropped without notice.
      if (nf != null)
      {
        ElementReference[] ends = nf.findEnds(m_context, ref);

        // Add the nodes
        if(ends != null &&
           ends.length == 2)
        {
          addNodes(parentGraphic, p, ends, addedGraphics, linkRefs, uncreatedNodes);

          // Save the link reference
          linkRefs.add(ref);
        }
      }
      else
      {
        // Determine if the node has already been added
        Collection<IlvGraphic> extantGraphics = erm.getGraphics(ref);
        if (extantGraphics != null)
        {
          boolean foundExisting = false;
          for (IlvGraphic extantGraphic : extantGraphics)
          {
            IlvGraphicBag extantGraphicParent = extantGraphic.getGraphicBag();
            // The element already has a graphic in this parent.
            if (parentGraphic == extantGraphicParent) 
            {
              foundExisting = true;
              break;
            }
            // Don't attempt to add the graphic if the parent is not a top level container
            // which contains the existing graphic as a child. A diagram node is being added onto another
            // diagram's node container (example: partitionContainer)
            if (parentContainerExtension != null && extantGraphicParent != null)
            {
              ModelerConfig config = 
                ModelerConfig.getConfig((IlvGraphic)extantGraphicParent);
              if (config != null)
              {
                ContainerExtension ce = 
                  config.getExtension(ContainerExtension.class);
                // The element is also treated as present when both the existing parent and the
                // target parent are virtual root containers.
                if (ce != null &&
                    ce.isVirtualRootContainer(extantGraphicParent) &&
                    parentContainerExtension.isVirtualRootContainer((IlvGraphicBag)parentGraphic))
                {
                  foundExisting = true;
                  break;
                }
              }
            }
          }
          if (foundExisting)
            // Detected an existing graphic.
            continue;
        }

        try
        {
          DiagramElement de = uncreatedNodes.get(ref);
          // Nodes taken out by reparentNodes are recreated from their original GraphNode at p, so
          // their DIF data is kept. If no node bridge exists, the conventional path below is
          // tried.
          if (de != null && de instanceof GraphNode)
          {
            // Setup the node for recreation
            GraphNode gn = (GraphNode)de;
            gn.setPosition(new Point(p.x, p.y));

            NodeGraphicBridge ngb =
              findBridgeFromRef(NodeGraphicBridge.class,
                                ref);
            if (ngb != null)
            {
              ngb.createNodeGraphic(this, gn, parentGraphic, ref);
              addedGraphics.add(getGraphicMap().findGraphic(gn));
              continue;
            }
          }

          // Conventional adding of the node
          NodeGraphicBridge ngb =
            findBridgeFromRef(NodeGraphicBridge.class,
                              ref);
          if (ngb != null)
          {
            // The default size is 100 by 100, and a preferred size can only shrink it. For
            // example, a preferred size of 160 by 40 gives 100 by 40.
            float w, h;
            w = h = 100;
            NodeDefaultSizeSpecifier ndss = getNodeDefaultSizeSpecifier(ref);
            if (ndss != null)
            {
              Dimension prefSize = ndss.getPreferredSize();
              w = Math.min(w, prefSize.width);
              h = Math.min(h, prefSize.height);
            }

            addedGraphics.add(ngb.createNodeGraphic(this,
                                                    new IlvRect(p.x, p.y, w, h),
                                                    parentGraphic,
                                                    ref));
          }
        }
        catch (UnknownTypeException ex)
        {
          // Elements of an unknown type are skipped.
        }
      }
    }
  }

  /**
   * Finds the graphics for the references, outside from the edge graphics,
   * that is not removed automatically when they get removed.
   * @param mgr The parent graphic to search within.
   * @param refs The elements to search.
   * @return The graphics associated with the referenced elements within the
   * diagram.
   */
  public Set<IlvGraphic> findGraphics(IlvManager mgr, ElementReference[] refs)
  {
    Set<IlvGraphic> graphics = new HashSet<IlvGraphic>();
    findGraphics(refs, mgr, graphics);
    return graphics;
  }

  /**
   * Recursively search for a set of IlvGraphic that prevent other graphics
   * from getting duplicate (from given set of ElementReference {@code refs}) 
   * When a duplicate graphic attempt occurs we will keep track of it.
   * For links, the graphics of their ends are searched as well.
   */
  private void findGraphics(ElementReference[] refs,
                               IlvGraphic parentGraphic, 
                               Set<IlvGraphic> graphics)
  {
    ElementReferenceManager erm =
     m_context.getExtension(ElementReferenceManager.class);

    for(ElementReference ref: refs)
    {
      // Find the extant graphic
      Collection<IlvGraphic> extantGraphics = erm.getGraphics(ref);
      if (extantGraphics != null)
      {
        for (IlvGraphic extantGraphic : extantGraphics)
        {
          // Only graphics directly inside this parent count.
          if (parentGraphic == extantGraphic.getGraphicBag())
          {
            graphics.add(extantGraphic);

            // Add the end nodes of a link
            ModelerConfig config = ModelerConfig.getConfig(extantGraphic);
            // The graphic's config must be non-null here.
            EndFinder nf = config.getExtension(EndFinder.class);
            if (nf != null)
            {
              ElementReference[] ends = nf.findEnds(m_context, ref);
              // Add the nodes  
              if(ends != null &&
                 ends.length == 2)
              {
                // For a link, its end nodes are collected too. The loop then goes on, so further
                // graphics of the same link in this parent are also found.
                findGraphics(ends, parentGraphic, graphics);                
              }
              continue;
            }
            // A node reference contributes at most one graphic.
            break;
          }
        }
      }
    }
  }

  /**
   * Verifies the connections of the provided link references. This will cause
   * a look up of the existing links and if they do not exist, they will
   * be drawn.
   * @param linkRefs The references to provided links.
   * @return The set of new created graphics
   */
  public Set<IlvGraphic> verifyConnections(ElementReference... linkRefs)
    {
    return verifyConnections(Arrays.asList(linkRefs));
  }

  /**
   * Verifies the connections of the provided link references. This will cause
   * a look up of the existing links and if they do not exist, they will
   * be drawn.
   * @param linkRefs The references to provided links.
   * @return The set of new created graphics.
   */
  public Set<IlvGraphic> verifyConnections(Collection<ElementReference> linkRefs)
  {
    // A fresh, empty cache means every missing link is drawn from scratch.
    return verifyConnections(linkRefs, new HashMap<ElementReference, DiagramElement>());
  }

  /**
   * Verifies the connections of the provided link references. This will cause
   * a look up of the existing links and if they do not exist, they will
   * be drawn.
   * @param linkRefs The references to provided links.
   * @param refsToDEs A cache of references to diagram elements. These will
   * allow quicker look up of the diagram elements when they get mutually
   * required.
   * @return The set of new created graphics
   */
  public Set<IlvGraphic> verifyConnections(Collection<ElementReference> linkRefs,
                                           Map<ElementReference, DiagramElement> refsToDEs)
  {
    // An empty collection is allowed; it posts an empty DIAGRAM_ADD event.
    if (linkRefs == null)
      throw new IllegalArgumentException("Missing link references");

    ElementReferenceManager erm =
                 m_context.getExtension(ElementReferenceManager.class);
    Set<ElementReference>linkRefsMissingEnds =
                  new HashSet<ElementReference>();
    Set<IlvGraphic> addedGraphics = new HashSet<IlvGraphic>();

    // Link the links
    for(ElementReference ref: linkRefs)
    {
      // Ensure that the link is an edge
      EdgeGraphicBridge egb =
        findBridgeFromRef(EdgeGraphicBridge.class,
                          ref);
      // References without an edge bridge or an EndFinder are not links here and are skipped.
      if (egb == null)
        continue;

      // Get the ends of the link.
      EndFinder nf = getEndFinder(ref);
      if (nf == null)
        continue;

      // ends must hold exactly two references. After the comparator sort below, ends[0] is the
      // source and ends[1] is the destination for every lookup that follows.
      ElementReference[] ends = nf.findEnds(m_context, ref);

      // If the expected link ends don't exist we have a problem.
      if(ends == null ||
         ends.length != 2)
        continue;

      // Sort refs to match assoc. ends order
      Arrays.sort(ends, new AssociationEndsComparator(ref, erm));

      // Determine the existing links
      class EndPair
      {
        IlvGraphic m_source;
        IlvGraphic m_dest;

        EndPair(IlvGraphic source, IlvGraphic dest)
        {
         m_source = source;
         m_dest = dest;
        }

        /**
         * Hashing and equality go by object identity of both ends, never by graphic equals(). The
         * hash is a plain sum, so (a, b) and (b, a) share a bucket. equals() still tells the two
         * directions apart.
         */
        public int hashCode()
        {
         return System.identityHashCode(m_source) + System.identityHashCode(m_dest);
        }

        public boolean equals(Object o)
        {
          EndPair p = (EndPair)o;
          return p.m_source == m_source && p.m_dest == m_dest;
        }
      };
      Set<EndPair> endPairs = new HashSet<EndPair>();
      // Existing graphics of this link are recorded by their pinned source and destination, so
      // already connected pairs are not duplicated.
      Collection<IlvGraphic> links = erm.getGraphics(ref);
      if (links != null)
      {
        for (IlvGraphic g : links)
        {
          if (g instanceof IlvLinkImage == false)
            continue;

          IlvLinkImage link = (IlvLinkImage)g;

          // Link graphics no longer in a bag are ignored.
          if (link.getGraphicBag() == null)
            continue;

          // Determine if the link ends are already connected
          GraphicPin sourcePin = GraphicPin.findPin(link, true);
          GraphicPin destPin = GraphicPin.findPin(link, false);
          // Links with an unpinned end do not count as connected.
          if (sourcePin == null || destPin == null)
            continue;

          endPairs.add(new EndPair(sourcePin.getGraphic(), destPin.getGraphic()));
        }
      }

      // For each of the pairs, create the object
      Collection<IlvGraphic> sourceEnds = erm.getGraphics(ends[0]);
      Collection<IlvGraphic> destEnds = erm.getGraphics(ends[1]);
      // These links are retried at the end once, when the retry can make progress.
      if(sourceEnds == null ||
         destEnds == null)
      {
        // One or both of the link ends are missing
        linkRefsMissingEnds.add(ref);
        continue;
      }

      // This probe is changed for each source and destination pair and is only used for lookups.
      // It is never added to endPairs, so changing its fields cannot corrupt the set's hashing.
      EndPair testPair = new EndPair(null, null);
      for (IlvGraphic source : sourceEnds)
      {
        IlvGraphic managedSource =
         GraphicUtils.getManagedParent(source);
  
        // Ends without a managed parent cannot be linked.
        if (managedSource == null)
          continue;        

        if (managedSource != source)
        {
          NodeSubShapeLinkExtension nssle =
            getSubShapeLinkExtension(managedSource);
          // A sub-shape can be a link end only if three things hold: its managed parent has a
          // sub-shape link extension, that extension accepts this sub-shape, and the extension
          // maps ends[0] to exactly this graphic. Otherwise the pair is skipped.
          if (nssle == null
              || nssle != null && !nssle.canHaveSubShapeLink(source)
              || nssle != null &&
                 nssle.findSubShapeGraphic(managedSource, ends[0]) != source)
          continue;
        }

        for (IlvGraphic dest : destEnds)
        {
          IlvGraphic managedDest =
           GraphicUtils.getManagedParent(dest);

          if (managedDest == null)
            continue;

          if (managedDest != dest)
          {
            NodeSubShapeLinkExtension nssle =
              getSubShapeLinkExtension(managedDest);
            // Same test for the destination, using ends[1].
            if (nssle == null
                || nssle != null &&
                   !nssle.canHaveSubShapeLink(dest)
                   || nssle != null &&
                   nssle.findSubShapeGraphic(managedDest, ends[1]) != dest)
            continue;
          }

          
          // Ensure that the to and from nodes can be linked together
          IlvGrapher lcg =
           IlvGrapher.getLowestCommonGrapher(managedSource, managedDest);
          if (lcg == null)
            continue;

          // If the link does not already exist, then set it up.
          testPair.m_source = source;
          testPair.m_dest = dest;
          if (!endPairs.contains(testPair))
          {
            // Create the link
            IlvLinkImage li = null;
            DiagramElement de = refsToDEs.get(ref);
            if (de != null)
            {
              // Find a diagram element that matches the group
              GraphEdge ge = (GraphEdge)de;

              // Set the line points
              IlvTransformer lmt = 
                ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(lcg), 
                                               lcg);
              LinkedList<IlvPoint> waypoints = new LinkedList<IlvPoint>();
              Iterator<Point> i = ge.waypoints();
              while (i.hasNext())
              {
                Point waypoint = i.next();
                IlvPoint tmp = new IlvPoint();
                waypoints.add(tmp);
                tmp.setLocation(waypoint.getX(), waypoint.getY());
                // Waypoints are held in top-manager coordinates. They are converted into lcg
                // coordinates, and the converted values are also written back into the GraphEdge.
                lmt.inverse(tmp);
                waypoint.setX(tmp.x);
                waypoint.setY(tmp.y);
              }

              // The edge is expected to carry at least one waypoint. The first and last are taken
              // as the link's start and end.
              IlvPoint srcPoint = waypoints.get(0);
              IlvPoint dstPoint = waypoints.get(waypoints.size()-1);

              // Both end bounds are brought into lcg coordinates to match the waypoints. Each is
              // grown by one unit on every side, so an end point lying on the border still counts.
              // For example, a box (10,10,20,20) becomes (9,9,22,22).
              IlvRect srcBBox = new IlvRect(source.boundingBox(null));
              ManagerUtil.getConversionTransformer(lcg, ManagerUtil.getManager(source)).apply(srcBBox);
              IlvRect dstBBox = new IlvRect(dest.boundingBox(null));
              ManagerUtil.getConversionTransformer(lcg, ManagerUtil.getManager(dest)).apply(dstBBox);
              srcBBox.expand(1);
              dstBBox.expand(1);
              
              // Draw the line if end points ok
              if (srcBBox.contains(srcPoint) && dstBBox.contains(dstPoint))
              {
                // The stored edge is reused only when its recorded ends still fall on the two
                // graphics. Otherwise li stays null and a fresh link is built below.
                egb.createEdgeGraphic(this,
                                      ge,
                                      lcg, 
                                      ref);
                li = getGraphicMap().findEdgeGraphic(ge);
                ge.connect(this);
              }
            }

            // Fallback when there is no cached diagram element or its end points did not match.
            // The link is first attached to the grapher's FakeNode at both ends, then both ends
            // are moved onto pins of the real graphics.
            if (li == null)
            {
              FakeNode fn = FakeNode.find(lcg, true);
              li = egb.createEdgeGraphic(this,
                                         fn, 
                                         fn,
                                         new IlvPoint[0], 
                                         lcg,  
                                         ref);

              // Determine the from and to points for the new link
              IlvRect sourceBounds = source.boundingBox();
              IlvPoint sourcePoint = new IlvPoint((float)sourceBounds.getCenterX(),
                                                  (float)sourceBounds.getCenterY());
              IlvRect destBounds = dest.boundingBox();
              IlvPoint destPoint = new IlvPoint((float)destBounds.getCenterX(),
                                                (float)destBounds.getCenterY());
              LinkDefaultPointSpecifier dps = getLinkDefaultPointSpecifier(ref);
              if (dps != null)
              {
                IlvPoint[] points = dps.getDefaultConnectionPoints(m_context,
                                                                   ref, 
                                                                   source,
                                                                   dest);
                // A specifier result needs at least two points. Only the first and last are used;
                // any points between them are ignored. Without a specifier, both ends connect at
                // the bounding box centres.
                if (points != null && points.length >= 2)
                {
                  sourcePoint = points[0];
                  destPoint = points[points.length-1];
                }
              }

              // Create graphic connectors for the pins
              GraphicConnector sourceGC =
                createGraphicConnector(source);
              sourceGC.connectLink(li,
                                   sourcePoint,
                                   true,
                                   null);

              GraphicConnector destGC =
                createGraphicConnector(dest);
              destGC.connectLink(li,
                                 destPoint,
                                 false,
                                 null);
            }
            // Existing links are left alone. Only pairs missing from endPairs produce a graphic
            // here.
            addedGraphics.add(li);
          }
        }
      }
    }

    // Post the message that the link diagram graphics have been added
    m_context.getExtension(MediationManager.class).postMediationEvents
      (new MediationEvent(null, DIAGRAM_ADD, null, addedGraphics));

    // Retry only when some, but not all, links lacked an end. The retry set is then strictly
    // smaller than linkRefs, so the recursion always ends. When every link is missing an end,
    // nothing handled in this pass could have supplied one, and retrying would loop forever.
    if (!linkRefsMissingEnds.isEmpty() && linkRefsMissingEnds.size() < linkRefs.size())
    {
      // Some links are missing their ends; retry them, as the links
      // handled above may have made their ends available.
      addedGraphics.addAll(verifyConnections(linkRefsMissingEnds, refsToDEs));
    }
    
    return addedGraphics;
  }

  /**
   * Removes the provided graphics and associated graphic components.
   * @param graphics The graphics to remove from the view.
   * @return The graphics were actually removed from the view.
   */
  public Set<IlvGraphic> removeGraphics(Collection<? extends IlvGraphic> graphics)
  {
    HashSet<IlvGraphic> removedGraphics = new HashSet<IlvGraphic>();

    if (graphics != null)
    {
      // Remove graphics
      for (IlvGraphic graphic : graphics)
      {
        removeGraphic(removedGraphics, graphic);
      }
    }

    // The event is posted even when nothing was removed.
    m_context.getExtension(MediationManager.class).postMediationEvents
      (new MediationEvent(null, DIAGRAM_REMOVE, null, removedGraphics));

    return removedGraphics;
  }

  /**
   * Removes the provided graphics and associated graphic components.
   * @param graphics The graphics array to remove from the view.
   * @return The graphics were actually removed from the view.
   */
  public Set<IlvGraphic> removeGraphics(IlvGraphic ... graphics)
  {
    // A null array is passed on as a null collection, which removes nothing.
    return removeGraphics(graphics == null ? null : Arrays.asList(graphics));
  }

  private void removeGraphic(Set<IlvGraphic> removedGraphics, IlvGraphic graphic)
  {
    // Handle removing the link nodes connected to it
    GraphicConnector gc = GraphicConnector.findConnector(graphic);
    if (gc != null)
    {
      Collection<GraphicPin> pins = gc.getPins();
      // The pins are copied first, because removing a link disconnects pins and changes the
      // connector's collection during iteration.
      for (GraphicPin pin : pins.toArray(new GraphicPin[pins.size()]))
      {
        IlvLinkImage link = pin.getLink();
        if (link != null)
        {
          removeGraphic(removedGraphics, link);
        }
      }
    }
    if (graphic instanceof IlvLinkImage)
    {
      // Handle the singular disconnection of the pins from the link endpoints
      IlvLinkImage link = (IlvLinkImage)graphic;
      // Both link pins are disconnected, so the end graphics no longer refer to the removed link.
      GraphicPin pin = GraphicPin.findPin(link, true);
      if (pin != null)
      {
        pin.disconnect();
      }
      pin = GraphicPin.findPin(link, false);
      if (pin != null)
      {
        pin.disconnect();
      }
    }

    // It's possible that the graphic being removed contains sub graphics
    // which are subSelectable, and they may be currently sub selected.
    // We need to deselect them all here as if they are not, we have a dangling
    // SSDI reference. If that reference is present, then the sub selection
    // interactor will still behave as if we have previously sub selected the
    // sub graphic that it's selected.
    if (graphic instanceof SubSelectableShape)
    {
      SubSelectionManager subSelMgr = SubSelectionManager.getInstance();
      subSelMgr.deselectAllSubObjects(graphic, false);
    }
    
    if (graphic instanceof IlvManager)
    {
      // Work with a collection of children, to prevent concurrent modification exceptions
      IlvManager manager = (IlvManager)graphic;
      // The children are snapshotted before being removed recursively.
      ArrayList<IlvGraphic> children =
        new ArrayList<IlvGraphic>(manager.getCardinal(false));
      IlvGraphicEnumeration e = manager.getObjects(false);
      while (e.hasMoreElements())
      {
        children.add(e.nextElement());
      }
      for (IlvGraphic child : children)
      {
        removeGraphic(removedGraphics, child);
      }
    }

    IlvGraphicBag parent = graphic.getGraphicBag();

    if (parent != null)
    {
      // Modeler specific: for multipresentation, we don't want to
      // actually remove a graphic from another graphic's
      // perspective (view), but only the current diagram graphic's view.
      boolean graphicIsPresentation =
        (parent instanceof ModelerMultipresentationGraphic) &&
          ((ModelerMultipresentationGraphic)parent)
            .isPresentation(graphic);
      // A presentation inside a multipresentation graphic stays in place and is not listed as
      // removed.
      if (!graphicIsPresentation)
      {
        // The second argument asks the bag not to redraw here.
        parent.removeObject(graphic, false);
        removedGraphics.add(graphic);
      }
    }
  }

  private void findConnectedDiagramElements(IlvGraphic graphic,
                                            Set<DiagramElement> elements)
  {
    DiagramElement de = getGraphicMap().findDiagramElement(graphic);
    // A graphic without a diagram element ends the walk, including for its links and children.
    if (de == null)
      return;

    // The visited set stops the recursion, since links and nodes refer to each other in cycles.
    if (!elements.contains(de))
    {
      elements.add(de);

      // Follow the links connected to it
      GraphicConnector gc = GraphicConnector.findConnector(graphic);
      if (gc != null)
      {
        Collection<GraphicPin> pins = gc.getPins();
        for (GraphicPin pin : pins.toArray(new GraphicPin[pins.size()]))
        {
          IlvLinkImage link = pin.getLink();
          if (link != null)
          {
            findConnectedDiagramElements(link, elements);
          }
        }
      }
      if (graphic instanceof IlvLinkImage)
      {
        // Follow the graphics at the link endpoints
        IlvLinkImage link = (IlvLinkImage)graphic;
        GraphicPin pin = GraphicPin.findPin(link, true);
        if (pin != null)
        {
          findConnectedDiagramElements(pin.getGraphic(), elements);
        }
        pin = GraphicPin.findPin(link, false);
        if (pin != null)
        {
          findConnectedDiagramElements(pin.getGraphic(), elements);
        }
      }

      if (graphic instanceof IlvManager)
      {
        IlvManager manager = (IlvManager)graphic;
        // Follow the children of the manager
        IlvGraphicEnumeration e = manager.getObjects(false);
        while (e.hasMoreElements())
        {
          // Children of containers are followed too, so links into nested nodes are collected.
          findConnectedDiagramElements(e.nextElement(), elements);
        }
      }
    }
  }

  /**
   * Explicitly resolve the refererence for {@code ge}.
   * @param ge the GraphElement for which to resolve the reference
   * @return an ElementReference for {@code ge}.
   */
  public ElementReference findRef(GraphElement ge)
  {
    ConfigManager cm =
      (ConfigManager)m_context.getExtension(ModelerConfig.class);
    return findElementReference(ge, cm);
  }

  private <V> void addValue(HashMap<Object, V> map, Object erType, V value)
  {
    if (erType == null)
      throw new IllegalArgumentException("Missing erType");
    if (value == null)
      throw new IllegalArgumentException("Missing value");

    // Each extension type may register only one bridge; a second throws.
    if (map.put(erType, value) != null)
      throw new IllegalStateException("erType already assigned value");
  }

  private <B> B findBridge(Class<B> key,
                               DiagramElement element)
  {
    // Bridges are found through the graphic's config, so elements not yet drawn get no update.
    IlvGraphic g = getGraphicMap().findGraphic(element);
    if (g != null)
    {
      ModelerConfig config = ModelerConfig.getConfig(g);
      if (config != null)
        return config.getExtension(key);
    }
    return null;
  }

  public ModelerContext getModelerContext()
  {
    return m_context;
  }

  private NodeSubShapeLinkExtension getSubShapeLinkExtension(IlvGraphic g) {
    ModelerConfig config = ModelerConfig.getNearestConfig(g);
    return g != null ? config.getExtension(NodeSubShapeLinkExtension.class) : null;
  }

  private class MGBVisitor<T>
    extends ExtensionVisitor<T>
  {
    private HashMap<Object, T> m_map;

    public MGBVisitor(Class<T> c, HashMap<Object, T> map)
    {
      super(c);
      m_map = map;
    }

    protected boolean visit(ModelerConfig config, T t)
    {
      addValue(m_map, config.getType(), t);
      return false;
    }
  }
}
