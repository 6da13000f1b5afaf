/*
 * Stand-in for the host's oracle.bm.browse.res.ModelBrowserResources: holds only the members that oracle.modeler uses.
 */
package oracle.bm.browse.res;

public class ModelBrowserResources {
}
