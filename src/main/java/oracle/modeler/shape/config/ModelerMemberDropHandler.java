/*
 * Works out where dragged list members or table rows may land inside a container and which member
 * slot a point falls on. A member's type is the name of the ListShape or TableGraphic holding it,
 * and getMemberOwner finds an owner by looking that name up as a named object in the target bag.
 * calcValidDropArea and getMemberRect both walk the selection's member types through that lookup.
 * A target counts as a container only when its ModelerConfig has a MemberDropHandler extension,
 * and subclasses supply the rest of MemberDropHandler.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.interactor.MemberDropHandler;
import oracle.modeler.interactor.MemberSelection;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;

/**
 * base class for the member drop handler of Canonical Shape graphic bags. 
 */
public abstract class ModelerMemberDropHandler implements MemberDropHandler
{
  public ModelerMemberDropHandler()
  {
    super();
  }

  /**
   * A list member's type is its parent list's name, or null if it has no parent; a table row's
   * type is the name of the TableGraphic that is its table's graphic bag; anything else gives
   * null.
   */
  @Override
  public String getMemberType(IlvGraphic member, IlvGraphic container)
  {
    if(member instanceof ListShapeMember)
    {
      ListShape parent = (ListShape)((ListShapeMember)member).getParent();
      if (parent != null)
      {
        String parentName = parent.getName();
        return parentName;
      }
    }
    else if (member instanceof TableRow)
    {
      TableShape table = ((TableRow)member).getTable();
      TableGraphic tableGraphic = (TableGraphic)table.getGraphicBag();
      return tableGraphic.getName();
    }
    return null;
  }
  
  /**
   * The argument is cast to IlvGraphic, so a non-graphic object throws ClassCastException rather
   * than returning false.
   */
  protected boolean isValidSrcContainer(Object container)
  {
    ModelerConfig config = ModelerConfig.getConfig((IlvGraphic)container);
    if (config == null)
    {
      return false;
    }

    MemberDropHandler handler = config.getExtension(MemberDropHandler.class);
    if(handler == null)
    {
      return false;
    }
    return true;
  }
  /**
   * Unites the transformed bounding boxes of each visible owner named by the selection's member
   * types; when no owner is found or all are hidden, the result is an empty Area.
   */
  public Area calcValidDropArea(MemberSelection sel, IlvGraphic targetObject, IlvGraphic subTarget, IlvTransformer t)
  {    
    String[] memberTypes = sel.getMemberTypes();

    Area area = new Area();
    for(String listType : memberTypes)
    {
      IlvGraphic memberOwner = getMemberOwner(targetObject, listType);
      if(memberOwner != null && memberOwner.isVisible())
      {
        IlvRect r = getBox(memberOwner, t);
        area.add(new Area(r));
      }
    }

    return area;
  }
  

  /**
   * Reordering is allowed only for a single member dropped back into its own container.
   */
  public boolean canReorder(MemberSelection sel, IlvGraphic targetObject, IlvGraphic subTarget)
  {
    if ((sel.getSelectionCount() == 1) && sel.isSrcContainer(targetObject))
    {
      return true;
    }
    return false;
  }

  public boolean canDropOnMember(MemberSelection sel, IlvGraphic targetObject, IlvGraphic subTarget)
  {
    return false;
  }

  public boolean supportsUndo()
  {
    return false;
  }

  /**
   * Same container: a single selection gives MOVE (canReorder is rechecked because subclasses may
   * override it), more members give SIMPLE_MOVE. Another valid container: SIMPLE_MOVE is raised to
   * MOVE and other move types pass through unchanged. Target that is not a container: always
   * SIMPLE_MOVE.
   */
  public MoveType isValidDropTarget(MemberSelection sel, IlvGraphic target, IlvGraphic subTarget, MoveType moveType)
  {
    if(isValidSrcContainer(target))
    {
      int selectionCount = sel.getSelectionCount();
      if(sel.isSrcContainer(target))
      {
        if((selectionCount == 1) && canReorder(sel, target, subTarget))
        {
          return MoveType.MOVE;
        }
        return MoveType.SIMPLE_MOVE;
      }
      else
      {
        if(moveType == MoveType.SIMPLE_MOVE)
        {
          return MoveType.MOVE;
        }
        return moveType;
      }
    }
    else
    {
      return MoveType.SIMPLE_MOVE;
    }
  }

