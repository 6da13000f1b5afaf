package oracle.modeler.addin;

import oracle.ide.extension.HashStructureHook;

/**
 * Creates a ModelerHook from a given HashStructureHook, for use in unit tests.
 */
public class TestModelerHook
{
  /**
   * Lets tests build a ModelerHook around their own HashStructureHook.
   */
  public static ModelerHook createHook(HashStructureHook hsh)
  {
    return new ModelerHook(hsh);
  }
}
