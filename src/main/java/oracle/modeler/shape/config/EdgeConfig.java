/*
 * Base configuration for edge shapes. During initialisation it registers edge-specific extensions
 * on top of the inherited ShapeConfig ones, and it supplies link palette handling, edge property
 * updates and edge deletion. Subclasses provide the graphic bridge and the end finder through the
 * two abstract factory methods that initConfig calls.
 */
package oracle.modeler.shape.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.modeler.config.GraphicType;
import oracle.modeler.controller.LineStyleHandler;
import oracle.modeler.controller.LineStyleHandlerImpl;
import oracle.modeler.controller.VisualPropertyPasteHandler;
import oracle.modeler.controller.delete.EdgeGraphicDeleteHandler;
import oracle.modeler.controller.delete.GraphicDeleteHandler;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.interactor.InteractionThresholds;
import oracle.modeler.palette.LinkPaletteItemHandler;
import oracle.modeler.shape.preference.VisualPropertyTransferable;

/**
 * EdgeConfig is the abstract base class for edge shape configuration.
 */
public abstract class EdgeConfig extends ShapeConfig {

  @Override
  protected void initConfig() {
    // Called first so the inherited extensions are in place before the edge-specific ones are
    // added.
    super.initConfig();
    // Both abstract factory results are stored as extensions, so other code reaches the bridge and
    // end finder through getExtension rather than through the subclass.
    putExtension(EdgeGraphicBridge.class, createGraphicBridge());
    putExtension(EndFinder.class, createEndFinder());
    putExtension(LineStyleHandler.class, new LineStyleHandlerImpl(this));
    putExtension(GraphicType.class, GraphicType.EDGE);
    // Pasted visual properties are handled only in the edge flavour of the transferable.
    putExtension(VisualPropertyPasteHandler.class, new DefaultVisualPropertyPasteHandler(VisualPropertyTransferable.EDGE_VP_FLAVOR));
    // All edge configs share the one thresholds instance returned by getInstance.
    putExtension(InteractionThresholds.class, DefaultInteractionThresholds.getInstance());
  }

  @Override
  protected PaletteItemHandler createPaletteItemHandler(DiagramContext context) {
    // Palette items for edges go through the link handler, backed by a factory bound to the
    // diagram context and this config.
    return new LinkPaletteItemHandler(new ModelerLinkItemFactory(context, this));
  }

  @Override
  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    return new EdgePropertyUpdater(this, null, null);
  }

  @Override
  protected GraphicDeleteHandler createGraphicDeleteHandler() {
    return new EdgeGraphicDeleteHandler();
  }

  /**
   * Create the graphic bridge for this ShapeConfig.
   *
   * @return the edge graphic bridge
   */
  protected abstract EdgeGraphicBridge createGraphicBridge();

  protected abstract EndFinder createEndFinder();
}