  /**
   * Returns the index of the member whose row lies under the point and copies that row's box into
   * memberRect, or returns -1 when no owner contains the point or the point falls between rows;
   * the first owner that has a matching row wins.
   */
  public int getMemberRect(MemberSelection sel, IlvGraphic target, IlvGraphic subTarget, Point2D point,
                            Rectangle2D memberRect, IlvTransformer t)
  {
    float x = (float)point.getX();
    float y = (float)point.getY();
    
    String[] memberTypes = sel.getMemberTypes();
    for(String memberType : memberTypes)
    {
      IlvGraphic memberOwner = getMemberOwner(target, memberType);
      if (memberOwner == null)
      {
        continue;
      }
      IlvRect listShapeBounds = memberOwner.boundingBox(t);

      // list shapes skip their first child when indexing members
      boolean indexStartFrom1 = memberOwner instanceof ListShape;

      // only look at members if the point is inside the container
      if(listShapeBounds.contains(x, y))
      {
        // find the member under the point
        IlvGraphic[] elems = getChildren(memberOwner);

        // Example: a ListShape with children [first, a, b] and the point inside b's band gives i =
        // 2 and a returned index of 1, since the first child is not counted.
        for (int i = indexStartFrom1 ? 1 : 0; i < elems.length; i++)
        {
          if (elems[i] != null)
          {
            IlvRect elemBounds = elems[i].boundingBox(t);
            // Row boxes take the container's x and width, so only the y coordinate decides the hit
            // and the reported rectangle spans the whole container.
            elemBounds.x = listShapeBounds.x;
            elemBounds.width = listShapeBounds.width;

            // Strict comparisons: a point lying exactly on a row's top or bottom edge matches
            // neither row.
            if((y > elemBounds.y) && 
               (y < elemBounds.y + elemBounds.height)) 
            {
              if(memberRect == null)
              {
                memberRect = new Rectangle2D.Float();
              }

              memberRect.setRect(elemBounds);
              return indexStartFrom1 ? (i - 1) : i;
            }
          }
        }
      }
    }
    return -1;
  }

  /**
   * Owners of any other type yield an empty array, so getMemberRect finds no member in them.
   */
  protected IlvGraphic[] getChildren(IlvGraphic memberOwner) 
  {
    if (memberOwner instanceof ListShape) {
      return ((ListShape)memberOwner).getChildren();
    } else if (memberOwner instanceof TableGraphic) {
      return ((TableGraphic)memberOwner).getRows(null);
    }
    return new IlvGraphic[0];
  }
  

  /**
   * Returns null for a null shape.
   */
  protected IlvRect getBox(IlvGraphic shape, IlvTransformer t)
  {
    IlvRect box = null;
    if(shape != null)
    {
      box = shape.boundingBox(t);
    }
    return box;
  }

  /**
   * Casts the named object to ListShape, so it works only for list owners; getMemberOwner returns
   * any owner type.
   */
  @Deprecated
  protected ListShape getListShape(IlvGraphic target, String listType)
  {
    if(isValidSrcContainer(target))
    {
      ListShape listShape = (ListShape)((IlvGraphicBag)target).getObject(listType);
      return listShape;
    }
    return null;
  }

  protected IlvGraphic getMemberOwner(IlvGraphic target, String memberType)
  {
    if (isValidSrcContainer(target))
    {
      // The target is cast to IlvGraphicBag, so a valid container must also be a graphic bag.
      IlvGraphic owner = ((IlvGraphicBag)target).getObject(memberType);
      return owner;
    }
    return null;
  }

  /**
   * Gives -1 when the target has no owner for the type or the member is neither a list member nor
   * a table row.
   */
  protected int findMemberIndex(IlvGraphic member, String type, IlvGraphic target)
  {
    IlvGraphic memberOwner = getMemberOwner(target, type);
    if (memberOwner != null)
    {
      return getMemberIndex(memberOwner, member);
    }
    return -1;
  }
  /**
   * The owner is cast to match the member kind, so a list member must sit in a ListShape and a
   * table row in a TableGraphic.
   */
  private int getMemberIndex(IlvGraphic memberOwner, IlvGraphic member)
  {
    if (member instanceof ListShapeMember)
    {
      return ((ListShape)memberOwner).getMemberIndex(member);
    }
    if (member instanceof TableRow)
    {
      return ((TableGraphic)memberOwner).getRowIndex((TableRow)member);
    }
    return -1;
  }
}
