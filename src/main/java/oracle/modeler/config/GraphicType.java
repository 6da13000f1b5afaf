/*
 * Kinds of graphic element: a diagram, a node or an edge.
 */
package oracle.modeler.config;

public enum GraphicType {
  DIAGRAM,
  NODE,
  EDGE
}
