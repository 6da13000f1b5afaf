/*
 * Holds a fixed help topic and its priority for diagram help lookup.
 */
package oracle.modeler.shape.config;

/**
 * Help topic provider holding a fixed topic and priority.
 */
public class DefaultDiagramHelpTopicProvider
  implements DiagramHelpTopicProvider
{
  private final String m_topic;
  private final HelpPriority m_priority;

  public DefaultDiagramHelpTopicProvider(String topic, HelpPriority priority)
  {
    // The priority is required; a null topic is accepted and returned as is.
    if (priority == null)
      throw new IllegalArgumentException("Missing priority");
    m_topic = topic;
    m_priority = priority;
  }

  @Override
  public String getHelpTopic()
  {
    return m_topic;
  }

  @Override
  public HelpPriority getPrority()
  {
    return m_priority;
  }
}
