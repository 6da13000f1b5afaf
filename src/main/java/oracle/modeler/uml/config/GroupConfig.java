/*
 * Configures the group node type of a UML diagram: a container shape that gathers other diagram
 * nodes and contributes no model element of its own. initConfig registers the group's extensions,
 * and the check MultipresentationGraphic.isFeatureEnabled picks between paired Multi and plain
 * handlers, mediators, bridges and property updaters. Nodes enter a group in three ways: a group
 * is drawn around them, they are dropped on an expanded group, or they are chosen in the
 * manage-group dialog. The ungroup handler moves them back to the manager that holds the group and
 * removes the group. Each of these paths hands the nodes to the ModelerGraphicBridge's
 * reparentNodes, and isVirtualRootGroup decides where membership is allowed.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Icon;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.core.util.AccessibilityPredicate;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.GraphicDescriptor;
import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.palette.CreateNodePaletteItemHandler;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.palette2.PaletteItem;
import oracle.javatools.icons.OracleIcons;
import oracle.modeler.accessibility.DefaultGraphicDescriptorCreator;
import oracle.modeler.accessibility.DefaultGraphicNavigator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.browse.DefaultSelectableTypesProvider;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.ManageChildrenHandler;
import oracle.modeler.controller.MoveChildrenHandler;
import oracle.modeler.controller.OptimizeShapeSizeHandler;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.ConfirmNodeGraphicDeleteHandler;
import oracle.modeler.controller.delete.GraphicDeleteHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.controller.presentation.DefaultViewAsHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.explorer.DefaultStructureDataCreator;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.interactor.ModelerMakeNodeInteractor;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.multipresentation.MultipresentationGraphicNavigator;
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.multipresentation.MultipresentationGraphic;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.res.ExplorerResources;
import oracle.modeler.res.ModelerResources;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.shape.config.ContainedNodeExtension;
import oracle.modeler.shape.config.ContainerExtension;
import oracle.modeler.shape.config.ContextualNodeAcceptor;
import oracle.modeler.shape.config.DefaultEditInlineHandler;
import oracle.modeler.shape.config.DefaultOptimizeShapeSizeHandler;
import oracle.modeler.shape.config.DefaultOptimizeShapeSizeHandlerMulti;
import oracle.modeler.shape.config.DiagramRoot;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.NodeAcceptor;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.shape.config.NodeFactory;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.shape.graphic.ConstantModeGrapher;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.uml.graphic.GroupShape;
import oracle.modeler.uml.graphic.GroupShapeMulti;
import oracle.modeler.uml.graphic.interactor.DIFPropertyInPlaceEditor;
import oracle.modeler.uml.preference.GroupOptions;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * Serves both as the node configuration and as its own NodeAcceptor and ContextualNodeAcceptor,
 * because initConfig registers this instance under both keys; the diagram therefore asks this
 * object which node types a group can hold.
 */
