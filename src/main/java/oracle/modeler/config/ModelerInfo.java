/*
 * Single accessor exposing the DiagramInfo entries, one per declared diagram type.
 */
package oracle.modeler.config;

import java.util.Collection;

/**
 * Root config extension that tells which diagram types are declared.
 */
public interface ModelerInfo {
  Collection<DiagramInfo> getDiagramInfos();
}
