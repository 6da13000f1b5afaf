/*
 * Stand-in for the host's oracle.bm.javatools.datatransfer.FlavorResolver: holds only the members that oracle.modeler uses.
 * Finds the flavor of an object, refining the flavor found by the resolver before it (or null).
 */
package oracle.bm.javatools.datatransfer;

public interface FlavorResolver {
  Flavor getFlavor(Flavor parentFlavor, Object object);
}
