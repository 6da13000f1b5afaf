/*
 * Hides selected members of list and table shapes, and shows them again, by recording the element
 * references of hidden members in a HideStore kept as a property on the nearest config graphic.
 * canHide, canShow, canHandleHide and canHandleShow decide whether a graphic or grouped selection
 * qualifies. handleHide adds references for subselected members to their stores, and handleShow
 * empties the stores of main-selected shapes. When a transaction is open, both wrap the store and
 * config-graphic undo states in one composite step. Both then post a mediation event for the
 * changed config graphics, repaint them, and record redo state on a later event-queue pass.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.diagram.core.util.CoreGraphicUtils;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * The default MemberHideShowHandler.
 */
public class DefaultMemberHideShowHandler implements MemberHideShowHandler {

    /**
     * Property key that attaches a HideStore to a config graphic; every read and write of a store
     * in this class goes through this key.
     */
    private static final String HIDDEN_SHAPE_STORE = "Hidden_Shape_Store";

    /**
     * Creates a DefaultMemberHideShowHandler
     */
    public DefaultMemberHideShowHandler() {
    }

    /**
     * Returns false if the targetGraphic is an Add Member shape
     * @param targetGraphic candidate for hiding
     * @return True if the targetGraphic can be hidden
     */
    public boolean canHide(IlvGraphic targetGraphic) {
      // A member's bag is its list shape; the create-member placeholder is never hideable, nor is
      // any member of a list named ClassifierCompartment. A list with a null name passes, since
      // equals(null) is false.
      if (targetGraphic instanceof ListShapeMember && !ListShape.isCreateMemberShape(targetGraphic)) {
          IlvGraphic ls = (IlvGraphic)targetGraphic.getGraphicBag();
          String name = ls.getName();
          return !"ClassifierCompartment".equals(name);
      } else if (targetGraphic instanceof TableRow && !TableShape.isInsertionRow(targetGraphic) ) {
          // For a table row the name checked is that of the graphic two bag levels up, not the
          // row's immediate bag.
          IlvGraphic ls = (IlvGraphic)targetGraphic.getGraphicBag().getGraphicBag();
          String name = ls.getName();
          return !"ClassifierCompartment".equals(name);
      }
      
      // Anything else, including insertion rows and non-member graphics, cannot be hidden.
      return false;
    }
    /**
     * Accepts any ListShapeMember, with no placeholder or compartment check, and rejects table
     * rows.
     */
    public boolean canShow(IlvGraphic targetGraphic) {
      return targetGraphic instanceof ListShapeMember;
    }

    /**
     * Creates and attaches a store on first use, so only the hide paths call this; query paths
     * read the property directly to avoid attaching empty stores.
     */
    private HideStore getHiddenGraphicsStore(IlvGraphic graphic) {
        HideStore hideStore = (HideStore)graphic.getProperty(HIDDEN_SHAPE_STORE);
        if (hideStore == null) {
            hideStore = new HideStore(graphic);
            graphic.setProperty(HIDDEN_SHAPE_STORE, hideStore);
        }
        return hideStore;
    }

    /**
     * Returns the ElementReferences for the hidden graphics recorded by this graphic.
     */
    public Collection<ElementReference> getHiddenShapes(IlvGraphic graphic) {
        // Returns the store's own live set rather than a copy, so it reflects later adds and
        // clears until an undo or redo swaps the set out.
        HideStore store = (HideStore)graphic.getProperty(HIDDEN_SHAPE_STORE);
        if (store != null) {
          return store.getHiddenGraphicRefs();
        }
        // A graphic that never had anything hidden yields a fresh empty list.
        return new ArrayList<>();
    }
    
    /**
     * Gets whether the given graphic has any members which could be shown.
     * @param graphic The graphic being tested for hidden members
     */
    public boolean hasHiddenMembers(IlvGraphic graphic) {
        // A store that exists but was emptied by handleShow reports false here.
        HideStore store = (HideStore)graphic.getProperty(HIDDEN_SHAPE_STORE);
        if (store != null && store.getCount() > 0)
            return true;
    
        return false;
    }

