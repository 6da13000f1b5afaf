/*
 * Diagram editor for modeler documents. open adds the print, in-place edit and read-only plugins,
 * sets up the select interactor, the grid with hint text and the list scrollbar revealer, installs
 * the config manager chosen by file suffix, and finally loads the node into the grapher. close
 * cleans up the grid and revealer, deinstalls the config, and notifies the node only if a manager
 * was obtained while opening. Failures while obtaining the manager become OpenAbortedException
 * with localized messages.
 */
package oracle.modeler.addin;

import ilog.views.IlvGraphicVector;
import ilog.views.IlvGrid;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.interactor.IlvSelectInteractor;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.dragdrop.DiagramManagerViewDragAndDropController;
import oracle.diagram.framework.dragdrop.ManagerViewDragAndDropController;
import oracle.diagram.framework.editor.FrameworkDiagram;
import oracle.diagram.framework.interaction.DefaultInPlaceEditPlugin;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditPlugin;
import oracle.diagram.framework.print.PrintAreaGridDecoration;
import oracle.diagram.framework.print.PrintPlugin;
import oracle.diagram.framework.readonly.DefaultDiagramReadOnlyPlugin;
import oracle.diagram.framework.readonly.DiagramReadOnlyPlugin;
import oracle.diagram.framework.view.DecoratedGrid;
import oracle.diagram.framework.view.HintTextGridDecoration;
import oracle.ide.Context;
import oracle.ide.editor.OpenAbortedException;
import oracle.ide.help.HelpInfo;
import oracle.ide.net.URLFileSystem;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.InstallException;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ModelerSelectionTransferable;
import oracle.modeler.interactor.ModelerSelectInteractor;
import oracle.modeler.print.ModelerPrintPlugin;
import oracle.modeler.ref.UnknownReferenceException;
import oracle.modeler.res.ModelerResources;
import oracle.modeler.shape.config.HelpTopicProvider;
import oracle.modeler.shape.edit.ModelerEditInteractor;
import oracle.modeler.shape.graphic.ModelerGrapher;
import oracle.modeler.shape.graphic.interactor.ListShapeScrollBarRevealer;
import oracle.modeler.util.ModelerGrid;

public class ModelerDiagram extends FrameworkDiagram {
  public ModelerDiagram() {
    m_helpTopicID = null;
  }
  
  @Override
  public void open() {
    super.open();
    
    DiagramContext dc = getDiagramContext();
    dc.addPlugin(PrintPlugin.class, new ModelerPrintPlugin(dc));
    dc.addPlugin(InPlaceEditPlugin.class, new ModelerInPlaceEditPlugin(dc));
    dc.addPlugin(DiagramReadOnlyPlugin.class, new ModelerDiagramReadOnlyPlugin(dc));
      
    // Subclasses can supply another interactor; here it gets multiple selection and per-object
    // interaction.
    IlvSelectInteractor interactor = createSelectInteractor();
    interactor.setMultipleSelectionMode(true);
    interactor.setObjectInteractorEnabled(true);
    
    IlvManagerView view = getDiagramContext().getManagerView();
    view.setWheelZoomingEnabled(true);
    view.setGrid(new ModelerDiagramGrid(view, getHintText()));
    view.pushInteractor(interactor);
    m_listScrollbarRevealer = new ListShapeScrollBarRevealer(view);
    
    // The config is installed after the view is set up, and loading the node comes last, once the
    // grapher is fully configured.
    getConfigManager().install(dc);
    // The manager is assumed to be a ModelerGrapher, and the cast fails otherwise.
    ModelerGrapher grapher = (ModelerGrapher)dc.getManagerView().getManager();
    ModelerNode modelerNode = (ModelerNode)getContext().getNode();
    modelerNode.load(grapher, OPEN_MESSAGE);
  }
  
  @Override
  public void close() {
    DiagramContext dc = getDiagramContext();
    Context context = getContext();
    // With a null context the config manager and node are not looked up, and the steps that need
    // them are skipped.
    ConfigManager cm = (context == null)? null : getConfigManager();
    ModelerNode modelerNode = (context == null)? null : (ModelerNode)getContext().getNode();

    IlvManagerView view = dc.getManagerView();
    if (view != null) {
      IlvGrid grid = view.getGrid();
      // Only decorated grids hold decorations that need releasing.
      if (grid instanceof DecoratedGrid) {
        ((DecoratedGrid)grid).clean();
      }
    }

    if (m_listScrollbarRevealer != null) {
      m_listScrollbarRevealer.clean();
      // Nulling the field makes a repeated close skip this step.
      m_listScrollbarRevealer = null;
    }

    if (cm != null) { 
      cm.deinstall(dc);
    }

    // The node is told the editor is closing only when opening actually produced a manager.
    if (m_shouldCallEditorClosing && modelerNode != null) {
      modelerNode.editorClosing();
    }
    
    super.close();
  }
 
  public boolean canMorphContext() {
    return false;
  }

  /**
   * The topic is resolved in order: the ID given through setHelpTopicID, then the config's
   * HelpTopicProvider, then the framework default topic.
   */
  public HelpInfo getHelpInfo() {
    String topic = m_helpTopicID;
    if (topic == null) {
      IlvManager mgr = getDiagramContext().getManagerView().getManager();
      ModelerConfig config = ModelerConfig.getConfig(mgr);
      if (config != null) {
        HelpTopicProvider dhtp = config.getExtension(HelpTopicProvider.class);
        if (dhtp != null) {
          topic = dhtp.getHelpTopic();
        }
      }
      if (topic == null) {
        topic = DEFAULT_FWK_HELP_TOPIC;
      }
    }
    return new HelpInfo(topic);
  }
  
