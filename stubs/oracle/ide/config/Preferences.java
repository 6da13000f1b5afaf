/*
 * Stand-in for the host's oracle.ide.config.Preferences: holds only the members that oracle.modeler uses.
 * The IDE-wide preferences: one PropertyStorage whose HashStructure lives as long as the IDE.
 */
package oracle.ide.config;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * One instance, made when the class loads and shared by every caller.
 */
public final class Preferences implements PropertyStorage {
  private static final Preferences INSTANCE = new Preferences();

  private final HashStructure properties = HashStructure.newInstance();

  private Preferences() {
  }

  public static Preferences getPreferences() { return INSTANCE; }

  public HashStructure getProperties() { return properties; }
}
