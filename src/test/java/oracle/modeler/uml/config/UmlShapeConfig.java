/*
 * Supplies the per-shape settings for the "gtest" diagram type, chosen by the config id: graphic
 * bridge, mediator, property updater and extra extensions. Every mediator takes the shape's name
 * from the node's "name" property. They all return null for package and stereotype and attach no
 * model element, so the file alone defines the shapes. Table gets a row editor and a classifier
 * table delegate provider, and Class gets MemberMover to reorder or move dropped members. The
 * simple ids are built by ShapeBridge from a constructor reference, and only from nodes read from
 * a file.
 */
package oracle.modeler.uml.config;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.interactor.MemberDropHandler;
import oracle.modeler.interactor.MemberSelection;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.multipresentation.MultipresentationMediator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.ModelerMemberDropHandler;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.shape.config.TablePropertyUpdater;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.table.TableColumn;
import oracle.modeler.shape.graphic.table.TableInPlaceEditor;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;
import oracle.modeler.uml.graphic.ConstraintShape;
import oracle.modeler.uml.graphic.PackageShape;
import oracle.modeler.uml.graphic.UMLActorShape;
import oracle.modeler.uml.graphic.URLLinkShape;
import oracle.modeler.uml.graphic.table.ClassifierTableShapeDelegateProvider;

/**
 * A caller's config for the UML shapes of the test diagram type "gtest" (test manifest): the
 * config's id names the shape it draws, and the shape's name is its node's "name" property.
 */
public class UmlShapeConfig extends NodeConfig {

  @Override
  protected void initConfig() {
    super.initConfig();
    // Only Table shapes get the table delegate and the row editor; other ids keep the defaults
    // from super.initConfig().
    if (getId().equals("Table")) {
      putExtension(TableShapeDelegateProvider.class, new ClassifierTableShapeDelegateProvider());
      // The provider returns an editor only when the edited sub-object is a TableRow and returns
      // null otherwise.
      putExtension(InPlaceEditorProvider.class, (interactor, context) ->
        context.getSubObject() instanceof TableRow ? new RowEditor(interactor, context) : null);
    }
    if (getId().equals("Class")) {
      putExtension(MemberDropHandler.class, new MemberMover());
    }
  }

  @Override
  protected NodeGraphicBridge createGraphicBridge() {
    // Any id not listed here throws when its bridge is created, so every id in the manifest must
    // appear in this switch. Class and Table share one bridge.
    switch (getId()) {
      case "Actor": return new ActorGraphicBridgeMulti(this);
      case "UseCase": return new UseCaseGraphicBridge(this);
      case "UseCaseMulti": return new UseCaseGraphicBridgeMulti(this);
      case "Package": return new PackageGraphicBridgeMulti(this);
      case "Subject": return new SubjectGraphicBridge(this);
      case "SubjectMulti": return new SubjectGraphicBridgeMulti(this);
      case "Class":
      case "Table": return new ClassifierGraphicBridge(this);
      case "ClassMulti": return new ClassifierGraphicBridgeMulti(this);
      case "SimpleActor": return new ShapeBridge(this, UMLActorShape::new);
      case "SimplePackage": return new ShapeBridge(this, PackageShape::new);
      case "Constraint": return new ShapeBridge(this, ConstraintShape::new);
      case "URLLink": return new ShapeBridge(this, URLLinkShape::new);
      default: throw new IllegalStateException("No shape for " + getId());
    }
  }

