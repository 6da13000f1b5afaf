package oracle.modeler.shape.config;

/**
 * Help topic provider that also tells how much its topic counts when several components of a
 * diagram provide one: a DIAGRAM provider wins over a GROUP provider.
 */
public interface DiagramHelpTopicProvider
  extends HelpTopicProvider
{
  /**
   * The weight of a provider's topic.
   */
  public enum HelpPriority
  {
    /** Topic of a diagram type itself. */
    DIAGRAM,
    /** Topic shared by a group of diagram types; used when no DIAGRAM topic exists. */
    GROUP
  }

  /**
   * The priority of this provider's topic.
   */
  HelpPriority getPrority();
}
