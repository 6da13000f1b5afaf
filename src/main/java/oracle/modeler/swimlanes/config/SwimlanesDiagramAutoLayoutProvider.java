/*
 * Lays out diagrams that contain a top swimlane so that each lane's nodes stay inside that lane,
 * and falls back to the inherited layouts when no top swimlane exists. Hierarchical layouts run
 * once over the whole diagram, constrained by per-lane node groups. Grid, symmetric and row
 * layouts run once per lane. Each run registers a temporary GrapherAutoLayoutNotifier whose
 * afterAutoLayout shifts, clamps and, with auto-expand, enlarges lanes. Before layout, initNodes
 * records each lane member's offset from its lane; afterwards fixNodes restores that offset for
 * members that were not laid out, and links crossing the top swimlane's bounds are re-routed.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.IlvGraphLayoutReport;
import ilog.views.graphlayout.IlvGrapherAdapter;
import ilog.views.graphlayout.IlvLayoutGraphicFilter;
import ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout;
import ilog.views.graphlayout.hierarchical.IlvLevelRangeConstraint;
import ilog.views.graphlayout.hierarchical.IlvNodeGroup;
import ilog.views.graphlayout.link.IlvLinkLayout;
import ilog.views.graphlayout.multiple.IlvMultipleLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.layout.column.ColumnContainer;
import oracle.diagram.framework.graphic.layout.row.RowContainer;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphicConstraint;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.shape.config.DefaultAutoLayoutProvider;
import oracle.modeler.shape.config.GrapherAutoLayoutNotifier;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.shape.graphic.undo.LinkImageUndoableStep;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Provides the auto-layout for Swimlanes diagrams.
 */
public class SwimlanesDiagramAutoLayoutProvider extends DefaultAutoLayoutProvider {

  /**
   * Creates an instance of the Swimlanes Diagram auto-layout provider.
   *
   * @param config the Modeler config
   */
  public SwimlanesDiagramAutoLayoutProvider(final ModelerConfig config) {
    super(config);
  }

  /**
   * Derives the hierarchical orientation from the top swimlane's flow direction: FLOW_DOWN gives
   * HIER_TB and FLOW_RIGHT gives HIER_LR. A missing config, swimlane extension or top swimlane, or
   * any other flow value, defers to the inherited choice.
   */
  @Override
  public LayoutType getDiagramLayout(final IlvGrapher grapher) {
    final ModelerConfig config = ModelerConfig.getConfig(grapher);
    if (config != null) {
      final ManagerSwimlanesExtension mse = config.getExtension(ManagerSwimlanesExtension.class);
      if (mse != null) {
        final SwimlaneGraphic sg = mse.getTopSwimlane(grapher);
        if (sg != null) {
          final int flowDirection = sg.getFlowDirection();
          if (flowDirection == SwimlaneGraphic.FLOW_DOWN) {
            return LayoutType.HIER_TB;
          } else if (flowDirection == SwimlaneGraphic.FLOW_RIGHT) {
            return LayoutType.HIER_LR;
          }
        }
      }
    }
    return super.getDiagramLayout(grapher);
  }

  /**
   * Spacing reserved around nodes inside a lane, half of it on each side. It equals the minimum
   * layout distance here, and subclasses may override it.
   */
  protected int getSwimlaneMargin(final IlvGrapher grapher) {
    return getMinimumLayoutDistance(grapher);
  }

