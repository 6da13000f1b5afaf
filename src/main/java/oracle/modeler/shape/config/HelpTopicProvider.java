package oracle.modeler.shape.config;

/**
 * Config extension that names the help topic shown for a diagram (F1).
 */
public interface HelpTopicProvider
{
  /**
   * The help topic id, or null for the default topic.
   */
  String getHelpTopic();
}
