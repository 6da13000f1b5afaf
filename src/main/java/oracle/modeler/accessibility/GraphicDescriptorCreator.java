package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;

import oracle.ide.Context;
import oracle.modeler.explorer.GraphicDescriptor;

/**
 * Config extension that describes a graphic to the user (icon, name and type), for example in the
 * list of a confirmation dialog.
 */
public interface GraphicDescriptorCreator {

  /**
   * @param context the IDE context, or null to use the context of the graphic's diagram
   * @param graphic the graphic to describe
   * @return the descriptor
   */
  GraphicDescriptor createDescriptor(Context context, IlvGraphic graphic);
}
