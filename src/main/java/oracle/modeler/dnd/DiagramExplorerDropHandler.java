/*
 * Drops diagram explorer elements whose configuration provides a DiagramExplorerDropParticipant.
 * dropObjects groups the elements by participant, keeping nodes apart from links, and lets each
 * participant drop its group, nodes before links. An error dialog reports how many elements were
 * not dropped.
 */
package oracle.modeler.dnd;

import ilog.views.IlvLinkImage;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.SelectionPreference;
import oracle.diagram.framework.dragdrop.handler.SubDropHandler;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.TechId;
import oracle.javatools.dialogs.MessageDialog;
import oracle.modeler.explorer.DiagramExplorerElement;
import oracle.modeler.res.ModelerResources;

public class DiagramExplorerDropHandler implements SubDropHandler {
    
    private ResourceBundle m_res = ModelerResources.getBundle();
    
    @Override
    public String getName() {
        return m_res.getString("DiagramExplorerDropHandler.name");
    }

    @Override
    public String getDescription() {
        return m_res.getString("DiagramExplorerDropHandler.description");
    }

    /**
     * Interested only in explorer elements whose configuration has a drop participant extension.
     */
    @Override
    public boolean interested(Object object) {
        if (object instanceof DiagramExplorerElement) {
            DiagramExplorerElement e = (DiagramExplorerElement)object;
            DiagramExplorerDropParticipant dedp = 
                    e.getConfig().getExtension(DiagramExplorerDropParticipant.class);
            if (dedp != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public TechId[] getFilterTechIds() {
        return new TechId[0];
    }

    @Override
    public SelectionPreference getSelectionPreference(Context context) {
        return SelectionPreference.NONE;
    }

    @Override
    public void dropObjects(DiagramDropTargetDropEvent ddtde, Object[] objects) {
        MultivaluedMap<DiagramExplorerDropParticipant, DiagramExplorerElement> nodeMap = 
                new MultivaluedMap<DiagramExplorerDropParticipant, DiagramExplorerElement>();
        MultivaluedMap<DiagramExplorerDropParticipant, DiagramExplorerElement> linkMap = 
                new MultivaluedMap<DiagramExplorerDropParticipant, DiagramExplorerElement>();
        List<DiagramExplorerElement> unused = 
                new ArrayList<DiagramExplorerElement>(objects.length);
        // Counts every explorer element, including those without a participant, so those always
        // add to the number reported as not dropped.
        int totalCount = 0;
        for (Object o : objects) {
            if (o instanceof DiagramExplorerElement) {
                DiagramExplorerElement e = (DiagramExplorerElement)o;
                DiagramExplorerDropParticipant dedp = 
                        e.getConfig().getExtension(DiagramExplorerDropParticipant.class);
                if (dedp != null) {
                    // decide by the graphic if there is one, else by the diagram element
                    boolean isLink = 
                        e.getGraphic() != null ? 
                            e.getGraphic() instanceof IlvLinkImage :
                            e.getDiagramElement() instanceof GraphEdge;
                    if (isLink) {
                        linkMap.put(dedp, e);
                    } else {
                        nodeMap.put(dedp, e);
                    }
                } else {
                    unused.add(e);
                }
                totalCount++;
            }
        }
        int droppedCount = 0;
        // If the drop target is not writable, nothing is dropped and droppedCount stays 0, so the
        // error reports every element.
        if (ReadOnlyUtil.checkWritableDrop(ddtde.getDiagramContext(), null, ddtde.getTransferable())) {
            MultivaluedMap<DiagramExplorerDropParticipant, DiagramExplorerElement> map = nodeMap;
            // Two passes: first over nodeMap, then over linkMap, so links are handled after their
            // nodes.
            for (int i = 0; i < 2; i++) {
                Set<DiagramExplorerDropParticipant> participants = map.keySet();
                for (DiagramExplorerDropParticipant dedp : participants) {
                    try {
                        Collection<DiagramExplorerElement> c = map.get(dedp);
                        // Each participant returns how many of its elements it dropped. A
                        // participant that throws is reported and adds nothing, and the next one
                        // still runs.
                        droppedCount += 
                                dedp.dropElements(ddtde, c.toArray(new DiagramExplorerElement[c.size()]));
                    } catch (Exception ex) {
                        FeedbackManager.reportException(ex);
                    }
                }
                // process nodes first and links after
                map = linkMap;
            }
        }
        
        // Example: 5 explorer elements with 4 dropped shows the error with the count 1.
        if (droppedCount < totalCount) {
            String msg = MessageFormat.format(m_res.getString("ExplorerDropError.text"), 
                    totalCount-droppedCount);
            String title = m_res.getString("ExplorerDropError.title");
            MessageDialog.error(Ide.getMainWindow(), msg, title, null);
        }
    }

    @Override
    public TechId[] getNewTechIds() {
        return new TechId[0];
    }

    @Override
    public String getId() {
        return "oracle.modeler.dnd.DiagramExplorerDropHandler";
    }

}
