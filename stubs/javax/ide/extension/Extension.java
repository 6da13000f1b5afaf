// Stand-in for the host's javax.ide.extension.Extension: one manifest (META-INF/extension.xml)
// read by the start. Holds only the members that oracle.modeler and the start use.
package javax.ide.extension;

import java.net.URL;

public final class Extension
{
  private final String _id;
  private final URL _manifest;

  public Extension(String id, URL manifest)
  {
    _id = id;
    _manifest = manifest;
  }

  public String getID()
  {
    return _id;
  }

  public URL getManifestURL()
  {
    return _manifest;
  }

  public String toString()
  {
    return _id;
  }
}