  /**
   * Runs one hierarchical layout over the diagram, constrained by the top swimlane's per-lane node
   * groups. It installs a notifier whose afterAutoLayout moves each lane's nodes into that lane
   * and then re-routes links incrementally. Links that are not laid out but touch a laid-out node
   * are added to edges, which the caller passes on to fixLinks.
   */
  private void handleHierLayoutImpl(final LayoutType layoutType,
                                    final IlvGrapher grapher,
                                    final SwimlaneGraphic topSwimlaneGraphic,
                                    final Collection<IlvGraphic> graphics,
                                    final int direction,
                                    final GrapherAutoLayoutNotifier currentNotifier,
                                    final HashSet<IlvLinkImage> edges) throws IlvGraphLayoutException {
    final ModelerConfig config = ModelerConfig.getConfig(grapher);
    // One direction code drives both this layout and the incremental link pass inside the
    // notifier, so the two passes agree on orientation.
    final IlvHierarchicalLayout hlayout = createHierLayout(direction);
    final int spacing = getMinimumLayoutDistance(grapher);
    final int margin = getSwimlaneMargin(grapher);
    hlayout.setHorizontalNodeOffset(spacing);
    hlayout.setVerticalNodeOffset(spacing);
    final IlvLinkLayout linkLayout = createLinkLayout();
    linkLayout.setCombinedInterGraphLinksMode(false);
    // Runs the hierarchical node layout and then the link layout as a single job; the third slot
    // is left null.
    final IlvMultipleLayout mulLayout = new IlvMultipleLayout(hlayout, linkLayout, null);
    final int swimlaneFlowDirection = topSwimlaneGraphic.getFlowDirection();
    final boolean isAutoExpand = topSwimlaneGraphic.isAutoExpand();
    final List<SwimlaneGraphicConstraint> constraints = topSwimlaneGraphic.getSwimlaneGraphicConstraints();
    // For FLOW_DOWN with direction 8 or 4, or FLOW_RIGHT with 2 or 1, the swimlane constraints are
    // handed to the layout unchanged; every other pairing takes the level-range branch below.
    if ((swimlaneFlowDirection == SwimlaneGraphic.FLOW_DOWN && (direction == 8 || direction == 4)) ||
        (swimlaneFlowDirection == SwimlaneGraphic.FLOW_RIGHT && (direction == 2 || direction == 1))) {
      for (SwimlaneGraphicConstraint constraint: constraints) {
        hlayout.addConstraint(constraint);
      }
    } else {
      // Gives each group a consecutive band of levels as wide as its size. With group sizes 3 and
      // 2, the first group gets levels 0 to 2 and the second gets 3 to 4. A group of size 0 gets a
      // range ending one below its start and does not advance startLevel.
      int startLevel = 0;
      int endLevel = 0;
      for (SwimlaneGraphicConstraint constraint: constraints) {
        IlvNodeGroup group = constraint.getGroup();
        endLevel = startLevel + group.size()-1;
        hlayout.addConstraint(new IlvLevelRangeConstraint(group, startLevel, endLevel));
        startLevel += group.size();
      }
    }

    // Wraps the notifier that was registered before, calling it first in both callbacks, so
    // existing listeners still see the layout before this post-processing runs.
    final GrapherAutoLayoutNotifier newNotifier = new GrapherAutoLayoutNotifier() {
        public void beforeAutoLayout(final IlvGrapher grapher, final LayoutType layoutType, final IlvGraphLayout layout, final boolean redraw) {
          if (currentNotifier != null) {
            currentNotifier.beforeAutoLayout(grapher, layoutType, layout, redraw);
          }
        }
        public void afterAutoLayout(final IlvGrapher grapher, final LayoutType layoutType, final IlvGraphLayout layout, final IlvGraphLayoutReport layoutReport, final boolean redraw) {
          if (currentNotifier != null) {
            currentNotifier.afterAutoLayout(grapher, layoutType, layout, layoutReport, redraw);
          }
          // Post-process phase, offset. Perform 'in-place' layout.
          // Determine the minimum location of the nodes.  This is used to constrain the space
          // the swimlane is located in.
          final IlvGrapherAdapter layoutAdapter = (IlvGrapherAdapter)layout.getGraphModel();
          // Only group members this filter accepts are moved later. That keeps the post-process to
          // the graphics the layout itself handled, and the same filter is reused for the
          // incremental link pass.
          final IlvLayoutGraphicFilter filter = layoutAdapter.getFilter();
          float nodeMinX = Float.MAX_VALUE;
          float nodeMinY = Float.MAX_VALUE;
          float sgMaxX = Float.MIN_VALUE;
          float sgMaxY = Float.MIN_VALUE;
          // The two lists are indexed in the same order as constraints, so entry i of each belongs
          // to constraint i. Empty groups add an empty set and an empty rectangle to keep that
          // alignment.
          final int numConstraints = constraints.size();
          final ArrayList<Set<IlvGraphic>> filteredGraphicsList = new ArrayList<Set<IlvGraphic>>(numConstraints);
          final ArrayList<IlvRect> nodeBBoxList = new ArrayList<IlvRect>(numConstraints);
          for (SwimlaneGraphicConstraint constraint: constraints) {
            IlvNodeGroup group = constraint.getGroup();
            if (group.size() > 0) {
              final IlvRect intBBox = constraint.getSwimlaneGraphic().getInteriorBoundingBox(null);
              sgMaxX = Math.max(sgMaxX, intBBox.x);
              sgMaxY = Math.max(sgMaxY, intBBox.y);
              // The constraint's precomputed box is used unless it is 0 by 0. In that case the box
              // is rebuilt as the union of the bounding boxes of all group members, filtered or
              // not.
              IlvRect nodeBBox = new IlvRect(constraint.getCalcBoundingBox());
              boolean doCalc = nodeBBox.width == 0 && nodeBBox.height == 0;
              if (doCalc) {
                nodeBBox = null;
              }
              final HashSet<IlvGraphic> filteredGraphics = new HashSet<IlvGraphic>();
              for (Enumeration e = group.elements(); e.hasMoreElements();) {
                IlvGraphic g = (IlvGraphic)e.nextElement();
                if (filter.accept(g)) {
                  filteredGraphics.add(g);
                }
                if (doCalc) {
                  if (nodeBBox == null) {
                    nodeBBox = new IlvRect(g.boundingBox(null));
                  } else {
                    nodeBBox.add(g.boundingBox(null));
                  }
                }
              }
              filteredGraphicsList.add(filteredGraphics);
              nodeBBoxList.add(nodeBBox);
              // nodeMinX/Y end up as the left-most and top-most node edges across all non-empty
              // lanes, and sgMaxX/Y as the largest interior-box origin. Together they tell whether
              // the layout placed nodes before the lanes' start.
              nodeMinX = Math.min(nodeMinX, nodeBBox.x);
              nodeMinY = Math.min(nodeMinY, nodeBBox.y);
            } else {
              filteredGraphicsList.add(new HashSet<IlvGraphic>());
              nodeBBoxList.add(new IlvRect());
            }
          }
          // Add the inset margin.
          sgMaxX += margin/2;
          // margin/2 is integer division, so a margin of 15 adds 7 to both coordinates.
          sgMaxY += margin/2;
          float dxTotal = 0;
          float dyTotal = 0;
          // Only the flow axis is shifted, by one amount for every lane. For example, with lane
          // interiors starting at x 100, a margin of 20 and a left-most node at x 40, sgMaxX is
          // 110 and every lane moves right by 70.
          if (swimlaneFlowDirection == SwimlaneGraphic.FLOW_RIGHT) {
            if (nodeMinX < sgMaxX) {
              // Simplistic offset of the style.
              dxTotal = sgMaxX - nodeMinX;
            }
          } else if (swimlaneFlowDirection == SwimlaneGraphic.FLOW_DOWN) {
            if (nodeMinY < sgMaxY) {
              dyTotal = sgMaxY - nodeMinY;
            }
          }
          // Second pass over the lanes: apply the shared shift, grow the lane if allowed, then fit
          // the nodes across the lane's width or height.
          for (int i = 0; i < numConstraints; i++) {
            SwimlaneGraphicConstraint constraint = constraints.get(i);
            Set<IlvGraphic> filteredGraphics = filteredGraphicsList.get(i);
            if (!filteredGraphics.isEmpty()) {
              IlvRect intBBox = constraint.getSwimlaneGraphic().getInteriorBoundingBox(null);
              final IlvRect nodeBBox = nodeBBoxList.get(i);
              // nodeBBox is updated along with the graphics so the later fitting steps measure
              // from where the nodes now are.
              nodeBBox.x += dxTotal;
              nodeBBox.y += dyTotal;
              // Perform the translation of the graphics.
              if (dxTotal != 0 || dyTotal != 0) {
                // Translation is skipped when both shifts are zero, so an unchanged layout fires
                // no move.
                grapher.translateObjects(new IlvGraphicEnumerationFromIterator(filteredGraphics.iterator()), dxTotal, dyTotal, null);
              }
              if (swimlaneFlowDirection == SwimlaneGraphic.FLOW_RIGHT) {
                // Swimlane direction is vertical, which means we are laying out on top of each other.
                // {compute nodeBBox, increase if necessary interiorBBox, position nodes correctly}
                if (isAutoExpand) {
                  // The add in this case is to add a margin for the lane.
                  // Add half the margin to leave room at the top...
                  nodeBBox.y -= margin/2;
                  // ...then add the full margin for above AND below.
                  nodeBBox.height += margin;
                  // Grows the lane only when the padded node box is at least as tall as the
                  // interior. A lane that is already taller is never shrunk.
                  if (intBBox.height <= nodeBBox.height) {
                    final SwimlaneGraphic sg = constraint.getSwimlaneGraphic();
                    // Adds 2 plus two line thicknesses to the padded node height. A node box of 80
                    // with margin 20 becomes 100, and a line thickness of 1 gives a row height of
                    // 104.
                    final float newHeight = Math.max(intBBox.height, nodeBBox.height) + 2 + 2 * sg.getShapeLineThickness();
                    final RowContainer container = (RowContainer)sg.getGraphicBag();
                    final int index = container.getRowGraphicIndex(sg);
                    final boolean enabled = topSwimlaneGraphic.getLayoutEventsEnabled();
                    // Layout events on the top swimlane are switched off while the row is resized
                    // and then set back to their earlier value, so the resize does not set off a
                    // swimlane relayout in the middle of this pass.
                    topSwimlaneGraphic.setLayoutEventsEnabled(false);
                    container.resizeRow(index, newHeight);
                    topSwimlaneGraphic.setLayoutEventsEnabled(enabled);
                    // Re-read after the resize so the clamp below uses the lane's new interior.
                    intBBox = sg.getInteriorBoundingBox(null);
                  }
                }
                // The nodes need to be positioned along the Height.
                intBBox.width = Math.max(intBBox.width, nodeBBox.width + 2);
                float newY = Math.max(intBBox.y, intBBox.y + (intBBox.height - nodeBBox.height)/2);
                newY = intBBox.y;
                // dy lines up the top of the padded node box with the top of the interior. Without
                // auto-expand, nodeBBox has no margin, so the nodes sit flush with the lane top.
                float dy = newY - nodeBBox.y;
                final Iterator<IlvGraphic> iter = filteredGraphics.iterator();
                while (iter.hasNext()) {
                  IlvGraphic g = iter.next();
                  IlvRect tmp = new IlvRect(g.boundingBox(null));
                  // Offset the lane by the required amount.
                  tmp.y += dy;
                  // Pulls a node up so its bottom ends one unit inside the interior. With an
                  // interior at y 200, height 100 and a node moved to y 270 with height 70, the
                  // bottom of 340 exceeds 300, so y becomes 229.
                  if (tmp.y + tmp.height > intBBox.y + intBBox.height) {
                    tmp.y = intBBox.y + intBBox.height - tmp.height - 1;
                  }
                  // Each node is placed on its own from its current box, so nodes in one lane can
                  // end up clamped differently.
                  grapher.moveObject(g, tmp.x, tmp.y, false);
                }
              } else if (swimlaneFlowDirection == SwimlaneGraphic.FLOW_DOWN) {
                // Swimlane direction is horizontal, which means we are laying out next to each other.
                if (isAutoExpand) {
                  // The add in this case is to add a margin for the lane.
                  // Add half the margin to leave room at the top...
                  nodeBBox.x -= margin/2;
                  // ...then add the full margin for above AND below.
                  nodeBBox.width += margin;
                  // Same growth rule as the row case, applied to the column width.
                  if (intBBox.width <= nodeBBox.width) {
                    final SwimlaneGraphic sg = constraint.getSwimlaneGraphic();
                    // Width is the padded node width plus 2 plus two line thicknesses. The column
                    // is resized with top-swimlane layout events suspended and restored, as for
                    // rows.
                    final float newWidth = Math.max(intBBox.width, nodeBBox.width) + 2 + 2 * sg.getShapeLineThickness();
                    final ColumnContainer container = (ColumnContainer)sg.getGraphicBag();
                    final int index = container.getColumnGraphicIndex(sg);
                    final boolean enabled = topSwimlaneGraphic.getLayoutEventsEnabled();
                    topSwimlaneGraphic.setLayoutEventsEnabled(false);
                    container.resizeColumn(index, newWidth);
                    topSwimlaneGraphic.setLayoutEventsEnabled(enabled);
                    intBBox = sg.getInteriorBoundingBox(null);
                  }
                }
                // The nodes need to be positioned along the Width.
                intBBox.height = Math.max(intBBox.height, nodeBBox.height + 2);
                // Centres the node box in the interior, but never left of the interior edge. With
                // an interior at x 0, width 200 and a node width of 120, newX is 40; a node box
                // wider than the interior starts at the interior's x.
                float newX = Math.max(intBBox.x, intBBox.x + (intBBox.width - nodeBBox.width)/2);
                float dx = newX - nodeBBox.x;
                final Iterator<IlvGraphic> iter = filteredGraphics.iterator();
                while (iter.hasNext()) {
                  IlvGraphic g = iter.next();
                  IlvRect tmp = new IlvRect(g.boundingBox(null));
                  // Offset the lane by the required amount.
                  tmp.x += dx;
                  // Pushes a node left so its right edge ends one unit inside the interior's right
                  // side.
                  if (tmp.x + tmp.width > intBBox.x + intBBox.width) {
                    tmp.x = intBBox.x + intBBox.width - tmp.width - 1;
                  }
                  grapher.moveObject(g, tmp.x, tmp.y, false);
                }
              }
            }
          }
          // Finally, determine if link layout is necessary.
          // Perform the special hierarchical layout to reposition the links.
          final IlvHierarchicalLayout incrementalLayout = createHierLayout(direction);
          // Second hierarchical pass on the moved diagram, using the same spacing and direction.
          // Its incremental mode is meant to re-route links without disturbing the node placement
          // just done.
          incrementalLayout.setHorizontalNodeOffset(spacing);
          incrementalLayout.setVerticalNodeOffset(spacing);
          // A fresh adapter over the whole grapher with the first layout's filter, so this pass
          // sees the same nodes and links as that layout did.
          IlvGrapherAdapter graphAdapter = new IlvGrapherAdapter(grapher);
          graphAdapter.setFilter(filter);
          incrementalLayout.attach(graphAdapter);
          incrementalLayout.setIncrementalMode(true);
          // Mode 3 is passed as given; the marking loop below selects links only, no nodes.
          incrementalLayout.setGlobalIncrementalNodeMovementMode(3);
          // Links the adapter accepts are marked for incremental routing. Other link images with
          // at least one end on an accepted node are collected for the caller's fixLinks pass.
          for (final IlvGraphicEnumeration e = grapher.getObjects(true); e.hasMoreElements();) {
            final IlvGraphic g = e.nextElement();
            if (graphAdapter.isLink(g)) {
              incrementalLayout.markForIncremental(g);
            } else if (g instanceof IlvLinkImage) {
              IlvLinkImage link = (IlvLinkImage)g;
              if (graphAdapter.isNode(link.getFrom()) || graphAdapter.isNode(link.getTo())) {
                // We can store any superfluous edges that leapfrog above the actual layout, in case we need
                // to relayout these later.
                edges.add(link);
              }
            }
          }
          // A failure here is only printed, so the node placement already done stays. The finally
          // block clears the filter, detaches the layout and disposes the adapter in every case.
          try {
            incrementalLayout.performLayout(true, true, true);
          } catch (IlvGraphLayoutException gle) {
            gle.printStackTrace();
          } finally {
            graphAdapter.setFilter(null);
            incrementalLayout.detach();
            graphAdapter.dispose();
          }
        }
      };

    // The notifier only acts if it is registered as the config's GrapherAutoLayoutNotifier when
    // the layout runs. The caller puts the previous one back afterwards.
    config.putExtension(GrapherAutoLayoutNotifier.class, newNotifier);
    grapher.removeProperty("centerLayout");
    // The final false is passed as given; the nodes are moved again in the notifier.
    performLayout(layoutType, mulLayout, grapher, graphics, false);
  }

