/*
 * Backs a diagram document in the IDE by sharing one ModelerContext among all editors open on the
 * node, counting them so the context is installed on the first open and torn down on the last
 * close. Each findOrCreateManager call must be paired with an editorClosing call, and between them
 * the context supplies the graphic bridge used for saving, reverting and cloning. Loading resolves
 * element references on a background ResolveTask, which posts DIF_LOAD when done and, by watching
 * mediation events, sets the loaded flag that gates markDirty. getDiagramClone copies the diagram
 * through an in-memory XMI round trip and strips element IDs from the copy.
 */
package oracle.modeler.addin;

import ilog.views.IlvManager;

import java.awt.EventQueue;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import oracle.diagram.dif.Diagram;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.DiagramIdeNode;
import oracle.diagram.dif.DiagramLoader;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.framework.view.DiagramViewProgress;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Attributes;
import oracle.ide.model.ElementAttributes;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationListener;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.ref.ResolveManager;
import oracle.modeler.res.ModelerResources;
import oracle.modeler.shape.graphic.ModelerGrapher;
import oracle.mof.xmi.DefaultXMIMetaModelProvider;
import oracle.mof.xmi.XMIDocument;
import oracle.mof.xmi.XMIDocumentBuilder;
import oracle.mof.xmi.XMIErrorMessage;
import oracle.mof.xmi.XMIException;
import oracle.mof.xmi.XMIExporter;
import oracle.mof.xmi.XMIReader;
import oracle.mof.xmi.XMIWriter;
import oracle.mof.xmi.XMIWriterFactory;
import oracle.mof.xmi.XMLWriter;

import org.xml.sax.InputSource;

/**
 * Modeler-specific DiagramIdeNode implementation.
 */
public class ModelerNode extends DiagramIdeNode
{
    /**
     * Text shown by the progress view when a revert reloads the diagram.
     */
    private static final String REFRESH_MESSAGE;
    /**
     * Runs once at class load; ResourceBundle.getString throws MissingResourceException if the key
     * is absent, which would fail class initialization.
     */
    static
    {
      ResourceBundle rb = ModelerResources.getBundle();
      REFRESH_MESSAGE = rb.getString("oracle.modeler.res.refreshMessage.text");
    }

  public ModelerNode()
  {
    // Declares the capabilities the IDE offers for this node: save, save as, erase, close, rename
    // and print.
    Attributes attr = getAttributes();
    attr.set(ElementAttributes.SAVEABLE
             | ElementAttributes.SAVEABLE_AS
             | ElementAttributes.ERASEABLE
             | ElementAttributes.EDITOR_SAVEABLE_AS
             | ElementAttributes.CLOSEABLE
             | ElementAttributes.RENAMEABLE
             | ElementAttributes.PRINTABLE);
  }

  public ModelerNode(URL url)
  {
    super(url);
    // Same capability flags as the no-argument constructor, set after the superclass has taken the
    // URL.
    Attributes attr = getAttributes();
    attr.set(ElementAttributes.SAVEABLE
             | ElementAttributes.SAVEABLE_AS
             | ElementAttributes.ERASEABLE
             | ElementAttributes.EDITOR_SAVEABLE_AS
             | ElementAttributes.CLOSEABLE
             | ElementAttributes.RENAMEABLE
             | ElementAttributes.PRINTABLE);
  }

  public boolean hasContext()
  {
    // True while at least one findOrCreateManager call has no matching editorClosing yet.
    return m_contextCount > 0;
  }

  @Override
  protected void saveImpl() throws IOException
  {
    // With an editor open, the bridge first writes the current graphical state into the diagram so
    // the saved file matches the view; with none open, the diagram is saved as it is.
    if (m_context != null)
      getDiagram().update(m_context.getExtension(ModelerGraphicBridge.class));

    super.saveImpl();
  }

  @Override
  public Icon getIcon()
  {
    // The first character of the suffix is dropped to form the lookup key, e.g. ".abc" becomes
    // "abc"; the same key selects the ConfigManager in findOrCreateManager.
    String suffix = URLFileSystem.getSuffix(getURL());
    suffix = suffix.substring(1, suffix.length());
    return ModelerHook.getHook().getDiagramInfo(suffix).getIcon();
  }

