/*
 * Captures the current diagram selection when it is built and offers it to copy, paste and drop as
 * an object, as serialized diagram elements, as element references or as an image. The constructor
 * fills the DIF payload from the selected graphics, collects the element references of the
 * selected objects and sub-objects, and keeps the top-level selected graphics. The image is
 * rendered from those graphics only on first request, and encoded to BMP, GIF, JPEG or TIFF bytes
 * when those flavors are asked for. pasteContents rebuilds nodes first and edges second in a
 * target diagram, moves the result to the paste point, and posts mediation events. It then selects
 * the pasted graphics, scrolls to them and reports skipped shapes on a later Swing event.
 * lostOwnership drops the image, DIF and reference payloads, and pasteContents reads the latter
 * two.
 */
package oracle.modeler.controller;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageOutputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;
import javax.swing.SwingUtilities;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.util.Translator;
import oracle.diagram.dif.Diagram;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.GraphicMap;
import oracle.diagram.dif.Point;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Context;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.DialogUtils;
import oracle.modeler.dif.DIFTransferable;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.ref.ElementReferenceTransferable;
import oracle.modeler.res.ModelerResources;
import oracle.modeler.shape.config.ContainedNodeExtension;
import oracle.modeler.shape.config.ContainerExtension;
import oracle.modeler.shape.config.DiagramRoot;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.util.MessageMap;

/**
 * This class publishes the selections for copy & paste and Drop.
 *  
 */