  public void setHelpTopicID(String helpTopicID) {
    m_helpTopicID = helpTopicID;
  }

  protected String getHintText() {
    ResourceBundle rb = ModelerResources.getBundle();
    return rb.getString("DiagramHintText.text");
  }
  
  protected IlvSelectInteractor createSelectInteractor() {
    return new ModelerSelectInteractor();
  }

  protected ManagerViewDragAndDropController createDragAndDropController() {
    IlvManagerView view = getDiagramContext().getManagerView();
    // Autoscrolling is wired only when the view's parent implements Autoscroll; otherwise null is
    // passed.
    return new ModelerManagerViewDragAndDropController(
        DragSource.getDefaultDragSource(),
        view,
        (view.getParent() instanceof Autoscroll) ?
            (Autoscroll)view.getParent() : null,
            DnDConstants.ACTION_COPY_OR_MOVE,
            createDropTargetListener());
  }

  protected Object findOrCreateGraphSystemFromContext(Context context) throws IOException {
    IlvManager mgr = findOrCreateGraphSystemFromContextImpl(context);
    
    if (mgr != null) {
      // This flag later allows close to call editorClosing.
      m_shouldCallEditorClosing = true;
    }
    return (mgr);
  }

  /**
   * Checked failures become OpenAbortedException with the original exception as cause. I/O errors
   * name the node's short label, install errors keep their own message, and unknown references add
   * the missing id.
   */
  protected IlvManager findOrCreateGraphSystemFromContextImpl(Context context) {
    try {
      return ((ModelerNode)context.getNode()).findOrCreateManager(context);
    }
    catch (IOException ioe) {
      String message = ModelerResources.format("ModelerIOExceptionOpenError.text", context.
                                               getNode().getShortLabel());
      throw new OpenAbortedException(message, ioe);
    }
    catch (InstallException ie) {
      throw new OpenAbortedException(ie.getMessage(), ie);
    }
    catch (UnknownReferenceException e) {
      String message = ModelerResources.format("UnknownReferenceException.text", 
                                               context.getNode().getShortLabel(),
                                               e.getId());
      throw new OpenAbortedException(message, e);
    }
  }
  
  private ConfigManager getConfigManager() {
    ModelerNode modelerNode = (ModelerNode)getContext().getNode();
    String suffix = URLFileSystem.getSuffix(modelerNode.getURL());
    // The first character of the suffix is dropped before lookup, so ".abc" becomes "abc".
    suffix = suffix.substring(1, suffix.length());
    return ModelerHook.getHook().getConfigManager(suffix);
  }
  
  static {
    // The open message is read from the resource bundle once, when the class loads.
    ResourceBundle rb = ModelerResources.getBundle();
    OPEN_MESSAGE = rb.getString("oracle.modeler.res.openMessage.text");
  }
  
  private static final String OPEN_MESSAGE;
  
  private ListShapeScrollBarRevealer m_listScrollbarRevealer;
  private String m_helpTopicID;
  private boolean m_shouldCallEditorClosing = false;
  
  // default framework help topic
  private static final String DEFAULT_FWK_HELP_TOPIC = "f1_cmmodfwkdiagram_html";

  private static class ModelerInPlaceEditPlugin extends DefaultInPlaceEditPlugin {
    public ModelerInPlaceEditPlugin(DiagramContext context) {
      super(context);
    }
    
    /**
     * In-place editing in modeler diagrams uses the modeler edit interactor.
     */
    protected IlvManagerViewInteractor createEditInteractor(InPlaceEditContext context) {
      return new ModelerEditInteractor(context);
    }
  }
  
  private static class ModelerManagerViewDragAndDropController 
    extends DiagramManagerViewDragAndDropController {
    
    public ModelerManagerViewDragAndDropController(DragSource ds, 
                                                   IlvManagerView view, 
                                                   Autoscroll autoscrollComponent, 
                                                   int actions,
                                                   DropTargetListener dtl) {
      // Drags from the view offer the modeler selection flavor.
      super(ds, view, autoscrollComponent, actions,
            ModelerSelectionTransferable.SELECTION_FLAVOR, dtl);
    }

    protected Transferable createTransferable(IlvManager manager,
                                              IlvGraphicVector selection, 
                                              DataFlavor flavor) throws Exception {
      // The transferable is built from the view's diagram context alone; the given manager,
      // selection and flavor are not used.
      return new ModelerSelectionTransferable(
          DiagramContext.getDiagramContext(getView()), null);
    }
  }
  
  private static class ModelerDiagramGrid extends ModelerGrid {
    public ModelerDiagramGrid(IlvManagerView view, String hintText) {
      // The hint decoration is added only for non-empty text, while the print-area decoration is
      // always added.
      if (hintText != null && hintText.length() > 0) {
        _hintTextDecoration = new HintTextGridDecoration(view, hintText);
        addGridDecoration(_hintTextDecoration);
      }

      addGridDecoration(new PrintAreaGridDecoration(view));
    }

    @Override
    public void clean() {
      // The hint decoration is detached and cleaned before the superclass cleanup, and nulling it
      // makes a second clean skip it.
      if (_hintTextDecoration != null) {
        removeGridDecoration(_hintTextDecoration);
        _hintTextDecoration.clean();
        _hintTextDecoration = null;
      }
      
      super.clean();
    }
    
    private HintTextGridDecoration _hintTextDecoration;
  }
  
  /**
   * Adds nothing beyond the default read-only plugin except the public modeler type.
   */
  public static class ModelerDiagramReadOnlyPlugin extends DefaultDiagramReadOnlyPlugin {
    public ModelerDiagramReadOnlyPlugin(DiagramContext context) {
      super(context);
    }
  }
}