  /**
   * Entry point for hierarchical layout with swimlanes. In order, it records lane offsets, opens
   * an undo transaction when withUndo is set, runs the constrained layout, restores lanes'
   * unselected members, and re-routes stray links. Layout errors are reported through
   * displayLayoutErrorMsg instead of being thrown.
   */
  @Override
  protected void handleHierLayout(final LayoutType layoutType, final IlvGrapher grapher, final Collection<IlvGraphic> graphics,
                                      final int direction, boolean withUndo) {
    final ModelerConfig config = ModelerConfig.getConfig(grapher);
    final ManagerSwimlanesExtension ext = config.getExtension(ManagerSwimlanesExtension.class);
    final SwimlaneGraphic topSwimlaneGraphic = ext.getTopSwimlane(grapher);

    // Without a top swimlane, the inherited hierarchical layout handles the whole request.
    if (topSwimlaneGraphic == null) {
      super.handleHierLayout(layoutType, grapher, graphics, direction, withUndo);
      return;
    }

    // Kept so it can be put back in the finally block, whether the layout succeeds or fails.
    final GrapherAutoLayoutNotifier currentNotifier = config.getExtension(GrapherAutoLayoutNotifier.class);
    CompositeUndoableStep overallStep = null;
    final CompositeUndoableStep cs = withUndo ? new CompositeUndoableStep(true) : null;
    final List<SwimlaneGraphicConstraint> constraints = topSwimlaneGraphic.getSwimlaneGraphicConstraints();
    try {
      final HashSet<IlvLinkImage> edges = new HashSet<IlvLinkImage>();
      final int swimlaneFlowDirection = topSwimlaneGraphic.getFlowDirection();
      // Don't have access to the graphics being layed out, but we can filter against what we want in them
      final boolean allowWholeDiagramCollection = true;
      // Uses the overridden getLayoutGraphics, so a single sub-selected swimlane limits the layout
      // to that lane's members. If the result is null or empty, nothing is laid out and no undo
      // transaction starts.
      final LayoutGraphics lg = getLayoutGraphics(grapher, graphics, allowWholeDiagramCollection);
      final Collection<IlvGraphic> layoutGraphics = lg.getLayoutGraphics();
      if (layoutGraphics != null && !layoutGraphics.isEmpty()) {
        // Initialize.
        final HashSet<IlvGraphic> allSwimlaneNodes = new HashSet<IlvGraphic>();
        // Must run before any node moves, because fixNodes later restores positions from the
        // offsets stored here.
        initNodes(ext, topSwimlaneGraphic, allSwimlaneNodes);
        // Builds one undo unit before anything moves: lane geometry for each constrained lane,
        // link state for each labelled link, and an impacted-set step over all swimlane members
        // plus the laid-out graphics.
        if (withUndo) {
          overallStep = new CompositeUndoableStep(true);
          allSwimlaneNodes.addAll(layoutGraphics);
          final UndoableStep impactUndoableStep = ModelerUndoUtil.createImpactedSetUndoableStep(allSwimlaneNodes);
          for (SwimlaneGraphicConstraint constraint: constraints) {
            final SwimlaneGraphic sg = constraint.getSwimlaneGraphic();
            // Every constrained lane's container is cast to PoolGraphic here, so each lane must
            // sit directly in a pool.
            cs.addUndoableStep(((PoolGraphic)sg.getGraphicBag()).createLaneGraphicUndoableStep(sg));
          }
          for (IlvGraphicEnumeration e = grapher.getObjects(true); e.hasMoreElements();) {
            final IlvGraphic g = e.nextElement();
            if (g instanceof LabelledLinkImage) {
              cs.addUndoableStep(new LinkImageUndoableStep((LabelledLinkImage)g));
            }
          }
          if (cs.hasSteps()) {
            overallStep.addUndoableStep(cs);
          }
          if (impactUndoableStep != null) {
            overallStep.addUndoableStep(impactUndoableStep);
          }
          // Undo state is captured here, before the layout; the matching redo state is stored in
          // the finally block.
          overallStep.storeUndoState();
          final ModelerUndoableStepManager usm = ModelerContext.getContext(grapher).getExtension(ModelerUndoableStepManager.class);
          if (usm != null) {
            final String undoName = ModelerUndoResources.getBundle().getString("autoLayout.text");
            // The transaction opened here is closed in the finally block, but only when
            // overallStep exists and the step manager is found again.
            usm.beginTransaction(undoName);
            usm.addUndoableStep(overallStep);
          }
        }
        // Same split as in handleHierLayoutImpl. It decides which links fixLinks considers: here
        // only those collected by the post-process, and below every link in the diagram.
        if ((swimlaneFlowDirection == SwimlaneGraphic.FLOW_DOWN && (direction == 8 || direction == 4)) ||
            (swimlaneFlowDirection == SwimlaneGraphic.FLOW_RIGHT && (direction == 2 || direction == 1))) {
          // Only need one layout of everything using the appropriate specific direction.
          handleHierLayoutImpl(layoutType, grapher, topSwimlaneGraphic, graphics, direction, currentNotifier, edges);
          // Just have to fix the up the nodes at this point, the group and the link layout have already been handled
          // by the post-process phase.
          fixNodes(ext, topSwimlaneGraphic, layoutGraphics);
          // Perform the special hierarchical layout to reposition the links.
          if (!edges.isEmpty()) {
            // fixLinks narrows these links further to those that extend past the top swimlane's
            // bounds.
            fixLinks(grapher, topSwimlaneGraphic, direction, edges);
          }
        } else {
          // fixNodes then puts back lane members that were not part of layoutGraphics, using the
          // offsets saved by initNodes.
          handleHierLayoutImpl(layoutType, grapher, topSwimlaneGraphic, graphics, direction, currentNotifier, edges);
          // Just have to fix the up the nodes at this point, the first layout handles the group placements
          // and in-group offets; the second handles the remaining link layout.
          fixNodes(ext, topSwimlaneGraphic, layoutGraphics);
          // Collect all the links of the diagram for the link repositioning.
          for (IlvGraphicEnumeration e = grapher.getObjects(true); e.hasMoreElements();) {
            final IlvGraphic g = e.nextElement();
            // All links are offered here, including any already added by the post-process; the
            // HashSet keeps each one once.
            if (g instanceof IlvLinkImage) {
              edges.add((IlvLinkImage)g);
            }
          }
          // Perform the special hierarchical layout to reposition the links.
          if (!edges.isEmpty()) {
            fixLinks(grapher, topSwimlaneGraphic, direction, edges);
          }
        }
      }
    } catch (IlvGraphLayoutException e) {
      // Only layout exceptions are caught; the finally block below still restores the notifier and
      // closes the undo transaction.
      displayLayoutErrorMsg("HierarchicalLayout.text", e.getLocalizedMessage());
    } finally {
      // Restores the previous notifier, or null if there was none, so later layouts do not repeat
      // the swimlane post-process.
      config.putExtension(GrapherAutoLayoutNotifier.class, currentNotifier);
      if (withUndo) {
        if (cs != null && cs.hasSteps()) {
          // cs records its own redo state before overallStep, which contains it, records its own.
          cs.storeRedoState();
        }
        if (overallStep != null) {
          overallStep.storeRedoState();
          final ModelerUndoableStepManager usm = ModelerContext.getContext(grapher).getExtension(ModelerUndoableStepManager.class);
          if (usm != null) {
            usm.endTransaction();
          }
        }
      }
    }
  }

