/*
 * Stand-in for the host's oracle.ide.model.NodeFactory: holds only the members that oracle.modeler uses.
 * Keeps one node per URL; findOrCreate makes a node of the given class with its (URL) constructor.
 */
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class NodeFactory {
  private static final Map<String, Node> NODES = new HashMap<String, Node>();

  private NodeFactory() {
  }

  /** The node already made for the URL, or null. */
  public static synchronized Node find(URL url) {
    return NODES.get(url.toExternalForm());
  }

  public static synchronized Node findOrCreate(Class nodeClass, URL url) throws InstantiationException,
                                                                             IllegalAccessException {
    Node node = NODES.get(url.toExternalForm());
    if (node == null) {
      try {
        try {
          node = (Node) nodeClass.getConstructor(URL.class).newInstance(url);
        } catch (NoSuchMethodException e) {
          node = (Node) nodeClass.getDeclaredConstructor().newInstance();
          node.setURL(url);
        }
      } catch (ReflectiveOperationException e) {
        InstantiationException ie = new InstantiationException(e.toString());
        ie.initCause(e);
        throw ie;
      }
      NODES.put(url.toExternalForm(), node);
    }
    return node;
  }

  /** Forgets the node made for the URL (after its file is deleted or renamed). */
  public static synchronized void remove(URL url) {
    NODES.remove(url.toExternalForm());
  }
}