  /**
   * Null-tolerant equality: two nulls match, and otherwise the non-null side's equals decides.
   */
  private static boolean areEquivalent(Object a, Object b)
  {
    if (a == null && b == null)
      return true;
    if (a != null)
      return a.equals(b);
    return b.equals(a);
  }

  /**
   * Returns the grapher of the shared context, creating and installing the context on first use;
   * each non-null return counts one opener that must later call editorClosing.
   */
  IlvManager findOrCreateManager(Context context) throws IOException
  {
    // Null is returned only when a context already exists and both its project and its workspace
    // differ from the caller's; if either one matches, the existing context is reused.
    if (m_context != null && !areEquivalent(m_context.getIdeContext().getProject(),
                                            context.getProject())
                          && !areEquivalent(m_context.getIdeContext().getWorkspace(),
                                            context.getWorkspace()))
    {
      return null;
    }
    else
    {
      if (m_context == null) // first opening
      {
        String suffix = URLFileSystem.getSuffix(getURL());
        suffix = suffix.substring(1, suffix.length());
        ConfigManager cm = ModelerHook.getHook().getConfigManager(suffix);
        // The context is built for this node with the caller's workspace and project and no view,
        // so it is not tied to any one editor.
        ModelerContext mc = new ModelerContext(new Context(null,
                                                           context.getWorkspace(),
                                                           context.getProject(),
                                                           this),
                                               cm);
        try
        {
          // If install or grapher setup fails, the half-installed context is removed and the
          // exception rethrown, leaving m_context null and the count unchanged so a later open
          // starts fresh.
          cm.install(mc);

          // ask the bridge to set up its grapher
          mc.getExtension(ModelerGraphicBridge.class).getGrapher();
        }
        catch (RuntimeException e)
        {
          cm.deinstall(mc);
          throw e;
        }
        catch (IOException e)
        {
          cm.deinstall(mc);
          throw e;
        }
        m_context = mc;
      }
      // Counted for the first and every later opening; e.g. two editors give a count of 2, and the
      // context survives until both have closed.
      m_contextCount ++;
      return m_context.getExtension(ModelerGraphicBridge.class).getGrapher();
    }
  }

  void editorClosing()
  {
    // Teardown runs only when the last opener closes: any running resolve is cancelled, mediation
    // and configuration are removed, and pending commands for this node are flushed before the
    // context is dropped.
    if (-- m_contextCount == 0)
    {
      if (m_resolveTask != null)
        m_resolveTask.stop();

      m_context.getExtension(MediationManager.class).deinstallMediation();
      m_context.getExtension(ModelerConfig.class).deinstall(m_context);
      CommandProcessor.getInstance().flush(this);
      m_context = null;
    }
  }

  @Override
  protected void revertImpl() throws IOException
  {
    // The superclass reloads the document first; the view is rebuilt from the reloaded diagram
    // only if an editor is open.
    super.revertImpl();

    if (m_context != null)
    {
      if (hasErrors())
      {
        ResourceBundle rb = ModelerResources.getBundle();
        // Only the first reported error is shown, and the reload still continues afterwards.
        XMIErrorMessage error = (XMIErrorMessage)getErrorMessages().iterator().next();
        MessageDialog.error(Ide.getMainWindow(),
                            MessageFormat.format(rb.getString("UnableToRevertDiagramErrorMessage.text"),
                                                 error.toString()),
                            MessageFormat.format(rb.getString("UnableToRevertDiagramErrorTitle.text"),
                                                 URLFileSystem.getFileName(getURL())),
                            "f1_moddiagramreverterror_html");
      }
      ModelerGrapher grapher =
          (ModelerGrapher)m_context.getExtension(ModelerGraphicBridge.class).getGrapher(true);

      if (grapher != null)
      {
        load(grapher, REFRESH_MESSAGE);
      }
    }
  }