public class GroupConfig extends NodeConfig
    implements NodeAcceptor, ContextualNodeAcceptor
{
  @Override
  public String getType()
  {
    // Returns the same TYPE constant that prefixes the explorer resource keys used by the
    // descriptor creator and by GroupStructureDataCreator.
    return TYPE;
  }

  @Override
  protected void initConfig()
  {
    super.initConfig();
    putExtension(ViewAsHandler.class, createViewAsHandler());
    // The selectable-types provider and the selection type are both built from GroupConfig.class,
    // which ties them to this node type.
    putExtension(SelectableTypesProvider.class, new DefaultSelectableTypesProvider(GroupConfig.class));
    putExtension(SelectionType.class, new DefaultSelectionType(GroupConfig.class));
    // Groups add nothing to the IDE selection, as GroupIdeSelectablePlugin returns an empty array.
    putExtension(IdeSelectablePlugin.class, new GroupIdeSelectablePlugin());
    // GroupContainerExtension exposes isVirtualRootGroup, and the manage-group handlers query it
    // through ContainerExtension when they build the list of nodes that may join a group.
    putExtension(ContainerExtension.class, new GroupContainerExtension());
    // The multipresentation variants read a group's contents from getCurrentPresentation and
    // compare presentation tags as strings, while the plain variants use
    // GroupShape.getPresentationGraphic and compare Presentation values directly; the create
    // methods below repeat the same flag check so each factory picks the same variant.
    if (MultipresentationGraphic.isFeatureEnabled())
    {
      putExtension(MoveChildrenHandler.class, new UnGroupContentsHandlerMulti());
      putExtension(ManageChildrenHandler.class, new ManageGroupHandlerMulti());
      putExtension(ContainerDropAcceptor.class, new GroupDropAcceptorMulti());
    }
    else
    {
      putExtension(MoveChildrenHandler.class, new UnGroupContentsHandler());
      putExtension(ManageChildrenHandler.class, new ManageGroupHandler());
      putExtension(ContainerDropAcceptor.class, new GroupDropAcceptor());
    }
    // The config registers itself as both acceptor kinds, so the two acceptNodeType overloads
    // below answer for the group container.
    putExtension(NodeAcceptor.class, this);
    putExtension(ContextualNodeAcceptor.class, this);
    InPlaceEditorProviderMap provider = new InPlaceEditorProviderMap();
    putExtension(InPlaceEditorProvider.class, provider);
    // The provider is registered under "name", the same name GroupEditInlineHandler looks up as
    // the default sub-object for inline editing.
    provider.registerProvider(null, "name", new GroupInPlaceEditorProvider());
    // Group preferences are kept under the "modeler-group" key together with the presentation-type
    // option, and GroupOptions supplies the matching preference panel content.
    putExtension(PreferencesProvider.class, new DefaultPreferencesProvider("modeler-group",
        UMLPreferences.GROUP_PREFERENCES, BasePreferences.CE_PRESENTATION_TYPE));
    putExtension(PanelContentHandler.class, new GroupOptions("GroupOptions"));
  }

  @Override
  protected OptimizeShapeSizeHandler createOptimizeShapeSizeHandler()
  {
    // Picks the optimize-size handler by the same feature flag as initConfig, so a
    // multipresentation group gets the Multi variant.
    if (MultipresentationGraphic.isFeatureEnabled())
    {
      return new DefaultOptimizeShapeSizeHandlerMulti();
    }
    else
    {
      return new DefaultOptimizeShapeSizeHandler();
    }
  }

  @Override
  protected GraphicDescriptorCreator createGraphicDescriptorCreator()
  {
    // Descriptor text is looked up in the explorer bundle with keys prefixed by "Group.";
    // GroupStructureDataCreator reads its "Group.Type.text" label from the same bundle.
    return new DefaultGraphicDescriptorCreator(ExplorerResources.getBundle(), TYPE + ".");
  }

  @Override
  protected GraphicNavigator createGraphicNavigator()
  {
    // The multipresentation navigator is returned whatever the feature flag says, unlike the
    // mediator, bridge and updater, which switch on it.
    return new MultipresentationGraphicNavigator();
  }

  @Override
  protected Mediator createMediator()
  {
    if (MultipresentationGraphic.isFeatureEnabled())
    {
      return new GroupMediatorMulti(this);
    }
    else
    {
      return new GroupMediator(this);
    }
  }

  @Override
  protected NodeGraphicBridge createGraphicBridge()
  {
    if (MultipresentationGraphic.isFeatureEnabled())
    {
      return new GroupGraphicBridgeMulti(this);
    }
    else
    {
      return new GroupGraphicBridge(this);
    }
  }

  @Override
  protected GraphicPropertyUpdater createGraphicPropertyUpdater()
  {
    if (MultipresentationGraphic.isFeatureEnabled())
    {
      // Both property updater variants are built with null for their second and third arguments.
      return new GroupPropertyUpdaterMulti(this, null, null);
    }
    else
    {
      return new GroupPropertyUpdater(this, null, null);
    }
  }

  @Override
  protected StructureDataCreator createStructureDataCreator()
  {
    return new GroupStructureDataCreator();
  }

  @Override
  protected SemanticDeleteHandler createSemanticDeleteHandler()
  {
    return new GroupSemanticDeleteHandler();
  }

  @Override
  protected SemanticModelCreator createSemanticModelCreator()
  {
    // Groups use the simple semantic model creator rather than a group-specific one.
    return new SimpleSemanticModelCreator();
  }

  protected ViewAsHandler createViewAsHandler()
  {
    // Kept as a separate protected method so a subclass can supply its own view-as handler;
    // initConfig calls it when it registers ViewAsHandler.
    return new DefaultViewAsHandler(this);
  }

  @Override
  public boolean acceptNodeType(String nodeType)
  {
    // Any node type is accepted here; a restriction on the target can only come from the
    // contextual overload.
    return true;
  }

  @Override
  public boolean acceptNodeType(IlvGraphic graphic, String nodeType)
  {
    // Because the single-argument form returns true, the result equals the shared multiAcceptor
    // predicate evaluated on the target graphic.
    return acceptNodeType(nodeType) && multiAcceptor.evaluate(graphic);
  }

  @Override
  protected EditInlineHandler createEditInlineHandler()
  {
    return new GroupEditInlineHandler();
  }

  @Override
  protected PaletteItemHandler createPaletteItemHandler(DiagramContext context)
  {
    // Palette creation goes through GroupFactory, whose postCreateNewObject pulls the enclosed
    // nodes into a newly created group.
    return new CreateNodePaletteItemHandler(new GroupFactory(context, this));
  }

  @Override
  protected GraphicDeleteHandler createGraphicDeleteHandler()
  {
    // Removing a group graphic goes through the confirming delete handler.
    return new ConfirmNodeGraphicDeleteHandler();
  }

  /**
   * Returns true when the chain from container up to the top consists only of group graphics and
   * ends at a bag with no parent. For a top manager T holding group G1 holding group G2, G2
   * recurses to G1, G1 to T, and T has no parent, so the answer is true. If G2 sits instead in a
   * non-group shape P inside T, the recursion reaches P, which is not a group but has a parent, so
   * the answer is false.
   */
  private static boolean isVirtualRootGroup(IlvGraphicBag container)
  {
    IlvGraphicBag containerParent = container.getGraphicBag();
    if (containerParent == null)
    {
      return true;
    }
    if (container instanceof IlvGraphic &&
        (ModelerConfig.getConfig((IlvGraphic)container) instanceof GroupConfig &&
            containerParent != null))
    {
      return isVirtualRootGroup(containerParent);
    }
    return false;
  }

  /**
   * Reports whether any graphic registered for ref lies directly in group; a graphic nested deeper
   * inside the group does not count, because only its immediate bag is compared. The drop
   * acceptors use this so an element that already shows in the target group is not added to it a
   * second time.
   */
  private static boolean isAlreadyInGroup(ElementReferenceManager refMgr, ElementReference ref, IlvGraphicBag group)
  {
    Collection<IlvGraphic> graphics = refMgr.getGraphics(ref);
    for (IlvGraphic graphic : graphics)
    {
      IlvGraphicBag bag = graphic.getGraphicBag();
      if (bag == group)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Palette factory for groups: it turns off opaque mode on the creation interactor and, after a
   * non-default creation, adopts the diagram nodes that lie wholly inside the new group's box.
   */
  private static class GroupFactory extends NodeFactory
  {
    public GroupFactory(DiagramContext context, GroupConfig config)
    {
      super(context, config);
    }

    @Override
    protected IlvManagerViewInteractor createInteractor(PaletteTask task)
    {
      // The cast relies on the base factory returning a ModelerMakeNodeInteractor; opaque mode is
      // switched off on it before it is returned.
      ModelerMakeNodeInteractor i = (ModelerMakeNodeInteractor)super.createInteractor(task);
      i.setOpaqueMode(false);
      return i;
    }

    @Override
    public void postCreateNewObject(
      DiagramContext diagramContext,
      PaletteItem item,
      IlvGraphic context,
      IlvGraphic newGraphic,
      boolean isDefaultCreate)
    {
      super.postCreateNewObject(diagramContext, item, context, newGraphic, isDefaultCreate);
      // Adoption runs only when isDefaultCreate is false; a default creation leaves the new group
      // empty.
      if (!isDefaultCreate)
      {
        // context is cast to IlvManager, so this path needs the creation context to be a manager,
        // and its objects are read with getObjects(false).
        IlvManager mgr = (IlvManager)context;
        IlvRect groupRect = newGraphic.boundingBox();
        IlvGraphicEnumeration allObjects = mgr.getObjects(false);
        ModelerContext modelerContext = ModelerContext.getContext(mgr);
        ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
        ElementReferenceManager refMgr = modelerContext.getExtension(ElementReferenceManager.class);
        // Keyed by element reference: when two enclosed graphics share one reference, the later
        // one replaces the earlier, so each element has one graphic reparented.
        HashMap<ElementReference, IlvGraphic> refsToGraphics = new HashMap<>();
        while (allObjects.hasMoreElements())
        {
          IlvGraphic g = allObjects.nextElement();
          // The new group lies inside its own bounding box and would otherwise be adopted into
          // itself.
          if (g == newGraphic)
          {
            continue;
          }
          IlvRect r = g.boundingBox();
          // A graphic is a candidate only when its box lies fully inside the group's box; a node
          // that merely overlaps the edge stays outside.
          if (groupRect.contains(r))
          {
            IlvGraphicBag bag = g.getGraphicBag();
            // The candidate's current bag and the new group must both be virtual root groups,
            // reached from the top through groups alone; a node in a non-group container, or a
            // group drawn inside one, is left where it is.
            if (isVirtualRootGroup(bag) && isVirtualRootGroup((IlvGraphicBag)newGraphic))
            {
              ModelerConfig gconfig = ModelerConfig.getConfig(g);
              if ( gconfig != null )
              {
                ContainedNodeExtension ext = gconfig.getExtension(ContainedNodeExtension.class);
                if ( ext != null )
                {
                  // A contained node whose extension refuses to leave its container is skipped and
                  // stays in place.
                  if ( !ext.canMoveFromContainer(g) )
                  {
                    continue;
                  }
                }
              }
              ElementReference ref = ElementReferenceManager.getElementReference(g);
              // Graphics with no element reference are not collected.
              if ( ref != null )
              {
                refsToGraphics.put(ref, g);    
              }
            }
          }
        }
        Collection<IlvGraphic> graphicsSet = refsToGraphics.values();
        if (!graphicsSet.isEmpty())
        {
          IlvGraphic[] graphicsArray = graphicsSet.toArray(new IlvGraphic[graphicsSet.size()]);
          // The top-left corner of the adopted set is the smallest x and y over the non-link
          // graphics, each corner first converted with the transformer between the top manager and
          // that graphic's own manager. Links do not affect the corner but stay in the array. For
          // converted corners (40, 30) and (10, 50) the point is (10, 30).
          float minX = Float.MAX_VALUE;
          float minY = Float.MAX_VALUE;
          for (IlvGraphic g : graphicsArray)
          {
            if (g instanceof IlvLinkImage)
            {
              continue;
            }
            IlvRect r = g.boundingBox(null);
            IlvPoint position = new IlvPoint(r.x, r.y);
            IlvTransformer t1 = ManagerUtil.getConversionTransformer(
                ManagerUtil.getTopManager(g), ManagerUtil.getManager(g));
            t1.apply(position);
            minX = Math.min(minX, position.x);
            minY = Math.min(minY, position.y);
          }
          // A multipresentation group receives the nodes in its current presentation rather than
          // in the wrapper graphic itself.
          if (newGraphic instanceof MultipresentationGraphic)
          {
            bridge.reparentNodes(((MultipresentationGraphic)newGraphic).getCurrentPresentation(), new IlvPoint(minX, minY),
              graphicsArray);
          }
          else
          {
            bridge.reparentNodes(newGraphic, new IlvPoint(minX, minY), graphicsArray);
          }
        }
      }
    }
  }

  private static class GroupIdeSelectablePlugin
    extends AbstractPlugin
    implements IdeSelectablePlugin
  {
    @Override
    public Element[] getIdeSelection(DiagramContext diagramContext, IlvGraphic g)
    {
      // a group contributes no elements to the IDE selection
      return new Element[0];
    }
  }

  /**
   * Groups offer no semantic deletion: canSemanticDelete is false, and both batch methods return
   * null instead of a batch.
   */
  private static class GroupSemanticDeleteHandler
    implements SemanticDeleteHandler
  {
    @Override
    public boolean canSemanticDelete(GraphicGrouper grouper)
    {
      return false;
    }

    @Override
    public BatchHandler batchSemanticDelete(GraphicGrouper grouper)
    {
      return null;
    }

    @Override
    public BatchHandler batchSemanticDelete(ModelerContext context, Collection<IlvGraphic> semanticDeletes)
    {
      return null;
    }
  }

  private static class GroupEditInlineHandler
    extends DefaultEditInlineHandler
  {
    @Override
    protected IlvGraphic getDefaultSubObject(IlvGraphic mainObject)
    {
      // The default sub-object for inline editing is the bag's child named "name", the key under
      // which the in-place editor provider is registered; a graphic that is not a bag yields null.
      if (mainObject instanceof IlvGraphicBag)
      {
        IlvGraphic nameGraphic = ((IlvGraphicBag)mainObject)
                                                  .getObject("name");
        return nameGraphic;
      }
      return null;
    }
  }


  private static class GroupInPlaceEditorProvider
    implements InPlaceEditorProvider
  {
    @Override
    public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor editInteractor,
                                                    InPlaceEditContext initialContext)
    {
      // Each edit builds a new editor bound to the "GroupName" DIF property, with its undo label
      // taken from "groupName.text" in the undo bundle; GroupStructureDataCreator reads the same
      // property for the explorer.
      return new DIFPropertyInPlaceEditor(editInteractor, initialContext,
                                          "GroupName",
                                          ModelerUndoResources.getBundle().getString("groupName.text"));
    }
  }


  /**
   * Creates structure data for a group shape with a group-specific icon
   * and type.
   */
  private static class GroupStructureDataCreator
    extends DefaultStructureDataCreator
  {
    /**
     * The icon and the type label are loaded once in the constructor and shared by all structure
     * data this creator returns.
     */
    private Icon m_icon;
    private String m_type;

    public GroupStructureDataCreator()
    {
      m_icon = OracleIcons.getIcon("groupShape.png");
      m_type = ExplorerResources.getBundle().getString(TYPE + ".Type.text");
    }

    /**
     * Return a structure data object with the group icon and type when the
     * group has a name property, otherwise the default structure data.
     * @param context the IDE context
     * @param ref the element reference for the group shape
     * @param graphic the group shape graphic
     * @param diagramElement the diagram element of the group shape
     * @return structure data for the group
     */
    @Override
    public StructureData createStructureData(Context context,
                                             ElementReference ref,
                                             IlvGraphic graphic,
                                             DiagramElement diagramElement)
    {
      // The cast assumes the reference resolves to a GraphNode in the given context; the GroupName
      // property checked next is the one the in-place editor writes.
      GraphNode gn = (GraphNode)ref.get(context);
      Property prop = gn.getProperty("GroupName");
      return (prop != null) ? new StructureData(m_icon, prop.getValue(), m_type) :
          super.createStructureData(context, ref, graphic, diagramElement);
    }
  }

  /**
   * Ungroup handler for multipresentation groups: it moves each referenced node other than links
   * and FakeNode placeholders out of the group's current presentation and into the manager that
   * holds the group. It then removes the group graphic and selects the moved nodes.
   */
  private static class UnGroupContentsHandlerMulti
    implements MoveChildrenHandler
  {
    private String _actionName;
    private String _dialogTitle;
    private String _singleParentPrompt;
    private String _multipleParentPrompt;

    /**
     * All UI strings are read from the modeler bundle when the handler is built, so a missing key
     * throws MissingResourceException while initConfig runs rather than when the menu is used.
     */
    public UnGroupContentsHandlerMulti()
    {
      ResourceBundle bundle = ModelerResources.getBundle();
      _actionName = bundle.getString("RemoveFromGroupMenuItem.text");
      _dialogTitle = bundle.getString("UnGroupDialogTitle.text");
      _singleParentPrompt = bundle.getString("UnGroupSinglePrompt.text");
      _multipleParentPrompt = bundle.getString("UnGroupMultiplePrompt.text");
    }

    @Override
    public String getMoveChildrenDialogTitle()
    {
      return _dialogTitle;
    }

    @Override
    public String getSingleParentHelpTopic()
    {
      // Both prompt variants point at the same help topic.
      return "f1_diagramungroup.html";
    }

    @Override
    public String getMultipleParentHelpTopic()
    {
      return "f1_diagramungroup.html";
    }

    @Override
    public String getSingleParentPrompt(Context context, IlvManager parent)
    {
      // The group is named by the descriptor from its nearest config's GraphicDescriptorCreator,
      // inserted as argument {0} of the bundle pattern.
      GraphicDescriptorCreator gdc = ModelerConfig.getNearestConfig(parent).getExtension(GraphicDescriptorCreator.class);
      GraphicDescriptor gd = gdc.createDescriptor(null, parent);
      return MessageFormat.format(_singleParentPrompt, gd.getName());
    }

    @Override
    public String getMultipleParentPrompt()
    {
      return _multipleParentPrompt;
    }

    @Override
    public void moveChildren(IlvManager parent)
    {
      ModelerContext modelerContext = ModelerContext.getContext(parent);
      ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
      ElementReferenceManager erm = modelerContext.getExtension(ElementReferenceManager.class);
      // newMgr is the manager that holds the group and receives the nodes; currentMgr is the
      // group's current presentation, the source. The cast requires parent to be a
      // GroupShapeMulti.
      IlvManager newMgr = ManagerUtil.getManager(parent);
      IlvManager currentMgr = (IlvManager)((GroupShapeMulti)parent).getCurrentPresentation();
      // Sets ignore duplicates; refs is kept because the moved nodes are looked up again by
      // reference after reparenting rather than reused from toMoveGraphics.
      Set<IlvGraphic> toMoveGraphics = new HashSet<>();
      Set<ElementReference> refs = new HashSet<>();
      IlvGraphicEnumeration e = currentMgr.getObjects();
      while (e.hasMoreElements())
      {
        IlvGraphic g = e.nextElement();
        // Links and FakeNode placeholders are not collected for the move.
        if (g instanceof IlvLinkImage || g instanceof FakeNode)
        {
          continue;
        }
        ElementReference ref = ElementReferenceManager.getElementReference(g);
        if (ref != null)
        {
          toMoveGraphics.add(g);
          refs.add(ref);
        }
      }
      // Redraws and change notifications are held back on both managers from here on, and they are
      // released in reverse order at the end, before the final reDrawViews.
      newMgr.initReDraws();
      newMgr.setContentsAdjusting(true);
      newMgr.setSelectionAdjusting(true);
      currentMgr.setContentsAdjusting(true);
      IlvGraphic[] graphicsArray = toMoveGraphics.toArray(new IlvGraphic[toMoveGraphics.size()]);
      float minX = Float.MAX_VALUE;
      float minY = Float.MAX_VALUE;
      // Same top-left computation as in GroupFactory: the smallest converted x and y over the
      // non-link graphics becomes the reference point for the move.
      for (IlvGraphic g : graphicsArray)
      {
        if (g instanceof IlvLinkImage)
        {
          continue;
        }
        IlvRect r = g.boundingBox(null);
        IlvPoint position = new IlvPoint(r.x, r.y);
        IlvTransformer t1 = ManagerUtil.getConversionTransformer(
            ManagerUtil.getTopManager(g), ManagerUtil.getManager(g));
        t1.apply(position);
        minX = Math.min(minX, position.x);
        minY = Math.min(minY, position.y);
      }
      // The combined corner is passed as the reference point when the nodes are reparented into
      // newMgr.
      bridge.reparentNodes(newMgr, new IlvPoint(minX, minY), graphicsArray);
      // The source manager's adjusting state is cleared before the group itself is removed from
      // the diagram.
      currentMgr.setContentsAdjusting(false);
      bridge.removeGraphics(parent);
      // For each moved element, the first graphic of that reference found directly in newMgr is
      // selected, so an element shown several times there gets one selected graphic.
      for (ElementReference ref : refs)
      {
        Collection<IlvGraphic> extantGraphics = erm.getGraphics(ref);
        if (extantGraphics != null)
        {
          for (IlvGraphic extantGraphic : extantGraphics)
          {
            if (ManagerUtil.getManager(extantGraphic) == newMgr)
            {
              newMgr.setSelected(extantGraphic, true, true);
              break;
            }
          }
        }
      }
      newMgr.setSelectionAdjusting(false);
      newMgr.setContentsAdjusting(false);
      newMgr.reDrawViews();
    }

    @Override
    public void updateAction(IdeAction action, IlvManager parent)
    {
      // The menu name is the bundle text with its mnemonic marker stripped, and the marked
      // character becomes the action's mnemonic key code.
      action.putValue(IdeAction.NAME, StringUtils.stripMnemonic(_actionName));
      int keyCode = StringUtils.getMnemonicKeyCode(_actionName);
      action.putValue(IdeAction.MNEMONIC_KEY, IntegerUtils.getInteger(keyCode));
    }

    @Override
    public boolean canMoveChildren(IlvManager parent)
    {
      // Ungrouping is offered only for a GroupShapeMulti whose current presentation tag equals
      // EXPANDED and only when that presentation holds at least one object other than a link or
      // FakeNode; the loop returns at the first such object. Unlike moveChildren, this test does
      // not look at element references.
      if ((parent instanceof GroupShapeMulti) && Presentation.EXPANDED.toString().equals(((GroupShapeMulti)parent).getCurrentPresentationTag()))
      {
        IlvGraphicBag bag = (IlvGraphicBag)((GroupShapeMulti)parent).getCurrentPresentation();
        IlvGraphicEnumeration e = bag.getObjects();
        while (e.hasMoreElements())
        {
          IlvGraphic g = e.nextElement();
          if (g instanceof IlvLinkImage || g instanceof FakeNode)
          {
            continue;
          }
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Plain counterpart of UnGroupContentsHandlerMulti for GroupShape: the group's contents come
   * from getPresentationGraphic, and the presentation is compared as a Presentation value rather
   * than as a tag string.
   */
  private static class UnGroupContentsHandler
    implements MoveChildrenHandler
  {
    private String _actionName;
    private String _dialogTitle;
    private String _singleParentPrompt;
    private String _multipleParentPrompt;

    public UnGroupContentsHandler()
    {
      ResourceBundle bundle = ModelerResources.getBundle();
      _actionName = bundle.getString("RemoveFromGroupMenuItem.text");
      _dialogTitle = bundle.getString("UnGroupDialogTitle.text");
      _singleParentPrompt = bundle.getString("UnGroupSinglePrompt.text");
      _multipleParentPrompt = bundle.getString("UnGroupMultiplePrompt.text");
    }

    @Override
    public String getMoveChildrenDialogTitle()
    {
      return _dialogTitle;
    }

    @Override
    public String getSingleParentHelpTopic()
    {
      return "f1_diagramungroup.html";
    }

    @Override
    public String getMultipleParentHelpTopic()
    {
      return "f1_diagramungroup.html";
    }

    @Override
    public String getSingleParentPrompt(Context context, IlvManager parent)
    {
      GraphicDescriptorCreator gdc =
        ModelerConfig.getNearestConfig(parent).getExtension(GraphicDescriptorCreator.class);
      GraphicDescriptor gd = gdc.createDescriptor(null, parent);
      return MessageFormat.format(_singleParentPrompt, gd.getName());
    }

    @Override
    public String getMultipleParentPrompt()
    {
      return _multipleParentPrompt;
    }

    @Override
    public void moveChildren(IlvManager parent)
    {
      ModelerContext modelerContext = ModelerContext.getContext(parent);
      ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
      ElementReferenceManager erm = modelerContext.getExtension(ElementReferenceManager.class);
      IlvManager newMgr = ManagerUtil.getManager(parent);
      // The cast requires parent to be a GroupShape; its presentation graphic is the manager that
      // holds the group's members.
      IlvManager currentMgr = (IlvManager)((GroupShape)parent).getPresentationGraphic();
      Set<IlvGraphic> toMoveGraphics = new HashSet<>();
      Set<ElementReference> refs = new HashSet<>();
      IlvGraphicEnumeration e = currentMgr.getObjects();
      while (e.hasMoreElements())
      {
        IlvGraphic g = e.nextElement();
        if (g instanceof IlvLinkImage || g instanceof FakeNode)
        {
          continue;
        }
        ElementReference ref = ElementReferenceManager.getElementReference(g);
        if ( ref != null )
        {
          toMoveGraphics.add(g);
          refs.add(ref);
        }
      }
      newMgr.initReDraws();
      newMgr.setContentsAdjusting(true);
      newMgr.setSelectionAdjusting(true);
      currentMgr.setContentsAdjusting(true);
      IlvGraphic[] graphicsArray = toMoveGraphics.toArray(new IlvGraphic[toMoveGraphics.size()]);
      float minX = Float.MAX_VALUE;
      float minY = Float.MAX_VALUE;
      for (IlvGraphic g : graphicsArray)
      {
        if (g instanceof IlvLinkImage)
        {
          continue;
        }
        IlvRect r = g.boundingBox(null);
        IlvPoint position = new IlvPoint(r.x, r.y);
        IlvTransformer t1 = ManagerUtil.getConversionTransformer(
            ManagerUtil.getTopManager(g), ManagerUtil.getManager(g));
        t1.apply(position);
        minX = Math.min(minX, position.x);
        minY = Math.min(minY, position.y);
      }
      // As in the multipresentation variant, the nodes go to the manager that holds the group,
      // with the smallest converted corner as the reference point.
      bridge.reparentNodes(newMgr, new IlvPoint(minX,minY), graphicsArray);
      currentMgr.setContentsAdjusting(false);
      bridge.removeGraphics(parent);
      for (ElementReference ref : refs)
      {
        Collection<IlvGraphic> extantGraphics = erm.getGraphics(ref);
        if (extantGraphics != null)
        {
          for (IlvGraphic extantGraphic : extantGraphics)
          {
            if (ManagerUtil.getManager(extantGraphic) == newMgr)
            {
              newMgr.setSelected(extantGraphic, true, true);
              break;
            }
          }
        }
      }
      newMgr.setSelectionAdjusting(false);
      newMgr.setContentsAdjusting(false);
      newMgr.reDrawViews();
    }

    @Override
    public void updateAction(IdeAction action, IlvManager parent)
    {
      action.putValue(IdeAction.NAME, StringUtils.stripMnemonic(_actionName));
      int keyCode = StringUtils.getMnemonicKeyCode(_actionName);
      action.putValue(IdeAction.MNEMONIC_KEY,IntegerUtils.getInteger(keyCode));
    }

    @Override
    public boolean canMoveChildren(IlvManager parent)
    {
      // The presentation is compared by identity with Presentation.EXPANDED, so a collapsed group
      // cannot be ungrouped from here.
      if ((parent instanceof GroupShape) && ((GroupShape)parent).getPresentation() == Presentation.EXPANDED)
      {
        IlvGraphicBag bag = (IlvGraphicBag)((GroupShape)parent).getPresentationGraphic();
        IlvGraphicEnumeration e = bag.getObjects();
        while (e.hasMoreElements())
        {
          IlvGraphic g = e.nextElement();
          if (g instanceof IlvLinkImage || g instanceof FakeNode)
          {
            continue;
          }
          return true;
        }

      }
      return false;
    }
  }

  /**
   * Manage-group dialog handler for multipresentation groups: getChildren fills the current and
   * candidate members, and moveGraphics reparents the chosen nodes into the target and lays them
   * out in a deferred step that returns control before the layout runs.
   */
  private static class ManageGroupHandlerMulti
    implements ManageChildrenHandler
  {
    private String _actionName;
    private String _dialogTitle;
    private String _hintTextTemplate;
    private String _targetContextTemplate;

    public ManageGroupHandlerMulti()
    {
      ResourceBundle bundle = ModelerResources.getBundle();
      _actionName = bundle.getString("ManageGroupMenuItem.text");
      _dialogTitle = bundle.getString("ManageGroupDialogTitle.text");
      _hintTextTemplate = bundle.getString("ManageGroupDialogHint.text");
      _targetContextTemplate = bundle.getString("ManageGroupDialogTargetLabel.text");
    }

    @Override
    public void updateAction(IdeAction action, IlvGraphic parent)
    {
      action.putValue(IdeAction.NAME, StringUtils.stripMnemonic(_actionName));
      int keyCode = StringUtils.getMnemonicKeyCode(_actionName);
      action.putValue(IdeAction.MNEMONIC_KEY, IntegerUtils.getInteger(keyCode));
    }

    @Override
    public String getDialogTitle(Context context, IlvManager parent)
    {
      return _dialogTitle;
    }

    @Override
    public String getDialogHelpTopic(Context context, IlvManager parent)
    {
      // Both handler variants use the same dialog help topic.
      return "f1_cmdnmanagegroup_html";
    }

    @Override
    public String getHintText(Context context, IlvManager parent)
    {
      GraphicDescriptor gd = getGraphicDescriptor(context, parent);
      // The hint is the bundle pattern with the descriptor name of parent as argument {0};
      // getTargetContextListText builds its label the same way.
      return MessageFormat.format(_hintTextTemplate, gd.getName());
    }

    @Override
    public String getTargetContextListText(Context context, IlvManager parent)
    {
      GraphicDescriptor gd = getGraphicDescriptor(context, parent);
      return MessageFormat.format(_targetContextTemplate, gd.getName());
    }

    @Override
    public boolean canManageChildren(IlvManager parent)
    {
      // Managing is allowed only for a GroupShapeMulti whose current presentation tag equals
      // EXPANDED.
      return (parent instanceof GroupShapeMulti) && (Presentation.EXPANDED.toString().equals(((GroupShapeMulti)parent).getCurrentPresentationTag()));
    }

    @Override
    public List<IlvManager> getTargetContextList(IlvManager newParent)
    {
      // Walks up from the manager that holds newParent and inserts each manager at the front, so
      // the list runs from the outermost manager down to the nearest. If getManager yields G for
      // newParent, then T for G, then null, the result is [T, G].
      LinkedList<IlvManager> contextList = new LinkedList<>();
      for (IlvManager context = ManagerUtil.getManager(newParent);
           context != null; context = ManagerUtil.getManager(context))
      {
        contextList.add(0, context);
      }
      return contextList;
    }

    @Override
    public IlvManager getDefaultTargetContext(IlvManager parent)
    {
      // The diagram's top manager is the default destination.
      return ManagerUtil.getTopManager(parent);
    }

    @Override
    public void getChildren(DiagramContext dc, IlvManager parent,
                            Set<IlvGraphic> availableChildren,
                            Set<IlvGraphic> selectedChildren)
    {
      // Current members go into selectedChildren and candidate members into availableChildren; the
      // cast requires parent to be a GroupShapeMulti.
      IlvManager currentMgr = (IlvManager)((GroupShapeMulti)parent).getCurrentPresentation();
      IlvGraphicEnumeration e = currentMgr.getObjects();
      while (e.hasMoreElements())
      {
        IlvGraphic g = e.nextElement();
        // skip multipresentation views
        if (g instanceof IMultipresentationView)
        {
          continue;
        }
        // A member whose contained-node extension refuses to leave its container is kept out of
        // the list, because moving it out of the group would not be allowed.
        ModelerConfig gconfig = ModelerConfig.getConfig(g);
        if (gconfig != null)
        {
          ContainedNodeExtension ext = gconfig.getExtension(ContainedNodeExtension.class);
          if (ext != null)
          {
            if (!ext.canMoveFromContainer(g))
            {
              continue;
            }
          }
        }
        if (g instanceof IlvLinkImage || g instanceof FakeNode)
        {
          continue;
        }
        selectedChildren.add(g);
      }

      // Candidates come from a walk of the whole diagram, starting at the top manager with
      // getObjects(true).
      IlvManager topMgr = ManagerUtil.getTopManager(currentMgr);
      e = topMgr.getObjects(true);
      while (e.hasMoreElements())
      {
        IlvGraphic g = e.nextElement();
        // skip multipresentation views
        if (g instanceof IMultipresentationView)
        {
          continue;
        }
        ModelerConfig gconfig = ModelerConfig.getConfig(g);
        if (gconfig != null)
        {
          ContainedNodeExtension ext = gconfig.getExtension(ContainedNodeExtension.class);
          if (ext != null)
          {
            if (!ext.canMoveFromContainer(g))
            {
              continue;
            }
          }
        }
        // The group itself, links and FakeNode placeholders are never candidates, nor are graphics
        // already directly inside the group's presentation, which are listed as selected above.
        if (g == parent || g instanceof IlvLinkImage || g instanceof FakeNode)
        {
          continue;
        }
        if (ManagerUtil.getManager(g) == currentMgr)
        {
          continue;
        }
        // A manager that encloses the group cannot be moved into it, so any manager that is an
        // ancestor of the group's presentation is skipped.
        if ((g instanceof IlvManager) && ManagerUtil.isAncestor((IlvManager)g, currentMgr))
        {
          continue;
        }
        // Only graphics whose own manager is a virtual root container, as the nearest config's
        // ContainerExtension reports, are offered; nodes inside a non-group container stay out of
        // the list.
        IlvManager mgr = ManagerUtil.getManager(g);
        ModelerConfig config = ModelerConfig.getNearestConfig(mgr);
        if (config != null)
        {
          ContainerExtension ext = config.getExtension(ContainerExtension.class);
          if (ext != null && ext.isVirtualRootContainer(mgr))
          {
            availableChildren.add(g);
          }
        }
      }
    }

    @Override
    public Set<IlvGraphic> moveGraphics(final DiagramContext dc,
                                        final IlvManager theNewParent, Set<IlvGraphic> toMoveGraphics)
    {
      final IlvManager newParent;
      // A multipresentation target is unwrapped to its current presentation, and all later steps,
      // including the deferred layout, work on that manager.
      if (theNewParent instanceof ModelerMultipresentationGraphic)
      {
        newParent = (IlvManager)((ModelerMultipresentationGraphic)theNewParent).getCurrentPresentation();
      }
      else
      {
        newParent = theNewParent;
      }
      ModelerContext modelerContext = ModelerContext.getContext(newParent);
      ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
      ElementReferenceManager erm = modelerContext.getExtension(ElementReferenceManager.class);
      // The cast requires the top manager to be an IlvGrapher; it is captured so the deferred step
      // can tell a nested target from the top manager.
      final IlvGrapher topMgr = (IlvGrapher)ManagerUtil.getTopManager(newParent);
      final HashSet<IlvGraphic> finalToMoveGraphics = new HashSet<>();
      Set<ElementReference> refs = new HashSet<>();
      // skip graphics whose ancestor is also being moved
      for (IlvGraphic g : toMoveGraphics)
      {
        // Each graphic is tested against every graphic in the set; one that lies inside another
        // moving manager is dropped because it travels with that manager. Graphics without an
        // element reference are dropped as well.
        boolean isAncestorMoving = false;
        for (IlvGraphic test : toMoveGraphics)
        {
          if ((test instanceof IlvManager) && ManagerUtil.isAncestor((IlvManager)test, g))
          {
            isAncestorMoving = true;
            break;
          }
        }
        if (isAncestorMoving)
        {
          continue;
        }
        ElementReference ref = ElementReferenceManager.getElementReference(g);
        if (ref != null)
        {
          finalToMoveGraphics.add(g);
          refs.add(ref);
        }
      }
      IlvGraphic[] graphics =
        finalToMoveGraphics.toArray(new IlvGraphic[finalToMoveGraphics.size()]);

      final IlvPoint location;
      float xMove = 0.0f;
      float yMove = 0.0f;
      location = new IlvPoint(xMove, yMove);
      // oldBBox is captured before reparenting so the later resize never makes the target smaller
      // than it was.
      final IlvRect oldBBox = new IlvRect(newParent.boundingBox(null));
      IlvRect oldRect = new IlvRect(newParent.computeBBox(null));
      // The nodes are placed 10 units to the right of the target's current contents, at the same
      // top edge: for a content box at x 50, y 20 with width 200, location becomes (260, 20).
      location.move(oldRect.x + oldRect.width + 10.0f, oldRect.y);
      IlvPoint insertPoint = new IlvPoint(location);
      // A copy of location is converted with the transformer between the top manager and newParent
      // and passed to the bridge as the reference point; location itself is reused unconverted by
      // the deferred layout.
      IlvTransformer t = ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(newParent), newParent);
      t.apply(insertPoint);
      bridge.reparentNodes(newParent, insertPoint, graphics);
      finalToMoveGraphics.clear();
      // the graphics changed so need to collect them again
      for (ElementReference ref : refs)
      {
        Collection<IlvGraphic> extantGraphics = erm.getGraphics(ref);
        if (extantGraphics != null)
        {
          for (IlvGraphic extantGraphic : extantGraphics)
          {
            if (ManagerUtil.getManager(extantGraphic) == newParent)
            {
              finalToMoveGraphics.add(extantGraphic);
              break;
            }
          }
        }
      }
      // Layout is deferred through the MediationManager, and the runnable reads location, oldBBox,
      // topMgr and the same set returned below, so a caller must not modify the returned set
      // before the runnable has run.
      MediationManager mm = modelerContext.getExtension(MediationManager.class);
      mm.invokeLater(
        new Runnable()
        {
          @Override
          public void run()
          {
            try
            {
              newParent.initReDraws();
              newParent.setContentsAdjusting(true);

              float xdelta = 0;
              for (IlvGraphic graphic : finalToMoveGraphics)
              {
                IlvRect r = graphic.boundingBox(null);
                // Nodes are laid out in one row with 20 units between them: widths 80 and 60 at
                // location x 260 give x positions 260 and 360. HashSet iteration order is
                // unspecified, so the left-to-right order of the nodes is arbitrary.
                newParent.moveObject(graphic, location.x + xdelta, location.y, true);
                xdelta += r.width + 20;
              }
            }
            finally
            {
              newParent.setContentsAdjusting(false);
              newParent.reDrawViews();
            }

            // if we moved contents of a sub-group, then resize
            if (newParent != topMgr)
            {
              // resize the sub-group so it is at least as large as before and fits its contents
              IlvRect newRect = new IlvRect(newParent.computeBBox(null));
              // For an old box of 300 by 200 and new contents of 420 by 150, the target is resized
              // to 420 by 200.
              newParent.resize(Math.max(oldBBox.width, newRect.width),
                                   Math.max(oldBBox.height, newRect.height));

              // the moved shapes may need the container to grow to stay visible
              if (newParent instanceof ConstantModeGrapher)
              {
                 ((ConstantModeGrapher)newParent).ensureMinimumGrapherSize();
              }
            }
          }
        });

        // Returns the graphics now in newParent, one per moved element, which is the set the
        // deferred layout will move.
        return finalToMoveGraphics;
      }

    /**
     * Finds the descriptor through the nearest config's GraphicDescriptorCreator and returns null
     * when no config or no creator is registered.
     */
    private GraphicDescriptor getGraphicDescriptor(Context context, IlvGraphic graphic)
    {
      ModelerConfig mc = ModelerConfig.getNearestConfig(graphic);
      GraphicDescriptorCreator gdc =
        (mc != null) ? mc.getExtension(GraphicDescriptorCreator.class) : null;
      if (gdc != null)
      {
        return gdc.createDescriptor(context, graphic);
      }
      return null;
    }

  }

  /**
   * Plain counterpart of ManageGroupHandlerMulti for GroupShape: contents come from
   * getPresentationGraphic, the presentation is compared as a Presentation value, the target
   * manager is used as given, and MultiplexGraphic is the type that receives
   * ensureMinimumGrapherSize.
   */
  private static class ManageGroupHandler
    implements ManageChildrenHandler
  {
    private String _actionName;
    private String _dialogTitle;
    private String _hintTextTemplate;
    private String _targetContextTemplate;

    public ManageGroupHandler()
    {
      ResourceBundle bundle = ModelerResources.getBundle();
      _actionName = bundle.getString("ManageGroupMenuItem.text");
      _dialogTitle = bundle.getString("ManageGroupDialogTitle.text");
      _hintTextTemplate = bundle.getString("ManageGroupDialogHint.text");
      _targetContextTemplate = bundle.getString("ManageGroupDialogTargetLabel.text");
    }

    @Override
    public void updateAction(IdeAction action, IlvGraphic parent)
    {
      action.putValue(IdeAction.NAME, StringUtils.stripMnemonic(_actionName));
      int keyCode = StringUtils.getMnemonicKeyCode(_actionName);
      action.putValue(IdeAction.MNEMONIC_KEY,IntegerUtils.getInteger(keyCode));
    }

    @Override
    public String getDialogTitle(Context context, IlvManager parent)
    {
      return _dialogTitle;
    }

    @Override
    public String getDialogHelpTopic(Context context, IlvManager parent)
    {
      return "f1_cmdnmanagegroup_html";
    }

    @Override
    public String getHintText(Context context, IlvManager parent)
    {
      GraphicDescriptor gd = getGraphicDescriptor(context, parent);
      return MessageFormat.format(_hintTextTemplate, gd.getName());
    }

    @Override
    public String getTargetContextListText(Context context, IlvManager parent)
    {
      GraphicDescriptor gd = getGraphicDescriptor(context, parent);
      return MessageFormat.format(_targetContextTemplate, gd.getName());
    }

    @Override
    public boolean canManageChildren(IlvManager parent)
    {
      // Managing is allowed only for a GroupShape whose presentation is EXPANDED.
      return (parent instanceof GroupShape && ((GroupShape)parent).getPresentation() == Presentation.EXPANDED);
    }

    @Override
    public List<IlvManager> getTargetContextList(IlvManager newParent)
    {
      LinkedList<IlvManager> contextList = new LinkedList<>();
      for (IlvManager context = ManagerUtil.getManager(newParent);
           context != null; context = ManagerUtil.getManager(context))
      {
        contextList.add(0, context);
      }
      return contextList;
    }

    @Override
    public IlvManager getDefaultTargetContext(IlvManager parent)
    {
      return ManagerUtil.getTopManager(parent);
    }

    @Override
    public void getChildren(DiagramContext dc, IlvManager parent,
                            Set<IlvGraphic> availableChildren,
                            Set<IlvGraphic> selectedChildren)
    {
      // The cast requires parent to be a GroupShape; unlike the multipresentation variant, no
      // IMultipresentationView graphics are filtered out of either list.
      IlvManager currentMgr = (IlvManager)((GroupShape)parent).getPresentationGraphic();
      IlvGraphicEnumeration e = currentMgr.getObjects();
      while (e.hasMoreElements())
      {
        IlvGraphic g = e.nextElement();
        ModelerConfig gconfig = ModelerConfig.getConfig(g);
        if (gconfig != null)
        {
          ContainedNodeExtension ext = gconfig.getExtension(ContainedNodeExtension.class);
          if (ext != null)
          {
            if (!ext.canMoveFromContainer(g))
            {
              continue;
            }
          }
        }
        if (g instanceof IlvLinkImage || g instanceof FakeNode)
        {
          continue;
        }
        selectedChildren.add(g);
      }

      IlvManager topMgr = ManagerUtil.getTopManager(currentMgr);
      e = topMgr.getObjects(true);
      while (e.hasMoreElements())
      {
        IlvGraphic g = e.nextElement();
        ModelerConfig gconfig = ModelerConfig.getConfig(g);
        if (gconfig != null)
        {
          ContainedNodeExtension ext = gconfig.getExtension(ContainedNodeExtension.class);
          if (ext != null)
          {
            if (!ext.canMoveFromContainer(g))
            {
              continue;
            }
          }
        }
        if (g == parent || g instanceof IlvLinkImage || g instanceof FakeNode)
        {
            continue;
        }
        // Direct members of the group are already listed as selected, so they are not offered a
        // second time.
        if (ManagerUtil.getManager(g) == currentMgr)
        {
            continue;
        }
        if ((g instanceof IlvManager) && ManagerUtil.isAncestor((IlvManager)g, currentMgr))
        {
            continue;
        }
        IlvManager mgr = ManagerUtil.getManager(g);
        ModelerConfig config = ModelerConfig.getNearestConfig(mgr);
        if (config != null)
        {
          ContainerExtension ext = config.getExtension(ContainerExtension.class);
          if ((ext != null) && (ext.isVirtualRootContainer(mgr)))
          {
            availableChildren.add(g);
          }
        }
      }
    }

    /**
     * Same sequence as the multipresentation variant: drop nested and unreferenced graphics,
     * reparent at a point right of the target's contents, collect the new graphics by reference,
     * then lay them out in a deferred step; here newParent is used directly, with no presentation
     * unwrapping.
     */
    @Override
    public Set<IlvGraphic> moveGraphics(final DiagramContext dc,
                                        final IlvManager newParent, Set<IlvGraphic> toMoveGraphics)
    {
      ModelerContext modelerContext = ModelerContext.getContext(newParent);
      ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
      ElementReferenceManager erm = modelerContext.getExtension(ElementReferenceManager.class);
      final IlvGrapher topMgr = (IlvGrapher)ManagerUtil.getTopManager(newParent);
      final HashSet<IlvGraphic> finalToMoveGraphics = new HashSet<>();
      Set<ElementReference> refs = new HashSet<>();
      // skip graphics whose ancestor is also being moved
      for (IlvGraphic g : toMoveGraphics)
      {
        boolean isAncestorMoving = false;
        for (IlvGraphic test : toMoveGraphics)
        {
          if ((test instanceof IlvManager) && ManagerUtil.isAncestor((IlvManager)test, g))
          {
            isAncestorMoving = true;
            break;
          }
        }
        if (isAncestorMoving)
        {
          continue;
        }
        ElementReference ref = ElementReferenceManager.getElementReference(g);
        if ( ref != null )
        {
          finalToMoveGraphics.add(g);
          refs.add(ref);
        }
      }
      IlvGraphic[] graphics =
        finalToMoveGraphics.toArray(new IlvGraphic[finalToMoveGraphics.size()]);

      final IlvPoint location;
      float xMove = 0.0f;
      float yMove = 0.0f;
      location = new IlvPoint(xMove, yMove);
      // Captured before reparenting so the deferred resize keeps at least the target's earlier
      // size.
      final IlvRect oldBBox = new IlvRect(newParent.boundingBox(null));
      IlvRect oldRect = new IlvRect(newParent.computeBBox(null));
      location.move(oldRect.x + oldRect.width + 10.0f, oldRect.y);
      IlvPoint insertPoint = new IlvPoint(location);
      IlvTransformer t = ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(newParent), newParent);
      t.apply(insertPoint);
      // The reference point is the location to the right of the current contents, converted into
      // newParent's coordinates.
      bridge.reparentNodes(newParent, insertPoint, graphics);
      finalToMoveGraphics.clear();
      // the graphics changed so need to collect them again
      for (ElementReference ref : refs)
      {
        Collection<IlvGraphic> extantGraphics = erm.getGraphics(ref);
        if (extantGraphics != null)
        {
          for (IlvGraphic extantGraphic : extantGraphics)
          {
            if (ManagerUtil.getManager(extantGraphic) == newParent)
            {
              finalToMoveGraphics.add(extantGraphic);
              break;
            }
          }
        }
      }
      // The runnable lays out the same set that this method returns, so that set must not be
      // changed by the caller before the runnable has run.
      MediationManager mm = modelerContext.getExtension(MediationManager.class);
      mm.invokeLater(
        new Runnable()
        {
          @Override
          public void run()
          {
            try
            {
              newParent.initReDraws();
              newParent.setContentsAdjusting(true);

              float xdelta = 0;
              for (IlvGraphic graphic : finalToMoveGraphics)
              {
                IlvRect r = graphic.boundingBox(null);
                // Each node is placed at the shared top edge, 20 units after the previous node's
                // width, in the set's unspecified iteration order.
                newParent.moveObject(graphic, location.x + xdelta, location.y, true);
                xdelta += r.width + 20;
              }
            }
            finally
            {
              newParent.setContentsAdjusting(false);
              newParent.reDrawViews();
            }

            // if we moved contents of a sub-group, then resize
            if (newParent != topMgr)
            {
              // resize the sub-group so it is at least as large as before and fits its contents
              IlvRect newRect = new IlvRect(newParent.computeBBox(null));
              newParent.resize(Math.max(oldBBox.width, newRect.width),
                                   Math.max(oldBBox.height, newRect.height));

              // the moved shapes may need the container to grow to stay visible
              if (newParent instanceof MultiplexGraphic)
              {
                 ((MultiplexGraphic)newParent).ensureMinimumGrapherSize();
              }
            }
          }
        });

        // The returned set holds the graphics found in newParent after reparenting, not the
        // graphics that were passed in.
        return finalToMoveGraphics;
      }

    private GraphicDescriptor getGraphicDescriptor(Context context, IlvGraphic graphic)
    {
      ModelerConfig mc = ModelerConfig.getNearestConfig(graphic);
      GraphicDescriptorCreator gdc =
        (mc != null) ? mc.getExtension(GraphicDescriptorCreator.class) : null;
      if (gdc != null)
      {
        return gdc.createDescriptor(context, graphic);
      }
      return null;
    }

  }

  /**
   * Container extension for groups: whether a container is a virtual root is delegated to
   * isVirtualRootGroup, and groups report themselves as virtual root containers by default.
   */
  private static class GroupContainerExtension
    implements ContainerExtension
  {
    @Override
    public boolean isVirtualRootContainer(IlvGraphicBag container)
    {
      return GroupConfig.isVirtualRootGroup(container);
    }

    @Override
    public boolean isDefaultVirtualRootContainer()
    {
      return true;
    }
  }

  /**
   * Drop handling for multipresentation groups: validTarget decides whether a drag over a group
   * may become a move into it, and moveComplete reparents the qualifying dropped nodes.
   */
  private static class GroupDropAcceptorMulti
    implements ContainerDropAcceptor
  {
    public GroupDropAcceptorMulti()
    {
      super();
    }

    @Override
    public CoreSelectInteractorMoveSelection.MoveType validTarget(IlvGraphic hitObject,
                                                                  IlvGraphic hitSubObject, CoreSelectInteractorMoveSelection.MoveType moveType,
                                                                  IlvGraphicEnumeration movingObjects,
                                                                  IlvGraphicEnumeration movingSubObjects)
    {
      // SIMPLE_MOVE and INVALID pass through unchanged; any other move type over a group is either
      // downgraded or checked here.
      if (!moveType.equals(CoreSelectInteractorMoveSelection.MoveType.SIMPLE_MOVE) &&
          !moveType.equals(CoreSelectInteractorMoveSelection.MoveType.INVALID))
      {
        if (hitObject instanceof ModelerMultipresentationGraphic)
        {
          ModelerMultipresentationGraphic mg = (ModelerMultipresentationGraphic)hitObject;
          // A group whose current presentation tag is not EXPANDED cannot take members, so the
          // drag degrades to a simple move that does not change the parent.
          if (!Presentation.EXPANDED.toString().equals(mg.getCurrentPresentationTag()))
          {
            return CoreSelectInteractorMoveSelection.MoveType.SIMPLE_MOVE;
          }
        }

        // A MOVE onto a bag that is a virtual root group is accepted; any other move type, or a
        // group inside a non-group container, is reported INVALID.
        if (moveType.equals(CoreSelectInteractorMoveSelection.MoveType.MOVE) &&
            (hitObject instanceof IlvGraphicBag) &&
            GroupConfig.isVirtualRootGroup((IlvGraphicBag)hitObject))
        {
          return moveType;
        }
        return CoreSelectInteractorMoveSelection.MoveType.INVALID;
      }
      return moveType;
    }

    @Override
    public CoreSelectInteractorMoveSelection.MoveType moveComplete(IlvPoint srcViewPt,
                                                                   IlvPoint dropViewPt, IlvGraphic hitObject, IlvGraphic hitSubObject,
                                                                   CoreSelectInteractorMoveSelection.MoveType moveType,
                                                                   IlvGraphicEnumeration movingObjects,
                                                                   IlvGraphicEnumeration movingSubObjects)
    {
      // Only a MOVE changes membership; other types are returned untouched for the caller to
      // handle.
      if (!moveType.equals(CoreSelectInteractorMoveSelection.MoveType.MOVE))
      {
        return moveType;
      }
      ModelerContext modelerContext = ModelerContext.getContext(hitObject);
      ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
      ElementReferenceManager refMgr = modelerContext.getExtension(ElementReferenceManager.class);
      HashMap<ElementReference, IlvGraphic> refsToGraphics = new HashMap<>();
      IlvManager topManager = null;
      while (movingObjects.hasMoreElements())
      {
        IlvGraphic g = movingObjects.nextElement();
        if (topManager == null)
        {
          topManager = ManagerUtil.getTopManager(g);
        }
        // A graphic whose ancestor is also selected travels with that ancestor and is not
        // reparented on its own.
        if (ManagerUtil.hasSelectedAncestor(g))
        {
          continue;
        }
        IlvGraphicBag bag = g.getGraphicBag();
        // A graphic already directly inside the target group needs no reparenting.
        if (bag == hitObject)
        {
          continue;
        }
        if (!(g instanceof IlvLinkImage))
        {
          ModelerConfig config = ModelerConfig.getConfig(g);
          // Non-link graphics whose config lacks a DiagramRoot extension, or whose contained-node
          // extension refuses to leave its container, are skipped; links skip these checks.
          if (config.getExtension(DiagramRoot.class) == null)
          {
            continue;
          }
          ContainedNodeExtension ext = config.getExtension(ContainedNodeExtension.class);
          if (ext != null)
          {
            if (!ext.canMoveFromContainer(g))
            {
              continue;
            }
          }
        }
        // Reparenting happens only when both the source bag and the target are virtual root
        // groups, and only when no graphic of the same element already sits directly in the
        // target. Keying by reference keeps one graphic per element.
        if (GroupConfig.isVirtualRootGroup(bag) &&
            GroupConfig.isVirtualRootGroup((IlvGraphicBag)hitObject))
        {
          ElementReference ref = ElementReferenceManager.getElementReference(g);
          if (GroupConfig.isAlreadyInGroup(refMgr, ref, (IlvGraphicBag)hitObject))
          {
            continue;
          }
          refsToGraphics.put(ref, g);
        }
      }
      Collection<IlvGraphic> graphicsSet = refsToGraphics.values();
      if (!graphicsSet.isEmpty())
      {
        IlvGraphic[] graphicsArray = graphicsSet.toArray(new IlvGraphic[graphicsSet.size()]);
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        for (IlvGraphic g : graphicsArray)
        {
          if (g instanceof IlvLinkImage)
          {
            continue;
          }
          IlvRect r = g.boundingBox(null);
          IlvPoint position = new IlvPoint(r.x, r.y);
          IlvTransformer t1 = ManagerUtil.getConversionTransformer(
              ManagerUtil.getTopManager(g), ManagerUtil.getManager(g));
          t1.apply(position);
          minX = Math.min(minX, position.x);
          minY = Math.min(minY, position.y);
        }
        // The drop point keeps the offset between the grab point and the set's top-left corner:
        // with srcViewPt (100, 100), dropViewPt (300, 250) and corner (10, 30), the point is (300
        // - 90, 250 - 70) = (210, 180).
        IlvPoint groupDropPoint = new IlvPoint(dropViewPt.x - (srcViewPt.x - minX),
                                               dropViewPt.y - (srcViewPt.y - minY));
        bridge.reparentNodes(hitObject, groupDropPoint, graphicsArray);
      }
      return moveType;
    }
  }

  /**
   * Plain counterpart of GroupDropAcceptorMulti, where the collapsed-group check asks
   * MultiplexGraphic.getPresentation for EXPANDED rather than comparing a presentation tag.
   */
  private static class GroupDropAcceptor
    implements ContainerDropAcceptor
  {
    @Override
    public CoreSelectInteractorMoveSelection.MoveType validTarget(IlvGraphic hitObject,
                                                                  IlvGraphic hitSubObject, CoreSelectInteractorMoveSelection.MoveType moveType,
                                                                  IlvGraphicEnumeration movingObjects,
                                                                  IlvGraphicEnumeration movingSubObjects)
    {
      if (!moveType.equals(CoreSelectInteractorMoveSelection.MoveType.SIMPLE_MOVE) &&
          !moveType.equals(CoreSelectInteractorMoveSelection.MoveType.INVALID))
      {
        if (hitObject instanceof MultiplexGraphic)
        {
          MultiplexGraphic mg = (MultiplexGraphic)hitObject;
          // A MultiplexGraphic target whose presentation is not EXPANDED turns the drag into a
          // simple move that does not change the parent.
          if (!Presentation.EXPANDED.equals(mg.getPresentation()))
          {
            return CoreSelectInteractorMoveSelection.MoveType.SIMPLE_MOVE;
          }
        }

        if (moveType.equals(CoreSelectInteractorMoveSelection.MoveType.MOVE) &&
            (hitObject instanceof IlvGraphicBag) &&
            GroupConfig.isVirtualRootGroup((IlvGraphicBag)hitObject))
        {
          return moveType;
        }
        return CoreSelectInteractorMoveSelection.MoveType.INVALID;
      }
      return moveType;
    }

    @Override
    public CoreSelectInteractorMoveSelection.MoveType moveComplete(IlvPoint srcViewPt,
                                                                   IlvPoint dropViewPt, IlvGraphic hitObject, IlvGraphic hitSubObject,
                                                                   CoreSelectInteractorMoveSelection.MoveType moveType,
                                                                   IlvGraphicEnumeration movingObjects,
                                                                   IlvGraphicEnumeration movingSubObjects)
    {
      if (!moveType.equals(CoreSelectInteractorMoveSelection.MoveType.MOVE))
      {
        return moveType;
      }
      ModelerContext modelerContext = ModelerContext.getContext(hitObject);
      ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
      ElementReferenceManager refMgr = modelerContext.getExtension(ElementReferenceManager.class);
      HashMap<ElementReference, IlvGraphic> refsToGraphics = new HashMap<>();
      IlvManager topManager = null;
      while (movingObjects.hasMoreElements())
      {
        IlvGraphic g = movingObjects.nextElement();
        if (topManager == null)
        {
          topManager = ManagerUtil.getTopManager(g);
        }
        if (ManagerUtil.hasSelectedAncestor(g))
        {
          continue;
        }
        IlvGraphicBag bag = g.getGraphicBag();
        if (bag == hitObject)
        {
          continue;
        }
        if (!(g instanceof IlvLinkImage))
        {
          ModelerConfig config = ModelerConfig.getConfig(g);
          if (config.getExtension(DiagramRoot.class) == null)
          {
            continue;
          }
          ContainedNodeExtension ext = config.getExtension(ContainedNodeExtension.class);
          if (ext != null)
          {
            if (!ext.canMoveFromContainer(g))
            {
              continue;
            }
          }
        }
        // As in the multipresentation acceptor, both the source bag and the target must be virtual
        // root groups, and an element already shown directly in the target is skipped.
        if (GroupConfig.isVirtualRootGroup(bag) &&
            GroupConfig.isVirtualRootGroup((IlvGraphicBag)hitObject))
        {
          ElementReference ref = ElementReferenceManager.getElementReference(g);
          if (GroupConfig.isAlreadyInGroup(refMgr, ref, (IlvGraphicBag)hitObject))
          {
            continue;
          }
          refsToGraphics.put(ref, g);
        }
      }
      Collection<IlvGraphic> graphicsSet = refsToGraphics.values();
      if (!graphicsSet.isEmpty())
      {
        IlvGraphic[] graphicsArray = graphicsSet.toArray(new IlvGraphic[graphicsSet.size()]);
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        for (IlvGraphic g : graphicsArray)
        {
          if (g instanceof IlvLinkImage)
          {
            continue;
          }
          IlvRect r = g.boundingBox(null);
          IlvPoint position = new IlvPoint(r.x, r.y);
          IlvTransformer t1 = ManagerUtil.getConversionTransformer(
              ManagerUtil.getTopManager(g), ManagerUtil.getManager(g));
          t1.apply(position);
          minX = Math.min(minX, position.x);
          minY = Math.min(minY, position.y);
        }
        // Same offset arithmetic as the multipresentation acceptor: the drop point minus the
        // distance from the grab point to the set's top-left corner.
        IlvPoint groupDropPoint = new IlvPoint(dropViewPt.x - (srcViewPt.x - minX),
                                               dropViewPt.y - (srcViewPt.y - minY));
        bridge.reparentNodes(hitObject, groupDropPoint, graphicsArray);
      }
      return moveType;
    }
  }

  /**
   * Type name returned by getType and used as the prefix of the explorer resource keys, for
   * example "Group.Type.text".
   */
  public static final String TYPE = "Group";

  /**
   * One predicate instance is shared by all group configs; the contextual acceptNodeType evaluates
   * it on the target graphic.
   */
  private static final AccessibilityPredicate multiAcceptor = new AccessibilityPredicate();
}
