package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

/**
 * The members (sub-shapes such as attributes) being dragged, each with its member type and the
 * container it is dragged from.
 */
public interface MemberSelection
{
  /**
   * Whether every member has the same member type.
   */
  boolean isSingleType();

  /**
   * Whether the graphic is a container that a member is dragged from.
   */
  boolean isSrcContainer(IlvGraphic object);

  /**
   * The number of members.
   */
  int getSelectionCount();

  /**
   * The distinct member types.
   */
  String[] getMemberTypes();

  /**
   * The members.
   */
  IlvGraphic[] getMembers();

  /**
   * The container the member is dragged from.
   */
  IlvGraphic getContainer(IlvGraphic member);
}
