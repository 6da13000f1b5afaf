/*
 * Carries diagram interchange elements as a data transfer object whose content is serialised to
 * XMI bytes. Callers add elements, then call store once, which pulls in elements anchored to
 * edges, drops elements whose container is also being copied, records each remaining element's
 * summed container offset by id, and writes the XMI. getTransferData returns the object itself,
 * and getDiagramElements reads the bytes back into new elements shifted by the recorded offsets
 * and with their ids cleared. The element list doubles as state: non-null while collecting, null
 * once stored.
 */
package oracle.modeler.dif;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.DiagramLoader;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.ide.feedback.FeedbackManager;
import oracle.mof.xmi.DefaultXMIMetaModelProvider;
import oracle.mof.xmi.XMI11Writer;
import oracle.mof.xmi.XMIDocument;
import oracle.mof.xmi.XMIDocumentBuilder;
import oracle.mof.xmi.XMIException;
import oracle.mof.xmi.XMIExporter;
import oracle.mof.xmi.XMIReader;
import oracle.mof.xmi.XMIWriter;
import oracle.mof.xmi.XMLWriter;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DIFTransferable implements Transferable {

    /**
     * The flavor's representation class is this class, matching getTransferData returning the
     * transferable itself for callers to read through getDiagramElements.
     */
    public static final DataFlavor DIF_FLAVOR = new DataFlavor(DIFTransferable.class, null);

    private ArrayList<DiagramElement> m_elements = new ArrayList<>();

    /**
     * Null before store and after a failed export; getTransferData then throws IOException and
     * getDiagramElements returns an empty array.
     */
    private byte[] m_content;

    /**
     * Maps an element id to the offset its containers contributed; the offset is added to that
     * element's position or waypoints when reading back.
     */
    private HashMap<String, Point> m_translations = new HashMap<>();

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        // Checked before the flavor, so an unstored or failed transferable throws IOException even
        // for the supported flavor.
        if (m_content == null) {
            throw new IOException("store() not called to serialise data");
        }
        if (DIF_FLAVOR.equals(flavor)) {
            return this;
        }
        throw new UnsupportedFlavorException(flavor);
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[]{DIF_FLAVOR};
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return DIF_FLAVOR.equals(flavor);
    }

    public void addElement(DiagramElement element) {
        if (element == null) {
            throw new IllegalArgumentException("Missing element");
        }
        // The list is null after store, so adding is only possible before it.
        if (m_elements == null) {
            throw new IllegalStateException("Elements cannot be added");
        }
        m_elements.add(element);
    }

    public void store() {
        if (m_elements == null) {
            throw new IllegalStateException("Already stored");
        }
        try {
            // A set removes duplicates, for example a node added directly and also reached as an
            // edge anchor.
            Collection<DiagramElement> elements = new HashSet<>();
            for (DiagramElement element : m_elements) {
                collectElements(element, elements);
            }
            // Runs after collection so the containment test sees every element, including those
            // pulled in through edge anchors.
            updateChildren(elements);
            Object[] objects = elements.toArray();

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            XMLWriter xmlWriter = new XMLWriter();
            xmlWriter.setOutputStream(out);
            XMIWriter xmiWriter = new XMI11Writer();
            DefaultXMIMetaModelProvider provider = new DefaultXMIMetaModelProvider();
            provider.addMetaModel(new DiagramLoader());
            xmiWriter.setMetaModels(provider.getMetaModels());
            xmiWriter.setXMLWriter(xmlWriter);
            XMIExporter xmiExporter = new XMIExporter(xmiWriter, provider, objects);
            xmiExporter.export();
            m_content = out.toByteArray();
        } catch (XMIException e) {
            // An export failure leaves no content, and the finally block still ends collection.
            m_content = null;
        } finally {
            // Clearing the list marks the store as done whether or not export succeeded, so store
            // can succeed only once.
            m_elements = null;
        }
    }

    private void collectElements(DiagramElement element, Collection<DiagramElement> elements) {
        // add returns false for an element already collected, which stops the recursion when
        // connectors lead back to elements already seen.
        if (elements.add(element)) {
            if (element instanceof GraphEdge) {
                GraphEdge edge = (GraphEdge) element;
                GraphConnector[] anchors = edge.anchors();
                if (anchors != null) {
                    for (GraphConnector connector : anchors) {
                        if (connector != null) {
                            collectElements(connector.getGraphElement(), elements);
                        }
                    }
                }
            }
        }
    }

    private void updateChildren(Collection<DiagramElement> elements) {
        Iterator<DiagramElement> iter = elements.iterator();
        while (iter.hasNext()) {
            if (updateChild(iter.next(), elements)) {
                iter.remove();
            }
        }
    }

    /**
     * Walks up the container chain and returns true, removing the element, as soon as any ancestor
     * is in the copy, since it is serialised along with that ancestor; otherwise sums every
     * ancestor's position into dx and dy.
     */
    private boolean updateChild(DiagramElement element, Collection<DiagramElement> elements) {
        double dx = 0;
        double dy = 0;
        for (GraphElement container = element.getContainer(); container != null; container = container.getContainer()) {
            if (elements.contains(container)) {
                return true;
            }
            Point pos = container.getPosition();
            if (pos != null) {
                SemanticModelBridge smb = container.getSemanticModel();
                if (smb instanceof SimpleSemanticModelBridge) {
                    String typeInfo = ((SimpleSemanticModelBridge) smb).getTypeInfo();
                    // For a BodyCompartment container the contribution is rebuilt from the size of
                    // the first element held by the compartment's own container: width 100 and
                    // compartment position (5, 20) give (10 + 100 - 5, 10 - 20) = (105, -10).
                    if ("BodyCompartment".equals(typeInfo)) {
                        DiagramElement de = (DiagramElement) container.getContainer().getContained().next();
                        Dimension size = ((GraphNode) de).getSize();
                        if (size != null) {
                            pos = new Point(10d + size.getWidth() - pos.getX(), 10d - pos.getY());
                        }
                    }
                }
                dx += pos.getX();
                dy += pos.getY();
            }
        }
        // Elements with a zero net offset are not recorded, so getDiagramElements leaves them
        // unchanged.
        if (dx != 0d || dy != 0d) {
            m_translations.put(element.getId(), new Point(dx, dy));
        }
        return false;
    }

    public DiagramElement[] getDiagramElements() {
        // Reading requires store to have run; before that the list is still non-null.
        if (m_elements != null) {
            throw new IllegalStateException("Elements not copied");
        }
        if (m_content != null) {
            XMIReader reader = new XMIReader();
            DefaultXMIMetaModelProvider provider = new DefaultXMIMetaModelProvider();
            provider.addMetaModel(new DiagramLoader());
            reader.setMetaModelProvider(provider);
            XMIDocument xmiDoc = null;
            try {
                xmiDoc =
                    (XMIDocument) reader.read(new XMIDocumentBuilder(), new InputSource(new ByteArrayInputStream(m_content)));
                xmiDoc.resolveReferences();
                Object[] rootInstances = xmiDoc.getRootInstances();
                DiagramElement[] elements = new DiagramElement[rootInstances.length];
                System.arraycopy(rootInstances, 0, elements, 0, elements.length);
                // Only root instances are translated; each element's id is used to look up its
                // offset and is then cleared.
                for (DiagramElement element : elements) {
                    Point translation = m_translations.get(element.getId());
                    if (translation != null) {
                        if (element instanceof GraphNode) {
                            GraphNode node = (GraphNode) element;
                            Point pos = node.getPosition();
                            if (pos != null) {
                                // Example: a node read at (20, 30) with a recorded translation of
                                // (105, -10) moves to (125, 20).
                                node.setPosition(new Point(pos.getX() + translation.getX(), pos.getY() + translation.getY()));
                            }
                        } else if (element instanceof GraphEdge) {
                            GraphEdge edge = (GraphEdge) element;
                            // Shifted waypoints are gathered first and re-added after clearing,
                            // since the iterator reads the edge's own waypoint list.
                            ArrayList<Point> waypoints = new ArrayList<>();
                            Iterator<Point> wp = edge.waypoints();
                            while (wp.hasNext()) {
                                Point waypoint = wp.next();
                                waypoints.add(new Point(waypoint.getX() + translation.getX(),
                                                        waypoint.getY() + translation.getY()));
                            }
                            edge.clearWaypoints();
                            for (Point waypoint : waypoints) {
                                edge.addWaypoint(waypoint);
                            }
                        }
                    }
                    element.clearId();
                }
                return elements;
            } catch (SAXException e) {
                // A parse failure is reported through the IDE feedback manager and the method
                // falls through to an empty array.
                FeedbackManager.reportException(e);
            }
        }
        return new DiagramElement[0];
    }
}
