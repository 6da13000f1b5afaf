package oracle.modeler.shape.config;

import ilog.views.IlvGraphicBag;

/**
 * Config extension of a shape that holds other shapes. It tells whether a bag of the shape acts
 * as a virtual root container: a container whose contents are treated like shapes placed on the
 * diagram itself.
 */
public interface ContainerExtension
{
  /**
   * Whether the given bag, a container of this config, is a virtual root container.
   */
  boolean isVirtualRootContainer(IlvGraphicBag container);

  /**
   * Whether containers of this config are virtual root containers by default.
   */
  boolean isDefaultVirtualRootContainer();
}
