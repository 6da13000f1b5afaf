package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.editor.ScrollManagerViewPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.framework.accessibility.KeyboardNavigationPlugin;
import oracle.diagram.framework.accessibility.NavigableGraphicPlugin;
import oracle.diagram.framework.graphic.features.AlignPlugin;
import oracle.diagram.framework.graphic.features.DistributePlugin;
import oracle.diagram.framework.highlight.SelectorHighlighter;
import oracle.diagram.framework.highlight.ShapeHighlighter;
import oracle.diagram.framework.interaction.DefaultMoveGraphicsPlugin;
import oracle.diagram.framework.interaction.DefaultReshapeSelectionPlugin;
import oracle.diagram.framework.interaction.MoveGraphicsPlugin;
import oracle.diagram.framework.interaction.ReshapeSelectionPlugin;
import oracle.diagram.framework.swimlanes.SwimlanesPlugin;
import oracle.diagram.framework.swimlanes.editor.DefaultSwimlanesScrollManagerViewPlugin;
import oracle.diagram.framework.swimlanes.features.SwimlanesAlignPlugin;
import oracle.diagram.framework.swimlanes.features.SwimlanesDistributePlugin;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.diagram.framework.swimlanes.interaction.SwimlanesMoveGraphicsHelperProvider;
import oracle.diagram.framework.swimlanes.interaction.SwimlanesReshapeSelectionHelper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.interactor.ModelerShapeHighlighterDelegate;
import oracle.modeler.swimlanes.accessibility.SwimlanesKeyboardNavigationPlugin;
import oracle.modeler.swimlanes.accessibility.SwimlanesNavigableGraphicPlugin;

/**
 * Base configuration for swimlane diagrams. Subclasses must supply the move helper provider; the
 * other swimlane plugins have overridable defaults.
 */
public abstract class SwimlanesDiagramConfig extends ModelerConfig {
  
  public SwimlanesDiagramConfig() {
    super();
  }
  
  @Override
  public void install(DiagramContext context) {
    
    // override the shape highlighter
    ShapeHighlighter shapeHighlighter = new ShapeHighlighter() {
      
      // Swaps in a selector highlighter that treats swimlane graphics differently from nodes.
      @Override
      protected SelectorHighlighter createSelectorHighlighter(DiagramContext context) {
        return new SelectorHighlighter(context) {
          
          @Override
          protected boolean isNode(IlvGraphic g) {
            // swimlane graphics are never treated as nodes by the highlighter.
            return g instanceof SwimlaneGraphic ? false : super.isNode(g);
          }
        };
      }
    };
    // Registered before super.install(context), so the highlighter is already in place while the
    // base configuration installs.
    shapeHighlighter.setDelegate(new ModelerShapeHighlighterDelegate());
    context.addPlugin(ShapeHighlighter.class, shapeHighlighter);
    
    super.install(context);
    
    // install our align/distribute plugins which are swimlane aware
    context.addPlugin(AlignPlugin.class, new SwimlanesAlignPlugin(context));
    context.addPlugin(DistributePlugin.class, new SwimlanesDistributePlugin(context));
    
    // install our scroller which is swimlane aware
    context.addPlugin(ScrollManagerViewPlugin.class, createScrollManagerViewPlugin(context));
    
    // the swimlanes plugin manages core swimlane-specific editing of the diagram.
    context.addPlugin(SwimlanesPlugin.class, createSwimlanesPlugin(context));
    context.addPlugin(NavigableGraphicPlugin.class, new SwimlanesNavigableGraphicPlugin());
    context.addPlugin(KeyboardNavigationPlugin.class, new SwimlanesKeyboardNavigationPlugin(context));
    
    // Reuses any reshape plugin already registered and only creates the default one when none
    // exists.
    ReshapeSelectionPlugin reshapeSelectionPlugin =
      (ReshapeSelectionPlugin) context.getPlugin(ReshapeSelectionPlugin.class);
    if (reshapeSelectionPlugin == null) {
      reshapeSelectionPlugin = new DefaultReshapeSelectionPlugin();
      context.addPlugin(ReshapeSelectionPlugin.class, (Plugin) reshapeSelectionPlugin);
    }
    // The swimlane reshape helper can only be attached to the default implementation; any other
    // registered reshape plugin gets no swimlane handling.
    if (reshapeSelectionPlugin instanceof DefaultReshapeSelectionPlugin) {
      ((DefaultReshapeSelectionPlugin)reshapeSelectionPlugin).
        addReshapeSelectionHelper(new SwimlanesReshapeSelectionHelper(context));
    }
    
    // Same pattern as the reshape plugin: reuse if present, else register the default.
    MoveGraphicsPlugin moveGraphicsPlugin =
      (MoveGraphicsPlugin) context.getPlugin(MoveGraphicsPlugin.class);
    if (moveGraphicsPlugin == null) {
      moveGraphicsPlugin = new DefaultMoveGraphicsPlugin(context);
      context.addPlugin(MoveGraphicsPlugin.class, (Plugin) moveGraphicsPlugin);
    }
    // Only the default move plugin accepts helper providers; other implementations move graphics
    // without swimlane awareness.
    if (moveGraphicsPlugin instanceof DefaultMoveGraphicsPlugin) {
      ((DefaultMoveGraphicsPlugin)moveGraphicsPlugin).addMoveGraphicsHelperProvider(createSwimlanesMoveGraphicsHelperProvider(context));
    }
  }
  
  /**
   * Create the helper used for moving swimlanes in different containers, or for moving
   * non-swimlane graphics on/off swimlanes.
   * 
   * @param context
   * 
   * @return The SwimlanesMoveGraphicsHelperProvider to use for this configuration.
   */
  protected abstract SwimlanesMoveGraphicsHelperProvider createSwimlanesMoveGraphicsHelperProvider(DiagramContext context);

  /**
   * Create the swimlanes plugin for the diagram context
   * @param context
   * @return SwimlanesPlugin
   */
  protected SwimlanesPlugin createSwimlanesPlugin(DiagramContext context) {
    // The context is not used here; subclasses that need it can override.
    return new ModelerSwimlanesPlugin();
  }

  /**
   * Create the scroll manager to use for the diagram context.
   * 
   * @param context DiagramContext to use when creating the ScrollManagerViewPlugin.
   * 
   * @return ScrollManagerViewPlugin for this configuration.
   */
  protected ScrollManagerViewPlugin createScrollManagerViewPlugin(DiagramContext context) {
    // The context is not used here; subclasses that need it can override.
    return new DefaultSwimlanesScrollManagerViewPlugin();
  }
}
