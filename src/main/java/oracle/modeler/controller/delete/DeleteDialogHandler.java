/*
 * Drives the erase-from-disk confirmation dialog for semantic deletes and fills its optional
 * details pane with a tree of usages of the selected nodes. Each selected Node whose graphic has a
 * UsagesProvider becomes a UsageSearch. These are put on a queue that one background worker drains
 * in order, with each search blocking the worker until its provider reports completion. Callbacks
 * are posted to the Swing event thread, where they grow the tree and update the status. OK is
 * enabled once the started and finished counts match. dispose sets a stop flag and interrupts the
 * worker, and doDelete waits for the worker to exit before deleting.
 */
package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.PluginUtil;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.resource.DeleteDialogArb;
import oracle.ide.util.IdeUtil;
import oracle.javatools.icons.OracleIcons;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.core.SelectDialogHandler;
import oracle.modeler.res.ActionResources;

public class DeleteDialogHandler extends SelectDialogHandler<SemanticDeleteHandler> {

    /**
     * Holds the scroll pane built by the latest getDetailsComponent call that found something to
     * search.
     */
    private JScrollPane _detailsPane = null;
    /**
     * Counts queued searches. UsageSearch.getUsages decrements it again when a provider returns
     * false, so a declined search no longer counts as pending.
     */
    private final AtomicInteger _searchesStarted = new AtomicInteger();
    /**
     * Counts searches whose provider reported completion. When it equals the started count, OK is
     * enabled.
     */
    private final AtomicInteger _searchesFinished = new AtomicInteger();
    /**
     * Created together with the worker thread, which is its only consumer. getDetailsComponent is
     * its only producer.
     */
    private volatile LinkedBlockingQueue<UsageSearch> m_searchQueue;
    /**
     * Assigned once and never cleared here, so later getDetailsComponent calls reuse it and
     * doDelete joins it.
     */
    private volatile Thread m_searchThread;
    /**
     * Written by dispose and read by the wrapping listeners in UsageSearch, which stop forwarding
     * results once it is true. It is volatile because it is read off the event thread.
     */
    private volatile boolean m_searchStopped;
    
    public DeleteDialogHandler(Context context) {
        super(context, SemanticDeleteHandler.class, ActionResources.getBundle(),
              "oracle.modeler.eraseFromDisk.confirm.title.text",
              "oracle.modeler.eraseFromDisk.confirm.promptsingle.text",
              "oracle.modeler.eraseFromDisk.confirm.promptmany.text", "f1_diagrammererasefromdisk1_html",
              "f1_diagrammererasefromdisk2_html");
    }

    @Override
    protected BatchHandler createBatchHandler(Context context, GraphicGrouper grouper,
                                              SemanticDeleteHandler extension) {
        // Each batch handler comes from the extension's batchSemanticDelete over the whole
        // grouper.
        return extension.batchSemanticDelete(grouper);
    }

    @Override
    protected String getButtonTextWhenDetailsHidden() {
        return ActionResources.getBundle().getString("oracle.modeler.showUsages");
    }

    @Override
    protected String getButtonTextWhenDetailsShown() {
        return ActionResources.getBundle().getString("oracle.modeler.hideUsages");
    }

