/*
 * Lets one link tool stand for several edge configs: the primary config plus configs found by type
 * name under the primary's root config. Each acceptOrigin or acceptDestination call asks every
 * available config's own LinkEndAcceptor and records which configs said yes. getCurrentConfig then
 * picks from those records, so its result depends on the most recent origin and destination
 * checks. The list of available configs is built on first use and kept.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.util.ArrayList;

import oracle.modeler.config.ModelerConfig;

public class MultiConfigLinkEndAcceptor implements LinkEndAcceptor
{
  private EdgeConfig m_primaryConfig;
  private String[] m_otherConfigTypes;
  private ArrayList<EdgeConfig> m_availableConfigs;

  /**
   * Each acceptOrigin or acceptDestination call clears and refills its list, so results from a
   * previous check stay until the next call of the same kind.
   */
  private ArrayList<EdgeConfig> m_acceptedSourceConfigs;
  private ArrayList<EdgeConfig> m_acceptedDestinationConfigs;

  public MultiConfigLinkEndAcceptor(EdgeConfig primaryConfig, String[] otherTypes)
  {
    m_primaryConfig = primaryConfig;
    m_otherConfigTypes = otherTypes;
  }

  /**
   * Picks the first source-accepting config, in available order, that also accepted the
   * destination, else the first source-accepting config, else the primary. Example: available [P,
   * A, B], source accepted [A, B], destination accepted [B] gives B; with no destination accepted
   * it gives A; with neither it gives P.
   */
  public EdgeConfig getCurrentConfig()
  {
    initializeAvailableConfigs();
    EdgeConfig currentConfig = null;

    for (EdgeConfig sourceConfig : m_acceptedSourceConfigs)
    {
      for (EdgeConfig destinationConfig : m_acceptedDestinationConfigs)
      {
        if  (sourceConfig == destinationConfig)
        {
          currentConfig = sourceConfig;
          break;
        }
      }
      if  (currentConfig != null)
      {
        break;
      }        
    }

    if  (currentConfig == null && !m_acceptedSourceConfigs.isEmpty())
    {
      currentConfig = m_acceptedSourceConfigs.get(0);
    }

    return  currentConfig == null ? m_primaryConfig : currentConfig;
  }

  @Override
  public boolean acceptOrigin(IlvPoint point, IlvGraphic source)
  {
    initializeAvailableConfigs();
    m_acceptedSourceConfigs.clear();
    for (EdgeConfig config : m_availableConfigs)
    {
      LinkEndAcceptor acceptor = config.getExtension(LinkEndAcceptor.class);
      if (acceptor != null && acceptor.acceptOrigin(point, source))
      {
        m_acceptedSourceConfigs.add(config);
      }
    }
    return !m_acceptedSourceConfigs.isEmpty();
  }

  @Override
  public boolean acceptDestination(IlvPoint point, IlvGraphic source,
                                   IlvGraphic destination)
  {
    initializeAvailableConfigs();
    m_acceptedDestinationConfigs.clear();
    for (EdgeConfig config : m_availableConfigs)
    {
      LinkEndAcceptor acceptor = config.getExtension(LinkEndAcceptor.class);
      if (acceptor != null &&
          acceptor.acceptDestination(point, source, destination))
      {
        m_acceptedDestinationConfigs.add(config);
      }
    }
    // getCurrentConfig falls back to the primary config, so the second test fails only when that
    // config is null.
    return !m_acceptedDestinationConfigs.isEmpty() && getCurrentConfig() != null;
  }

  private void initializeAvailableConfigs()
  {
    if (m_availableConfigs == null)
    {
      // The primary config always comes first, which getCurrentConfig's first-match order relies
      // on; type names that resolve to nothing or to a non-EdgeConfig are skipped.
      m_availableConfigs =
        new ArrayList<EdgeConfig>(m_otherConfigTypes.length + 1);
      m_availableConfigs.add(m_primaryConfig);
      ModelerConfig rootConfig = m_primaryConfig.getRootConfig();
      for (String type : m_otherConfigTypes)
      {
        ModelerConfig config = rootConfig.getConfigByType(type);
        if (config != null && config instanceof EdgeConfig)
        {
          m_availableConfigs.add((EdgeConfig)config);
        }
      }

      m_acceptedSourceConfigs =
        new ArrayList<EdgeConfig>(m_availableConfigs.size());
      m_acceptedDestinationConfigs =
        new ArrayList<EdgeConfig>(m_availableConfigs.size());
    }
  }
}