  /**
   * Property key under which initNodes stores each lane member's position relative to its lane's
   * interior top-left corner. fixNodes reads it back.
   */
  protected static final String PROPERTY_OFFSET = "SwimlanesDiagramAutoLayoutProvider.Property.OFFSET";

  /**
   * Recurses from a pool into its lanes, and from an extended swimlane into the pool nested in
   * it, adding every member found to allSwimlaneNodes.
   */
  private void initNodes(final ManagerSwimlanesExtension ext, final SwimlaneGraphic sg, final HashSet<IlvGraphic> allSwimlaneNodes) {
    // Offsets are taken from the interior box, not the outer bounds. A node at x 130 in a lane
    // whose interior starts at x 100 stores x offset 30.
    final Collection<IlvGraphic> graphics = ext.getGraphicsInSwimlane(sg);
    if (graphics != null) {
      final IlvRect sgbbox = sg.getInteriorBoundingBox(null);
      for (Iterator<IlvGraphic> i = graphics.iterator(); i.hasNext();) {
        final IlvGraphic g = i.next();
        final IlvRect gbbox = g.boundingBox(null);
        // Overwrites any offset left by an earlier run, so each layout measures from the current
        // positions.
        final IlvPoint p = new IlvPoint(gbbox.x - sgbbox.x, gbbox.y - sgbbox.y);
        g.setProperty(PROPERTY_OFFSET, p);
      }
      allSwimlaneNodes.addAll(graphics);
    }
    if (sg instanceof PoolGraphic) {
      final PoolGraphic pool = (PoolGraphic)sg;
      final List<SwimlaneGraphic> lanes = pool.getLanes();
      for (SwimlaneGraphic lane: lanes) {
        initNodes(ext, lane, allSwimlaneNodes);
      }
    } else if (sg instanceof ExtendedSwimlaneGraphic) {
      final SwimlaneGraphic pool = ((ExtendedSwimlaneGraphic)sg).getPoolGraphic();
      if (pool != null) {
        initNodes(ext, pool, allSwimlaneNodes);
      }
    }
  }

