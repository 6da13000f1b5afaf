/*
 * Limits explorer children to shapes shown in their expanded presentation. For live graphics, a
 * multipresentation graphic contributes the children of its current presentation only when that
 * presentation's tag is the expanded one. A multiplex graphic contributes its own children only
 * when its presentation is expanded, and anything else yields null. For the stored diagram model,
 * the code walks down to the expanded presentation element, then to its body compartment, and
 * returns that compartment's children.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.util.Iterator;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.multipresentation.MultipresentationGraphic;
import oracle.modeler.shape.graphic.MultiplexGraphic;

/**
 * Extension to {@code ModelerExplorerContainer} that is responsible for 
 * extracting the children from the expanded presentation of a shape.
 */
public class ExpandedShapeExplorerContainer extends ModelerExplorerContainer {
  /**
   * Type info that marks the body compartment among the components of the expanded presentation.
   */
  private static final String BODY_COMPARTMENT = "BodyCompartment";
  
  @Override
  protected IlvGraphicEnumeration getContained(IlvGraphic graphic) {
    if (graphic != null) {
      if (graphic instanceof MultipresentationGraphic) {
        String presentationTag = ((MultipresentationGraphic) graphic).getCurrentPresentationTag();
        // Presentation tags are strings, so the enum is compared through its toString; the
        // superclass receives the current presentation graphic rather than the outer graphic.
        if (Presentation.EXPANDED.toString().equals(presentationTag)) {
          return super.getContained(((MultipresentationGraphic) graphic).getCurrentPresentation());
        }
      } else if (graphic instanceof MultiplexGraphic) {
        Presentation presentation = ((MultiplexGraphic) graphic).getPresentation();
        if (Presentation.EXPANDED == presentation) {
          // Unlike the multipresentation case, the graphic itself is passed to the superclass.
          return super.getContained(graphic);
        }
      }
    }

    // Returns null, not an empty enumeration, for collapsed shapes, other graphic types and a null
    // graphic.
    return null;
  }

  @Override
  protected Iterator<DiagramElement> getContained(GraphElement graphElement) {
    Iterator<DiagramElement> innerElements = graphElement.getContained();
    String presentationTag = Presentation.EXPANDED.toString();

    // Get the expanded presentation
    while (innerElements.hasNext()) {
      DiagramElement innerElement = innerElements.next();
      if (innerElement instanceof GraphElement) {
        GraphElement presentationElement = (GraphElement) innerElement;
        SemanticModelBridge semanticModel = presentationElement.getSemanticModel();
        // Elements whose semantic model is not a SimpleSemanticModelBridge are skipped, since only
        // that type exposes the type info used as the presentation tag.
        if (semanticModel != null && semanticModel instanceof SimpleSemanticModelBridge) {
          String presentation = ((SimpleSemanticModelBridge) semanticModel).getTypeInfo();
          // If an expanded presentation has no body compartment, the outer loop goes on to later
          // siblings instead of returning.
          if (presentationTag.equals(presentation)) {
            // Get the components list
            Iterator<DiagramElement> componentElements = presentationElement.getContained();
            while (componentElements.hasNext()) {
              DiagramElement componentElement = componentElements.next();
              if (componentElement instanceof GraphElement) {
                GraphElement componentGraphElement = (GraphElement) componentElement;
                SemanticModelBridge componentSemanticModel = componentGraphElement.getSemanticModel();
                if (componentSemanticModel != null && componentSemanticModel instanceof SimpleSemanticModelBridge) {
                  String componentType = ((SimpleSemanticModelBridge) componentSemanticModel).getTypeInfo();
                  // Get just the body compartment
                  if (BODY_COMPARTMENT.contentEquals(componentType)) {
                    // The first body compartment found wins, and its children are returned rather
                    // than the compartment itself.
                    return componentGraphElement.getContained();
                  }
                }
              }
            }
          }
        }
      }
    }
    // Null when no expanded presentation with a body compartment exists.
    return null;
  }
}
