/*
 * Handles drops on a modeler diagram. It narrows the candidate sub-drop handlers to those matching
 * the diagram's technologies, then runs the drop inside a graphic adder that adds, selects and
 * lays out the result. When any selected handler is a ProgressSubDropHandler, the drop runs in two
 * phases. First, ProgressDropRunnable, driven by a ProgressBar, feeds objects to each handler and
 * records a DropTask per handler and the handler's new TechIds in lists it shares with
 * dropWithProgress. Then, unless the user cancelled, complete() finishes every task with redraws
 * batched, and the collected TechIds are added to the project's technology scope. Without a
 * progress handler, the base class performs the drop directly.
 */
package oracle.modeler.dnd;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.SubDropHandler;
import oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.WaitCursor;
import oracle.ide.dialogs.ProgressBar;
import oracle.ide.editor.EditorManager;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AddToDiagramFinishedRunnable;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.dif.GraphicAdder;
import oracle.modeler.res.ModelerResources;
import oracle.modeler.shape.config.ContainerExtension;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ModelerTCDropHandler extends TransferableContextDropHandler {
    /**
     * Delay value handed to ProgressBar.start when a progress drop begins.
     */
    private final static int PROGRESS_BAR_DELAY = 750;

    /**
     * Takes the modeler config of the view's manager and casts its root config, so that root must
     * be a ConfigManager.
     */
    protected ConfigManager getConfigManager(DiagramDropTargetCommonEvent ddtde){
      ModelerConfig c = ModelerConfig.getConfig(ddtde.getView().getManager());
      return (ConfigManager)c.getRootConfig();
    }

    /**
     * Alternate-button drags, and diagrams with no technology keys, keep every handler. Otherwise
     * a handler is kept if any of its filter TechIds has a key among the diagram's keys. An
     * exception from a handler is reported and that handler is not kept. For example, with diagram
     * keys {A}, handler h1 filtering on A and h2 on B, the filtered list is [h1]. It is returned
     * only if h1 is interested in at least one dropped object; otherwise both handlers are
     * returned.
     */
    protected Collection<SubDropHandler> filterDropHandlers(DiagramDropTargetDropEvent ddtde,
                                                            Collection<SubDropHandler> handlers,
                                                            Collection<Object> objects) {
      if(ddtde.isAlternateMouseButtonDrag()){
          return handlers;
      }
        
      ConfigManager cm = getConfigManager(ddtde);

      List<SubDropHandler> filtered = new ArrayList<SubDropHandler>(handlers.size());
      Set<String> diagramTechKeys = new HashSet<String>(Arrays.asList(cm.getTechnologyKeys()));

        if (diagramTechKeys.isEmpty()){
          return handlers;
        }

        for (SubDropHandler h : handlers) {
            try {
                TechId[] ids = h.getFilterTechIds();
                if (ids != null) {
                    for (TechId id : ids) {
                        if (id != null && diagramTechKeys.contains(id.getKey())) {
                            filtered.add(h);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                FeedbackManager.reportException(e);
            }
        }

        if (!filtered.isEmpty()) {
            boolean interest = false;

            for (Object o : objects) {
                for (SubDropHandler s : filtered) {
                    try {
                        // The |= keeps looping after the first match, so interested() is called
                        // for every filtered handler on every object.
                        interest |= s.interested(o);
                    } catch (Exception e) {
                        FeedbackManager.reportException(e);
                    }
                }
            }
            if (interest) {
                return filtered;
            }
        }
            // Reached when no handler survived the tech filter or none of the survivors showed
            // interest, so filtering never leaves the drop with fewer usable handlers than it
            // started with.
            return handlers;
    }

    @Override
    protected void dropSelected(final DiagramDropTargetDropEvent ddte, final Set<SubDropHandler> selected,
                                final MultivaluedMap<SubDropHandler, Object> handlerSets) {

        // Chooses a diagram-level graphic adder by default. It switches to a container-level adder
        // when the hit graphic is a graphic bag other than the grapher and its ContainerExtension
        // reports it as a virtual root container. The drop itself runs as the callback of
        // addSelectAndLayout, so the added graphics pass through that adder's selection and
        // layout.
        ModelerContext mc = ModelerContext.getContext(ddte.getDiagramContext());

        final IlvManagerView view = ddte.getView();
        final IlvGrapher grapher = (IlvGrapher)view.getManager();

        IlvPoint location = ddte.getLocation(new IlvPoint());

        AutoLayoutProvider alp = ModelerConfig.getConfig(grapher).getExtension(AutoLayoutProvider.class);

        GraphicAdder tmpGraphicAdder = alp.getDiagramGraphicAdder(grapher, location);

        final ModelerUndoableStepManager usm = mc.getExtension(ModelerUndoableStepManager.class);

        IlvGraphic hitGraphic = ddte.getObjectHit(true);

        if (hitGraphic != grapher && hitGraphic instanceof IlvGraphicBag) {

            ModelerConfig config = ModelerConfig.getConfig(hitGraphic);
            if (config != null) {
                ContainerExtension ce = config.getExtension(ContainerExtension.class);
                if (ce != null && ce.isVirtualRootContainer((IlvGraphicBag)hitGraphic)) {
                    tmpGraphicAdder = alp.getContainerGraphicAdder(grapher, location);
                }
            }
        }

        final GraphicAdder adder = tmpGraphicAdder;


        adder.setPostLayout(new Runnable() {

            public void run() {

                // The step manager is looked up as an extension of the modeler context and may be
                // absent, in which case nothing is recorded.
                if (usm != null) {
                    usm.nonUndoableStepPerformed();
                }

                if (!view.hasFocus()) {
                }

                // Makes the editor that contains the drop view active once layout has run.
                EditorManager.getEditorManager().activateEditorHasComponent(view);
            }

        });

        adder.setFinished(new AddToDiagramFinishedRunnable(mc));

        // Set the cursor. We'll restore the Cursor below.

        WaitCursor wc = new WaitCursor(Ide.getMainWindow());
        wc.show(0);

        try {
            // A single ProgressSubDropHandler in the selection sends every selected handler, plain
            // ones included, through the progress path.
            if (willDropWithProgress(selected)) {
                adder.addSelectAndLayout(view, new Runnable() {
                    public void run() {
                        dropWithProgress(ddte, selected, handlerSets);
                    }
                });
            } else {
                adder.addSelectAndLayout(view, new Runnable() {

                    public void run() {
                        ModelerTCDropHandler.super.dropSelected(ddte, selected, handlerSets);
                    }
                });
            }
        } finally {
            wc.hide();
        }
    }

    /**
     * Gives the maximum value for the progress bar. For example, handlers mapped to 3 and 2
     * objects give 5.
     */
    private int countDroppableObjects(Set<SubDropHandler> selected, MultivaluedMap<SubDropHandler, Object> handlerMap){
      int count = 0;
      for (SubDropHandler sdh:selected) {
        Collection<Object> list = handlerMap.get(sdh);
        count += list.size();
      }
      return count;
    }

    /**
     * Returns true as soon as any selected handler is a ProgressSubDropHandler; an empty selection
     * gives false.
     */
    protected final boolean willDropWithProgress(Set<SubDropHandler> selected){
      for(SubDropHandler sdh:selected) {
        if (ProgressSubDropHandler.class.isInstance(sdh)) {
            return true;
        }
      }
      return false;
    }

    protected void dropWithProgress(DiagramDropTargetDropEvent dropEvent,
                                    Set<SubDropHandler> selected,
                                    MultivaluedMap<SubDropHandler, Object> handlerMap) {

      // dropTasks and techIds start empty, are filled by the runnable while the bar runs, and are
      // consumed below after start returns.
      int numObjects = countDroppableObjects(selected, handlerMap);

      ResourceBundle rb = ModelerResources.getBundle();

      ProgressBar progressBar = new ProgressBar(Ide.getMainWindow(), rb.getString("DnDProgress.title"), null, false);
      List<DropTask> dropTasks = new ArrayList<DropTask>();
      List<TechId> techIds = new ArrayList<TechId>();
      final Runnable dropRunnable = new ProgressDropRunnable(progressBar, dropEvent, handlerMap,
                                                             selected, numObjects,
                                                             dropTasks, techIds);

      String progressText = rb.getString("DnDProgress.progress.text");
      // The first step text formats the step pattern with "0", matching the bar's starting value
      // of 0.
      String stepText = MessageFormat.format(rb.getString("DnDProgress.step.text"),"0");

      progressBar.setRunnable(dropRunnable);

      // Do the drop in a progress bar thread
      progressBar.start(progressText, stepText, 0,  numObjects, PROGRESS_BAR_DELAY);

      // On cancel nothing below runs. Tasks already recorded for earlier handlers are neither
      // finished nor dropped, and the technology scope is left unchanged.
      if (!progressBar.hasUserCancelled()) {        
        complete(dropEvent, dropTasks);
        Context context = ModelerContext.getContext(dropEvent.getDiagramContext()).getIdeContext();
        boolean hasProject = context.getProject() != null;
        TechnologyScopeConfiguration tsc = hasProject ?
                                            TechnologyScopeConfiguration.getInstance(context.getProject()) :
                                            null;
        TechnologyScope ts = tsc != null ? tsc.getTechnologyScope() : null;

        // Tech ids are added only when the context has a project whose technology scope is
        // non-empty. With no project, no scope configuration, or an empty scope, nothing changes.
        // The updated scope is then set back on the configuration.
        boolean addTS = ts != null && !ts.isEmpty();

        if (addTS && !techIds.isEmpty()) {
          // Add the tech ids to technology scope and set them back on the configuration
          for (TechId tid : techIds) {
            ts.add(tid);
          }
          tsc.setTechnologyScope(ts);
        }
      }
    }

    /**
     * Second phase. Progress handlers get finish with COMPLETED and their init token; plain
     * handlers get their ordinary dropObjects with the recorded objects. initReDraws and
     * reDrawViews bracket the loop, so views are redrawn once at the end even if the loop throws.
     * An exception from one task is reported and the remaining tasks still run. The outer catch
     * only prints failures from the redraw calls themselves.
     */
    private void complete(DiagramDropTargetDropEvent dropEvent, List<DropTask> dropTasks){
      try {
        try {
            dropEvent.getDiagramContext().getManagerView().getManager().initReDraws();

            for (DropTask dt : dropTasks) {
                if (dt.m_dropHandler instanceof ProgressSubDropHandler) {
                    try {
                        ProgressSubDropHandler psdh = (ProgressSubDropHandler) dt.m_dropHandler;
                        psdh.finish(dropEvent, dt.m_droppedObjects, dt.m_token,
                                    ProgressSubDropHandler.Status.COMPLETED);
                    } catch (Exception e) {
                        FeedbackManager.reportException(e);
                    }
                } else {
                    try {
                        // call standard drop objects
                        dt.m_dropHandler.dropObjects(dropEvent, dt.m_droppedObjects);
                    } catch (Exception e) {
                        FeedbackManager.reportException(e);
                    }
                }
            }
        } finally {
            dropEvent.getDiagramContext().getManagerView().getManager().reDrawViews();
        }
      } catch (Exception ex) {
            ex.printStackTrace();
      }
    }

    /**
     * One handler's share of a progress drop: the handler, the objects array handed to it, and the
     * token its init returned (null for plain handlers).
     */
    private static class DropTask {
        SubDropHandler m_dropHandler;
        Object[] m_droppedObjects;
        Object m_token;

        DropTask(SubDropHandler handler, Object[] objs, Object token) {
            m_dropHandler = handler;
            m_droppedObjects = objs;
            m_token = token;
        }
    }

    /**
     * First phase of a progress drop, run by the ProgressBar. It writes into the DropTask and
     * TechId collections owned by dropWithProgress, which reads them after the bar finishes.
     */
    private static class ProgressDropRunnable implements Runnable {
        private ProgressBar m_progressBar;
        private DiagramDropTargetDropEvent m_dropEvent;
        private MultivaluedMap<SubDropHandler, Object> m_handlerMap;
        private Set<SubDropHandler> m_selectedHandlers;
        private int m_numOfObjectsToDrop;
        private String m_defaultProgressText;
        private String m_defaultStepText;
        private final Collection<DropTask> m_dropTasks;
        private final Collection<TechId> m_techIds;

        ProgressDropRunnable(ProgressBar progressBar, DiagramDropTargetDropEvent dropEvent,
                             MultivaluedMap<SubDropHandler, Object> handlerMap,
                             Set<SubDropHandler> selectedHandlers, int numOfObjectsToDrop,
                             Collection<DropTask> dropTasks, Collection<TechId> techIds) {
            m_progressBar = progressBar;
            m_dropEvent = dropEvent;
            m_handlerMap = handlerMap;
            m_selectedHandlers = selectedHandlers;
            m_numOfObjectsToDrop = numOfObjectsToDrop;
            m_dropTasks = dropTasks;
            m_techIds = techIds;
        }

        /**
         * A null text falls back to the resource default. Empty strings pass through unchanged, as
         * the plain-handler branch uses them.
         */
        private void updateProgress(int value, String progressText, String stepText){
          String progress = progressText;
          String step = stepText;

          if (progressText == null) {
            progress = getDefaultProgressText();
          }
          if (stepText == null) {
            step = getDefaultStepText(value);
          }
          m_progressBar.updateProgress(value, progress, step);
          // Allow short operations to not flicker the status bar
          m_progressBar.sleepForUIToRepaint();
        }
  
        /**
         * The pattern is loaded once and cached. The count is supplied as the first format
         * argument.
         */
        private String getDefaultStepText(int count) {
          if (m_defaultStepText == null) {
              m_defaultStepText = getResourceString("DnDProgress.step.text");
          }
          return MessageFormat.format(m_defaultStepText, new Integer[] {count});
      }

        private String getDefaultProgressText(){
          if (m_defaultProgressText == null) {
              m_defaultProgressText = getResourceString("DnDProgress.progress.text");
          }
          return m_defaultProgressText;
        }

        private String getResourceString(String key) {
            ResourceBundle rb = ModelerResources.getBundle();
            return rb.getString(key);
        }

        /**
         * The count runs across all handlers, so the bar shows the overall position out of
         * m_numOfObjectsToDrop. Each progress handler gets init, which returns its token. Its
         * objects are then dropped one at a time, with a cancel check before each, and the texts
         * are refreshed only when canUpdateProgress allows it. Plain handlers drop nothing here;
         * they only advance the count by their object count, and their drop is deferred to
         * complete.
         */
        public void run() {
            int count = 0;
            boolean cancelled = false;

            handlerLoop: for (SubDropHandler sdh:m_selectedHandlers) {

                Object[] objs = m_handlerMap.get(sdh).toArray();
                Object token = null;

                try {
                    if (sdh instanceof ProgressSubDropHandler) {
                        ProgressSubDropHandler psdh = (ProgressSubDropHandler)sdh;

                        token = psdh.init(m_dropEvent, objs);

                        String progressText = psdh.getProgressText(m_dropEvent, null, token);
                        String stepText = psdh.getStepText(m_dropEvent, null, token);

                        updateProgress(count, progressText, stepText);

                        for (Object o : objs) {
                            // Cancelling leaves the labelled loop entirely, so later handlers are
                            // neither fed nor recorded, and this handler's task is not added.
                            // setDoneStatus still runs.
                            if (m_progressBar.hasUserCancelled()) {
                                // allow handler to cleanup
                                cancelled = true;
                                psdh.finish(m_dropEvent, objs, token, ProgressSubDropHandler.Status.CANCELLED);
                                break handlerLoop;
                            }

                            // call progress drop object
                            psdh.dropObject(m_dropEvent, o, token);

                            count++;

                            // Call canUpdateProgress
                            if (psdh.canUpdateProgress(m_dropEvent, o, count, m_numOfObjectsToDrop, token)) {

                                progressText = psdh.getProgressText(m_dropEvent, o, token);
                                stepText = psdh.getStepText(m_dropEvent, o, token);

                                updateProgress(count, progressText, stepText);
                                
                            }
                        }
                    } else {
                        // Update the Progress Bar with what we are about to do
                        if (m_progressBar.hasUserCancelled()) {
                            cancelled = true;
                            break;
                        }
                        count  += objs.length;
                        updateProgress(count, "", "");
                    }
                    // Add drop task to drop tasks
                    m_dropTasks.add(new DropTask(sdh, objs, token));
                    TechId[] ids = sdh.getNewTechIds();
                    if (ids != null) {
                        for (TechId id : ids) {
                            m_techIds.add(id);
                        }
                    }
                } catch (Exception ex) {
                    // On failure a progress handler is finished with ERROR. An exception thrown by
                    // that finish is only printed, so the original exception is still reported and
                    // the loop moves on to the next handler.
                    if (sdh instanceof ProgressSubDropHandler){
                      // allow handler to cleanup
                      try {
                      ((ProgressSubDropHandler)sdh).finish(m_dropEvent, objs, token,
                                                           ProgressSubDropHandler.Status.ERROR);
                      } catch (Exception finishException) {
                        finishException.printStackTrace();
                      }
                    }

                    FeedbackManager.reportException(ex);
                }
            }
            // Runs after the loop ends normally, on cancel, or after a break.
            m_progressBar.setDoneStatus();
        }
    }
}
