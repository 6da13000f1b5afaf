/*
 * Sets up the Note shape type: initConfig registers Note-specific extensions on top of the base
 * node configuration, and the create methods supply the mediator, bridge, explorer-data,
 * semantic-model and delete collaborators. Notes take part in diagrams only as graphics: they add
 * no elements to the IDE selection, refuse semantic deletion, and their in-place and inline
 * editing both go to the "Body" sub-graphic. Graphic deletion goes through a confirming handler,
 * while semantic deletion is refused outright.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.Collection;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.model.Element;
import oracle.modeler.accessibility.DefaultGraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.browse.DefaultSelectableTypesProvider;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.ConfirmNodeGraphicDeleteHandler;
import oracle.modeler.controller.delete.GraphicDeleteHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.shape.SimpleNodeOptions;
import oracle.modeler.res.ExplorerResources;
import oracle.modeler.shape.config.DefaultEditInlineHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.MGGraphicNavigator;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.uml.graphic.interactor.NoteInPlaceEditorProvider;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * <code>ShapeConfig</code> implementation for Note shapes.
 * 
 */
public class NoteConfig extends NodeConfig {

  public static final String TYPE = "Note";

  @Override
  protected void initConfig() {
    // Runs the base node configuration before the Note-specific extensions below are added.
    super.initConfig();
    putExtension(SelectableTypesProvider.class, new DefaultSelectableTypesProvider(NoteConfig.class));
    putExtension(SelectionType.class, new DefaultSelectionType(NoteConfig.class));
    putExtension(IdeSelectablePlugin.class, new NoteIdeSelectablePlugin());

    // The map is registered as the in-place editor provider first and filled afterwards; the Note
    // editor is registered under "Body", the same sub-graphic name that NoteEditInlineHandler
    // picks for inline editing.
    InPlaceEditorProviderMap provider = new InPlaceEditorProviderMap();
    putExtension(InPlaceEditorProvider.class, provider);
    provider.registerProvider(null, "Body", new NoteInPlaceEditorProvider());

    // Note preferences are grouped under the "modeler-note" key and defined by
    // UMLPreferences.NOTE_PREFERENCES.
    putExtension(PreferencesProvider.class,
        new DefaultPreferencesProvider("modeler-note", UMLPreferences.NOTE_PREFERENCES));

    // The options panel is the shared simple-node panel, identified by the "SimpleNodeOptions"
    // name.
    putExtension(PanelContentHandler.class, new SimpleNodeOptions("SimpleNodeOptions"));
  }

  protected GraphicDescriptorCreator createGraphicDescriptorCreator() {
    // Descriptor texts come from the explorer resource bundle, with keys prefixed by "Note.".
    return new DefaultGraphicDescriptorCreator(ExplorerResources.getBundle(), "Note.");
  }

  @Override
  protected GraphicNavigator createGraphicNavigator() {
    return new MGGraphicNavigator();
  }

  @Override
  protected Mediator createMediator() {
    return new NoteMediator(this);
  }

  @Override
  protected NodeGraphicBridge createGraphicBridge() {
    return new NoteGraphicBridge(this);
  }

  @Override
  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    return new NodePropertyUpdater(this, null, null);
  }

  @Override
  protected StructureDataCreator createStructureDataCreator() {
    return new NoteStructureDataCreator();
  }

  @Override
  protected SemanticModelCreator createSemanticModelCreator() {
    return new NoteSemanticModelCreator();
  }

  @Override
  protected SemanticDeleteHandler createSemanticDeleteHandler() {
    return new NoteSemanticDeleteHandler();
  }

  @Override
  protected GraphicDeleteHandler createGraphicDeleteHandler() {
    // Deleting a note graphic goes through a confirming handler, since removing the graphic is the
    // only deletion notes allow.
    return new ConfirmNodeGraphicDeleteHandler();
  }

  @Override
  protected EditInlineHandler createEditInlineHandler() {
    return new NoteEditInlineHandler();
  }

  private static class NoteEditInlineHandler extends DefaultEditInlineHandler {

    /**
     * Only a graphic bag can hold named sub-graphics, so any other main object yields null; for a
     * bag, the "Body" lookup result is returned as is, so a note without a Body child also gives
     * null.
     */
    protected IlvGraphic getDefaultSubObject(IlvGraphic mainObject) {
      //edit the note's 'Body' sub-graphic
      if (mainObject instanceof IlvGraphicBag) {
        IlvGraphic nameGraphic = ((IlvGraphicBag) mainObject).getObject("Body");
        return nameGraphic;
      }
      return null;
    }
  }

  private static class NoteIdeSelectablePlugin extends AbstractPlugin implements IdeSelectablePlugin {
    @Override
    public Element[] getIdeSelection(final DiagramContext context, final IlvGraphic g) {
      // An empty array means that selecting a note puts no element into the IDE selection.
      return new Element[0];
    }
  }

  /**
   * Semantic deletion of notes is refused: canSemanticDelete is always false, and both batch
   * variants return null instead of a handler.
   */
  private static class NoteSemanticDeleteHandler implements SemanticDeleteHandler {
    public boolean canSemanticDelete(GraphicGrouper intersector) {
      return false;
    }

    public BatchHandler batchSemanticDelete(GraphicGrouper selection) {
      return null;
    }

    @Override
    public BatchHandler batchSemanticDelete(ModelerContext mc, Collection<IlvGraphic> semanticDeletes) {
      return null;
    }
  }
}
