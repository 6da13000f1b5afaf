/*
 * Base config for node shapes. initConfig runs ShapeConfig's setup, then registers the node
 * extensions: graphic bridge, member hide/show, size optimizing, visual property pasting, default
 * size, interaction thresholds, explorer container and the NODE graphic type. The palette and
 * delete handlers it supplies create and delete nodes. Subclasses change the result through the
 * create* hooks and isDiagramRoot.
 */
package oracle.modeler.shape.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.CreateNodePaletteItemHandler;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.modeler.config.GraphicType;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.OptimizeShapeSizeHandler;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.controller.VisualPropertyPasteHandler;
import oracle.modeler.controller.delete.GraphicDeleteHandler;
import oracle.modeler.controller.delete.NodeGraphicDeleteHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.explorer.ExplorerElementContainer;
import oracle.modeler.interactor.InteractionThresholds;
import oracle.modeler.shape.preference.VisualPropertyTransferable;

public abstract class NodeConfig extends ShapeConfig
{
  /**
   * Extensions are registered only after ShapeConfig's own setup has run.
   */
  protected void initConfig()
  {
    super.initConfig();
    putExtension(NodeGraphicBridge.class, createGraphicBridge());

    // createHideShowHandler returns null unless a subclass overrides it, so null is what gets
    // registered by default.
    MemberHideShowHandler handler = createHideShowHandler();
    putExtension(MemberHideShowHandler.class, handler);
    
    OptimizeShapeSizeHandler optimizeShapehandler = createOptimizeShapeSizeHandler();
    putExtension(OptimizeShapeSizeHandler.class, optimizeShapehandler);  
    
    // isDiagramRoot defaults to true, so the DiagramRoot marker is added unless a subclass returns
    // false.
    if (isDiagramRoot())
    {
      putExtension(DiagramRoot.class, DiagramRoot.getInstance());
    }
    
    putExtension(VisualPropertyPasteHandler.class, new DefaultVisualPropertyPasteHandler(VisualPropertyTransferable.SHAPE_VP_FLAVOR));

    putExtension(NodeDefaultSizeSpecifier.class, new BaseNodeSizeSpecifier());
    
    putExtension(InteractionThresholds.class, DefaultInteractionThresholds.getInstance());
    putExtension(ExplorerElementContainer.class, createExplorerContainer());
    putExtension(GraphicType.class, GraphicType.NODE);
  }

  @Override
  protected PaletteItemHandler createPaletteItemHandler(DiagramContext context)
  {
    // The node factory is bound to this config, so nodes created from the palette use this
    // config's extensions.
    return new CreateNodePaletteItemHandler(new NodeFactory(context, this));
  }

  @Override
  protected GraphicDeleteHandler createGraphicDeleteHandler()
  {
    return new NodeGraphicDeleteHandler();
  }

  protected abstract NodeGraphicBridge createGraphicBridge();

  protected MemberHideShowHandler createHideShowHandler()
  {
    return null;
  }

  protected ShapeHideShowHandler createShapeHideShowHandler()
  {
    return null;
  }
  
  protected OptimizeShapeSizeHandler createOptimizeShapeSizeHandler()
  {
    return new DefaultOptimizeShapeSizeHandler();
  }
  
  protected ExplorerElementContainer createExplorerContainer()
  {
    return new ExpandedShapeExplorerContainer();
  }
  
  protected boolean isDiagramRoot()
  {
    return true;
  }
}
