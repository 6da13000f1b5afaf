package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutReport;

import oracle.modeler.controller.AutoLayoutProvider;

/**
 * Interface that hosting application can implement to be informed by Modeler
 * before and after the autolayout execution.
 */
public interface GrapherAutoLayoutNotifier {

  /**
   * Callback that Modeler will call before the execution of the layout and we can allow pre-processing.
   *
   * @param grapher The grapher
   * @param type The layout type
   * @param layout The layout instance
   * @param selected true if the selected parameter (put objects) was set to true during layout
   */
  void beforeAutoLayout(IlvGrapher grapher, AutoLayoutProvider.LayoutType type, IlvGraphLayout layout, boolean selected);

  /**
   * Callback that Modeler will call after the execution of the layout
   *
   * @param grapher The grapher
   * @param type The layout type
   * @param layout The layout instance
   * @param report The layout report
   * @param selected true if the selected parameter (put objects) was set to true during layout
   */
  void afterAutoLayout(IlvGrapher grapher, AutoLayoutProvider.LayoutType type, IlvGraphLayout layout, IlvGraphLayoutReport report, boolean selected);

}