  @Override
  protected Mediator createMediator() {
    // Ids ending in "Multi" are checked first, so ClassMulti gets the multipresentation mediator
    // and not the classifier one below.
    if (getId().endsWith("Multi") || getId().equals("Actor") || getId().equals("Package")) {
      return new MultipresentationMediator(this) {
        protected String getPackage(ModelerContext context, Object element) {
          return null;
        }
        protected String getStereotype(ModelerContext context, Object element) {
          return null;
        }
        protected String getName(ModelerContext context, Object element) {
          return name(element);
        }
        // Left empty so that no model element is attached; the shape is driven only by the diagram
        // node.
        public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
        }
      };
    }
    if (getId().equals("Class") || getId().equals("Table")) {
      return new ClassifierMediator(this) {
        protected String getPackage(ModelerContext context, Object element) {
          return null;
        }
        protected String getStereotype(ModelerContext context, Object element) {
          return null;
        }
        protected String getName(ModelerContext context, Object element) {
          return name(element);
        }
        public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
        }
      };
    }
    if (getId().equals("Subject")) {
      return new MGMediator(this) {
        protected String getPackage(ModelerContext context, Object element) {
          return null;
        }
        protected String getStereotype(ModelerContext context, Object element) {
          return null;
        }
        protected String getName(ModelerContext context, Object element) {
          return name(element);
        }
        public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
        }
      };
    }
    // The fallback for every other id, such as UseCase, SimpleActor, Constraint and URLLink.
    return new BaseMediator(this) {
      protected String getStereotype(ModelerContext context, Object element) {
        return null;
      }
      protected String getName(ModelerContext context, Object element) {
        return name(element);
      }
      public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
      }
    };
  }

  @Override
  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    // The table updater is given the names of the three compartments it keeps in step, with the
    // plain node updater for everything else.
    if (getId().equals("Table")) {
      return new TablePropertyUpdater(this, new NodePropertyUpdater(this, null, null),
                                      "AttributeCompartment", "OperationCompartment", "ClassifierCompartment");
    }
    // startsWith covers both Class and ClassMulti; all other ids get the plain node updater.
    return getId().startsWith("Class")
      ? new ClassifierPropertyUpdaterMulti(this, null, null) : new NodePropertyUpdater(this, null, null);
  }

  private static String name(Object element) {
    // Returns null when the element is not a GraphElement or has no "name" property.
    Property p = element instanceof GraphElement ? ((GraphElement)element).getProperty("name") : null;
    return p != null ? p.getValue() : null;
  }

  /** Edits a table row's text in place and puts the text committed for the row's column back. */
  private static class RowEditor extends TableInPlaceEditor {
    RowEditor(EditInteractor interactor, InPlaceEditContext context) {
      super(interactor, context, false);
    }

    protected boolean updateLabel(InPlaceEditContext context, Map<String, String> labels) {
      // Only the value for column 0 is read; labels for other columns are ignored.
      getEditedRow().setLabel(labels.get(getTable().getColumn(0).getId()));
      return true;
    }

    protected Map<TableColumn, String> getObjectLabels(TableRow row) {
      // The row's label is shown as the value of column 0 only.
      return Map.of(getTable().getColumn(0), row.getLabel());
    }

    /**
     * Every edit is committed once and accepted without checks.
     */
    public CommitType getCommit() {
      return CommitType.COMMIT_ONE_SHOT;
    }

    public EditStatus validateEditing(Map<TableColumn, String[]> values) {
      return EditStatus.COMMIT;
    }
  }

  /**
   * Moves dropped members as a model whose member order is the compartment's would: into their
   * compartment of the drop container, at the insert index or else at the end.
   */
  private static class MemberMover extends ModelerMemberDropHandler {
    public void handleDrop(MemberSelection selection, IlvGraphic container, IlvGraphic target, IlvPoint point,
                           int insertIndex, int actor, MoveType moveType) {
      for (IlvGraphic member : selection.getMembers()) {
        // The member type names the compartment, such as AttributeCompartment, looked up by the
        // same name in both the source and the drop container.
        String type = getMemberType(member, selection.getContainer(member));
        ListShape from = (ListShape)((IlvGraphicBag)selection.getContainer(member)).getObject(type);
        ListShape to = (ListShape)((IlvGraphicBag)container).getObject(type);
        List<IlvGraphic> members = from.getMembers();
        // Removing a member first shifts every later index down by one. For example, moving x from
        // [x,y,z] to insertIndex 3 in the same list gives index 2, and after removal [y,z] becomes
        // [y,z,x].
        int index = from == to && members.indexOf(member) < insertIndex ? insertIndex - 1 : insertIndex;
        members.remove(member);
        from.setMembers(members.toArray(new IlvGraphic[0]));
        members = to.getMembers();
        // A negative insert index means the member goes to the end.
        members.add(index < 0 ? members.size() : index, member);
        to.setMembers(members.toArray(new IlvGraphic[0]));
        // Both lists are laid out again; when source and target are the same list, it is laid out
        // twice.
        from.doLayout();
        to.doLayout();
      }
    }
  }

  /** Draws a node as a shape made from the node's bounds. */
  private static class ShapeBridge extends DefaultNodeGraphicBridge {
    /**
     * Builds the shape from the node's bounds rectangle.
     */
    private final Function<IlvRect, IlvGraphic> m_shape;

    ShapeBridge(UmlShapeConfig config, Function<IlvRect, IlvGraphic> shape) {
      super(config);
      m_shape = shape;
    }

    @Override
    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic,
                                  ElementReference ref) {
      // The rectangle is the node's stored position and size, converted to float.
      IlvGraphic shape = m_shape.apply(new IlvRect((float)gn.getPosition().getX(), (float)gn.getPosition().getY(),
                                                   (float)gn.getSize().getWidth(), (float)gn.getSize().getHeight()));
      // Initialises the graphic from the node before adding it under the parent graphic.
      initGraphic(bridge, gn, shape, ref);
      bridge.addGraphic(parentGraphic, gn, shape);
    }

    @Override
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic,
                                        ElementReference ref) {
      // Shapes of these ids can only be made from nodes in a file, never drawn from a rectangle.
      throw new UnsupportedOperationException("Shapes of the test type are read from the diagram file");
    }
  }
}
