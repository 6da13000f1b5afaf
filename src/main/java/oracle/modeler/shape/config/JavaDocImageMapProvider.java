package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.ContentSet;

/**
 * Interface to allow overriding how the javadoc image map entry is serialized.
 */
public interface JavaDocImageMapProvider {

  /**
   * Generate image map entry for a shape image in the JavaDoc.
   *
   * @param context Context.
   * @param cs Content set.
   * @param sh The URL.
   * @param img The manager.
   * @param x The mouse x coordinates.
   * @param y The mouse y coordinates.
   * @param hit IlvGraphic found by the hitpicker.
   * @return String representing the shape for the image map.
   */
  String getImageMapEntry(Context context, ContentSet cs, URL sh, IlvManager img, double x, double y, IlvGraphic hit);

}
