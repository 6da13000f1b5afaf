/*
 * Stand-in for the host's oracle.bm.commonIde.data.project.ModelerProjectSettings: holds only the members that oracle.modeler uses.
 */
package oracle.bm.commonIde.data.project;

public class ModelerProjectSettings {
}
