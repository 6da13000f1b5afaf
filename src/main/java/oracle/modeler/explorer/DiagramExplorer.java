/*
 * Shows the contents of one diagram as a sorted tree in an IDE explorer, and keeps the tree in
 * step with the diagram. setContext picks a populator for each context: one reads the live
 * graphics of an open diagram view, one reads the stored diagram model of a diagram node when no
 * view is active, and one shows an empty tree. Each populator builds a fresh root folder on its
 * own single-thread executor, then swaps it into the tree on the Swing thread and restores which
 * branches were collapsed. Diagram changes are collected and fed through a 200 ms timer into
 * rebuilds. Selecting in the tree selects the matching graphics in the diagram, and two shared
 * counters stop the two selections from feeding back into each other. The context menu offers sort
 * order, go to graphic, and hide/show as one undoable transaction.
 */
package oracle.modeler.explorer;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.event.ManagerChangedEvent;
import ilog.views.event.ManagerChangedListener;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ObjectInsertedEvent;
import ilog.views.event.ObjectRemovedEvent;
import ilog.views.event.ObjectVisibilityChangedEvent;

import java.awt.EventQueue;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.bm.util.LoggerUtils;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.core.util.CoreGraphicUtils;
import oracle.diagram.dif.Diagram;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.DiagramIdeNode;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.framework.editor.IdeDiagramEditor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controls.RadioMenuItem;
import oracle.ide.controls.ToggleAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.explorer.TNode;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.DefaultElement;
import oracle.ide.model.DefaultFolder;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.ide.net.URLFileSystem;
import oracle.ide.view.View;
import oracle.ide.view.ViewEvent;
import oracle.ide.view.ViewListener;
import oracle.ide.view.ViewSelectionEvent;
import oracle.ide.view.ViewSelectionListener;
import oracle.ideimpl.explorer.BaseTreeExplorer;
import oracle.javatools.icons.OracleIcons;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.config.ModelerPlugin;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationListener;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.ref.ElementReferenceTransferable;
import oracle.modeler.ref.UnknownDomainException;
import oracle.modeler.ref.UnknownReferenceException;
import oracle.modeler.ref.UnknownTypeException;
import oracle.modeler.res.ExplorerResources;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.shape.config.ModelerDiagramExplorerContainer;
import oracle.mof.xmi.XMIErrorMessage;

/**
 * Subclasses only have to supply getConfigManager(String), which maps a diagram file suffix to its
 * ConfigManager; tree building, sorting, selection sync and the context menu all live here.
 */
public abstract class DiagramExplorer extends BaseTreeExplorer {
    public DiagramExplorer() {
        super();
    }

    @Override
    public Transferable[] dragStarted(DragGestureEvent event) {
        // The base explorer produces the usual transferables first; an element-reference
        // transferable is appended only when it produced at least one, so a drag the base rejects
        // stays rejected.
        Transferable[] transferable = super.dragStarted(event);
        if (transferable.length > 0) {            
            Transferable[] newTrans = new Transferable[transferable.length+1];
            System.arraycopy(transferable, 0, newTrans, 0, transferable.length);
            Context context = getContext(event);
            // The loop stops at the first selected element that is not a DiagramExplorerElement,
            // so refs holds only the leading run: a selection [A, folder, B] gives refs [A] even
            // though B is also an explorer element.
            ArrayList<ElementReference> refs = new ArrayList<ElementReference>();
            Element[] elements = context.getSelection();
            for (Element element : elements) {
                if (element instanceof DiagramExplorerElement) {
                    DiagramExplorerElement e = (DiagramExplorerElement)element;
                    refs.add(e.getElementReference());
                } else
                    break;
            }
            newTrans[transferable.length] = new ElementReferenceTransferable(context, refs);
            return newTrans;
        }
        return transferable;
    }
    
    /**
     * The selection listener is removed and the populator cleaned before the base dispose, so no
     * rebuild or selection push can reach a disposed tree.
     */
    public void dispose() {
        if (m_selectionListener != null) {
            removeViewSelectionListener(m_selectionListener);
            m_selectionListener = null;
        }
        if (m_populator != null) {
            m_populator.clean();
            m_populator = null;
        }
        super.dispose();
    }
    
    /**
     * Only the first editor found for the context is checked; if that one is not a DiagramView the
     * result is null, even when other editors exist.
     */
    protected View findActiveDiagramView(Context context) {
        List editors = EditorManager.getEditorManager().findEditors(context);
        if (editors != null && editors.size() > 0) {
            View v = (View)editors.get(0);
            // Only diagram views are of interest here.
            if (!(v instanceof DiagramView))
                return null;
            return v;
        }
        return null;
    }
    
    /**
     * Non-diagram views, and a null view, give null, which setContext treats as having no live
     * graphics to show.
     */
    protected IlvManagerView findActiveManagerView(Context context, View view) {
        if (view instanceof DiagramView) {
            return ((DiagramView)view).getActiveManagerView();
        }
        return null;
    }
    
    /**
     * Decides whether the current populator can be kept. It is replaced when there is none, when
     * either context is null, when workspace, project or node differ by identity, when the active
     * diagram view differs from the one stored in m_context, or when the view is the same but the
     * populator is still not view-based and a manager view is now available, which moves a
     * node-based tree up to a live one.
     */
    @Override
    public void setContext(Context context) {
        View view = findActiveDiagramView(context);        
        boolean changed = false;
        if (m_populator == null)
            changed = true;
        else if (m_context != null && context != null) {
            if (m_context.getWorkspace() != context.getWorkspace() ||
                m_context.getProject() != context.getProject() || 
                m_context.getNode() != context.getNode())
                changed = true;
            else if (m_context.getView() != view)
                changed = true;
            else if (m_context.getView() == view && context != null && 
                     !(m_populator instanceof DiagramViewExplorerPopulator) && 
                     findActiveManagerView(context, view) != null)
                changed = true;
        }
        else
            changed = true;

        // Every context switch clears the tree selection, except while a selection is being pushed
        // into the diagram (m_preventClearSelection above zero), which would otherwise wipe the
        // selection that caused the switch. The increment around it makes the selection listener
        // ignore this clearing.
        if (tree != null && m_preventClearSelection == 0) {
            try {
                ++m_ignoreSelectionChange;
                setSelected(new TNode[0]);
            } finally {
                --m_ignoreSelectionChange;
            }
        }
        
        // Same workspace, project, node and view: the populator and its tree stay as they are and
        // only the base class sees the new context.
        if (!changed) {
            super.setContext(context);
            return;
        }
        
        // Cleaning stops the old populator's executor and unhooks its listeners, so a build still
        // running for the old diagram cannot replace the new tree.
        if (m_populator != null) {
            m_populator.clean();
            m_populator = null;
        }       
        // Explorer don't receive updates of contexts without an active view:
        // make sure the context has the active view.
        m_context = context;
        // With no diagram view or no manager view, a diagram node is read from its stored model
        // and anything else gets an empty tree; only a live manager view gets the populator that
        // tracks graphics.
        IlvManagerView mgrView = view != null ? findActiveManagerView(context, view) : null;
        if (view == null || mgrView == null) {
            if (context.getNode() instanceof DiagramIdeNode) {
                m_populator = new NodeExplorerPopulator((DiagramIdeNode)context.getNode());
            } else {
                // No view.
                m_populator = new NullExplorerPopulator();
            }
        } else {
            // The view and the inspected-view property are set on a new Context built from the
            // incoming one, so the stored context carries the view that the next setContext
            // compares against, and initializeContextNode later copies the property from it.
            m_context = new Context(m_context);
            m_context.setView(view);
            m_context.setProperty("oracle.diagram.inspector.ActiveInspectedView", view);
            m_populator = new DiagramViewExplorerPopulator(view, mgrView);
            // The selection listener is created once and kept across populator swaps until dispose
            // removes it.
            if (m_selectionListener == null) {
                m_selectionListener = new DiagramExplorerSelectionListener();
                addViewSelectionListener(m_selectionListener);
            }
        }
        // The base class gets the caller's context, not the one with the view added.
        super.setContext(context);
    }
    
