/*
 * Unchecked, so install methods can throw it without declaring it.
 */
package oracle.modeler.config;

/**
 * Thrown by a config that refuses to install into a context; the message is shown to the user.
 */
public class InstallException extends RuntimeException {
  public InstallException(String message) {
    super(message);
  }
}