  /**
   * Starts a background resolve of every element reference known to the grapher's context; nothing
   * happens if the grapher is null or has no context.
   */
  void load(final ModelerGrapher grapher, String msg)
  {
    if (grapher != null)
    {
      // Resolve the element references in the background; DIF_LOAD is posted when done
      ModelerContext context = ModelerContext.getContext(grapher);
      if (context != null)
      {
      ElementReferenceManager erm = context.getExtension(ElementReferenceManager.class);

      // The task gets its own copy of the references, so later changes to the manager's collection
      // do not alter the set being resolved.
      HashSet<ElementReference> ers = new HashSet<ElementReference>(erm.getElementReferences());
        // Replaces the previous task reference; editorClosing stops only the task held here.
        m_resolveTask = new ResolveTask(context, grapher, ers);
        m_resolveTask.start(msg);
    }
    }
  }

  /**
   * Produces an independent copy of the current diagram, as ModelerSaveAsController does for
   * save-as; needs an open context, since updateDiagram reads m_context.
   */
  Diagram getDiagramClone() throws IOException, XMIException, Exception
  {
    Diagram diagram = updateDiagram();

    ByteArrayOutputStream out = new ByteArrayOutputStream();

    // No XMI version is given, so the writer choice is left to XMIWriterFactory.createWriter.
    serializeDiagram(diagram,
        out,
        null);

    byte[] data = out.toByteArray();

    InputStream input = new ByteArrayInputStream(data);
    Diagram copiedDiagram = reanimateDiagram(input);

    // IDs are cleared so the copy does not keep the IDs of the original's elements.
    this.clearIDs(copiedDiagram);

    return copiedDiagram;

  }

  private void serializeDiagram(Diagram diagram,
      OutputStream out,
      String xmiVersion) throws IOException, XMIException
  {
    // Writes the diagram as XMI to the given stream, one line break per element, with a metamodel
    // provider that holds the diagram metamodel from DiagramLoader.
    XMLWriter xmlWriter = new XMLWriter();
    xmlWriter.setOutputStream(out);
    xmlWriter.setNewLines(XMLWriter.NewLines.ELEMENTS);

    XMIWriter writer = XMIWriterFactory.createWriter(xmiVersion);
    writer.setXMLWriter(xmlWriter);

    DefaultXMIMetaModelProvider provider = new DefaultXMIMetaModelProvider();
    provider.addMetaModel(new DiagramLoader());
    writer.setMetaModels(provider.getMetaModels());

    XMIExporter exporter = new XMIExporter(writer, provider, new Object[]
    { diagram });

    exporter.export();
  }

  /**
   * Reads the XMI back with the same diagram metamodel, resolves cross references and returns the
   * first root instance; unsupported elements are logged.
   */
  private Diagram reanimateDiagram(InputStream input) throws Exception
  {
    Diagram diagram = null;

    XMIReader reader = new XMIReader();
    reader.setLogUnsupported(true); // Log unsupported elements

    DefaultXMIMetaModelProvider provider = new DefaultXMIMetaModelProvider();
    provider.addMetaModel(new DiagramLoader());

    reader.setMetaModelProvider(provider);

    XMIDocument doc = (XMIDocument)reader.read(new XMIDocumentBuilder(),
        new InputSource(input));

    doc.resolveReferences();

    Object[] diagrams = doc.getRootInstances();

    if (diagrams.length > 0)
    {
      diagram = (Diagram)doc.getRootInstances()[0];
    }
    else
    {
      // A document with no root instance raises an error instead of returning null.
      throw (new Exception("!NLS: Missing diagram"));
    }

    return diagram;
  }

  /**
   * Depth-first: each contained element of a GraphElement is cleared before the element itself;
   * other elements only have their own ID cleared.
   */
  private void clearIDs(DiagramElement element)
  {
    if (element instanceof GraphElement)
    {
      GraphElement ge = (GraphElement)element;
      Iterator<DiagramElement> elements = ge.getContained();
      while (elements.hasNext())
      {
        DiagramElement de = elements.next();
        clearIDs(de);
      }
    }
    element.clearId();
  }


  /**
   * Pushes the view's state into the document's diagram through the bridge and returns that same
   * diagram, not a copy; m_context must be non-null.
   */
  public Diagram updateDiagram() throws IOException
  {
    Diagram diagram = this.getDiagram();

    ModelerGraphicBridge bridge = m_context.getExtension(ModelerGraphicBridge.class);

    bridge.updateDiagram(diagram);
    return diagram;
  }


