/*
 * Declares the swimlane-move mediation event kind that the pool graphics post after a lane is
 * reordered. It also declares a mediation event subclass whose constructor passes all four
 * arguments straight to its parent.
 */
package oracle.modeler.swimlanes.graphic;

import ilog.views.IlvGraphic;

import java.util.Set;

import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.ref.ElementReference;

public class SwimlaneMediationEvent extends MediationEvent{
  public static final MediationEventKind SWIMLANE_MOVE = MediationEventKind.create("oracle.modeler.swimlanes.SwimlaneMove");
  public SwimlaneMediationEvent(Object sourceEvent, MediationEventKind kind, Set<ElementReference> elementReferences, Set<IlvGraphic> graphics) {
    super(sourceEvent, kind, elementReferences, graphics);
  }
}