    /**
     * Gets whether this specific handler's hide operation can be executed on the given 
     * grouped selection. 
     * @param grouper The grouped selection
     */
    public boolean canHandleHide(GraphicGrouper grouper) {
        // Hiding works on the subselection (members picked inside shapes); it is enough that one
        // of them passes canHide.
        int numSelected = grouper.getGraphicCount(GraphicGrouper.GroupType.SUBSELECTION);
        if (numSelected > 0) {

            Collection<IlvGraphic> selectedSubShapes = grouper.getExtensionClassGraphics(MemberHideShowHandler.class, GraphicGrouper.GroupType.SUBSELECTION);
            for  (IlvGraphic subShape : selectedSubShapes) {
                if (canHide(subShape)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Gets whether this specific handler's show operation can be execuetd on the given 
     * grouped selection.
     * @param grouper The grouped selection
     */
    public boolean canHandleShow(GraphicGrouper grouper) {
        // Showing works on whole shapes in the main selection and is offered as soon as one of
        // them has a non-empty store.
        Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(MemberHideShowHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        if (graphics.size() > 0) {
            for (IlvGraphic g : graphics) {
                if (hasHiddenMembers(g)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Handled the case where members should be removed from the given members. Can handle
     * all members of a particular selection on the given grouper, as long as the handle method is 
     * called from the appropriate EventQueue. 
     * @param grouper The grouped selection
     */
    public void handleHide(GraphicGrouper grouper) {
        Collection<IlvGraphic> selectedSubShapes = grouper.getExtensionGraphics(this,GraphicGrouper.GroupType.SUBSELECTION);
        Map<ElementReference, IlvGraphic> invalidShapes = new HashMap<>();
        ModelerContext modelerContext = grouper.getContext();
        ElementReferenceManager refMgr = modelerContext.getExtension(ElementReferenceManager.class);
        ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(modelerContext);
        if (selectedSubShapes!=null) {
            // Capacity is sized to avoid rehashing at the default 0.75 load factor; for example, 6
            // selected members gives (int)(6 / 0.75) = 8.
            Set<HideStore> affectedStores = new HashSet<>((int)(selectedSubShapes.size() / 0.75f) );
            // Store snapshots and config-graphic snapshots go into separate child composites, so
            // the whole hide becomes one undo entry.
            CompositeUndoableStep overallUndoStep = new CompositeUndoableStep();
            CompositeUndoableStep storeUndoStep = new CompositeUndoableStep();
            overallUndoStep.addUndoableStep(storeUndoStep);
            CompositeUndoableStep shapeUndoStep = new CompositeUndoableStep();
            overallUndoStep.addUndoableStep(shapeUndoStep);
            
            for(IlvGraphic subShape : selectedSubShapes) {
                if (canHide(subShape)) {
                    // A member is mapped to its managed parent node and then to the nearest config
                    // graphic, which owns the store; members without a config graphic are skipped
                    // silently.
                    IlvGraphic parentNode = CoreGraphicUtils.getManagedParentNode(subShape); 
                    IlvGraphic configGraphic = ModelerConfig.getNearestConfigGraphic(parentNode);
                    if (configGraphic != null) {
                        HideStore store = getHiddenGraphicsStore(configGraphic);
                        // Undo state is captured only the first time a store is met, before any
                        // reference is added, so the snapshot holds the state before the whole
                        // operation. For example, three members of one shape share one snapshot.
                        if (!affectedStores.contains(store)) {
                            affectedStores.add(store);
                            // Outside a transaction no undo steps are built, but the hide still
                            // takes effect.
                            UndoableStep undoStep = usm.hasTransaction() ? store.createUndoableStep() : null;
                            if (undoStep != null) {
                                undoStep.storeUndoState();
                                storeUndoStep.addUndoableStep(undoStep);
                            }
                            if (usm.hasTransaction()) {
                               //Also allow the non-custom code to have undo support
                               if (configGraphic instanceof Undoable) {
                                   undoStep = ((Undoable)configGraphic).createUndoableStep();
                                   if (undoStep != null) {
                                       undoStep.storeUndoState();
                                       shapeUndoStep.addUndoableStep(undoStep);
                                   }
                               }
                            }
                        }
                        // The store is a set, so hiding an already-hidden member adds nothing.
                        store.addElementReference(oracle.modeler.ref.ElementReferenceManager.getElementReference(subShape));
                        ElementReference ref = ElementReferenceManager.getElementReference(configGraphic);
                        // Keyed by reference, so each config graphic is notified and repainted
                        // once however many of its members were hidden.
                        invalidShapes.put(ref, configGraphic);
                    }
                }
            }
            // If nothing qualified, no undo step is registered and no event is posted.
            if (!invalidShapes.isEmpty()) {
                if (usm.hasTransaction())
                    usm.addUndoableStep(overallUndoStep);
                updateChangedGraphics(modelerContext, invalidShapes);
                if (usm.hasTransaction()) {
                    // Redo state is captured after the current event has finished, so the snapshot
                    // sees the updated store and whatever the config graphic did in response.
                    EventQueue.invokeLater(
                      new Runnable() {
                      public void run() {
                          overallUndoStep.storeRedoState();
                      }});
                 }
            }
        }
    }

    private void updateChangedGraphics(ModelerContext modelerContext, Map<ElementReference, IlvGraphic> changedShapes) {
        // Notify the mediation manager of the change.
        MediationManager mediationManager = modelerContext.getExtension(MediationManager.class);
        // The event carries the references of the changed config graphics, not those of the hidden
        // members.
        mediationManager.postMediationEvents(new MediationEvent(null, HIDE_SHOW_CONTENT, changedShapes.keySet(),null));

        // The whole config graphic region is repainted; graphics not held by a manager are
        // skipped.
        for (IlvGraphic invalidGraphic : changedShapes.values()) {
            IlvManager mgr = ManagerUtil.getManager(invalidGraphic);
            if (mgr != null) {
                // TODO: invalid only what's needed via getBoundingBox.
                mgr.invalidateRegion(invalidGraphic);
            }
        }
    }

    /**
     * Handles the case where members should be returned to the given hidden members. Can handle
     * all hidden members for a particular selection of shapes in the given grouper. The handle method 
     * should be called from the appropriate EventQueue.
     * @param grouper The grouped selection
     */
    public void handleShow(GraphicGrouper grouper) {
        // Showing is all-or-nothing per config graphic: every hidden member of each selected shape
        // is restored.
        Collection<IlvGraphic> selectedShapes = grouper.getExtensionGraphics(this,GraphicGrouper.GroupType.MAIN_SELECTION);
        Map<ElementReference, IlvGraphic> invalidShapes = new HashMap<>();
        ModelerContext modelerContext = grouper.getContext();
        ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(modelerContext);
        if (selectedShapes != null) {
            CompositeUndoableStep overallUndoStep = new CompositeUndoableStep();
            CompositeUndoableStep storeUndoStep = new CompositeUndoableStep();
            overallUndoStep.addUndoableStep(storeUndoStep);
            CompositeUndoableStep shapeUndoStep = new CompositeUndoableStep();
            overallUndoStep.addUndoableStep(shapeUndoStep);

            for (IlvGraphic graphic : selectedShapes) {
                IlvGraphic configGraphic =
                    ModelerConfig.getNearestConfigGraphic(graphic);
                if (configGraphic != null) {
                    // Reads the property without creating a store, so shapes that never hid
                    // anything are left untouched.
                    HideStore store = (HideStore)configGraphic.getProperty(HIDDEN_SHAPE_STORE);
                    if (store != null && store.getCount() > 0) {
                        // The snapshot is taken before clear() so that undo brings back the hidden
                        // set.
                        UndoableStep undoStep = usm.hasTransaction() ? store.createUndoableStep() : null;
                        if (undoStep != null) {
                            undoStep.storeUndoState();
                            storeUndoStep.addUndoableStep(undoStep);
                        }
                        store.clear();
                        if (usm.hasTransaction()) {
                           //Also allow the non-custom code to have undo support
                           if (configGraphic instanceof Undoable) {
                               undoStep = ((Undoable)configGraphic).createUndoableStep();
                               if (undoStep != null) {
                                   undoStep.storeUndoState();
                                   shapeUndoStep.addUndoableStep(undoStep);
                               }
                           }
                        }
                        ElementReference ref =
                            ElementReferenceManager.getElementReference(configGraphic);
                        // If several selected shapes resolve to the same config graphic, the first
                        // one empties its store and the later ones see a count of zero and are
                        // skipped.
                        invalidShapes.put(ref, configGraphic);
                    }
                }
            }

            if (!invalidShapes.isEmpty()) {
                if (usm.hasTransaction())
                    usm.addUndoableStep(overallUndoStep);
                updateChangedGraphics(modelerContext, invalidShapes);
                if (usm.hasTransaction()) {
                    EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        overallUndoStep.storeRedoState();
                    }});
                }
            }
        }
    }

    /**
     * Hides by reference directly, with no undo step, mediation event or repaint; it creates the
     * store if none exists.
     */
    public void hideShapeByRef(IlvGraphic graphic, ElementReference ref) {
        HideStore store = getHiddenGraphicsStore(graphic);
        store.addElementReference(ref);
    }

    /**
     * Holds the set of hidden-member references for one host graphic and implements Undoable, so
     * hide and show changes can be reverted by snapshotting that set.
     */
    private static class HideStore implements Undoable {
        private final IlvGraphic _host;
        /**
         * Undo and redo replace this field with a new set, so a collection returned earlier by
         * getHiddenGraphicRefs no longer tracks the store afterwards.
         */
        HashSet<ElementReference> m_hiddenGraphics = new HashSet<>();
        
        public HideStore(IlvGraphic host) {
            _host = host;
        }
        
        void addElementReference(ElementReference ref) {
            m_hiddenGraphics.add(ref);
        }

        void removeElementReference(ElementReference ref) {
          m_hiddenGraphics.remove(ref);
        }

        int getCount() {
            return m_hiddenGraphics.size();
        }

        Collection<ElementReference> getHiddenGraphicRefs() {
            return m_hiddenGraphics;
        }

        void clear() {
            m_hiddenGraphics.clear();
        }
        
        @Override//Undoable
        public UndoableStep createUndoableStep() {
            // The step is bound to the host graphic and restores only the reference set, not any
            // shape state.
            return new AbstractApplyObjectUndoableStep(_host) {
                private HashSet<ElementReference> _oldState = null;
                private HashSet<ElementReference> _newState = null;

                @Override
                public void storeUndoState() {
                    //Eventually add support for preserving child shape ids for undo/redo
                    _oldState = (HashSet)m_hiddenGraphics.clone();
                }
                
                @Override
                public void storeRedoState() {
                    _newState = (HashSet)m_hiddenGraphics.clone();
                }
                
                protected void undoImpl() {
                    // Restores a copy rather than the snapshot itself, so later changes to the
                    // live set cannot corrupt the snapshot for a repeated undo.
                    m_hiddenGraphics = (HashSet)_oldState.clone();
                }
                
                protected void redoImpl() {
                    // Needs storeRedoState to have run first; otherwise _newState is still null.
                    // In this class that call is queued with invokeLater after each hide or show.
                    m_hiddenGraphics = (HashSet)_newState.clone();
                }
            };
        }

    }
}