  /**
   * Walks the same lane tree as initNodes. Members excluded from layoutGraphics go back to their
   * saved offset within their lane. Each move also drags the bend points of the node's links that
   * lie in the region the node came from. Lanes whose members lack a saved offset are left alone.
   */
  private void fixNodes(final ManagerSwimlanesExtension ext, final SwimlaneGraphic sg, final Collection<IlvGraphic> layoutGraphics) {
    Collection<IlvGraphic> children = ext.getGraphicsInSwimlane(sg);
    if (children != null && !children.isEmpty()) {
      IlvRect sgRect = sg.getInteriorBoundingBox(null);
      HashSet<IlvLinkImage> movedLinks = new HashSet<IlvLinkImage>();
      for (Iterator<IlvGraphic> iter = children.iterator(); iter.hasNext();) {
        IlvGraphic g = iter.next();
        // Graphics in the laid-out set keep the place the layout gave them.
        if (layoutGraphics.contains(g)) {
          // This node was selected for layout, so it's location will be handled by the layout
          continue;
        }
        Object prop = g.getProperty(PROPERTY_OFFSET);
        if (prop != null) {
          IlvPoint p = (IlvPoint)prop;
          IlvRect gBBox = new IlvRect(g.boundingBox(null));
          // Offsets are clamped only across the lanes: in FLOW_DOWN lanes the x stops one unit
          // inside the right edge, and in FLOW_RIGHT lanes the y stops one unit inside the bottom.
          // The flow axis is not clamped.
          float newX = (sgRect.x+p.x);
          // Sanity checking.
          if (sg.getFlowDirection() == SwimlaneGraphic.FLOW_DOWN) {
            newX = Math.min(newX, sgRect.x + sgRect.width - 1 - gBBox.width);
          }
          float newY = (sgRect.y+p.y);
          // Sanity checking; only do this for the Y axis on a vertical swimlane or pool.
          if (sg.getFlowDirection() == SwimlaneGraphic.FLOW_RIGHT) {
            newY = Math.min(newY, sgRect.y + sgRect.height - 1 - gBBox.height);
          }
          float dx = newX - gBBox.x;
          float dy = newY - gBBox.y;
          // A node already at its target is not moved, and its links are left untouched.
          if (dx != 0 || dy != 0) {
            IlvManager mgr = ManagerUtil.getManager(g);
            mgr.moveObject(g, newX, newY, false);
            // The lane's interior shifted back by the node's move. Bend points inside it follow
            // the node by the same dx and dy. For a node moved 10 right, a bend at x 150 inside
            // this box goes to 160.
            IlvRect oldSGRect = new IlvRect(sgRect);
            oldSGRect.x -= dx;
            oldSGRect.y -= dy;
            // Reposition links as necessary.
            for (int j = 0; j < 2; j++) {
              // Pass 0 visits links leaving the node and pass 1 visits links arriving at it. The
              // cast assumes the node's manager is a grapher.
              for (IlvGraphicEnumeration linkIter = j == 0 ? ((IlvGrapher)mgr).getLinksFrom(g) :((IlvGrapher)mgr).getLinksTo(g); linkIter.hasMoreElements();) {
                IlvLinkImage link = (IlvLinkImage)linkIter.nextElement();
                if (!movedLinks.contains(link)) {
                  IlvPoint[] oldPoints = link.getLinkPoints(null);
                  // Links with no bends, meaning only the two end points, have nothing to move but
                  // are still recorded as handled.
                  if (oldPoints.length > 2) {
                    IlvPoint[] newPoints = new IlvPoint[oldPoints.length];
                    System.arraycopy(oldPoints, 0, newPoints, 0, oldPoints.length);
                    for (int i = 0; i < oldPoints.length; i++) {
                      if (oldSGRect.contains(newPoints[i])) {
                        newPoints[i].x += dx;
                        newPoints[i].y += dy;
                      }
                    }
                    // Only points 1 through length-2 are written back, so the end points stay
                    // where the link's connection puts them.
                    link.setIntermediateLinkPoints(newPoints, 1, newPoints.length - 2);
                  }
                  // movedLinks is created per lane call, so within one lane a link shared by two
                  // moved nodes is adjusted once, by the first.
                  movedLinks.add(link);
                }
              }
            }
          }
        }
      }
    }
    // Recursion order matches initNodes, so nested pools and lanes are restored after their
    // parent.
    if (sg instanceof PoolGraphic) {
      final PoolGraphic pool = (PoolGraphic)sg;
      final List<SwimlaneGraphic> lanes = pool.getLanes();
      for (SwimlaneGraphic lane: lanes) {
        fixNodes(ext, lane, layoutGraphics);
      }
    } else if (sg instanceof ExtendedSwimlaneGraphic) {
      final SwimlaneGraphic pool = ((ExtendedSwimlaneGraphic)sg).getPoolGraphic();
      if (pool != null) {
        fixNodes(ext, pool, layoutGraphics);
      }
    }
  }

  /**
   * Keeps only links whose bounding box does not fit wholly inside the top swimlane's bounds, and
   * re-routes just those.
   */
  private void fixLinks(final IlvGrapher grapher, final SwimlaneGraphic topSwimlane, final int direction, final HashSet<IlvLinkImage> edges) {
    final HashSet<IlvLinkImage> toLayout = new HashSet<IlvLinkImage>();
    final IlvRect topSwimlaneBBox = new IlvRect(topSwimlane.boundingBox(null));
    for (Iterator<IlvLinkImage> i = edges.iterator(); i.hasNext();) {
      final IlvLinkImage link = i.next();
      // The full bounding box is tested, so a link with a single bend outside the swimlane counts
      // as outside.
      if (!topSwimlaneBBox.contains(link.boundingBox(null))) {
        toLayout.add(link);
      }
    }
    if (!toLayout.isEmpty()) {
      layoutLinks(grapher, direction, toLayout);
    }
  }

  /**
   * Re-routes the given links with an incremental hierarchical pass over an adapter that hides
   * every other link, all swimlane graphics and FakeNode objects.
   */
  private void layoutLinks(final IlvGrapher grapher, final int direction, final HashSet<IlvLinkImage> edges) {
    final IlvHierarchicalLayout hlayout = createHierLayout(direction);
    final IlvGrapherAdapter graphAdapter = new IlvGrapherAdapter(grapher);
      // Nodes that are not swimlanes or FakeNode instances still go through the default filter, so
      // the links keep their end nodes in the layout model.
      graphAdapter.setFilter(new IlvLayoutGraphicFilter() {
        @Override
        public boolean accept(IlvGraphic nodeOrLink) {
          if (nodeOrLink instanceof IlvLinkImage) {
            return edges.contains(nodeOrLink);
          } else if (nodeOrLink instanceof SwimlaneGraphic || nodeOrLink instanceof FakeNode) {
            return false;
          } else {
            return super.accept(nodeOrLink);
          }
        }
      });
    hlayout.attach(graphAdapter);
    hlayout.setIncrementalMode(true);
    // Mode 3 as in the post-process pass; only the given links are marked.
    hlayout.setGlobalIncrementalNodeMovementMode(3);
    for (Iterator<IlvLinkImage> edgeIter = edges.iterator(); edgeIter.hasNext();) {
      final IlvLinkImage link = edgeIter.next();
      hlayout.markForIncremental(link);
    }
    // Errors are printed and not rethrown; the layout is detached and the filter cleared before
    // the adapter is disposed.
    try {
      hlayout.performLayout(true, true, true);
    } catch (IlvGraphLayoutException gle) {
      gle.printStackTrace();
    } finally {
      hlayout.detach();
      graphAdapter.setFilter(null);
      graphAdapter.dispose();
    }
  }

