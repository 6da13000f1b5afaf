/*
 * Stand-in for the host's oracle.ide.net.URLFileSystem: holds only the members that oracle.modeler uses.
 * File-name arithmetic on URLs, and reading, writing, testing and deleting the files of file: URLs.
 */
package oracle.ide.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;

public final class URLFileSystem {
  private URLFileSystem() {
  }

  /** The last path segment: "a/b/c.xyz" gives "c.xyz". */
  public static String getFileName(URL url) {
    String path = url.getPath();
    if (path.endsWith("/")) {
      path = path.substring(0, path.length() - 1);
    }
    return path.substring(path.lastIndexOf('/') + 1);
  }

  /** The file name without its suffix: "a/b/c.xyz" gives "c". */
  public static String getName(URL url) {
    String name = getFileName(url);
    int dot = name.lastIndexOf('.');
    return dot > 0 ? name.substring(0, dot) : name;
  }

  /** The suffix with its dot: "a/b/c.xyz" gives ".xyz"; "" when there is none. */
  public static String getSuffix(URL url) {
    String name = getFileName(url);
    int dot = name.lastIndexOf('.');
    return dot >= 0 ? name.substring(dot) : "";
  }

  /** The platform path of a file: URL, or the URL's text otherwise. */
  public static String getPlatformPathName(URL url) {
    File f = toFile(url);
    return f != null ? f.getPath() : url.toExternalForm();
  }

  public static boolean exists(URL url) {
    File f = toFile(url);
    if (f != null) {
      return f.exists();
    }
    try (InputStream in = url.openStream()) {
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  public static boolean delete(URL url) {
    File f = toFile(url);
    return f != null && f.delete();
  }

  public static InputStream openInputStream(URL url) throws IOException {
    return url.openStream();
  }

  /** Opens the file of a file: URL for writing, making its folder when needed. */
  public static OutputStream openOutputStream(URL url) throws IOException {
    File f = toFile(url);
    if (f == null) {
      throw new IOException("Cannot write to " + url);
    }
    if (f.getParentFile() != null) {
      f.getParentFile().mkdirs();
    }
    return new FileOutputStream(f);
  }

  private static File toFile(URL url) {
    if (!"file".equals(url.getProtocol())) {
      return null;
    }
    try {
      return new File(url.toURI());
    } catch (URISyntaxException | IllegalArgumentException e) {
      return new File(url.getPath());
    }
  }
}
