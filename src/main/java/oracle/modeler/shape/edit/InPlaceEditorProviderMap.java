/*
 * Routes an in-place edit to a provider chosen by graphic names. registerProvider fills a
 * two-level map keyed first by main object name and then by sub-object name.
 * getInPlaceEditorForGraphic looks the edit's names up in that map and falls back to the null (any
 * main object) entry. For an edit of the whole main object that no entry takes, it looks inside
 * the main object for a registered sub-object name and edits that instead.
 */
package oracle.modeler.shape.edit;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.HashMap;
import java.util.Map;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;

/**
 * In-place editor provider that hands an edit to the provider registered for the name of the
 * edited sub-object (and, optionally, of the main object).
 */
public class InPlaceEditorProviderMap
  implements InPlaceEditorProvider
{
  /**
   * The outer key is the main object name (null for any main object) and the inner key is the
   * sub-object name (null for the main object itself); HashMap accepts null for both keys.
   */
  private final Map<String, Map<String, InPlaceEditorProvider>> m_providers =
    new HashMap<String, Map<String, InPlaceEditorProvider>>();

  public InPlaceEditorProviderMap()
  {
  }

  /**
   * Registers the provider for sub-objects named subObjectName of main objects named
   * mainObjectName; a null main object name stands for any main object, and a null sub-object
   * name for an edit of the main object itself.
   */
  public void registerProvider(String mainObjectName, String subObjectName, InPlaceEditorProvider provider)
  {
    Map<String, InPlaceEditorProvider> bySub = m_providers.get(mainObjectName);
    if (bySub == null)
    {
      bySub = new HashMap<String, InPlaceEditorProvider>();
      m_providers.put(mainObjectName, bySub);
    }
    // Registering the same pair a second time replaces the earlier provider.
    bySub.put(subObjectName, provider);
  }

  /**
   * A provider registered for the main object's name is preferred to one registered for any main
   * object. An edit of the main object itself that no provider takes (as F2 starts) edits the
   * main object's sub-object that a provider is registered for by name. Without a provider the
   * edit gets no editor.
   */
  @Override
  public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor editInteractor, InPlaceEditContext context)
  {
    String subName = nameOf(context.getSubObject());
    String mainName = nameOf(context.getMainObject());
    InPlaceEditorProvider provider = null;
    if (mainName != null && m_providers.containsKey(mainName))
    {
      provider = m_providers.get(mainName).get(subName);
    }
    if (provider == null && m_providers.containsKey(null))
    {
      provider = m_providers.get(null).get(subName);
    }
    // Reached only when no direct lookup matched an edit of the main object itself. The first
    // registered non-null sub-object name that the main object's bag holds is edited instead,
    // through a new context that points at that sub-object. The entry must be for this main name
    // or for any main object. When several match, the HashMap's iteration order decides which one
    // wins.
    if (provider == null && subName == null && context.getMainObject() instanceof IlvGraphicBag)
    {
      for (Map.Entry<String, Map<String, InPlaceEditorProvider>> byMain : m_providers.entrySet())
      {
        for (Map.Entry<String, InPlaceEditorProvider> bySub : byMain.getValue().entrySet())
        {
          IlvGraphic sub = bySub.getKey() == null ? null : ((IlvGraphicBag)context.getMainObject()).getObject(bySub.getKey());
          if (sub != null && (byMain.getKey() == null || byMain.getKey().equals(mainName)))
          {
            return bySub.getValue().getInPlaceEditorForGraphic(editInteractor,
              new InPlaceEditContext(context.getManagerView(), context.getManager(), context.getMainObject(), sub));
          }
        }
      }
    }
    return provider != null ? provider.getInPlaceEditorForGraphic(editInteractor, context) : null;
  }

  private static String nameOf(IlvGraphic g)
  {
    return g != null ? g.getName() : null;
  }
}