  /**
   * When no graphics are given, the diagram has the swimlane extension, nothing is selected and
   * exactly one object is sub-selected, and that object is a swimlane, the layout is limited to
   * that swimlane's members. Every other case uses the default collection.
   */
  @Override
  protected DefaultAutoLayoutProvider.LayoutGraphics getLayoutGraphics(final IlvGrapher grapher, final Collection<IlvGraphic> graphics, final boolean allowWholeDiagramCollection) {
    if ((graphics == null || graphics.isEmpty()) && ModelerConfig.getConfig(grapher) != null) {
      final ModelerConfig config = ModelerConfig.getConfig(grapher);
      if (config.getExtension(ManagerSwimlanesExtension.class) != null && grapher.getSelectedObjectsCount(true) == 0) {
        final SubSelectionManager ssm = SubSelectionManager.getInstance();
        // Only the first sub-selected object is examined; the loop always breaks after it.
        for (final IlvGraphicEnumeration e = ssm.getSelectedSubObjects(grapher); e.hasMoreElements();) {
          final IlvGraphic g = e.nextElement();
          // No further element means the sub-selection holds this one object alone.
          if (!e.hasMoreElements()) {
            if (g instanceof SwimlaneGraphic) {
              return getLayoutGraphicsForSwimlane(grapher, (SwimlaneGraphic)g, allowWholeDiagramCollection);
            }
          }
          break;
        }
      }
    }
    // Also reached when a lone sub-selected object is not a swimlane.
    return new LayoutGraphics(grapher, graphics, allowWholeDiagramCollection);
  }

  /**
   * Collects the swimlane's members as the graphics to lay out.
   */
  protected LayoutGraphics getLayoutGraphicsForSwimlane(final IlvGrapher grapher, final SwimlaneGraphic selectedSwimlane, final boolean allowWholeDiagramCollection) {
    final ModelerConfig config = ModelerConfig.getConfig(grapher);
    final ManagerSwimlanesExtension mse = config.getExtension(ManagerSwimlanesExtension.class);
    final Collection<IlvGraphic> swimlaneGraphics = mse.getGraphicsInSwimlane(selectedSwimlane);
    // A swimlane with no members gives an empty set and passes false instead of the caller's
    // allowWholeDiagramCollection flag.
    return swimlaneGraphics != null && !swimlaneGraphics.isEmpty() ? new LayoutGraphics(grapher, swimlaneGraphics, allowWholeDiagramCollection) : new LayoutGraphics(grapher, new HashSet<IlvGraphic>(), false);
  }