    @Override
    protected void initializeContextNode(Context context, TNode[] tnodes) {
        super.initializeContextNode(context, tnodes);
        // Each new context node gets the inspected view from the stored context; if no live view
        // was found the property is copied as whatever m_context holds.
        if (context != null) {
            // Carry the inspected view over to the new context.
            context.setProperty("oracle.diagram.inspector.ActiveInspectedView", m_context.getProperty("oracle.diagram.inspector.ActiveInspectedView"));
        }
    }
    
    /**
     * The base explorer calls this for the tree root; the populator returns its current root
     * folder and starts a build the first time.
     */
    protected Element annotate(Context context) {
        return m_populator.annotate();
    }

    NameComparator getNameComparator() {
        return m_comparator;
    }
    
    /**
     * Sorting happens only inside a build, so a new comparator needs a full rebuild; passing the
     * instance already in use does nothing, and null is rejected before any state changes.
     */
    void setNameComparator(NameComparator comparator) {
        if (comparator == null) 
            throw new IllegalArgumentException("Missing comparator");
        if (m_comparator != comparator) {
            m_comparator = comparator;
            m_populator.rebuild(); 
        }
    }
    
    ResourceBundle getBundle() {
        return m_res;
    }

    /**
     * Any change of tree selection is handed to the base class's updateSelection.
     */
    public void valueChanged(TreeSelectionEvent e) {
        updateSelection();
    }
    
    /**
     * Shared base of the three populators. It owns the root folder, the build executor and the
     * listener on the diagram node, and subclasses only provide findElements.
     */
    private abstract class ExplorerPopulator {
        /**
         * _cleaned is set before the executor is shut down because shutdown does not cancel work
         * already submitted; queued builds and their Swing callbacks check the flag and return.
         */
        public void clean() {
            _cleaned = true;
            m_buildSerialiser.shutdown();
            if (_observedNode != null) {
                _observedNode.removeNodeListener(_nodeListener);
                _observedNode = null;
            }
            _root = null;
        }
        
        /**
         * The first call returns an empty folder at once and fills the tree later from the
         * background build; later calls return the latest root set by a finished build.
         */
        public final Element annotate() {
            if (_root == null) {
                _root = new DefaultFolder();
                buildInBackground();
            }
            return _root;
        }
        
        /**
         * The counter only covers capturing the tree state and submitting the build; the new root
         * is set later on the Swing thread, outside this guard.
         */
        protected final void rebuild() {
            try {
                ++m_ignoreSelectionChange;
                buildInBackground();
            } finally {
                --m_ignoreSelectionChange;
            }
        }
        
        /**
         * Starts from the tree model's root, so it reapplies the saved collapse state over the
         * whole tree that was just set.
         */
        private void expandTree(final Set<ElementReference> collapsedSet, final JTree tree){
            final TreeNode root = (TreeNode) tree.getModel().getRoot();
            expandPath(collapsedSet, tree, new TreePath(root));
        }
        
        /**
         * Walks every node that has children, collapsed or not, and records the ElementReference
         * of each collapsed one; leaves are never recorded because a leaf has no expanded state to
         * keep.
         */
        private void findCollapsedElements(final Set<ElementReference> collapsedSet, final JTree tree, 
                                    final TreePath path) {
            TNode node = (TNode) path.getLastPathComponent();
            int numChildren = node.getChildCount(); 

            if (numChildren > 0) {
              boolean isCollapsed = tree.isCollapsed(path);
              if (isCollapsed) {
                Element element = (Element)node.getData();
                ElementReference ref = null;
                if (element instanceof DiagramExplorerElement) 
                    ref = ((DiagramExplorerElement)element).getElementReference();
                if (ref != null)
                    collapsedSet.add(ref);
              }
                            
              Enumeration children = node.children();
              while (children.hasMoreElements()) {
                  TNode child = (TNode) children.nextElement();
                  TreePath childPath = path.pathByAddingChild(child);
                  findCollapsedElements(collapsedSet, tree, childPath);
              }
            }
        }
        
        /**
         * Nodes whose reference was recorded as collapsed are collapsed again and every other node
         * with children and a reference is expanded, so branches that are new since the last build
         * show up expanded. Parents are handled before their children.
         */
        private void expandPath(final Set<ElementReference> collapsedSet, final JTree tree, 
                                    final TreePath parentPath) {
            TNode parentNode = (TNode) parentPath.getLastPathComponent(); 
            int numChildren = parentNode.getChildCount(); 

            if (numChildren > 0) {
              Element element = (Element)parentNode.getData();
              ElementReference ref = null;
              if (element instanceof DiagramExplorerElement) 
                  ref = ((DiagramExplorerElement)element).getElementReference();
              if (ref != null) {
                if (collapsedSet.contains(ref)) {
                    tree.collapsePath(parentPath);
                } else {
                    tree.expandPath(parentPath);
                }
              }
              
              Enumeration children = parentNode.children();
              while (children.hasMoreElements()) {
                  TNode childNode = (TNode) children.nextElement();
                  TreePath childPath = parentPath.pathByAddingChild(childNode);
                  expandPath(collapsedSet, tree, childPath);
              }
            }
        }
        