    /**
     * Returns null, so no details pane is offered, when no main-selection graphic has a
     * UsagesProvider extension or when none of them yields an IDE Node. Otherwise it queues one
     * search per Node and returns the usage tree, which the callbacks keep filling after this
     * returns.
     */
    @Override
    protected Component getDetailsComponent() {
        DiagramContext dc = getDiagramContext(getContext());
        ModelerContext mc = ModelerContext.getContext(dc);

        GraphicGrouper grouper = mc.getExtension(GraphicGrouper.class);
        Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(UsagesProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION);

        if (graphics.isEmpty()) {
            return null;
        }

        // Invisible tree root whose children are the UsageTreeNodes attached by the callbacks
        // below.
        @SuppressWarnings("serial")
        class RootUsagesTreeNode extends DefaultMutableTreeNode {
            public RootUsagesTreeNode() {
                super();
            }

            /**
             * Sums the usage counts of all children; for example, children reporting 2 and 5 give
             * 7. The cast holds because only UsageTreeNodes are added to the root.
             */
            public int getTotalUsagesCount() {
                int count = 0;

                Enumeration e = this.children();
                while (e.hasMoreElements()) {
                    UsageTreeNode utn = (UsageTreeNode)e.nextElement();
                    count += utn.getUsageCount();
                }

                return count;
            }
        }

        final RootUsagesTreeNode root = new RootUsagesTreeNode();
        final DefaultTreeModel model = new DefaultTreeModel(root);
        final JTree tree = new JTree(model);

        // Create the search queue
        if (m_searchThread == null) {
            m_searchQueue = new LinkedBlockingQueue<UsageSearch>();
            // The worker takes searches one at a time and runs each to completion, since getUsages
            // waits for its provider's completion callback. take blocks while the queue is empty,
            // and the loop runs until the thread is interrupted.
            m_searchThread = new Thread() {
                @Override
                public void run() {
                    Thread current = Thread.currentThread();
                    while (!current.isInterrupted()) {
                        UsageSearch usageSearch = null;
                        try {
                            usageSearch = m_searchQueue.take();
                            usageSearch.getUsages();
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag cleared by the exception, so the check
                            // below and the loop condition see it and the worker exits.
                            current.interrupt();
                        }

                        // An interrupt that lands during a running search makes the current
                        // provider stop. When take itself was interrupted, usageSearch is still
                        // null and there is nothing to stop.
                        if (current.isInterrupted()) {
                            if (usageSearch != null) {
                                usageSearch.stopSearch();
                                current.interrupt();
                            }
                        }
                    }
                }
            };
            m_searchThread.start();
        }

        boolean searchStarted = false;
        for (IlvGraphic g : graphics) {
            // Only graphics whose config yields a UsagesProvider are searched.
            UsagesProvider usagesProvider = ModelerConfig.getConfig(g).getExtension(UsagesProvider.class);

            if (usagesProvider != null) {
                IdeSelectablePlugin p =
                    (IdeSelectablePlugin)PluginUtil.getPlugin(dc, g, IdeSelectablePlugin.class);
                if (p != null) {
                    // Each selected IDE Element that is a Node gets its own tree child and search.
                    // Other element types are skipped.
                    Element[] elements = p.getIdeSelection(dc, g);
                    if (elements != null) {
                        for (Element element : elements) {
                            if (element instanceof Node) {
                                final Node e = (Node)element;
                                // newChild is attached to the root only when a usage node is
                                // built, so a Node with no built usage nodes never appears in the
                                // tree.
                                final UsageTreeNode newChild = new UsageTreeNode(e);
                                UsagesProviderListener listener =
                                    new UsagesProviderListener() {
                                        // May be called off the event thread, so every tree change
                                        // is posted with invokeLater, as Swing models must be
                                        // changed on the event thread.
                                        public void usageNodeBuilt(final int usageCount,
                                                                   final MutableTreeNode treeNode,
                                                                   final TreeCellRenderer renderer) {
                                            SwingUtilities.invokeLater(new Runnable() {
                                                    public void run() {
                                                        // Re-adding a child that DefaultMutableTreeNode
                                                        // already holds only moves it to the end. Each Node
                                                        // therefore stays a single row while its count and
                                                        // children accumulate.
                                                        root.add(newChild);
                                                        newChild.addUsageCount(usageCount);
                                                        newChild.addTreeNodes(treeNode.children(),
                                                                              renderer);
                                                        // Reloads the whole subtree under the root, after
                                                        // which all rows are expanded again.
                                                        model.nodeStructureChanged(root);
                                                        IdeUtil.expandAllTreeRows(tree);

                                                        int totalUsagesCount =
                                                            root.getTotalUsagesCount();
                                                        // The details are marked available only while the
                                                        // total usage count is above zero.
                                                        detailsAvailable(totalUsagesCount > 0);
                                                    }
                                                });
                                        }

                                        public void usageSearchComplete() {
                                            SwingUtilities.invokeLater(new Runnable() {
                                                    public void run() {
                                                        int totalUsagesCount =
                                                            root.getTotalUsagesCount();
                                                        detailsAvailable(totalUsagesCount > 0);

                                                        Icon icon = null;
                                                        // The counters are compared when this runs on the
                                                        // event thread. With three searches started, the
                                                        // first two completions show the throbber, and the
                                                        // third shows the check icon and enables OK.
                                                        if (_searchesFinished.get() ==
                                                            _searchesStarted.get()) {
                                                            icon =
                                                                    OracleIcons.getIcon("check.png");
                                                            setOKButtonEnabled(true);
                                                        } else {
                                                            icon =
                                                                    OracleIcons.getIcon("throbber.gif");
                                                        }

                                                        // Add usage count to status area
                                                        setStatus(DeleteDialogArb.format(41,
                                                                                         totalUsagesCount),
                                                                  icon);
                                                    }
                                                });
                                        }
                                    };

                                try {
                                    UsageSearch usageSearch =
                                        new UsageSearch(getContext(), usagesProvider, e, listener);
                                    // The queue was created without a capacity bound, so put does
                                    // not wait for space. The interrupt path is only printed, and
                                    // that search is then not counted.
                                    m_searchQueue.put(usageSearch);
                                    // Incremented after the search is queued. searchStarted
                                    // records that at least one search was queued.
                                    _searchesStarted.incrementAndGet();
                                    searchStarted = true;
                                } catch (InterruptedException ie) {
                                    ie.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }

        // With nothing queued, the worker is interrupted so it leaves its blocking take and ends,
        // and no details pane is shown.
        if (!searchStarted) {
            if (m_searchThread != null) {
                m_searchThread.interrupt();
            }
            return null;
        }

        // Sets the initial status with the throbber icon, posted to the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                setStatus(DeleteDialogArb.getString(40),
                          OracleIcons.getIcon("throbber.gif"));
            }
        });

        // The root is hidden, so each UsageTreeNode shows as a top-level row with expand handles.
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.setCellRenderer(new DefaultTreeCellRenderer() {
            public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                          boolean selected, boolean expanded,
                                                          boolean leaf, int row, boolean hasFocus) {

                // Get the base treecellrenderer which handles node highlighting
                DefaultTreeCellRenderer c1 =
                    (DefaultTreeCellRenderer)super.getTreeCellRendererComponent(tree, value,
                                                                                selected, expanded,
                                                                                leaf, row,
                                                                                hasFocus);
                // Ask the usage tree node for its text and icon
                if (value instanceof UsageTreeNode) {
                    // UsageTreeNode rows keep the default selection highlighting but take their
                    // label and icon from the node.
                    UsageTreeNode utn = (UsageTreeNode)value;
                    c1.setText(utn.getNodeLabel());
                    c1.setIcon(utn.getNodeIcon());
                } else if (value instanceof TreeNode) {
                    // Ask the owning usage tree node's renderer for text and icon
                    TreeNode tn = (TreeNode)value;
                    // Any other node walks up to its nearest UsageTreeNode ancestor and delegates
                    // to the renderer that ancestor returns for this value. The result is cast, so
                    // that renderer must produce a DefaultTreeCellRenderer.
                    while (tn != null) {
                        if (tn instanceof UsageTreeNode) {
                            UsageTreeNode utn = (UsageTreeNode)tn;
                            TreeCellRenderer subRenderer = utn.getRenderer((TreeNode)value);
                            DefaultTreeCellRenderer c2 =
                                (DefaultTreeCellRenderer)subRenderer.getTreeCellRendererComponent(tree,
                                                                                                  value,
                                                                                                  selected,
                                                                                                  expanded,
                                                                                                  leaf,
                                                                                                  row,
                                                                                                  hasFocus);
                            return c2;
                        }
                        tn = tn.getParent();
                    }
                }
                // Reached for nodes with no UsageTreeNode ancestor, which keep the default
                // rendering.
                return c1;
            }
        });
        _detailsPane = new JScrollPane(tree);
        return _detailsPane;
    }

    @Override
    protected void dispose() {
        // stop all searches
        super.dispose();
        // The stop flag is set before the interrupt, so results still arriving from a search that
        // is winding down are dropped instead of reaching the dialog.
        m_searchStopped = true;
        if (m_searchThread != null) {
            m_searchThread.interrupt();
        }
    }

    @Override
    protected void doDelete(final ArrayList<BatchHandler> batchHandlers) {
        // With no worker thread, the inherited delete runs at once. Otherwise a helper thread
        // joins the worker, which ends only after being interrupted, by dispose or when no search
        // was queued. The helper then posts the inherited delete to the event thread. Joining on
        // the event thread itself would block the UI.
        if (m_searchThread == null) {
            super.doDelete(batchHandlers);
        } else {
            // Wait for the search thread to end before performing the delete.
            Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // If the helper is interrupted while joining, the inherited delete is not
                        // run.
                        try {
                            m_searchThread.join();
                            SwingUtilities.invokeLater(new Runnable() {
                                    @Override
                                    public void run() {
                                        DeleteDialogHandler.super.doDelete(batchHandlers);
                                    }
                                });
                        } catch (InterruptedException ie) {
                        } // ignore
                    }
                });
            t.start();
        }
    }

    /**
     * One queued search for one Node. Run on the worker, it starts the provider and blocks until
     * completion is reported. It relays results to the dialog's listener unless the stop flag is
     * set.
     */
    private class UsageSearch {
        private final UsagesProvider m_usagesProvider;
        private final Node m_node;
        private final UsagesProviderListener m_usageProviderListener;
        private final Context m_context;

        private volatile boolean m_usageSearchCompleted;
        private volatile Object m_waitForResult;
        
        UsageSearch(Context context, UsagesProvider usageProvider, Node node,
                    UsagesProviderListener usageProviderListener) {
            m_usagesProvider = usageProvider;
            m_node = node;
            m_usageProviderListener = usageProviderListener;
            m_context = context;
        }

        /**
         * Called by the worker when it is interrupted in the middle of this search.
         */
        void stopSearch() {
            m_usagesProvider.stopUsageSearch();
        }

        /**
         * Returns the provider's own result. A fresh lock object and a cleared flag are set before
         * the provider starts, because completion may be reported before the provider call
         * returns. The flag is set under the lock and the wait loops on it, so an early completion
         * or a spurious wakeup neither hangs the worker nor releases it too soon.
         */
        public boolean getUsages() throws InterruptedException {
            UsagesProviderListener reportNodesListener =
                new UsagesProviderListener() {
                public void usageNodeBuilt(int usageCount, MutableTreeNode treeNode,
                                           TreeCellRenderer renderer) {
                    if (m_searchStopped)
                        return;
                    m_usageProviderListener.usageNodeBuilt(usageCount, treeNode, renderer);
                }

                public void usageSearchComplete() {
                    synchronized (m_waitForResult) {
                        m_usageSearchCompleted = true;
                        m_waitForResult.notify();
                    }
                    
                    // Counted even after the dialog is stopped, before the stop check, so every
                    // reported completion is included.
                    _searchesFinished.incrementAndGet();
                    if (m_searchStopped)
                        return;
                    m_usageProviderListener.usageSearchComplete();
                }
            };
            
            m_usageSearchCompleted = false;
            m_waitForResult = new Object();
            
            boolean result = m_usagesProvider.getUsages(m_context, m_node, reportNodesListener);
            if (result) {
                synchronized (m_waitForResult) {
                    while (!m_usageSearchCompleted) {
                        m_waitForResult.wait();
                    }
                }
            } else {
                // A false result is treated as a search that will not report completion, so the
                // started count is undone and completion is reported directly. For example, three
                // started with one declining leaves 2, which matches once the other two finish.
                _searchesStarted.decrementAndGet();
                if (!m_searchStopped)
                    m_usageProviderListener.usageSearchComplete();
            }
            return result;
        }
    }
}