  /**
   * Runs grid, symmetric or row layout lane by lane with the same offset-save, undo and
   * post-process scheme as the hierarchical path. It ends with an incremental link layout instead
   * of a hierarchical one. Unlike handleHierLayout, it catches no layout exception, but the
   * finally block still restores the notifier and closes the transaction.
   */
  private void layoutImpl(final LayoutType type, final IlvGrapher grapher, final Collection<IlvGraphic> graphics, final boolean withUndo) {
    // Accepts only GRID, SYMM and ROW; any other type throws IllegalStateException.
    if (type != LayoutType.GRID && type != LayoutType.SYMM && type != LayoutType.ROW) {
      throw new IllegalStateException("Hierarchical Layout Not Supported");
    }
    final ModelerConfig config = ModelerConfig.getConfig(grapher);
    final ManagerSwimlanesExtension ext = config.getExtension(ManagerSwimlanesExtension.class);
    final SwimlaneGraphic topSwimlaneGraphic = ext.getTopSwimlane(grapher);

    // Without a top swimlane, the inherited grid, symmetric or row layout is called directly.
    // Calling through super avoids re-entering the overrides below.
    if (topSwimlaneGraphic == null) {
      if (type == LayoutType.GRID) {
        super.layoutGrid(grapher, graphics, withUndo);
      } else if (type == LayoutType.SYMM) {
        super.layoutSymm(grapher, graphics, withUndo);
      } else if (type == LayoutType.ROW) {
        super.layoutRow(grapher, graphics, withUndo);
      }
      return;
    }

    // From here to the notifier, the steps match handleHierLayout: recording offsets and building
    // and opening the undo unit.
    final GrapherAutoLayoutNotifier currentNotifier = config.getExtension(GrapherAutoLayoutNotifier.class);
    CompositeUndoableStep overallStep = null;
    final CompositeUndoableStep cs = withUndo ? new CompositeUndoableStep(true) : null;
    final List<SwimlaneGraphicConstraint> constraints = topSwimlaneGraphic.getSwimlaneGraphicConstraints();
    try {
      // Don't have access to the graphics being layed out, but we can filter against what we want in them
      final boolean allowWholeDiagramCollection = true;
      final LayoutGraphics lg = getLayoutGraphics(grapher, graphics, allowWholeDiagramCollection);
      final Collection<IlvGraphic> layoutGraphics = lg.getLayoutGraphics();
      if (layoutGraphics != null && !layoutGraphics.isEmpty()) {
        // Initialize.
        final HashSet<IlvGraphic> allSwimlaneNodes = new HashSet<IlvGraphic>();
        initNodes(ext, topSwimlaneGraphic, allSwimlaneNodes);
        if (withUndo) {
          overallStep = new CompositeUndoableStep(true);
          allSwimlaneNodes.addAll(layoutGraphics);
          final UndoableStep impactUndoableStep = ModelerUndoUtil.createImpactedSetUndoableStep(allSwimlaneNodes);
          for (SwimlaneGraphicConstraint constraint: constraints) {
            final SwimlaneGraphic sg = constraint.getSwimlaneGraphic();
            cs.addUndoableStep(((PoolGraphic)sg.getGraphicBag()).createLaneGraphicUndoableStep(sg));
          }
          for (IlvGraphicEnumeration e = grapher.getObjects(true); e.hasMoreElements();) {
            final IlvGraphic g = e.nextElement();
            if (g instanceof LabelledLinkImage) {
              cs.addUndoableStep(new LinkImageUndoableStep((LabelledLinkImage)g));
            }
          }
          if (cs.hasSteps()) {
            overallStep.addUndoableStep(cs);
          }
          if (impactUndoableStep != null) {
            overallStep.addUndoableStep(impactUndoableStep);
          }
          overallStep.storeUndoState();
          final ModelerUndoableStepManager usm = ModelerContext.getContext(grapher).getExtension(ModelerUndoableStepManager.class);
          if (usm != null) {
            final String undoName = ModelerUndoResources.getBundle().getString("autoLayout.text");
            usm.beginTransaction(undoName);
            usm.addUndoableStep(overallStep);
          }
        }
        // Copied into locals so the anonymous notifier can use them.
        final int margin = getSwimlaneMargin(grapher);
        final int swimlaneFlowDirection = topSwimlaneGraphic.getFlowDirection();
        final boolean isAutoExpand = topSwimlaneGraphic.isAutoExpand();
        // Same post-process as the hierarchical notifier: shared shift along the flow axis,
        // optional lane growth, then fitting across the lane. It omits the incremental link pass.
        final GrapherAutoLayoutNotifier newNotifier = new GrapherAutoLayoutNotifier() {
            public void beforeAutoLayout(final IlvGrapher grapher, final LayoutType layoutType, final IlvGraphLayout layout, final boolean redraw) {
              if (currentNotifier != null) {
                currentNotifier.beforeAutoLayout(grapher, layoutType, layout, redraw);
              }
            }
            public void afterAutoLayout(final IlvGrapher grapher, final LayoutType layoutType, final IlvGraphLayout layout, final IlvGraphLayoutReport layoutReport, final boolean redraw) {
              if (currentNotifier != null) {
                currentNotifier.afterAutoLayout(grapher, layoutType, layout, layoutReport, redraw);
              }
              // Post-process phase, offset. Perform 'in-place' layout.
              // Determine the minimum location of the nodes.  This is used to constrain the space
              // the swimlane is located in.
              final IlvGrapherAdapter layoutAdapter = (IlvGrapherAdapter)layout.getGraphModel();
              // Each per-lane run below has its own layout model, so the filter read here is that
              // run's filter.
              final IlvLayoutGraphicFilter filter = layoutAdapter.getFilter();
              float nodeMinX = Float.MAX_VALUE;
              float nodeMinY = Float.MAX_VALUE;
              float sgMaxX = Float.MIN_VALUE;
              float sgMaxY = Float.MIN_VALUE;
              final int numConstraints = constraints.size();
              final ArrayList<Set<IlvGraphic>> filteredGraphicsList = new ArrayList<Set<IlvGraphic>>(numConstraints);
              final ArrayList<IlvRect> nodeBBoxList = new ArrayList<IlvRect>(numConstraints);
              Enumeration e;
              for (SwimlaneGraphicConstraint constraint: constraints) {
                IlvNodeGroup group = constraint.getGroup();
                if (group.size() > 0) {
                  final IlvRect intBBox = constraint.getSwimlaneGraphic().getInteriorBoundingBox(null);
                  sgMaxX = Math.max(sgMaxX, intBBox.x);
                  sgMaxY = Math.max(sgMaxY, intBBox.y);
                  IlvRect nodeBBox = new IlvRect(constraint.getCalcBoundingBox());
                  boolean doCalc = nodeBBox.width == 0 && nodeBBox.height == 0;
                  if (doCalc) {
                    nodeBBox = null;
                  }
                  final HashSet<IlvGraphic> filteredGraphics = new HashSet<IlvGraphic>();
                  for (e = group.elements(); e.hasMoreElements();) {
                    IlvGraphic g = (IlvGraphic)e.nextElement();
                    if (filter.accept(g)) {
                      filteredGraphics.add(g);
                    }
                    if (doCalc) {
                      if (nodeBBox == null) {
                        nodeBBox = new IlvRect(g.boundingBox(null));
                      } else {
                        nodeBBox.add(g.boundingBox(null));
                      }
                    }
                  }
                  filteredGraphicsList.add(filteredGraphics);
                  nodeBBoxList.add(nodeBBox);
                  // When several lane runs fire this notifier, each pass still loops over every
                  // constraint, but only graphics accepted by that run's filter are moved.
                  nodeMinX = Math.min(nodeMinX, nodeBBox.x);
                  nodeMinY = Math.min(nodeMinY, nodeBBox.y);
                } else {
                  filteredGraphicsList.add(new HashSet<IlvGraphic>());
                  nodeBBoxList.add(new IlvRect());
                }
              }
              // Add the inset margin.
              sgMaxX += margin/2;
              sgMaxY += margin/2;
              float dxTotal = 0;
              float dyTotal = 0;
              // For FLOW_RIGHT the shift is along x and for FLOW_DOWN along y, computed as in the
              // hierarchical path.
              if (swimlaneFlowDirection == SwimlaneGraphic.FLOW_RIGHT) {
                if (nodeMinX < sgMaxX) {
                  // Simplistic offset of the style.
                  dxTotal = sgMaxX - nodeMinX;
                }
              } else if (swimlaneFlowDirection == SwimlaneGraphic.FLOW_DOWN) {
                if (nodeMinY < sgMaxY) {
                  dyTotal = sgMaxY - nodeMinY;
                }
              }
              for (int i = 0; i < numConstraints; i++) {
                SwimlaneGraphicConstraint constraint = constraints.get(i);
                Set<IlvGraphic> filteredGraphics = filteredGraphicsList.get(i);
                if (!filteredGraphics.isEmpty()) {
                  IlvRect intBBox = constraint.getSwimlaneGraphic().getInteriorBoundingBox(null);
                  final IlvRect nodeBBox = nodeBBoxList.get(i);
                  nodeBBox.x += dxTotal;
                  nodeBBox.y += dyTotal;
                  // Perform the translation of the graphics.
                  if (dxTotal != 0 || dyTotal != 0) {
                    grapher.translateObjects(new IlvGraphicEnumerationFromIterator(filteredGraphics.iterator()), dxTotal, dyTotal, null);
                  }
                  if (swimlaneFlowDirection == SwimlaneGraphic.FLOW_RIGHT) {
                    // Swimlane direction is vertical, which means we are laying out on top of each other.
                    // {compute nodeBBox, increase if necessary interiorBBox, position nodes correctly}
                    if (isAutoExpand) {
                      // The add in this case is to add a margin for the lane.
                      // Add half the margin to leave room at the top...
                      nodeBBox.y -= margin/2;
                      // ...then add the full margin for above AND below.
                      nodeBBox.height += margin;
                      // Rows grow only when the padded node box is at least as tall as the
                      // interior, and layout events are suspended during the resize.
                      if (intBBox.height <= nodeBBox.height) {
                        final SwimlaneGraphic sg = constraint.getSwimlaneGraphic();
                        final float newHeight = Math.max(intBBox.height, nodeBBox.height) + 2 + 2 * sg.getShapeLineThickness();
                        final RowContainer container = (RowContainer)sg.getGraphicBag();
                        final int index = container.getRowGraphicIndex(sg);
                        final boolean enabled = topSwimlaneGraphic.getLayoutEventsEnabled();
                        topSwimlaneGraphic.setLayoutEventsEnabled(false);
                        container.resizeRow(index, newHeight);
                        topSwimlaneGraphic.setLayoutEventsEnabled(enabled);
                        intBBox = sg.getInteriorBoundingBox(null);
                      }
                    }
                    // The nodes need to be positioned along the Height.
                    intBBox.width = Math.max(intBBox.width, nodeBBox.width + 2);
                    // The centred value is replaced by the interior top on the next line, so nodes
                    // start flush with the lane top.
                    float newY = Math.max(intBBox.y, intBBox.y + (intBBox.height - nodeBBox.height)/2);
                    newY = intBBox.y;
                    float dy = newY - nodeBBox.y;
                    final Iterator<IlvGraphic> iter = filteredGraphics.iterator();
                    while (iter.hasNext()) {
                      IlvGraphic g = iter.next();
                      IlvRect tmp = new IlvRect(g.boundingBox(null));
                      // Offset the lane by the required amount.
                      tmp.y += dy;
                      if (tmp.y + tmp.height > intBBox.y + intBBox.height) {
                        tmp.y = intBBox.y + intBBox.height - tmp.height - 1;
                      }
                      grapher.moveObject(g, tmp.x, tmp.y, false);
                    }
                  } else if (swimlaneFlowDirection == SwimlaneGraphic.FLOW_DOWN) {
                    // Swimlane direction is horizontal, which means we are laying out next to each other.
                    if (isAutoExpand) {
                      // The add in this case is to add a margin for the lane.
                      // Add half the margin to leave room at the top...
                      nodeBBox.x -= margin/2;
                      // ...then add the full margin for above AND below.
                      nodeBBox.width += margin;
                      if (intBBox.width <= nodeBBox.width) {
                        final SwimlaneGraphic sg = constraint.getSwimlaneGraphic();
                        final float newWidth = Math.max(intBBox.width, nodeBBox.width) + 2 + 2 * sg.getShapeLineThickness();
                        final ColumnContainer container = (ColumnContainer)sg.getGraphicBag();
                        final int index = container.getColumnGraphicIndex(sg);
                        final boolean enabled = topSwimlaneGraphic.getLayoutEventsEnabled();
                        topSwimlaneGraphic.setLayoutEventsEnabled(false);
                        container.resizeColumn(index, newWidth);
                        topSwimlaneGraphic.setLayoutEventsEnabled(enabled);
                        intBBox = sg.getInteriorBoundingBox(null);
                      }
                    }
                    // The nodes need to be positioned along the Width.
                    intBBox.height = Math.max(intBBox.height, nodeBBox.height + 2);
                    // Centres across the column as in the hierarchical path, never left of the
                    // interior edge.
                    float newX = Math.max(intBBox.x, intBBox.x + (intBBox.width - nodeBBox.width)/2);
                    float dx = newX - nodeBBox.x;
                    final Iterator<IlvGraphic> iter = filteredGraphics.iterator();
                    while (iter.hasNext()) {
                      IlvGraphic g = iter.next();
                      IlvRect tmp = new IlvRect(g.boundingBox(null));
                      // Offset the lane by the required amount.
                      tmp.x += dx;
                      if (tmp.x + tmp.width > intBBox.x + intBBox.width) {
                        tmp.x = intBBox.x + intBBox.width - tmp.width - 1;
                      }
                      grapher.moveObject(g, tmp.x, tmp.y, false);
                    }
                  }
                }
              }
            }
          };
        // Registered before the per-lane layouts so that each of them runs this post-process.
        config.putExtension(GrapherAutoLayoutNotifier.class, newNotifier);
        // Each lane is laid out on its own, limited to its members that are also in
        // layoutGraphics; lanes with no such member are skipped.
        for (SwimlaneGraphicConstraint constraint: constraints) {
          final SwimlaneGraphic sg = constraint.getSwimlaneGraphic();
          // Copies the lane's member collection before retainAll, so the swimlane extension's
          // collection is not changed.
          final HashSet<IlvGraphic> swimlaneGraphics = new HashSet<IlvGraphic>(ext.getGraphicsInSwimlane(sg));
          swimlaneGraphics.retainAll(layoutGraphics);
          if (!swimlaneGraphics.isEmpty()) {
            if (type == LayoutType.GRID) {
              // withUndo is false for each lane's run because the surrounding transaction already
              // covers every change.
              super.layoutGrid(grapher, swimlaneGraphics, false);
            } else if (type == LayoutType.SYMM) {
              super.layoutSymm(grapher, swimlaneGraphics, false);
            } else if (type == LayoutType.ROW) {
              super.layoutRow(grapher, swimlaneGraphics, false);
            }
          }
        }
        // Just have to fix the up the nodes at this point, the group already handled its layout by the post-process phase.
        fixNodes(ext, topSwimlaneGraphic, layoutGraphics);
        // After fixNodes, only links whose bounding box reaches outside the top swimlane's bounds
        // are re-routed.
        final IlvRect topSwimlaneBBox = new IlvRect(topSwimlaneGraphic.boundingBox(null));
        final HashSet<IlvLinkImage> edges = new HashSet<IlvLinkImage>();
        for (IlvGraphicEnumeration e = grapher.getObjects(true); e.hasMoreElements();) {
          final IlvGraphic g = e.nextElement();
          if (g instanceof IlvLinkImage && !topSwimlaneBBox.contains(g.boundingBox(null))) {
            edges.add((IlvLinkImage)g);
          }
        }
        if (!edges.isEmpty()) {
          // Perform link layout.
          final IlvLinkLayout llayout = createLinkLayout();
          // Mode 0 is passed as given; only the collected links are marked below.
          llayout.setLayoutMode(0);
          final IlvGrapherAdapter graphAdapter = new IlvGrapherAdapter(grapher);
          // Same filter as layoutLinks: only the collected links, with swimlanes and FakeNode
          // objects hidden and other nodes left to the default filter.
          graphAdapter.setFilter(new IlvLayoutGraphicFilter() {
            @Override
            public boolean accept(IlvGraphic nodeOrLink) {
              if (nodeOrLink instanceof IlvLinkImage) {
                return edges.contains(nodeOrLink);
              } else if (nodeOrLink instanceof SwimlaneGraphic || nodeOrLink instanceof FakeNode) {
                return false;
              } else {
                return super.accept(nodeOrLink);
              }
            }
          });
          llayout.attach(graphAdapter);
          // Incremental mode with only these links marked limits the pass to them.
          llayout.setIncrementalMode(true);
          for (Iterator<IlvLinkImage> edgeIter = edges.iterator(); edgeIter.hasNext();) {
            final IlvLinkImage link = edgeIter.next();
            llayout.markForIncremental(link);
          }
          try {
            llayout.performLayout(true, true, true);
          } catch (IlvGraphLayoutException gle) {
            gle.printStackTrace();
          } finally {
            llayout.detach();
            graphAdapter.setFilter(null);
            graphAdapter.dispose();
          }
        }
      }
    } finally {
      // Always runs, even when the layout throws, so the previous notifier is restored and an
      // opened undo transaction is closed.
      config.putExtension(GrapherAutoLayoutNotifier.class, currentNotifier);
      if (withUndo) {
        if (cs != null && cs.hasSteps()) {
          cs.storeRedoState();
        }
        if (overallStep != null) {
          overallStep.storeRedoState();
          final ModelerUndoableStepManager usm = ModelerContext.getContext(grapher).getExtension(ModelerUndoableStepManager.class);
          if (usm != null) {
            usm.endTransaction();
          }
        }
      }
    }
  }

  /**
   * Sends grid layout through the swimlane-aware path.
   */
  @Override
  public void layoutGrid(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo) {
    layoutImpl(LayoutType.GRID, grapher, graphics, withUndo);
  }

  /**
   * Sends row layout through the swimlane-aware path.
   */
  @Override
  public void layoutRow(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo) {
    layoutImpl(LayoutType.ROW, grapher, graphics, withUndo);
  }

  /**
   * Sends symmetric layout through the swimlane-aware path.
   */
  @Override
  public void layoutSymm(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo) {
    layoutImpl(LayoutType.SYMM, grapher, graphics, withUndo);
  }

}