public class ModelerSelectionTransferable implements ClipboardOwner,
                                                        Transferable {
  /**
   * The four image byte flavors deliver an InputStream over bytes encoded by createImage in the
   * matching ImageIO format.
   */
  public static final DataFlavor JPEG_FLAVOR = 
    new DataFlavor("image/jpeg;class=java.io.InputStream", null);
  public static final DataFlavor BMP_FLAVOR = 
    new DataFlavor("image/bmp;class=java.io.InputStream", null);
  public static final DataFlavor GIF_FLAVOR = 
    new DataFlavor("image/gif;class=java.io.InputStream", null);
  public static final DataFlavor TIFF_FLAVOR = 
    new DataFlavor("image/tiff;class=java.io.InputStream", null);
  /**
   * getTransferData returns this object itself for this flavor, so a paste or drop target can call
   * pasteContents on it.
   */
  public static final DataFlavor SELECTION_FLAVOR = 
    new DataFlavor(ModelerSelectionTransferable.class, null);

  /**
   * isDataFlavorSupported and getTransferDataFlavors report only these five flavors.
   * getTransferData also answers the GIF, JPEG and TIFF flavors when they are requested directly.
   */
  private static DataFlavor[] DATA_FLAVORS = new DataFlavor[] 
    {
      BMP_FLAVOR,
      DataFlavor.imageFlavor,
      SELECTION_FLAVOR,
      DIFTransferable.DIF_FLAVOR,
      ElementReferenceTransferable.ER_FLAVOR
    };

  /**
   * Format names handed to ImageIO.write by getTransferData; which of them can be written depends
   * on the ImageIO writers available at run time.
   */
  private static String GIF = "gif";
  private static String BMP = "bmp";
  private static String JPEG = "jpeg";
  private static String TIFF = "tiff";
     
  /**
   * Rendered selection image, filled lazily by getImage and cleared by lostOwnership.
   */
  private Image               m_image;
  /**
   * Serialized copies of the selected diagram elements, filled by copyContents and read back by
   * pasteContents.
   */
  private DIFTransferable m_difTransferable = new DIFTransferable(); 
  private ElementReferenceTransferable m_refsTransferable;
  /**
   * Top-level selected graphics from copy time. The image is drawn from these live graphics when
   * first requested, not when the copy is made.
   */
  private List<IlvGraphic> m_savedSelection;
  /**
   * Source diagram context, kept so getImage can reach the manager view after construction.
   */
  private DiagramContext m_diagramContext;

  public ModelerSelectionTransferable(DiagramContext context,
                                      IlvPoint startPoint) throws IOException {
    // copyContents runs first and reads the same manager selection that the reference loops below
    // read.
    m_diagramContext = context;
    IlvManagerView managerView = context.getManagerView();
    copyContents(managerView);
    IlvManager manager = managerView.getManager();
    // The true argument asks for selected objects in nested managers as well, so contained
    // selected shapes contribute references too.
    IlvGraphicEnumeration e = manager.getSelectedObjects(true);
    ArrayList<ElementReference> refs = new ArrayList<ElementReference>();
    while (e.hasMoreElements()) {
      IlvGraphic g = e.nextElement();
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      if (ref != null) {
        refs.add(ref);
      }
    }
    
    // pick up sub-objects
    IlvGraphicEnumeration subSelection = SubSelectionManager.getInstance().getSelectedSubObjects(manager);
    while (subSelection.hasMoreElements()) {
      IlvGraphic g = subSelection.nextElement();
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      if (ref != null) {
        refs.add(ref);
      }
    }
    
    // References are bundled with the source IDE context; pasteContents reads that context back as
    // the source side for canPaste.
    m_refsTransferable = 
        new ElementReferenceTransferable(ModelerContext.getContext(context).getIdeContext(),
                                         refs);
    m_savedSelection = getSelection(managerView);
  }


  /**
   * Keeps only the selected graphics that have no selected ancestor manager, so a selected
   * container and its selected child are drawn once, through the container. For example, with
   * container C and its child A both selected, the list holds only C. Returns null when the view
   * has no manager.
   */
  private List<IlvGraphic> getSelection(IlvManagerView managerView) {
    IlvManager mgr = managerView.getManager();
    List<IlvGraphic> selection = null;
    if (mgr != null) {
      selection = new ArrayList<IlvGraphic>(mgr.getSelectedObjectsCount(true));
      IlvGraphicEnumeration sel = mgr.getSelectedObjects(true);
      while (sel.hasMoreElements()) {
        IlvGraphic graphic = sel.nextElement();
        boolean isParentSelected = false;
        // Check if any of the parent managers are selected.
        for (IlvManager tmp = ManagerUtil.getManager(graphic); 
                        tmp != null; tmp = ManagerUtil.getManager(tmp)) {
          if (mgr.isSelected(tmp)) {
            isParentSelected = true;
            break;
          }
        }

        if (!isParentSelected) {
          selection.add(graphic);
        }
      }
    }
    return selection;
  }

  /**
   * Create an image for the selected objects.
   */
  private Image createImageFromSelection(IlvManagerView managerView,
                                         List<IlvGraphic> selection) {
    // A null or empty selection yields null, and getImage then leaves m_image unset so it tries
    // again on the next request.
    if (selection == null || selection.size() == 0) {
      return null;
    }
    
    IlvRect selBounds = new IlvRect();
    // The bounds are in manager coordinates and include shadow padding; the image is drawn at the
    // same scale, so its pixel size equals these bounds.
    calcSelectionBounds(selection,        selBounds );
    
    int width = (int)selBounds.width;
    int height = (int)selBounds.height;
    if (selBounds.width <= 0 || selBounds.height <= 0) {
      return null;
    }

    // The cast assumes the view's createImage returns a BufferedImage; the byte flavors in
    // getTransferData rely on the same cast.
    BufferedImage img = 
      (BufferedImage)managerView.createImage(width, height);
    // AWT components return null from createImage when they are not displayable, and the null is
    // passed on to the caller.
    if (img == null) {
      return img;
    }
    
    Graphics2D g2d = img.createGraphics();
    if (g2d == null) {
      return null;
    }

    // Shifts drawing so the selection's top-left corner lands at pixel (0,0). With bounds at
    // x=100, y=50, a graphic at (100,50) draws at the image origin.
    g2d.translate(  -selBounds.x, -selBounds.y  );

    // Clip and white fill are given in the translated data coordinates, so together they cover
    // exactly the image area.
    g2d.setClip(selBounds);

    g2d.setPaint(Color.WHITE);
    g2d.fill(selBounds);

    drawSelection(g2d, selection);
    g2d.dispose();
    return img;
  }

  private void drawSelection(Graphics2D     g2d, List<IlvGraphic> selection) {
    if (selection != null) {
      // An identity transformer draws each graphic in manager coordinates, ignoring the view's
      // zoom and scroll.
      IlvTransformer t = new IlvTransformer();
      for (IlvGraphic graphic : selection) {
        graphic.draw(g2d, t);
      }
    }
  }

  /**
   * Unions the bounding boxes of the graphics into selBounds after adding 4 to each box's width
   * and height. Boxes (10,10,20,20) and (50,5,10,10) become (10,10,24,24) and (50,5,14,14), giving
   * a union of (10,5,54,29). The caller passes a non-empty list.
   */
  private void calcSelectionBounds(List<IlvGraphic> selection, 
                                   IlvRect         selBounds ) {

    boolean firstGraphic = true;

    // Extra room added to each graphic's bounds for its shadow.
    float shadowSize = 4.0f;
    for (IlvGraphic graphic : selection) {
      IlvRect bounds = graphic.boundingBox();

      // Account for the possibility that the graphic's shadow paints outside the data bounds
      bounds.width += shadowSize;
      bounds.height += shadowSize;

      // The first box replaces selBounds outright, so the starting empty rectangle at the origin
      // never enters the union and pulls the bounds toward (0,0).
      if( firstGraphic ) {
        selBounds.setFrame(bounds);
        firstGraphic = false;
      }
      Rectangle2D.union(selBounds, bounds, selBounds);
    }
  }

  /**
   * Encodes the image with ImageIO into an in-memory stream and returns the bytes. Any exception
   * is swallowed and null is returned.
   */
  private byte[] createImage(BufferedImage image, String type) {
    byte[] imageData = null;
    try {
      ByteArrayOutputStream bs = new ByteArrayOutputStream();
      ImageOutputStream imageOut = new MemoryCacheImageOutputStream(bs);
      ImageIO.write(image, type, imageOut);
      // Flushing pushes the cached bytes through to the byte array stream before they are copied
      // out.
      imageOut.flush();
      imageData = bs.toByteArray();
    } catch (Exception ex) {
    }
    return imageData;
  }
   
  @Override
  public void lostOwnership(Clipboard clipboard, Transferable contents) {
    // The saved selection and diagram context stay set; only the cached image and the two transfer
    // payloads are released.
    m_image = null;

    m_difTransferable = null;
    m_refsTransferable = null;

  }
 
   
 
  /**
   * Renders the image on first call and caches it. Any Throwable, including runtime errors from
   * the graphics, is wrapped in an IOException, which getTransferData is allowed to throw.
   */
  private Image getImage() throws IOException {
    if (m_image == null) {
       // create an image for the selected shapes.
      try {
             IlvManagerView managerView = m_diagramContext.getManagerView();
             m_image = createImageFromSelection( managerView, m_savedSelection);
      }
      catch (Throwable e) {
             throw new IOException(e);
      }  
    }
    return m_image; 
  }

  @Override
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException,
                                                          IOException {
    // Flavors are tested in a fixed order. The object, DIF and reference flavors return stored
    // objects without rendering; only the image flavors trigger getImage.
    if (flavor.equals(SELECTION_FLAVOR)) {
      return this;
    }
    else if (DIFTransferable.DIF_FLAVOR.equals(flavor)) {
      return m_difTransferable;
    }
    else if (ElementReferenceTransferable.ER_FLAVOR.equals(flavor)) {
      return m_refsTransferable;
    }
    else if (flavor.equals(DataFlavor.imageFlavor)) {
      return getImage();
    } else if (flavor.equals(ModelerSelectionTransferable.BMP_FLAVOR)) {
      // Each byte flavor reuses the cached rendered image and encodes it again on every request.
      Image image = getImage();
      byte[] buf = createImage((BufferedImage)image, BMP);
      return new ByteArrayInputStream(buf);
    }else if (flavor.equals(ModelerSelectionTransferable.GIF_FLAVOR)) {
      Image image = getImage();
      byte[] buf = createImage((BufferedImage)image, GIF);
      return new ByteArrayInputStream(buf);
    }else if (flavor.equals(ModelerSelectionTransferable.JPEG_FLAVOR)) {
      Image image = getImage();
      byte[] buf = createImage((BufferedImage)image, JPEG);
      return new ByteArrayInputStream(buf);
    }else if (flavor.equals(ModelerSelectionTransferable.TIFF_FLAVOR)) {
      Image image = getImage();
      byte[] buf = createImage((BufferedImage)image, TIFF);
      return new ByteArrayInputStream(buf);
    }
    throw new UnsupportedFlavorException(flavor);
  }

  @Override
  public DataFlavor[] getTransferDataFlavors() {
    // Returns the shared static array itself, not a copy.
    return DATA_FLAVORS;
  }

  @Override
  public boolean isDataFlavorSupported(DataFlavor flavor) {
    for (DataFlavor df : DATA_FLAVORS) {
      if (df.equals(flavor)) {
        return true;
      }              
    }
    return false;
  }

  /**
   * Pastes the contents: calls pasteContents(DiagramContext, IlvPoint)
   * with null IlvPoint.
   * 
   * @param dc the DiagramContext of the diagram to be pasted into.
   */
  public void pasteContents(DiagramContext dc) {
    // A null point means nothing is moved; the pasted graphics are only scrolled into view.
    pasteContents(dc, null);
  }
  
  /**
   * Pastes the contents.
   * 
   * @param dc - the DiagramContext of the diagram to be pasted into.
   * @param pastePoint - The point (in data coordinates) where the contents (and
   *   the pasted graphics) should be anchored. Anchoring is as follows: The 
   *   top left corner of the bounds of the pasted graphics should be positioned
   *   at the pastePoint. If the paste point is null, then the contents will not
   *   be moved, but they will be scrolled into view.
   */
  public void pasteContents(DiagramContext dc, IlvPoint pastePoint) {
    // All helpers are looked up from the destination context, while the source IDE context comes
    // from the reference payload built at copy time.
    ModelerContext modelerContext = ModelerContext.getContext(dc);
    IlvManager mgr = dc.getManagerView().getManager();

    ModelerGraphicBridge modelerGraphicBridge = modelerContext.getExtension( ModelerGraphicBridge.class);
    @SuppressWarnings("unchecked")
    GraphicMap<IlvGraphic> graphicMap = (GraphicMap<IlvGraphic>) modelerGraphicBridge.getGraphicMap();
    ElementReferenceManager refMgr =  modelerContext.getExtension(ElementReferenceManager.class);
    ElementReferenceFactory refFactory = modelerContext.getExtension(ElementReferenceFactory.class);
    ModelerCopyPasteSupport support =  modelerContext.getExtension(ModelerCopyPasteSupport.class);
    ConfigManager cm = modelerContext.getExtension(ConfigManager.class);

    Context srcIdeContext = m_refsTransferable.getContext();
    Context dstIdeContext = modelerContext.getIdeContext();
    // Collects the reasons given by canPaste; they are shown in the report dialog at the end.
    MessageMap messages = new MessageMap();
    HashSet<ElementReference> mediationSet = new HashSet<ElementReference>();
    Set<GraphEdge> edges = new HashSet<GraphEdge>();
    // Maps each node that was not created because its element is already on the diagram to that
    // existing graphic, which may be null for sub-nodes. Edges are re-attached to these graphics,
    // and whatever remains here is reported.
    Map<GraphNode, IlvGraphic> unpastedNodes = new HashMap<GraphNode, IlvGraphic>();
    // Nodes left out: unsupported by canPaste, without an element reference, or not allowed
    // directly in the diagram root. Edges touching them are dropped.
    List<GraphNode> invalidNodes = new ArrayList<GraphNode>();
    List<IlvGraphic> pastedGraphics = new ArrayList<IlvGraphic>();
    // Nodes whose reference cannot be resolved in the destination context. They are created only
    // if a pasted edge needs them as an end; the rest are reported.
    Set<GraphNode> unresolvableNodes = new HashSet<GraphNode>();

    // Batches redraws while the manager's contents change; each exit path, including the early
    // returns, turns adjusting off and redraws.
    mgr.initReDraws();
    mgr.setContentsAdjusting(true);

    // Create the graphics for the nodes, and save off GraphicEdges.
    // The edges are pasted later (below).
    DiagramElement[] elements = m_difTransferable.getDiagramElements();
    // The writable check runs at most once, and only when the first edge or referenced node is
    // met, so a paste of unreferenced shapes alone never asks.
    boolean checkedWritable = false;
    int notSupportedCount = 0;
    
    // Nodes are built in this pass and edges are only collected, because an edge needs the
    // graphics of its end nodes to exist first.
    for (DiagramElement element : elements) {
      if (element instanceof GraphEdge) {
        if (!checkedWritable) {
          if (! ReadOnlyUtil.checkWritablePaste(dc, this)) {
            mgr.setContentsAdjusting(false);
            mgr.reDrawViews();
            return;
          }
          checkedWritable = true;
        }
        edges.add((GraphEdge)element);
      }
      else if (element instanceof GraphNode) {
        GraphNode node = (GraphNode)element;
        ElementReference ref = ModelerGraphicBridge.findElementReference(node, cm);
        // The id is cleared after the reference is read, so the node is matched by its element
        // reference rather than by its copied id.
        node.clearId();
        if (ref != null) {
          if (!checkedWritable) {
            if (! ReadOnlyUtil.checkWritablePaste(dc, this)) {
              mgr.setContentsAdjusting(false);
              mgr.reDrawViews();
              return;
            }
            checkedWritable = true;
          }

          // The resolvability check comes before canPaste, so an unresolvable node is neither
          // counted as unsupported nor given a message.
          if (!isResolvableReference(ref, modelerContext.getIdeContext())) {
            unresolvableNodes.add(node);
            continue;
          }

          // Each refusal here counts toward notSupportedCount, which later keeps these nodes out
          // of the generic "not pasted" count when their messages are shown.
          if (!support.canPaste(srcIdeContext, dstIdeContext, ref, messages)) {
            notSupportedCount++;
            invalidNodes.add(node);
            continue;
          }

          // Only a String reference type selects a configuration. With no configuration the node
          // may go in the root; otherwise the configuration must carry a DiagramRoot extension.
          ModelerConfig config = ref.getType() instanceof String ? cm.getConfigByType((String)ref.getType()) : null;
          boolean canCreateInRootManager  = (config == null) ? true : (config.getExtension(DiagramRoot.class) != null);
          if (canCreateInRootManager) {
            // An element already present at the top level of this diagram is not duplicated; its
            // existing graphic is remembered so edges can be re-attached to it.
            IlvGraphic existingGraphic = findExistingGraphic(refMgr, ref, mgr);
            if (existingGraphic == null) {
              // The graphic is created, connected, and then looked up through the graphic map; a
              // null lookup leaves the node neither pasted nor reported.
              node.createGraphic(modelerGraphicBridge, mgr);
              node.connect(modelerGraphicBridge);
              IlvGraphic newGraphic = graphicMap.findGraphic(node);
              if (newGraphic != null) {
                // Pick up our reloaded element reference, in case we paste anything
                ref = ElementReferenceManager.getElementReference(newGraphic);
                pastedGraphics.add(newGraphic);
                // For pasted containers, records contained shapes that were not created because
                // they already exist.
                findUnpastedSubNodes(cm, modelerGraphicBridge, refMgr, graphicMap, unpastedNodes, node, newGraphic);
              }
            }
            else {
              unpastedNodes.put(node, existingGraphic);
            }
          }
          else {
            invalidNodes.add(node);
          }
        }
        else {
          // We don't paste unfilled shapes, so add the node
          // to the list of unpasted nodes.
          invalidNodes.add(node);
        }
      }
    }
    
    // Now, add the edges. Re-route them if they connect to an object
    // that's already on the canvas.
    Set<GraphEdge> pastedEdges = new HashSet<GraphEdge>();

    // Now add the edges
    for( GraphEdge ge : edges ) {
      // An edge without a reference, or one canPaste refuses, is skipped without being reported as
      // unpasted; its canPaste message is still collected.
      ElementReference ref = ModelerGraphicBridge.findElementReference(ge, cm);
      // Since we're re-using the same element, we must be purely a function of its element reference. Force an id mapping lookup
      ge.clearId();

      // Skip if we're unable to pick up a valid element reference for it (can check for unfilled)
      if (ref == null ||
          !support.canPaste(srcIdeContext, dstIdeContext, ref, messages)) {
        continue;
      }

      // An edge already on the diagram is left as is and is not duplicated.
      IlvGraphic existingGraphic = findExistingGraphic(refMgr, ref, mgr);
      if (existingGraphic == null) {
        boolean invalidConnection = false;

        // Connectors that are pasting and attached to shapes already on
        // the diagram have to be re-connected
        Point[] savedEndPoint = new Point[2];
        savedEndPoint[0] = ge.getStartPoint();
        savedEndPoint[1] = ge.getEndPoint();

        GraphConnector anchors[] = ge.anchors();
        boolean endChanged = false;
        Set<GraphNode> unpastedExistingNodes = new HashSet<GraphNode>();

        // Index 0 is the start anchor and index 1 the end anchor, matching savedEndPoint.
        for (int i = 0; i < 2; i++) {
          GraphConnector connector = anchors[i];
          GraphElement graphElem = connector.getGraphElement();

          for (Map.Entry<GraphNode,IlvGraphic> entry : unpastedNodes.entrySet()) {
            GraphNode unpastedNode = entry.getKey();
            IlvGraphic nodeGraphic = entry.getValue();
            // The existing graphic's own diagram element, if it has one. Without it there is
            // nothing to anchor to, and the edge is marked invalid.
            GraphNode correspondingNode = (nodeGraphic == null) ? null : (GraphNode)graphicMap.findDiagramElement(nodeGraphic);
            if (graphElem == unpastedNode && correspondingNode == null) {
              invalidConnection = true;
            }
            else if (graphElem == unpastedNode) {
              // Moves the saved endpoint onto the existing shape, keeping its relative position,
              // and anchors the connector to that shape's element.
              Point newEndPoint =
                calcNewEndPoint(savedEndPoint[i], unpastedNode, nodeGraphic, dc.getManagerView());
              savedEndPoint[i] = newEndPoint;
              endChanged = true;
              correspondingNode.addAnchorage(connector);
              // Remember this node. We will remove it from 
              // unpastedNodes list later.
              unpastedExistingNodes.add(unpastedNode);
            }
          }
          if (invalidNodes.contains(graphElem)) {
            invalidConnection = true;
          }
          // A pasted edge pulls in its unresolvable end node, which is created here and removed
          // from the set so it is not reported as unpasted.
          if (unresolvableNodes.contains(graphElem)) {
            // Paste the unresolvable shape as well, so that
            // the connector can be attached to it.
            unresolvableNodes.remove(graphElem);
            // Create the graphic for the shape.
            graphElem.createGraphic(modelerGraphicBridge,mgr);
            graphElem.connect(modelerGraphicBridge);
            IlvGraphic newGraphic = graphicMap.findGraphic(graphElem);
            if (newGraphic != null) {
              pastedGraphics.add(newGraphic);
            }
          }
        }

        // Remove the pasted (existing) objects from 'unpasted' list.
        for (GraphNode node : unpastedExistingNodes) {
          unpastedNodes.remove(node);
        }
        // When an end moved, all intermediate bends are dropped, leaving a straight route between
        // the two adjusted endpoints.
        if (endChanged) {
          ge.clearWaypoints();
          ge.addWaypoint(savedEndPoint[0]);
          ge.addWaypoint(savedEndPoint[1]);
        }
        // Edges touching an invalid node are not created; connecting the created edges waits until
        // every edge graphic exists.
        if (!invalidConnection) {
          // Create the graphic for the connector.
          ge.createGraphic(modelerGraphicBridge, mgr);
          IlvGraphic newGraphic = graphicMap.findGraphic(ge);
          if (newGraphic != null) {
            pastedGraphics.add(newGraphic);
            pastedEdges.add(ge);
          }
        }
      }
    }

    // Connect the edges we were able to paste
    for (GraphEdge ge : pastedEdges) {
      ge.connect(modelerGraphicBridge);
    }

    // If there's anything to paste at all, perform some paste post-processing.
    if (pastedGraphics.size() > 0) {
      // Compute the bounds of all pasted graphics
      IlvRect selBounds = getPastedGraphicBounds(pastedGraphics);
      // translate the selection bounds to account for the new location if the selection has move.
      IlvRect newBounds = new IlvRect(selBounds);
      // Only the top-left corner moves; with no paste point newBounds equals selBounds and every
      // offset below is zero.
      if (pastePoint != null) {
        newBounds.x = pastePoint.x;
        newBounds.y = pastePoint.y;
      }
      // Now create the necessary transforms to move 
      // all the pasted objects to the new bounds.
      Translator translator = new Translator();
      IlvRect newRect = new IlvRect();
      mgr.setContentsAdjusting(true);
      // The LabelledLinkImage policy is switched off for top-level pasted links while graphics
      // move and switched back on afterwards.
      for (IlvGraphic g : pastedGraphics) {
        if (ManagerUtil.getManager(g) == mgr && g instanceof LabelledLinkImage) {
            ((LabelledLinkImage)g).setPolicyEnabled(false);
         }
      }
      // Only graphics directly in this manager are moved. Each keeps its offset from the group's
      // corner: with selBounds at (100,100) and pastePoint (300,250), a graphic at (120,140) goes
      // to (320,290), a shift of (200,150).
      for (IlvGraphic g : pastedGraphics) {
        if( ManagerUtil.getManager(g) == mgr ) {
          IlvRect currentRect = g.boundingBox();
          newRect.setRect( currentRect );
          // Offset to fit into the new location
          newRect.x = newBounds.x + (currentRect.x - selBounds.x);
          newRect.y = newBounds.y + (currentRect.y - selBounds.y);
          // If the current and new bounds are different, apply
          // the transform to new bounds.
          if (!newRect.equals(currentRect)) {
            translator.init((float)(newRect.getX() - currentRect.getX()), 
                            (float)(newRect.getY() - currentRect.getY()),
                            null);
            translator.translateObj(mgr, g, true);
          }
        }
      }
      for (IlvGraphic g : pastedGraphics) {
        if (ManagerUtil.getManager(g) == mgr && g instanceof LabelledLinkImage) {
          ((LabelledLinkImage)g).setPolicyEnabled(true);
        }
      }
      
      // Gathers the references of pasted graphics and everything nested inside them into
      // mediationSet for the events below.
      addElementReferences(pastedGraphics, mediationSet, refMgr);
      mgr.setContentsAdjusting(false);
    }

    if (mediationSet.size() > 0) {
      // Force a DIF_LOAD followed by a DIAGRAM_ADD for the pasted shapes.
      MediationEvent loadEvent =
          new MediationEvent(null, ModelerGraphicBridge.DIF_LOAD, mediationSet, null);
      MediationEvent addEvent =
          new MediationEvent(null, ModelerGraphicBridge.DIAGRAM_ADD, mediationSet, null);

      // Turn off the maximum shape width preference for this add event.
      addEvent.setProperty("EnforceMaxShapeWidthPreference", false);

      modelerContext.getExtension(MediationManager.class).postMediationEvents(new MediationEvent[] {loadEvent, addEvent});
    }

    dc.getManagerView().invalidateView();
    mgr.setContentsAdjusting(false);
    mgr.reDrawViews();
    // Add the unresolvable nodes to invalid nodes just in
    // case we want to show them as unpasted as well!
    invalidNodes.addAll(unresolvableNodes);

    // An effectively final copy of the counter, so the Runnable below can read it.
    final int finalNotSupportedCount = notSupportedCount;

    // Selection, scrolling and the report run on a later Swing event, after this method has ended
    // and the manager has been redrawn.
    SwingUtilities.invokeLater(new Runnable() {

      @Override
      public void run() {
        
        // Selects only pasted graphics still held by their manager; the mgr argument is not
        // consulted.
        selectPastedGraphics(pastedGraphics, mgr);
        
        // IF we've pasted something and there's no specific paste location scroll the pasted objects into view.
        // The first pasted object is the one used for scroll-into-view purposes.
        if( pastePoint == null && pastedGraphics.size() > 0) {
          IlvGraphic g = pastedGraphics.get(0);
          ViewUtil.ensureVisible(dc.getManagerView(), g, true);
        }
        // Done with the pasted graphics 
        pastedGraphics.clear();
        
        mgr.reDraw();
        
        // Report any un-pasted objects
        int unpastedCount = unpastedNodes.size() + invalidNodes.size();
        if( unpastedCount > 0 ) {
          ResourceBundle bundle = ModelerResources.getBundle();
          StringBuilder msg = new StringBuilder();
          
          Collection<String> errorMessages = messages.getAllMessages();
          
          // The generic text is left out only when every skipped node was refused by canPaste and
          // there are messages to explain why.
          if( finalNotSupportedCount < unpastedCount || errorMessages.isEmpty()) {
            int count = unpastedCount - finalNotSupportedCount;
            msg.append(MessageFormat.format(bundle.getString("ShapesNotPasted.text"),
                                         count ));
          }
          
          for (String s : errorMessages) {
            if( msg.length() > 0 ) {
              msg.append("\n\n");
            }
            msg.append(s);
          }
          
          
          String title = bundle.getString("ShapesNotPasted.title");
          // The dialog lists the existing graphics of unmatched nodes; invalid and unresolvable
          // nodes appear only in the counted text.
          DialogUtils.showGraphicListDialog(modelerContext, unpastedNodes.values(), title, msg.toString(), 
                                            bundle.getString("AddToDiagramAlreadyExistList.text"),
                                            null);
        }
      }

    });
  }

  /**
   * A graphic that is no longer managed by its parent manager, or has none, is not selected.
   */
  private void selectPastedGraphics(List<IlvGraphic> pastedGraphics, IlvManager mgr) {
    for (IlvGraphic g : pastedGraphics) {
      IlvManager parentMgr = ManagerUtil.getManager(g);
      if( parentMgr != null && parentMgr.isManaged( g )) {
        parentMgr.setSelected(g, true, false);
      }
    }
  }

 

  /**
   * Returns null for an empty list; pasteContents calls it only when something was pasted.
   */
  private IlvRect getPastedGraphicBounds(List<IlvGraphic> pastedGraphics) {
    IlvRect bounds = null;
    if (pastedGraphics.size() > 0) {
      IlvGraphic g = pastedGraphics.get(0);
      bounds = new IlvRect(g.boundingBox());
      for( int i = 1; i < pastedGraphics.size(); i++ ) {
        IlvRect.union(pastedGraphics.get(i).boundingBox(), bounds, bounds);
        
      }
    }
    return bounds;
  }

 
  /**
   * Adds the element reference of each graphic, and of every graphic nested inside it, to
   * mediationSet. The set removes duplicates.
   */
  private void addElementReferences(List<IlvGraphic> graphics, 
                                    Set<ElementReference> mediationSet, 
                                    ElementReferenceManager refMgr ) {
    class Visitor implements IlvApplyObject {
      ElementReferenceManager m_refMgr;
      
      Visitor( ElementReferenceManager mgr ) {
        this.m_refMgr = mgr;
      }
      
      @Override
      public void apply(IlvGraphic obj, Object arg) {
        // Recurses through a manager's objects before taking the manager's own reference, so
        // nested shapes at any depth are included.
        if( obj instanceof IlvManager ) {
          IlvManager m = (IlvManager)obj;
          IlvGraphicEnumeration objects = m.getObjects();
          while( objects.hasMoreElements() ) {
            IlvGraphic g = objects.nextElement();
            apply( g, arg );
          }
        }
        ElementReference ref =
          ElementReferenceManager.getElementReference(obj);
        if (ref != null) {
          @SuppressWarnings("unchecked")
          Set<ElementReference> mediationSet = 
            (Set<ElementReference>) arg;
          mediationSet.add(ref);
        }
      }
    }
    IlvApplyObject applyObject = new Visitor(refMgr); 
    for( IlvGraphic g : graphics ) {
      IlvGraphicBag bag = g.getGraphicBag();
      if( bag != null ) {
        // Graphics without a bag are skipped. The false argument asks the bag not to redraw during
        // the traversal.
        bag.applyToObject(g, applyObject, mediationSet, false);
      }
    }
  }

  
  /**
   * Sets rect's x and y so it is centered in the visible area, converted to manager coordinates by
   * inverting the drawing transformer; width and height are unchanged. For an 800x600 view with
   * identity transform and a 200x100 rect, x=300 and y=250.
   */
  private void centerRectInView(IlvManagerView view, IlvManager manager, IlvRect rect) {
    Rectangle2D viewBounds = view.getBounds();
    IlvRect viewRect = new IlvRect(0,0,(float)viewBounds.getWidth(),(float)viewBounds.getHeight());
    
    IlvTransformer t = manager.getDrawingTransformer( view );
    if( t != null && !t.isIdentity()) {
      t.inverse(viewRect);
    }
    
    rect.x = viewRect.x + (viewRect.width - rect.width)/2;
    rect.y = viewRect.y + (viewRect.height - rect.height)/2;
  }
  
  /**
   * Maps a point from the copied node's box onto the existing graphic's box, scaling its offset by
   * the size ratio. Source at (10,10) sized 100x50 with point (60,35) gives offset (50,25); a
   * destination box (200,300,200,100) scales by 2 to (300,350).
   */
  private Point calcNewEndPoint(Point p, GraphNode srcNode, IlvGraphic dstGraphic, IlvManagerView view) {
    IlvRect bounds = dstGraphic.boundingBox();
    
    Dimension srcDim = srcNode.getSize();
    double dstWidth = bounds.getWidth();
    double dstHeight = bounds.getHeight();
    Point srcPos = srcNode.getPosition();
    double dstX = bounds.getX();
    double dstY = bounds.getY();
    double kx = dstWidth / srcDim.getWidth();
    double ky = dstHeight / srcDim.getHeight();
    double x = dstX + (p.getX() - srcPos.getX()) * kx;
    double y = dstY + (p.getY() - srcPos.getY()) * ky;
    return new Point(x, y);
  }
  
  /**
   * Finds a graphic for the reference that sits directly in parent. When parent is a virtual root
   * container, a graphic in any virtual root container also counts. Returns null if neither is
   * found.
   */
  private IlvGraphic findExistingGraphic(ElementReferenceManager refMgr, ElementReference ref, IlvGraphic parent) {

    ModelerConfig parentConfig = ModelerConfig.getNearestConfig(parent);
    ContainerExtension parentExt = parentConfig.getExtension( ContainerExtension.class );
    boolean isParentInVirtualRoot = ((parentExt!=null) &&  parentExt.isVirtualRootContainer((IlvGraphicBag)parent));
    
    Collection<IlvGraphic> graphics = refMgr.getGraphics(ref);
    if (graphics != null)
    {
      for (IlvGraphic g : graphics) {
        IlvGraphicBag bag = g.getGraphicBag();
        if (bag != null)
        {
          // The bag is compared by identity with parent, not by equality.
          if (parent == bag)
          {
            return g;
          }
          else if (isParentInVirtualRoot) {
            ModelerConfig bagConfig = ModelerConfig.getNearestConfig((IlvGraphic)bag);
            ContainerExtension bagExt = bagConfig.getExtension( ContainerExtension.class );
            if( (bagExt != null) && bagExt.isVirtualRootContainer(bag))
            { 
              return g;
            }
          }
        }
      }
    }
    return null;
  } 

  /**
   * Walks the contained elements of a pasted container node and records contained nodes that the
   * paste did not create, together with any existing graphic for them inside the container.
   */
  private void findUnpastedSubNodes(ConfigManager cm, ModelerGraphicBridge modelerGraphicBridge, ElementReferenceManager refMgr,
                                    GraphicMap<IlvGraphic> graphicMap, 
                                    Map<GraphNode, IlvGraphic> unpastedNodes, GraphNode node, IlvGraphic nodeGraphic) {

    ModelerConfig config = ModelerConfig.getConfig(nodeGraphic);
    boolean isContainer = (config == null) ? false : (config.getExtension( ContainerExtension.class ) != null);

    if (isContainer && nodeGraphic instanceof IlvManager) {
      Iterator<DiagramElement> i = node.getContained();
      while (i.hasNext()) {
        DiagramElement subnode = i.next();
        if (subnode instanceof GraphNode) {
          ElementReference subnodeRef = 
            ModelerGraphicBridge.findElementReference((GraphNode)subnode, cm);
          ModelerConfig subnodeConfig = subnodeRef != null && subnodeRef.getType() instanceof String ? cm.getConfigByType((String)subnodeRef.getType()) : null;
          // A sub-node without a configuration is looked through: its own children are searched
          // with the same container graphic.
          if (subnodeConfig == null) {
            this.findUnpastedSubNodes(cm,modelerGraphicBridge, refMgr,  graphicMap, unpastedNodes, (GraphNode)subnode, nodeGraphic);
            continue;
          }
          IlvGraphic subnodeGraphic = graphicMap.findGraphic(subnode);
          // A sub-node created by the paste is searched recursively, with its own graphic as the
          // new container.
          if (subnodeGraphic != null) {
            this.findUnpastedSubNodes(cm,modelerGraphicBridge, refMgr, graphicMap, 
                                                unpastedNodes, (GraphNode)subnode, subnodeGraphic);
          }
          else {
            // The existing graphic may be null; edges ending at such a node are later marked
            // invalid.
            subnodeGraphic = findExistingGraphic(refMgr, subnodeRef, nodeGraphic);
            unpastedNodes.put((GraphNode)subnode, subnodeGraphic);
          }
        }
      }
    }
  }

  /**
   * Brings the diagram model up to date with the current graphics before copying, so the copied
   * elements match the canvas.
   */
  private void copyContents(IlvManagerView view) {
    IlvManager mgr = view.getManager();
    ModelerContext modelerContext = ModelerContext.getContext(mgr);
    ModelerGraphicBridge modelerGraphicBridge = modelerContext.getExtension( ModelerGraphicBridge.class );
    @SuppressWarnings("unchecked")
    GraphicMap<IlvGraphic> graphicMap = (GraphicMap<IlvGraphic>) modelerGraphicBridge.getGraphicMap();
    Diagram diagram = graphicMap.findDiagram(mgr);
    diagram.update(modelerGraphicBridge);

    IlvGraphicEnumeration sel = mgr.getSelectedObjects(true);
    while (sel.hasMoreElements()) {
      IlvGraphic g = sel.nextElement();
      ModelerConfig config = ModelerConfig.getConfig(g);
      if (config != null) {
        ContainedNodeExtension ext = config.getExtension(ContainedNodeExtension.class);
        // Shapes whose container extension forbids copying them out are left out of the DIF
        // payload.
        if (ext != null && !ext.canCopyFromContainer(g)) {
          continue;
        }
      }
      
      DiagramElement element = graphicMap.findDiagramElement(g);
      
      if (element != null) {
        m_difTransferable.addElement(element);
      }
    }
    // store is called once, after every element has been added.
    m_difTransferable.store();
  }
  
  /**
   * A reference counts as resolvable when it yields a non-null element in the given IDE context.
   */
  private boolean isResolvableReference(ElementReference ref, Context context) {
    Object element = ref.get(context);
    return element != null;
  }

}