        /**
         * Tree state is read here on the calling thread, before the build is queued, because the
         * Swing tree must only be read on the Swing thread. The build itself fills a fresh folder,
         * so the visible tree is not touched until the result is swapped in.
         */
        private final void buildInBackground() {
            if (_cleaned)
                return;
            Set<ElementReference> collapsedSet = new HashSet<ElementReference>();
            JTree tree = getJTree();
            if (tree != null) {
                TreeModel model = tree.getModel();
                if (model != null) {
                    TreeNode root = (TreeNode) model.getRoot();
                    findCollapsedElements(collapsedSet, tree, new TreePath(root));
                }
            }
            
            // The executor has one thread, so builds run one at a time in submit order and their
            // results reach the Swing queue in that same order.
            m_buildSerialiser.submit(new Runnable() {
                public void run() {
                    if (_cleaned)
                        return;
                    final DefaultFolder newRoot = new DefaultFolder();
                    build(newRoot);
                    // Setting the root and expanding must run on the Swing thread, so the finished
                    // folder is posted there.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // A build can finish after clean has already run and register the node
                            // listener again in build, so that listener is removed here instead of
                            // being left on the node.
                            if (_cleaned) {
                                if (_observedNode != null) {
                                    _observedNode.removeNodeListener(_nodeListener);
                                    _observedNode = null;
                                }
                                return;
                            }
                            // _root is updated with the tree root so that annotate returns the
                            // folder now shown.
                            _root = newRoot;
                            setRoot(newRoot);
                            JTree tree = getJTree();
                            expandTree(collapsedSet, tree);
                        }
                    });
                }
            });
        }

        /**
         * Runs on the build thread. It fills root with either the node's error messages or the
         * sorted elements from findElements, and logs how long the build took.
         */
        protected void build(DefaultFolder root) {
            Logger logger = LoggerUtils.getLoggerForClass(DiagramExplorer.class);
            LoggerUtils.startTiming(logger, "oracle.modeler.explorer.DiagramExplorer", "Building explorer", false);
            root.removeAll();  
            ArrayList<DiagramExplorerElement> elements = new ArrayList<DiagramExplorerElement>();
            // The node always comes from m_context as a DiagramIdeNode, so this depends on the
            // stored context, not on the view the populator was built for.
            DiagramIdeNode node = (DiagramIdeNode)m_context.getNode();
            // The node listener is registered only on the first build of each populator and stays
            // until clean.
            if (_observedNode == null) {
                _observedNode = node;
                node.addNodeListener(_nodeListener);
            }
            try {
                // A node with load errors shows one entry for each message whose isError is true,
                // instead of any diagram elements. _nodeWasInError makes a later save of the node
                // trigger a rebuild.
                if (node.hasErrors()) {
                    _nodeWasInError = true;
                    Collection<XMIErrorMessage> messages = node.getErrorMessages();
                    for (XMIErrorMessage message : messages) {
                        if (message.isError()) {
                            // A tree leaf for one error message, with an error icon, the message
                            // text as label and the message itself as data.
                            class ErrorElement extends DefaultElement {
                                private XMIErrorMessage m_message;
                                
                                public ErrorElement(XMIErrorMessage message) {
                                    m_message = message;
                                }
                                
                                public Icon getIcon() {
                                    return OracleIcons.getIcon("error.png");
                                }
                                
                                public String getShortLabel() {
                                    return m_message.toString();
                                }
                                
                                public Object getData() {
                                    return m_message;
                                }
                            }
                            root.add(new ErrorElement(message));
                        }
                    }
                } else {
                    // findElements fills the list with top-level elements only, and the list is
                    // sorted with whatever comparator is current when the build runs.
                    findElements(elements);
                    Collections.sort(elements, m_comparator);
                    for (Element element : elements) {
                        root.add(element);
                    }
                }
                
            } catch (IOException ioe) {
                // An IOException is shown to the user; any other exception is only logged. Neither
                // is rethrown, so the end timing is still logged and the partly filled root is
                // still swapped in.
                FeedbackManager.reportException(ioe);
            } catch (Exception ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
            LoggerUtils.endTiming(logger, "oracle.modeler.explorer.DiagramExplorer", "Explorer built", "", false);
        }
        
        /**
         * Adds the top-level explorer elements to the list; nested children are attached to their
         * parents or added to the same list, depending on the container.
         */
        protected abstract void findElements(List<DiagramExplorerElement> elements) throws IOException;

        /**
         * Returns null when the config has no StructureDataCreator, or when the creator returns no
         * data or data that is not visible; such elements and their subtrees are left out of the
         * tree. The visible argument is the shape's hidden state and only chooses which label
         * format is used.
         */
        protected DiagramExplorerElement createDiagramExplorerElement(Context context, IlvGraphic graphic, DiagramElement diagramElement, ElementReference ref, ModelerConfig config, boolean visible) {
            DiagramExplorerElement diagramExplorerElement = null;
            StructureDataCreator creator = config.getExtension(StructureDataCreator.class);
            if (creator != null) {
                StructureData data = creator.createStructureData(context, ref, graphic, diagramElement);
                if (data != null && data.isVisible())
                    diagramExplorerElement = new DiagramExplorerElement(context, graphic, diagramElement, ref, config, data, visible,
                                                                        visible ? m_visibleFormat : m_invisibleFormat);
            }
            return diagramExplorerElement;
        }

        /**
         * The diagram node this populator listens to; set by the first build and cleared by clean
         * or by a build that finishes after clean.
         */
        private DiagramIdeNode _observedNode;
        /**
         * Set once a build finds errors and never cleared here, so from then on every save
         * rebuilds.
         */
        private boolean _nodeWasInError;
        /**
         * Each populator has its own single-thread executor, and clean shuts it down, so a cleaned
         * populator can't accept new builds.
         */
        private ExecutorService m_buildSerialiser = Executors.newSingleThreadExecutor();
        /**
         * volatile because it is written on the Swing thread and read on the build thread.
         */
        private volatile boolean _cleaned;
        
        /**
         * Reverting the node always rebuilds. Saving rebuilds only after an earlier build found
         * errors, because saving is how an error tree can be turned back into elements.
         */
        private final NodeListener _nodeListener =
            new NodeListener() {
            public void nodeReverted(NodeEvent e) {
                rebuild();
            }

            public void nodeSaved(NodeEvent e) {
                if (_nodeWasInError) {
                    rebuild();
                }
            }

        };
        /**
         * Root folder last set in the tree, or the empty placeholder annotate created; null after
         * clean.
         */
        private DefaultFolder _root;
        
    }

    /**
     * Supplies no elements; used when the context has neither an active diagram view nor a diagram
     * node, so the explorer shows an empty root.
     */
    private class NullExplorerPopulator extends ExplorerPopulator {
        @Override
        protected void findElements(List<DiagramExplorerElement> elements) {
        }
    }
    
    /**
     * Builds the tree from the graphics of a live diagram view, and turns manager content changes,
     * mediation events and manager replacement into timed rebuilds. Closing the view cleans it.
     */
    private class DiagramViewExplorerPopulator extends ExplorerPopulator implements ViewListener, ManagerContentChangedListener, MediationListener, ManagerChangedListener {
        private View m_view;
        private IlvManagerView m_mgrView;
        private IlvManager m_manager;
        private MediationManager m_mediationManager;
        /**
         * Set when a change has been seen but not yet acted on. Content events of type 32 and the
         * end of a mediation batch turn it into a timer restart.
         */
        private boolean m_updated;
        /**
         * The timer fires once, on the Swing thread. Each restart pushes the deadline back 200 ms,
         * so a burst of changes less than 200 ms apart gives one rebuild, 200 ms after the last
         * one.
         */
        private Timer m_timer = new Timer(200, new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                rebuild();
            }
        });

        public DiagramViewExplorerPopulator(View view, IlvManagerView mgrView) {
            super();
            m_view = view;
            m_mgrView = mgrView;
            m_timer.setCoalesce(true);
            m_timer.setRepeats(false);
            view.addViewListener(this);
            mgrView.addManagerChangedListener(this);
            // Attaches to the manager the view holds at construction; later replacements arrive
            // through managerChanged.
            managerChangedImpl(mgrView.getManager());
        }
        
        /**
         * Detaches from the old manager and its mediation manager, then attaches to the new one.
         * Passing null only detaches, which is how clean uses it. The event kinds removed must
         * match the kinds added, or the old mediation manager keeps calling this populator.
         */
        protected void managerChangedImpl(IlvManager newMgr) {
            if (m_manager != null)
                m_manager.removeManagerTreeContentChangedListener(this);
            if (m_mediationManager != null)
                m_mediationManager.removeMediationListener(
                    this,
                    MediationManager.SEMANTIC_CREATE, MediationManager.SEMANTIC_ER_CHANGE,
                    MediationManager.SEMANTIC_DESC_CHANGE, 
                    PreferenceConstants.PREFERENCE_CHANGE,
                    MediationManager.EVENTS_START, MediationManager.EVENTS_END);
            if (newMgr != null) {
                m_manager = newMgr;
                newMgr.addManagerTreeContentChangedListener(this);
                // A manager without a ModelerContext gets no mediation events, so only content
                // changes and manager replacement cause rebuilds.
                ModelerContext mc = ModelerContext.getContext(newMgr);
                if (mc != null) {
                    m_mediationManager = mc.getExtension(MediationManager.class);
                    m_mediationManager.addMediationListener(
                        this,
                        MediationManager.SEMANTIC_CREATE, MediationManager.SEMANTIC_ER_CHANGE,
                        MediationManager.SEMANTIC_DESC_CHANGE, 
                        PreferenceConstants.PREFERENCE_CHANGE,
                        MediationManager.EVENTS_START, MediationManager.EVENTS_END);
                } else
                    m_mediationManager = null;
            }
        }
        
        public void clean() {
            // Stopping the timer first drops a pending rebuild; the listeners are then removed
            // before the base clean shuts down the executor.
            m_timer.stop();
            m_view.removeViewListener(this);
            managerChangedImpl(null);
            m_mgrView.removeManagerChangedListener(this);
            super.clean();
        }
        
        /**
         * Turns one graphic and the graphics under it into explorer elements. The config is taken
         * from the graphic itself or else from its managed parent node, and a graphic without
         * config or ElementReference gives null. When the element itself is left out, its
         * contained graphics are not visited either.
         */
        protected DiagramExplorerElement getElement(IlvGraphic rootGraphic, List<DiagramExplorerElement> elements, boolean isNestedExplorer) {
            DiagramExplorerElement rootElement = null;
            if (rootGraphic != null) {
                ModelerConfig config = ModelerConfig.getConfig(rootGraphic);
                if (config == null) {
                    IlvGraphic managed = CoreGraphicUtils.getManagedParentNode(rootGraphic);
                    if (managed != null && managed != rootGraphic)
                        config = ModelerConfig.getConfig(managed);
                }
                    
                // Without config or reference the graphic has no place in the tree; its contained
                // graphics are skipped too.
                if (config != null) {
                    ElementReference ref = ElementReferenceManager.getElementReference(rootGraphic);
                    if (ref != null) {
                        // Hidden shapes still appear in the tree; only their label format and
                        // their sort position under the visibility order change.
                        boolean visible = isVisible(config, rootGraphic);
                        rootElement = createDiagramExplorerElement(m_context, rootGraphic, null, ref, config, visible);
                        if (rootElement != null) {
                            // Find nested root elements.
                            ExplorerElementContainer container = config.getExtension(ExplorerElementContainer.class);
                            if (container != null) {
                                IlvGraphic[] containedGraphics = container.getContainedExplorerGraphics(m_context, ref, rootGraphic);
                                // In a non-nested explorer the children are added to the flat list
                                // before their parent, which the caller adds after this returns.
                                // For a parent P with children c1 and c2 the list gets c1, c2, P,
                                // and the sort in build then puts them in order.
                                if (containedGraphics != null && containedGraphics.length > 0) {
                                    for (IlvGraphic containedGraphic : containedGraphics) {
                                        DiagramExplorerElement child = getElement(containedGraphic, elements, isNestedExplorer);
                                        if (child != null) {
                                            if (isNestedExplorer)
                                                // Register child in parent.
                                                rootElement.addChild(child);
                                            else
                                                // Flatten the nested explorer.
                                                elements.add(child);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return rootElement;
        }

        /**
         * Starts at the diagram's manager; if the manager has no config or is hidden by its
         * hide/show handler, the list stays empty and the tree shows no elements.
         */
        protected void findElements(List<DiagramExplorerElement> elements) {
            ModelerConfig config = ModelerConfig.getConfig(m_manager);
            boolean isNestedExplorer = false;
            if (config != null && isVisible(config, m_manager)) {
                ExplorerDiagramContainer container = config.getExtension(ExplorerDiagramContainer.class);
                if (container == null) {
                    // A diagram whose config has no ExplorerDiagramContainer falls back to the
                    // non-nested container, so its elements come out as one flat, sorted list.
                    container = ModelerDiagramExplorerContainer.getNonNestedInstance();
                }
                ElementReference ref = ElementReferenceManager.getElementReference(m_manager);
                isNestedExplorer = container.isNestedExplorer();
                IlvGraphic[] children = container.getContainedExplorerGraphics(m_context, ref, m_manager);
                if (children != null && children.length > 0) {
                    for (IlvGraphic graphic : children) {
                        DiagramExplorerElement element = getElement(graphic, elements, isNestedExplorer);
                        if (element != null)
                            elements.add(element);
                    }
                }
            }
        }
        
        /**
         * A config without a ShapeHideShowHandler counts every graphic as visible.
         */
        private boolean isVisible(ModelerConfig config, IlvGraphic g) {
            ShapeHideShowHandler handler = config.getExtension(ShapeHideShowHandler.class);
            return handler == null || !handler.isHidden(g);
        }
        
        private boolean isAncestorCollapsed(IlvManager mgr) {
            for (IlvGraphicBag manager = mgr; 
                 manager != null; manager = manager.getGraphicBag()) {
                if (manager instanceof IlvManager && ((IlvManager)manager).isCollapsed()) {
                    return true;
                }
            }
            return false;
        }
        

        public void viewActivated(ViewEvent e) {
        }

        public void viewDeactivated(ViewEvent e) {
        }

        /**
         * A closed view cleans this populator, which stops its timer and its builds; the explorer
         * keeps it until the next setContext replaces it.
         */
        public void viewClosed(ViewEvent e) {
            clean();
        }

        /**
         * Only the three event types handled with a cast, plus type 32, take part. A graphic whose
         * "Interaction.temporaryGraphic" property is TRUE never causes a rebuild, and every other
         * type is ignored.
         */
        public void contentsChanged(ManagerContentChangedEvent event) {
            switch(event.getType()) {
            case 1:
                if (!((ObjectInsertedEvent)event).getGraphicObject().hasProperty("Interaction.temporaryGraphic", Boolean.TRUE))
                    prepareExplorerForUpdate(event);
                break;
            case 2:
                if (!((ObjectRemovedEvent)event).getGraphicObject().hasProperty("Interaction.temporaryGraphic", Boolean.TRUE))
                    prepareExplorerForUpdate(event);
                break;
            case 8:
                if (!((ObjectVisibilityChangedEvent)event).getGraphicObject().hasProperty("Interaction.temporaryGraphic", Boolean.TRUE))
                    prepareExplorerForUpdate(event);
                break;
            case 32:
                // Flush an update deferred while the manager was adjusting.
                if (this.m_updated) {
                    this.m_updated = false;
                    this.m_timer.restart();
                }
                break;
            }
        }
        
        /**
         * During an adjusting series only the flag is set, and the rebuild waits for the flush; a
         * change that is not adjusting restarts the timer right away.
         */
        private void prepareExplorerForUpdate(ManagerContentChangedEvent event) {
            if (event.isAdjusting())
                m_updated = true;
            else {
                m_updated = false;
                m_timer.restart();
            }
        }

        /**
         * Setting m_updated does not start a rebuild by itself; it waits for a plain event of kind
         * EVENTS_END, or for a content event of type 32, to restart the timer.
         */
        public void eventDispatched(SimpleMediationEvent event) {
            if (event instanceof MediationEvent) {
                MediationEvent me = (MediationEvent)event;
                // A preference change counts only when one of its changed preferences has the
                // PRESENTATION definition as root; the loop returns at the first match. Other
                // preference changes leave the tree alone.
                if (PreferenceConstants.PREFERENCE_CHANGE == event.getKind()) {
                    PreferenceStoreEvent pse = (PreferenceStoreEvent)me.getSourceEvent();
                    for (int i = pse.getChangesCount() - 1; i >= 0; --i) {
                        PreferenceDefinition pd = pse.getChangedPreference(i).getRootDefinition();
                        if (BasePreferences.PRESENTATION == pd) {
                            m_updated = true;
                            return;
                        }
                    }
                } else
                    m_updated = true;
            } else if (MediationManager.EVENTS_END == event.getKind()) {
                // The batch end restarts the timer only when something was marked inside the
                // batch, so empty batches cost no rebuild.
                if (m_updated) {
                    m_updated = false;
                    m_timer.restart();
                }
            }
        }

        /**
         * The timer is stopped so that no rebuild runs against the old manager, listeners move to
         * the new manager, and a rebuild is posted to the Swing thread. m_updated stays true
         * afterwards, so the next batch end or flush event gives one more rebuild.
         */
        public void managerChanged(final ManagerChangedEvent mce) {
            IlvManager newMgr = (IlvManager)mce.getNewValue();
            m_timer.stop();
            m_updated = true;
            managerChangedImpl(newMgr);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    DiagramViewExplorerPopulator.this.rebuild();                
                }
            });
        }
    }
    
    /**
     * Builds the tree from the diagram model stored in a DiagramIdeNode when no live view is
     * active. Elements get the DiagramElement and a null graphic.
     */
    private class NodeExplorerPopulator extends ExplorerPopulator {

        public NodeExplorerPopulator(DiagramIdeNode node) {
            super();
            m_node = node;
        }

        /**
         * Only GraphElements become explorer elements. The config is looked up by the type of the
         * element's reference, and an unknown type throws UnknownTypeException, which stops the
         * whole walk in findElements. Elements added before that point stay in the list and are
         * still shown.
         */
        protected DiagramExplorerElement getElement(DiagramElement diagramElement, List<DiagramExplorerElement> elements, boolean isNestedExplorer) {
            DiagramExplorerElement rootElement = null;
            if (diagramElement != null && diagramElement instanceof GraphElement) {
                GraphElement graphElement = (GraphElement)diagramElement;
                ConfigManager cm = getConfigManager();
                ElementReference ref = ModelerGraphicBridge.findElementReference(graphElement, cm);
                String type = (String)ref.getType();
                ModelerConfig config = cm.getConfigFromRefType(type);
                if (config == null)
                    throw new UnknownTypeException(ref.getId(), type);
                // Visibility comes from the stored model's flag, not from a hide/show handler.
                boolean isVisible = graphElement.isVisible();
                rootElement = createDiagramExplorerElement(m_context, null, graphElement, ref, config, isVisible);
                if (rootElement != null) {
                    // Find nested root elements.
                    ExplorerElementContainer container = config.getExtension(ExplorerElementContainer.class);
                    if (container != null) {
                        DiagramElement[] diagramElements = container.getContainedExplorerGraphElements(m_context, ref, graphElement);
                        if (diagramElements != null && diagramElements.length > 0) {
                            for (DiagramElement de : diagramElements) {
                                DiagramExplorerElement child = getElement(de, elements, isNestedExplorer);
                                if (child != null) {
                                    if (isNestedExplorer)
                                        // Register child in parent.
                                        rootElement.addChild(child);
                                    else
                                        // Flatten the nested explorer.
                                        elements.add(child);
                                }
                            }
                        }
                    }
                }
            }
            return rootElement;
        }
        
        /**
         * A node with no diagram gives an empty tree. The diagram config decides through its
         * container whether children are nested or flattened, as in the view-based populator.
         */
        protected void findElements(List<DiagramExplorerElement> elements) throws IOException {
            Diagram diagram = m_node.getDiagram();
            boolean isNestedExplorer = false;
            if (diagram == null)
                return;
            try {
                ConfigManager cm = getConfigManager();
                ElementReference ref = ModelerGraphicBridge.findElementReference(diagram, cm);
                ModelerConfig config = cm.getDiagramConfig();
                // A diagram config without an ExplorerDiagramContainer falls back to the
                // non-nested container, so elements come out as one flat, sorted list.
                ExplorerDiagramContainer container = config.getExtension(ExplorerDiagramContainer.class);
                if (container == null) 
                    container = ModelerDiagramExplorerContainer.getNonNestedInstance();

                isNestedExplorer = container.isNestedExplorer();
                DiagramElement[] diagramElements = container.getContainedExplorerGraphElements(m_context, ref, diagram);
                if (diagramElements != null && diagramElements.length > 0) {
                    for (DiagramElement diagramElement : diagramElements) {
                        DiagramExplorerElement explorerElement = getElement(diagramElement, elements, isNestedExplorer);
                        if (explorerElement != null)
                            elements.add(explorerElement);
                    }
                }
            } catch (UnknownDomainException e) {
                // The three lookup failures are logged as warnings with localized text and leave
                // the tree with whatever was collected so far; any other exception is logged as
                // severe.
                Logger.getLogger("oracle.modeler").log(Level.WARNING, ExplorerResources.format("UnknownDomainException.text", e.getDomain(), e.getId()));
            } catch (UnknownTypeException e) {
                Logger.getLogger("oracle.modeler").log(Level.WARNING, ExplorerResources.format("UnknownTypeException.text", e.getType(), e.getId()));
            } catch (UnknownReferenceException e) {
                Logger.getLogger("oracle.modeler").log(Level.WARNING, ExplorerResources.format("UnknownReferenceException.text"));
            } catch (Exception e) {
                Logger.getLogger("oracle.modeler").log(Level.SEVERE, e.getMessage(), e);
            }
        }

        private DiagramIdeNode m_node;
    }    

    /**
     * Pushes the explorer's selection into the diagram: the matching graphics are selected, or
     * sub-selected inside their container shape, and the first one is scrolled into view.
     */
    private class DiagramExplorerSelectionListener implements ViewSelectionListener {
        public void viewSelectionChanged(ViewSelectionEvent e) {
            // Non-zero while the explorer changes its own tree, such as when setContext clears the
            // selection, so those changes are not pushed back to the diagram.
            if (m_ignoreSelectionChange != 0)
                return;
            DiagramExplorer explorer = (DiagramExplorer)e.getView();
            Element[] selection = e.getSelection();
            if (selection != null && selection.length > 0) {
                List<DiagramExplorerElement> elements = new ArrayList<DiagramExplorerElement>(selection.length);
                for (Element selectedElement : selection) {
                    if (selectedElement instanceof DiagramExplorerElement) 
                        elements.add((DiagramExplorerElement)selectedElement);
                }
                if (elements.size() > 0) {
                    // The diagram view is found from the context of the first selected explorer
                    // element; elements without a graphic are skipped, and if none has one the
                    // diagram selection is left unchanged.
                    Context context = elements.get(0).getContext();
                    View diagramView = findActiveDiagramView(context);
                    if (diagramView != null) {
                        List<IlvGraphic> graphics = new ArrayList<IlvGraphic>(elements.size());
                        for (DiagramExplorerElement element : elements) {
                            IlvGraphic graphic = element.getGraphic();
                            if (graphic != null)
                                graphics.add(graphic);
                        }
                        if (graphics.size() > 0) {
                            IlvManagerView v = ((DiagramView)diagramView).getActiveManagerView();
                            IlvManager m = v.getManager();
                            // Selection is marked as adjusting on both the manager and the
                            // SubSelectionManager so that the clear and reselect go out as one
                            // change. m_preventClearSelection stops the context switch this causes
                            // from clearing the explorer selection. The finally block resets all
                            // three even if a select call throws.
                            try {
                                ++m_preventClearSelection;
                                m.setSelectionAdjusting(true);
                                SubSelectionManager.getInstance().setAdjusting(m, true);
                                 m.deSelectAll(true, true);
                                 SubSelectionManager.getInstance().deselectAll(m, true);
                            // A graphic managed directly by its manager is selected as is.
                            // Otherwise its nearest managed ancestor has to be a
                            // SubSelectableShape. If that ancestor is managed but not selectable,
                            // the child is sub-selected only when the ancestor's
                            // "SubShapeSelection" property is TRUE; otherwise only when the
                            // SubSelectionManager allows that sub-object.
                            for (IlvGraphic graphic : graphics) {
                                IlvManager mgr = ManagerUtil.getManager(graphic);
                                if (mgr != null) {
                                    if (mgr.isManaged(graphic)) 
                                        mgr.setSelected(graphic, true, true);
                                    else {
                                        IlvGraphic ancestor = ManagerUtil.getManagedAncestor(graphic);
                                        if (ancestor != null && ancestor instanceof SubSelectableShape) {
                                            if (mgr.isManaged(ancestor) && !mgr.isSelectable(ancestor)) {
                                                // Container is a sub-selectable shape and is not selectable in the diagram: select child.
                                                Object prop = ancestor.getProperty("SubShapeSelection");
                                                if (prop != null && ((Boolean)prop).booleanValue())
                                                    SubSelectionManager.getInstance().select(ancestor, graphic, true, true);
                                            } else if (SubSelectionManager.getInstance().isSubObjectSelectable(ancestor, graphic)) {
                                                SubSelectionManager.getInstance().select(ancestor, graphic, true, true);
                                            }
                                        }
                                    }
                                }
                            }
                            } finally {
                                m.setSelectionAdjusting(false);
                                SubSelectionManager.getInstance().setAdjusting(m, false);
                                --m_preventClearSelection;
                            }
                            // Scrolls to the first collected graphic, after adjusting has ended.
                            ViewUtil.ensureVisible(v, graphics.get(0), true);
                        }
                    }
                }
            }
        }
        
        /**
         * Depth-first, preorder search from root for a node whose data equals the element; it
         * returns that node's data, so the first match wins, and a leaf that does not match ends
         * its branch with null.
         */
        public DiagramExplorerElement findElement(DiagramExplorerElement element, TNode root) {
            if (root.getData().equals(element))
                return (DiagramExplorerElement)root.getData();
            if (root.isLeaf())
                return null;
            Enumeration children = root.children();
            DiagramExplorerElement result = null;
            while (children.hasMoreElements()) {
                TNode child = (TNode)children.nextElement();
                result = findElement(element, child);
                if (result != null) break;
            }
            return result;
        }
    }

    /**
     * Adds three radio items for sort order in one button group, with the one whose comparator is
     * current selected, then actions that depend on the selection. The sort items are added even
     * when the selection is null.
     */
    public void menuWillShow(ContextMenu contextMenu) {
        final Context context = contextMenu.getContext();
        ResourceBundle res = getBundle();
        ButtonGroup sortGroup = new ButtonGroup();
        class SortAction extends ToggleAction {
            private NameComparator m_comparator;
            public SortAction(String resKey, NameComparator comparator) {
                super(res.getString(resKey), null);
                m_comparator = comparator;
            }
            
            public void actionPerformed(ActionEvent event) {
                setNameComparator(m_comparator);
            }
            
            public NameComparator getComparator() {
                return m_comparator;
            }
        }
        // The comparators are compared by identity, so the radio state is right only because
        // setNameComparator stores these same constants.
        SortAction[] actions = 
            new SortAction[] {new SortAction("OrderByName.text", NAME_COMPARATOR),
                              new SortAction("OrderByType.text", TYPE_COMPARATOR),
                              new SortAction("OrderByVisibility.text", VISIBILITY_COMPARATOR)};
        for (SortAction action : actions) {
            RadioMenuItem item = new RadioMenuItem(action);
            sortGroup.add(item);
            item.setSelected(action.getComparator() == getNameComparator());
            contextMenu.add(item, 1.0F);
        }
        final Element[] selection = context.getSelection();
        if (selection == null)
            return;
        // Go To Graphic is offered only for exactly one selected element that is visible; hidden
        // shapes cannot be shown in the diagram.
        if (selection.length == 1) {
            Element element = selection[0];
            if (element instanceof DiagramExplorerElement && ((DiagramExplorerElement)element).isVisible()) {
                final Element finalElement = element;
                contextMenu.add(new RadioMenuItem(new ToggleAction(res.getString("GoToGraphic.text"), null) {
                    public void actionPerformed(ActionEvent event) {
                        goToGraphic(context, (DiagramExplorerElement)finalElement);
                    }
                }));
            }
        }
        // At most one Hide and one Show item are added, each acting on the whole selection. A
        // selection [visible A, hidden B] gets both, and Hide then goes through A and B alike.
        // Elements without a hide/show handler never add either item.
        boolean hasHide = false;     
        boolean hasShow = false;
        for (Element selectedElement : selection) {
            Element sel = selectedElement;
            if (sel instanceof DiagramExplorerElement) {
                DiagramExplorerElement element = (DiagramExplorerElement)sel;
                if (element.getVisibilityHandler() != null) {
                    if (element.isVisible()) {
                        if (!hasHide) {
                            hasHide = true;
                            contextMenu.add(new RadioMenuItem(new ToggleAction(res.getString("HideShapes.text"), null) {
                                public void actionPerformed(ActionEvent event) {
                                    setVisibility(context, selection, false);
                                }
                            }));
                        }
                    } else if (!hasShow) {
                        hasShow = true;
                        contextMenu.add(new RadioMenuItem(new ToggleAction(res.getString("ShowShapes.text"), null) {
                            public void actionPerformed(ActionEvent event) {
                                setVisibility(context, selection, true);
                            }
                        }));
                    }
                }
            }
            // Once both items exist the rest of the selection can't change the menu, so the loop
            // stops.
            if (hasHide && hasShow)
                break;
        }
    }

    public void menuWillHide(ContextMenu contextMenu) {
    }
    
    public boolean handleDefaultAction(Context context) {
        // Needs a non-empty selection; the action is always reported as handled, even when the
        // first element is not a DiagramExplorerElement and nothing happens.
        Element el = context.getSelection()[0];
        if (el instanceof DiagramExplorerElement)
            goToGraphic(context, (DiagramExplorerElement)el);
        return true;
    }
    
    /**
     * Opens or activates the editor for the context, then waits on a new thread, so the caller
     * does not block while the diagram loads. Only an IdeDiagramEditor takes part.
     */
    protected void goToGraphic(Context context, DiagramExplorerElement element) {
        Editor editor = EditorManager.getEditorManager().openEditor(new OpenEditorOptions(context));
        if (editor != null && editor instanceof IdeDiagramEditor) {
            final IdeDiagramEditor modelerEditor = (IdeDiagramEditor)editor;
            final Thread goToGraphicThread = new Thread(new Runnable() {
                /**
                 * Execution of this thread should stop
                 * when the diagram in the editor becomes available.
                 */
                public void run() {
                    try {
                        /**
                         *  One minute timeout for waiting
                         *  for the diagram to finish loading
                         *  in the editor.
                         */
                        final long WAIT = 60 * 1000L;
                        final long startTimeMillis = System.currentTimeMillis();

                        // Wait for the diagram to appear.
                        modelerEditor.waitForOpenDiagram(WAIT);

                        // The wait is timed by hand: if 60 s or more have passed, the diagram is
                        // treated as not loaded and nothing is selected.
                        if (System.currentTimeMillis() - startTimeMillis < WAIT) {
                            final IlvManagerView view = modelerEditor.getActiveManagerView();
                            if (view != null) {
                                goToGraphic(view, element);
                            }
                        }
                    } 
                    catch (InterruptedException e) {
                        // Do nothing.
                    }
                }
            });
            
            goToGraphicThread.start();
        }
    }
    
    /**
     * Runs on the waiting thread. Elements built from the stored model have no graphic, so theirs
     * is looked up by DiagramElement in the graphic map of the view's ModelerGraphicBridge; if
     * that also gives null, nothing happens.
     */
    private void goToGraphic(final IlvManagerView view, DiagramExplorerElement element) {
        IlvGraphic graphic = element.getGraphic();
        if (graphic == null) {
            ModelerPlugin plugin = ModelerPlugin.getPlugin(view);
            ModelerGraphicBridge bridge = plugin.getExtension(ModelerGraphicBridge.class);
            graphic = (IlvGraphic)bridge.getGraphicMap().findGraphic(element.getDiagramElement());
        }
        if (graphic != null) {
            final IlvGraphic g = graphic;
            // The selection is changed on the event thread, with m_preventClearSelection raised so
            // the resulting context switch keeps the explorer selection.
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    IlvManager m = view.getManager();
                    try {
                        m_preventClearSelection++;
                        m.setSelectionAdjusting(true);
                        m.deSelectAll(true, true);
                        IlvManager mgr = ManagerUtil.getManager(g);
                        // A directly managed graphic is selected as is; otherwise earlier
                        // sub-selections are cleared and the graphic is sub-selected inside its
                        // managed ancestor, if the SubSelectionManager allows it.
                        if (mgr.isManaged(g)) {                            
                            mgr.setSelected(g, true, true);
                        } else {
                            SubSelectionManager ssm = SubSelectionManager.getInstance();
                            ssm.deselectAll(mgr, true);
                            IlvGraphic parent = ManagerUtil.getManagedAncestor(g);
                            if (parent != null && parent != g && ssm.isSubObjectSelectable(parent, g))
                                ssm.select(parent, g, true, true);
                        }
                    } finally {
                        m.setSelectionAdjusting(false);
                        m_preventClearSelection--;
                    }
                    ViewUtil.ensureVisible(view, g, true, true);
                    view.requestFocus();
                }
            });
        }
    }

    /**
     * Hides or shows every selected element that has a hide/show handler, inside one undo
     * transaction labelled show or hide.
     */
    private void setVisibility(Context context, Element[] selection, boolean visible) {
        List<IlvGraphic> l = new ArrayList<IlvGraphic>(1);
        // An empty selection returns before any transaction starts.
        if (selection.length == 0)
            return;
        boolean workToDo = false;
        try {
            for (Element selectedElement : selection) {
                if (selectedElement instanceof DiagramExplorerElement) {
                    // The transaction starts at the first DiagramExplorerElement, even if its
                    // handler turns out to be null, so that the whole loop goes into one undo
                    // step.
                    if (!workToDo) {
                        CommandProcessor.getInstance().beginTrans(ModelerUndoResources.getBundle().getString(visible ? "show.text" : "hide.text"));
                        workToDo = true;
                    }
                    DiagramExplorerElement element = (DiagramExplorerElement)selectedElement;
                    ShapeHideShowHandler handler = element.getVisibilityHandler();
                    if (handler != null) {
                        IlvGraphic graphic = element.getGraphic();
                        // Elements built from the stored model have no graphic and change the
                        // model through DIFVisibilityCommand, and only when their state differs; a
                        // failed command is reported and the loop goes on. Live graphics go to the
                        // handler one at a time, reusing the one-element list.
                        if (graphic == null) {
                            DiagramElement dif = element.getDiagramElement();
                            if (dif != null && dif.isVisible() != visible) {
                                Command cmd = new DIFVisibilityCommand(context.getNode(), dif, visible);
                                cmd.setContext(context);
                                try {
                                    CommandProcessor.getInstance().invoke(cmd);
                                } catch (Exception ex) {
                                    FeedbackManager.reportException(ex);
                                }
                            }
                        } else {
                            ModelerContext mc = ModelerContext.getContext(graphic);
                            l.clear();
                            l.add(graphic);
                            handler.showShapes(mc, l, visible);
                        }
                    }
                }
            }
        } finally {
            // endTrans is posted to the event queue, so it runs after events already queued by the
            // show/hide calls, and it runs even when the loop throws.
            if (workToDo)
                EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            CommandProcessor.getInstance().endTrans();
                        }
                    });
        }
    }
    
    /**
     * Undoable command that changes the visibility flag of a stored DiagramElement and marks its
     * node dirty.
     */
    private static class DIFVisibilityCommand extends Command {
        public DIFVisibilityCommand(Node node, DiagramElement dif, boolean visible) {
            super(Ide.findOrCreateCmdID(DIFVisibilityCommand.class.getName()), 0,
                  ModelerUndoResources.getBundle().getString(visible ? "show.text" : "hide.text"));
            _node = node;
            _dif = dif;
            _visible = visible;
        }
        
        public int doit() {
            // Old dirty and visible states are recorded only on the first doit, so a redo after an
            // undo does not overwrite the state that undo has to go back to.
            if (_first) {
                _first = false;
                _oldDirtyState = _node.isDirty();
                _oldVisibleState = _dif.isVisible();
            }
            _dif.setVisible(_visible);
            _node.markDirty(true);
            return 0;
        }

        /**
         * Undo puts back both the dirty flag and the visibility seen before the first doit.
         */
        public int undo() {
            _node.markDirty(_oldDirtyState);
            _dif.setVisible(_oldVisibleState);
            return 0;
        }
        
        private final Node _node;
        private final DiagramElement _dif;
        private final boolean _visible;
        private boolean _first = true;
        private boolean _oldDirtyState;
        private boolean _oldVisibleState;
    }

    /**
     * Orders elements by name. The constructor is private, so only the three constants below
     * exist, which lets identity checks in setNameComparator and menuWillShow stand for equality.
     */
    public static class NameComparator implements Comparator<DiagramExplorerElement> {
        private NameComparator() {
        }
        
        public int compare(DiagramExplorerElement o1, DiagramExplorerElement o2) {
            return o1.getName().compareTo(o2.getName());
        }
    }
    
    private static class TypeComparator extends NameComparator {
        private TypeComparator() {
            super();
        }
        
        /**
         * Orders by type, and by name when types are equal.
         */
        public int compare(DiagramExplorerElement o1, DiagramExplorerElement o2) {
            int compare = o1.getType().compareTo(o2.getType());
            return compare == 0 ? super.compare(o1, o2) : compare;
        }
    }
    
    private static class VisibilityComparator extends NameComparator {
        private VisibilityComparator() {
            super();
        }
        
        /**
         * Hidden elements (0) come before visible ones (1): a hidden "B" against a visible "A"
         * gives 0 - 1 = -1, so B sorts first. Ties fall back to name order.
         */
        public int compare(DiagramExplorerElement o1, DiagramExplorerElement o2) {
            int compare = (o1.isVisible()?1:0)-(o2.isVisible()?1:0);
            return compare == 0 ? super.compare(o1, o2) : compare;
        }
    }
    
    public static final NameComparator NAME_COMPARATOR = new NameComparator();
    public static final NameComparator TYPE_COMPARATOR = new TypeComparator();
    public static final NameComparator VISIBILITY_COMPARATOR = new VisibilityComparator();

    private final ResourceBundle m_res = ExplorerResources.getBundle();
    /**
     * Label formats for explorer items; createDiagramExplorerElement picks the visible or the
     * invisible one from each shape's hidden state.
     */
    private final MessageFormat m_visibleFormat = new MessageFormat(m_res.getString("VisibleExplorerItem.text"));
    private final MessageFormat m_invisibleFormat = new MessageFormat(m_res.getString("InvisibleExplorerItem.text"));
    /**
     * Cached by getConfigManager on first use; setContext never clears it, so the first node's
     * suffix decides it for the life of the explorer.
     */
    private ConfigManager m_configManager;
    private Context m_context;
    private ExplorerPopulator m_populator;    
    private NameComparator m_comparator = NAME_COMPARATOR;
    private DiagramExplorerSelectionListener m_selectionListener;
    /**
     * Counters rather than flags, so that nested increments and decrements in try/finally blocks
     * stay balanced.
     */
    private int m_ignoreSelectionChange = 0;
    /**
     * Raised while this explorer pushes a selection into the diagram; setContext keeps the tree
     * selection while it is above zero.
     */
    private int m_preventClearSelection = 0;
    
    /**
     * Needs a context to have been set, and builds the ConfigManager once from the node's file
     * suffix.
     */
    public final ConfigManager getConfigManager() {
        if (m_configManager == null) {
            if (m_context == null)
                throw new IllegalStateException("Context is null");
            Node node = m_context.getNode();
            // The first character of the suffix is dropped: if getSuffix returns ".java", the
            // subclass gets "java". An empty suffix makes substring throw.
            String suffix = URLFileSystem.getSuffix(node.getURL());
            suffix = suffix.substring(1,suffix.length());
            m_configManager = getConfigManager(suffix);
        }
        return m_configManager;
    }
    
    /**
     * Called once, with the suffix of the first node's URL without its first character; the result
     * is cached in m_configManager.
     */
    protected abstract ConfigManager getConfigManager(String suffix);
}