  public ModelerContext getModelerContext()
  {
    return m_context;
  }

  /**
   * Ignored until the diagram has loaded. While mediation events are being
   * dispatched on the AWT dispatch thread, the call is deferred to a later
   * dispatch.
   */
  @Override
  public void markDirty(boolean dirty)
  {
    // Changes reported before loading finishes are dropped, not deferred; ResolveTask sets the
    // flag.
    if (!m_diagram_loaded)
      return;

    // Outside the dispatch thread, or with no context, the flag goes straight to the superclass.
    if (EventQueue.isDispatchThread() && m_context != null)
    {
      MediationManager mm =
        m_context.getExtension(MediationManager.class);

      if (mm.isDispatching())
      {
        EventQueue.invokeLater(new Runnable()
        {
          public void run()
          {
            // The deferred call repeats every check, so it is deferred again if mediation is still
            // dispatching.
            markDirty(dirty);
          }
        });
        return;
      }
    }
    super.markDirty(dirty);
  }

    /**
     * Runs one background resolve of element references, shows progress over the grapher, and
     * tracks mediation events to decide when the diagram counts as loaded. start registers the
     * listener and launches the task; the task's DONE state calls done, which posts DIF_LOAD and
     * later unregisters.
     */
    private class ResolveTask
    implements MediationListener, PropertyChangeListener
    {
        private ModelerContext       _context;
        private ModelerGrapher       _grapher;
        private Set<ElementReference> _refs;
        private DiagramViewProgress  m_viewProgress;
        private ResolveManager.Task  m_task;
        /**
         * Errors reported through the "resolverError" property; duplicates by equals are kept
         * once.
         */
        private Set<Throwable>       m_errors = new HashSet<Throwable>();
        /**
         * Set once a DIF_LOAD arrives for a non-empty diagram and never reset, so this task
         * ignores later DIF_LOAD events.
         */
        private boolean              _startTrackingMediationEvents;

        ResolveTask( ModelerContext context,
                     ModelerGrapher grapher,
                     Set<ElementReference> refs )
        {
            _context = context;
            _refs    = refs;
            _grapher = grapher;
        }


        public void start( final  String startMessage )
        {
            Runnable runnable = new Runnable()
                    {
                        public void run()
                        {
                            MediationManager mediationManager = 
                                    _context.getExtension(MediationManager.class);
                            mediationManager.addMediationListener(ResolveTask.this,
                                                                  MediationManager.EVENTS_END,
                                                                  ModelerGraphicBridge.DIF_LOAD,
                                                                  ModelerGraphicBridge.DIAGRAM_ADD,
                                                                  ModelerGraphicBridge.DIAGRAM_REMOVE,
                                                                  ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE  );
                            ResolveManager resolveManager =
                                    _context.getExtension(ResolveManager.class);
                            // A null task means there is nothing to resolve; done is then called
                            // at once, so DIF_LOAD is still posted.
                            m_task = resolveManager.createResolveTask(_context, _refs);
                            if (m_task != null)
                            {
                                m_viewProgress = new DiagramViewProgress(_grapher);
                                // progress start delay in milliseconds
                                long delay = 2000l;
                                m_viewProgress.start(startMessage, delay);
                                // The listener is added before execute, so the change of "state"
                                // to DONE is not missed.
                                m_task.addPropertyChangeListener(ResolveTask.this);
                                m_task.execute();
                            }
                            else
                            {
                                done();
                            }
                        }
                    };
            //Must be run on the AWT event thread; otherwise,
            // task completion event might be missed
            if (!SwingUtilities.isEventDispatchThread())
            {
                SwingUtilities.invokeLater( runnable );
            }
            else
            {
                runnable.run();
            }
        }


        /**
         * Cancels the background task if one was created; when done runs afterwards, a cancelled
         * task shows no error dialog.
         */
        public void stop()
        {
            if (m_task != null)
            {
                m_task.cancel();
            }
        }


        public void done()
        {
            MediationManager mediationManager = 
                    _context.getExtension(MediationManager.class);
            // DIF_LOAD carries the resolved reference set; this task's own listener also receives
            // it and uses it to set the loaded flag.
            mediationManager.postMediationEvents( new MediationEvent(null,
                    ModelerGraphicBridge.DIF_LOAD,
                    _refs,
                    null ));
            if (m_viewProgress != null)
            {
                m_viewProgress.stop();
            }
            //Run on next AWT dispatch to ensure pending mediation 
            // events are dispatched
            SwingUtilities.invokeLater( new Runnable(){
                public void run() {
                    // Unregistering here rather than at once lets this listener still see the
                    // EVENTS_END that follows DIF_LOAD; clearing m_resolveTask also keeps
                    // editorClosing from stopping a finished task.
                    mediationManager.removeMediationListener(ResolveTask.this,
                                MediationManager.EVENTS_END,
                                 ModelerGraphicBridge.DIF_LOAD,
                                 ModelerGraphicBridge.DIAGRAM_ADD,
                                 ModelerGraphicBridge.DIAGRAM_REMOVE,
                                 ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE );
                    m_resolveTask = null;
                    }
            
                    });
            // The dialog appears only for a task that ran, was not cancelled and reported at least
            // one error; it shows a generic message, not the individual errors.
            if (m_task != null && !m_task.isCancelled() && m_errors.size() > 0)
            {
                ResourceBundle rb = ModelerResources.getBundle();
                String message = rb.getString("ModelerNode.resolveError.text");
                MessageDialog.error(Ide.getMainWindow(), message, null, null);
            }
        }

        /**
         * Loaded-state tracking: an empty diagram is marked loaded on DIF_LOAD; otherwise DIF_LOAD
         * clears the flag and the next EVENTS_END sets it.
         */
        public void eventDispatched(SimpleMediationEvent event)
        {
            MediationEventKind eventKind = event.getKind();
            if (!_startTrackingMediationEvents && ModelerGraphicBridge.DIF_LOAD == eventKind)
            {
                // The diagram is loaded
                try
                {
                    Diagram diagram = ModelerNode.this.getDiagram();
                    if (!diagram.getContained().hasNext())
                    {
                        ModelerNode.this.m_diagram_loaded = true;
                        // if there are no elements in the diagram then the diagram is loaded
                    }
                    else
                    {
                        // load complete when dif_load followed by events_end
                        _startTrackingMediationEvents = true;
                        ModelerNode.this.m_diagram_loaded = false;
                    }
                }
                catch (IOException e)
                {
                    // A failure to read the diagram leaves the flag and the tracking unchanged.
                    e.printStackTrace();
                }
            }
            else if (_startTrackingMediationEvents && MediationManager.EVENTS_END == eventKind)
            {
                // The diagram is fully loaded now
                if (!ModelerNode.this.m_diagram_loaded)
                {
                    ModelerNode.this.m_diagram_loaded = true;
                }

            }
        }


        /**
         * Handles the task's "progressMessage", "state" and "resolverError" properties and ignores
         * all others.
         */
        public void propertyChange(PropertyChangeEvent evt)
        {
            String propName = evt.getPropertyName();
            if ("progressMessage".equals(propName))
            {
                // m_viewProgress is created before this listener is added, so it is non-null here.
                m_viewProgress.setMessage((String)evt.getNewValue());
            }
            else if ("state".equals(propName))
            {
                SwingWorker.StateValue state =
                    (SwingWorker.StateValue)evt.getNewValue();
                // Only DONE triggers completion; any other state is ignored.
                if (state == SwingWorker.StateValue.DONE)
                {
                    done();
                }
            }
            else if ("resolverError".equals(propName))
            {
                Throwable t = (Throwable)evt.getNewValue();
                m_errors.add(t);
            }
        }
    }

  /**
   * Shared context for all editors on this node; null while none is open.
   */
  private ModelerContext m_context;
  /**
   * Number of openers that have not yet closed.
   */
  private int            m_contextCount;
  /**
   * Gates markDirty; ResolveTask sets it from mediation events.
   */
  private volatile boolean       m_diagram_loaded;

  /**
   * The resolve in progress, or null; the task clears it after it finishes.
   */
  private ResolveTask m_resolveTask;
}
