/*
 * Applies settings to the view passed in rather than returning them.
 */
package oracle.modeler.config;

import ilog.views.IlvManagerView;

/**
 * Diagram extension that applies the diagram's view preferences (grid, rulers...) to a view.
 */
public interface ViewPropertyUpdater {
  void updateProperties(IlvManagerView view);
}
