/*
 * Stand-in for the host's oracle.ide.config.Preferences: holds only the members that oracle.modeler uses.
 */
package oracle.ide.config;

public class Preferences {
}
