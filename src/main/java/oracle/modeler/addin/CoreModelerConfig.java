/*
 * Wires the core modeler into the diagram framework in three phases. initConfig registers shared
 * services on the root config, install(DiagramContext) adds per-diagram plugins, and
 * install(ModelerContext) adds per-modeler extensions. initConfig calls its superclass first,
 * while both install methods and deinstall do their own work and then call the superclass. The
 * inner selection plugin answers IDE and inspector selections through extensions of the config
 * nearest to each graphic. The inner info class reads diagram infos from the hook through a weak
 * reference.
 */
package oracle.modeler.addin;

import ilog.views.IlvGraphic;

import java.lang.ref.WeakReference;
import java.util.Collection;

import oracle.bm.browse.BrowseModelManager;
import oracle.bm.ide.browse.IDEBrowseModelManager;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.RequestRouterPlugin;
import oracle.diagram.framework.accessibility.NavigableGraphicPlugin;
import oracle.diagram.framework.dragdrop.DefaultDropPlugin;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler;
import oracle.diagram.framework.graphic.features.AlignPlugin;
import oracle.diagram.framework.graphic.features.DistributePlugin;
import oracle.diagram.framework.highlight.ShapeHighlighter;
import oracle.diagram.framework.inspector.DefaultInspectorPlugin;
import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.diagram.framework.inspector.InspectorPlugin;
import oracle.diagram.framework.link.features.StraightenLinkPlugin;
import oracle.diagram.framework.menu.DiagramMainMenuPlugin;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.preference.PreferenceSupportPlugin;
import oracle.diagram.framework.selection.DefaultDiagramIdeSelectionPlugin;
import oracle.diagram.framework.selection.DiagramIdeSelectionPlugin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.model.Element;
import oracle.modeler.accessibility.ModelerNavigableGraphicPlugin;
import oracle.modeler.config.DiagramInfo;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.config.ModelerInfo;
import oracle.modeler.config.ModelerPlugin;
import oracle.modeler.config.ModelerRequestRouterPlugin;
import oracle.modeler.controller.ModelerAlignPlugin;
import oracle.modeler.controller.ModelerCopyPasteSupport;
import oracle.modeler.controller.ModelerDistributePlugin;
import oracle.modeler.controller.ModelerStraightenLinkPlugin;
import oracle.modeler.controller.core.DynamicMenuPlugin;
import oracle.modeler.controller.core.MenuExtension;
import oracle.modeler.dif.DIFElementReferenceCreator;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dnd.CoreModelerDropHandler;
import oracle.modeler.dnd.DiagramExplorerDropHandler;
import oracle.modeler.dnd.ModelerDropPlugin;
import oracle.modeler.dnd.ModelerSelectionDropHandler;
import oracle.modeler.interactor.ModelerShapeHighlighterDelegate;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.palette.ModelerPalettePlugin;
import oracle.modeler.preference.ModelerPreferenceSupportPlugin;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.ref.ResolveManager;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class CoreModelerConfig extends ModelerConfig {
  @Override
  public void initConfig() {
    super.initConfig();

    // Element references of kind "DIF" are built by the DIF creator; other kinds need their own
    // registered creators.
    ElementReferenceFactory erf = new ElementReferenceFactory();
    erf.registerCreator("DIF", new DIFElementReferenceCreator());

    // These services are put on the root config rather than on this config instance.
    ModelerConfig rootConfig = getRootConfig();
    rootConfig.putExtension(ElementReferenceFactory.class, erf);

    ModelerHook hook = ModelerHook.getHook();
    // The info object holds the hook only weakly, so it does not keep the hook alive.
    rootConfig.putExtension(ModelerInfo.class, new ModelerInfoImpl(hook));

    rootConfig.putExtension(ResolveManager.class, new ResolveManager());
    
    // Browse models are served by the IDE-backed manager.
    rootConfig.putExtension(BrowseModelManager.class, new IDEBrowseModelManager());

    rootConfig.putExtension(MenuExtension.class, DynamicMenuPlugin.createMenuExtension());
  }

  @Override
  public void install(DiagramContext context) {
    // The modeler plugin is built from the modeler context tied to this diagram context.
    context.addPlugin(ModelerPlugin.class, new ModelerPlugin(ModelerContext.getContext(context)));
    // Modeler subclasses are registered under the framework's plugin keys, so lookups by the
    // framework classes get modeler behaviour.
    context.addPlugin(AlignPlugin.class, new ModelerAlignPlugin(context));
    context.addPlugin(DistributePlugin.class, new ModelerDistributePlugin(context));
    context.addPlugin(StraightenLinkPlugin.class, new ModelerStraightenLinkPlugin(context));
    context.addPlugin(NavigableGraphicPlugin.class, new ModelerNavigableGraphicPlugin());

    ModelerPalettePlugin palettePlugin = new ModelerPalettePlugin(context);
    context.addPlugin(PalettePlugin.class, palettePlugin);
    
    RequestRouterPlugin routerPlugin = new ModelerRequestRouterPlugin(context);
    context.addPlugin(RequestRouterPlugin.class, routerPlugin);
    
    ModelerEditorSelectionPlugin editorSelectionPlugin = new ModelerEditorSelectionPlugin(context);
    context.addPlugin(DiagramIdeSelectionPlugin.class, editorSelectionPlugin);
    
    context.addPlugin(InspectorPlugin.class, new DefaultInspectorPlugin());

    // Drops go through the modeler drop plugin, which receives two handlers with different
    // weights.
    DefaultDropPlugin dropPlugin = new ModelerDropPlugin();
    context.addPlugin(DiagramDropPlugin.class, dropPlugin);
    // The core handler is given this config, and explorer drops reach it as a sub-handler rather
    // than through a separate registration with the plugin.
    TransferableContextDropHandler tcdh = new CoreModelerDropHandler(this);
    dropPlugin.registerDropHandler(tcdh, 1.0f);
    tcdh.registerSubHandler(new DiagramExplorerDropHandler());
    dropPlugin.registerDropHandler(new ModelerSelectionDropHandler(), 2.0f);
    
    PreferenceSupportPlugin prefPlugin = new ModelerPreferenceSupportPlugin();
    context.addPlugin(PreferenceSupportPlugin.class, prefPlugin);
    
    context.addPlugin(DiagramMainMenuPlugin.class, new DynamicMenuPlugin(context));
    
    ShapeHighlighter shapeHighlighter = new ShapeHighlighter();
    // The delegate supplies the modeler-specific highlighting behaviour to the shared highlighter.
    shapeHighlighter.setDelegate(new ModelerShapeHighlighterDelegate());
    context.addPlugin(ShapeHighlighter.class, shapeHighlighter);
    
    // The superclass install runs only after every modeler plugin above has been added.
    super.install(context);
  }

  @Override
  public void install(ModelerContext context) {
    // Each modeler context exposes the root config under the ModelerConfig key, not this instance.
    context.putExtension(ModelerConfig.class, getRootConfig());
    
    // Fresh instances are created for each context, so contexts do not share this state.
    context.putExtension(GraphicGrouper.class, new GraphicGrouper(context));
    context.putExtension(ElementReferenceManager.class, new ElementReferenceManager());
    context.putExtension(MediationManager.class, new MediationManager(context));
    context.putExtension(ModelerGraphicBridge.class, new ModelerGraphicBridge(context));
    context.putExtension(ModelerUndoableStepManager.class, new ModelerUndoableStepManager(context));
    context.putExtension(ModelerCopyPasteSupport.class, new ModelerCopyPasteSupport());
    
    super.install(context);
  }

  @Override
  public void deinstall(ModelerContext context) {
    // Only the grouper and the copy-paste support get explicit cleanup here; the null checks cover
    // contexts where they were never put.
    GraphicGrouper grouper = context.getExtension(GraphicGrouper.class);
    if (grouper != null) {
      grouper.deinstall();
    }
    ModelerCopyPasteSupport copyPasteSupport = context.getExtension(ModelerCopyPasteSupport.class);
    if (copyPasteSupport != null) {
      copyPasteSupport.clean();
    }
    super.deinstall(context);
  }
  
  /**
   * Resolves selections through the config nearest to each graphic, so every graphic follows the
   * plugins of its own config.
   */
  private class ModelerEditorSelectionPlugin extends DefaultDiagramIdeSelectionPlugin {
    public ModelerEditorSelectionPlugin(DiagramContext context) {
      super(context);
    }
    
    /**
     * Returns null when the graphic has no config or the config has no IDE-selectable plugin.
     */
    protected Element[] getGraphicSelection(IlvGraphic g) {
      ModelerConfig config = ModelerConfig.getNearestConfig(g);
      if (config != null) {
        IdeSelectablePlugin p = config.getExtension(IdeSelectablePlugin.class);
        if (p != null) {
          return p.getIdeSelection(getDiagramContext(), g);
        }
      }
      
      return null;
    }
    
    /**
     * The inspector shows at most one element, which is wrapped in a one-item array; null means
     * there is nothing to inspect.
     */
    protected Element[] getGraphicInspectorSelection(IlvGraphic g) {
      ModelerConfig config = ModelerConfig.getNearestConfig(g);
      if (config != null) {
        InspectableGraphicPlugin ig = config.getExtension(InspectableGraphicPlugin.class);
        if (ig != null) {
          Element e = ig.getInspectableElement(getDiagramContext(), g);
          return (e != null)? new Element[] { e } : null;
        }
      }
      
      return null;
    }
  }
  
  /**
   * Serves diagram infos from the modeler hook without holding it strongly.
   */
  private static class ModelerInfoImpl implements ModelerInfo {
    ModelerInfoImpl(ModelerHook hook) {
      this.m_hookRef = new WeakReference<ModelerHook>(hook);
    }
    
    @Override
    public Collection<DiagramInfo> getDiagramInfos() {
      ModelerHook hook = this.m_hookRef.get();
      // Once the hook has been collected, callers get an exception instead of an empty result.
      if (hook == null) {
        throw new IllegalStateException("ModelerHook is null");
      }
      
      return hook.getDiagramInfos();
    }
    
    /**
     * Set once in the constructor and never reassigned.
     */
    WeakReference<ModelerHook> m_hookRef;
  }
}
