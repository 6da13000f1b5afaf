// Stand-in for the host's oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler;
// holds only the members that oracle.modeler calls or overrides. Drops the objects of a dragged IDE
// context: each object goes to the registered sub drop handlers interested in it; where several
// are, the user chooses (a dialog, or the preferred handlers when there is no screen). A test may
// answer the choice instead of a user (setAnswerer: it gets the competing handlers and returns the
// chosen ones, null for Cancel).
package oracle.diagram.framework.dragdrop.handler;

import java.awt.GraphicsEnvironment;
import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.feedback.FeedbackManager;

public class TransferableContextDropHandler extends CommonDropHandler {
    private static Function<List<SubDropHandler>, Collection<SubDropHandler>> answerer;

    private final Map<String, SubDropHandler> _byId = new LinkedHashMap<String, SubDropHandler>();
    private final List<SubDropHandler> _handlers = new ArrayList<SubDropHandler>();

    public TransferableContextDropHandler() {
    }

    public static synchronized void setAnswerer(Function<List<SubDropHandler>, Collection<SubDropHandler>> a) {
        answerer = a;
    }

    public DataFlavor getDataFlavor() {
        return TransferableContext.contextFlavor;
    }

    public void registerSubHandler(SubDropHandler handler) {
        if (handler == null || _handlers.contains(handler))
            return;
        _handlers.add(handler);
        if (handler.getId() != null)
            _byId.put(handler.getId(), handler);
    }

    public SubDropHandler getRegisteredHandler(String id) {
        return _byId.get(id);
    }

    /** The dropped objects: the selection of a dragged IDE context, or the data itself. */
    protected List<Object> getObjects(Object transferData) {
        if (transferData instanceof Context) {
            Context c = (Context) transferData;
            Object[] sel = c.getSelection();
            if (sel != null && sel.length > 0)
                return new ArrayList<Object>(Arrays.asList(sel));
            return c.getNode() != null ? new ArrayList<Object>(Collections.singletonList(c.getNode()))
                                       : new ArrayList<Object>();
        }
        if (transferData instanceof Collection)
            return new ArrayList<Object>((Collection<?>) transferData);
        if (transferData instanceof Object[])
            return new ArrayList<Object>(Arrays.asList((Object[]) transferData));
        List<Object> l = new ArrayList<Object>();
        if (transferData != null)
            l.add(transferData);
        return l;
    }

    protected String getHelpTopicID() {
        return null;
    }

    public void drop(DiagramDropTargetDropEvent ddtde) {
        if (!checkAction(ddtde)) {
            ddtde.dropComplete(false);
            return;
        }
        try {
            List<Object> objects = getObjects(ddtde.getTransferable().getTransferData(getDataFlavor()));
            MultivaluedMap<SubDropHandler, Object> handlerSets = new MultivaluedMap<SubDropHandler, Object>();
            Set<SubDropHandler> multi = new LinkedHashSet<SubDropHandler>();
            for (Object o : objects) {
                List<SubDropHandler> interested = new ArrayList<SubDropHandler>();
                for (SubDropHandler h : _handlers)
                    if (h.interested(o))
                        interested.add(h);
                for (SubDropHandler h : interested)
                    handlerSets.put(h, o);
                if (interested.size() > 1)
                    multi.addAll(interested);
            }
            Set<SubDropHandler> selected = choose(ddtde, new LinkedHashSet<SubDropHandler>(handlerSets.keySet()), multi);
            if (selected.isEmpty()) {
                ddtde.dropComplete(false);
                return;
            }
            dropSelected(ddtde, selected, handlerSets);
            ddtde.dropComplete(true);
        } catch (Exception e) {
            FeedbackManager.reportException(e);
            ddtde.dropComplete(false);
        }
    }

    /**
     * The handlers to drop with: all of them when no object has a choice; otherwise those without
     * a choice plus the ones the user picks among the competing handlers.
     */
    protected Set<SubDropHandler> choose(DiagramDropTargetDropEvent ddtde, Set<SubDropHandler> all,
                                         Set<SubDropHandler> multi) {
        if (multi.isEmpty())
            return all;
        Set<SubDropHandler> result = new LinkedHashSet<SubDropHandler>(all);
        result.removeAll(multi);
        List<SubDropHandler> options = new ArrayList<SubDropHandler>(multi);
        Context ctx = ddtde.getDiagramContext() != null ? ddtde.getDiagramContext().getIdeContext() : null;
        Function<List<SubDropHandler>, Collection<SubDropHandler>> a;
        synchronized (TransferableContextDropHandler.class) {
            a = answerer;
        }
        if (a != null) {
            Collection<SubDropHandler> chosen = a.apply(options);
            if (chosen == null)
                return new LinkedHashSet<SubDropHandler>();
            result.addAll(chosen);
            return result;
        }
        if (GraphicsEnvironment.isHeadless()) {
            boolean any = false;
            for (SubDropHandler h : options)
                if (h.getSelectionPreference(ctx) == SelectionPreference.SELECTED) {
                    result.add(h);
                    any = true;
                }
            if (!any)
                result.add(options.get(0));
            return result;
        }
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = options.get(i).getName();
        JList<String> list = new JList<String>(names);
        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        for (int i = 0; i < options.size(); i++)
            if (options.get(i).getSelectionPreference(ctx) == SelectionPreference.SELECTED)
                list.addSelectionInterval(i, i);
        if (list.isSelectionEmpty())
            list.setSelectedIndex(0);
        int r = JOptionPane.showConfirmDialog(Ide.getMainWindow(), new JScrollPane(list), "Create As",
                                              JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (r != JOptionPane.OK_OPTION)
            return new LinkedHashSet<SubDropHandler>();
        for (int i : list.getSelectedIndices())
            result.add(options.get(i));
        return result;
    }

    /** Drops the objects of each chosen handler through it. */
    protected void dropSelected(DiagramDropTargetDropEvent ddte, Set<SubDropHandler> selected,
                                MultivaluedMap<SubDropHandler, Object> handlerSets) {
        for (SubDropHandler h : selected) {
            Collection<Object> objects = handlerSets.get(h);
            if (objects == null || objects.isEmpty())
                continue;
            try {
                h.dropObjects(ddte, objects.toArray());
            } catch (Exception e) {
                FeedbackManager.reportException(e);
            }
        }
    }
}
