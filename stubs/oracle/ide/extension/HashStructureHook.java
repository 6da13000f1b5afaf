// Stand-in for the host's oracle.ide.extension.HashStructureHook: the hook handler that merges
// every manifest's element of one name into a single HashStructure (child elements by tag as
// lists, attributes and leaf elements as strings, element text as "#text", the declaring
// manifest's id as "#__extension-id"). Filled by the ExtensionRegistry stand-in.
package oracle.ide.extension;

import oracle.javatools.data.HashStructure;

public class HashStructureHook
{
  private final HashStructure _hs = HashStructure.newInstance();

  public HashStructure getHashStructure()
  {
    return _hs;
  }
}
