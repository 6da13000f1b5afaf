// Stand-in for the host's type ilog.views.linkconnector.IlvShapePath: holds only the members that oracle.modeler calls.
package ilog.views.linkconnector;

import ilog.views.IlvTransformer;

import java.awt.geom.PathIterator;

/** A graphic whose outline links are clipped to. */
public interface IlvShapePath {
    PathIterator getShapePath(IlvTransformer t);
}
