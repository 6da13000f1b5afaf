package oracle.diagram.core.context;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.ide.Context;

/**
 * Stand-in for the host's type: one per open diagram. Holds the diagram's plugins by the class
 * they are registered under, its manager view and its IDE context, and is found again from the
 * view, from the view's manager or from an IDE context whose view shows the diagram.
 * Holds only the members that oracle.modeler calls.
 */
public class DiagramContext implements PluginManager {
  private static final Map<IlvManagerView, DiagramContext> s_byView =
    Collections.synchronizedMap(new WeakHashMap<IlvManagerView, DiagramContext>());

  private final Map<Class<?>, Plugin> m_plugins = new LinkedHashMap<Class<?>, Plugin>();
  private IlvManagerView m_view;
  private Context m_ideContext;

  public DiagramContext(IlvManagerView view, Context ideContext) {
    m_ideContext = ideContext;
    setManagerView(view);
  }

  /** The context of the diagram the view shows, or null. */
  public static DiagramContext getDiagramContext(IlvManagerView view) {
    return view == null ? null : s_byView.get(view);
  }

  /** The context of a diagram whose view shows this manager, or null. */
  public static DiagramContext getDiagramContext(IlvManager manager) {
    if (manager == null) {
      return null;
    }
    synchronized (s_byView) {
      for (Map.Entry<IlvManagerView, DiagramContext> e : s_byView.entrySet()) {
        if (e.getKey().getManager() == manager) {
          return e.getValue();
        }
      }
    }
    return null;
  }

  /** The context of the diagram shown by the IDE context's view, or null. */
  public static DiagramContext getDiagramContext(Context context) {
    if (context == null) {
      return null;
    }
    Object view = context.getView();
    if (view instanceof DiagramView) {
      return getDiagramContext(((DiagramView) view).getActiveManagerView());
    }
    return null;
  }

  public IlvManagerView getManagerView() {
    return m_view;
  }

  /** Binds this context to a (new) view; the old view no longer finds it. */
  public void setManagerView(IlvManagerView view) {
    if (m_view != null) {
      s_byView.remove(m_view);
    }
    m_view = view;
    if (view != null) {
      s_byView.put(view, this);
    }
  }

  /** The manager shown by the diagram's view. */
  public IlvManager getManager() {
    return m_view == null ? null : m_view.getManager();
  }

  public IlvTransformer getTransformer() {
    return m_view == null ? new IlvTransformer() : m_view.getTransformer();
  }

  public Context getIdeContext() {
    return m_ideContext;
  }

  public void setIdeContext(Context ideContext) {
    m_ideContext = ideContext;
  }

  /** Registers a plugin; one that held the type before is detached first. */
  public void addPlugin(Class<? extends Plugin> pluginType, Plugin plugin) {
    Plugin old;
    synchronized (m_plugins) {
      old = m_plugins.put(pluginType, plugin);
    }
    if (old != null && old != plugin) {
      old.detach(this, pluginType);
    }
    if (plugin != null) {
      plugin.attach(this, pluginType);
    }
  }

  public Plugin getPlugin(Class<?> pluginType) {
    synchronized (m_plugins) {
      return m_plugins.get(pluginType);
    }
  }

  public Plugin removePlugin(Class<? extends Plugin> pluginType) {
    Plugin old;
    synchronized (m_plugins) {
      old = m_plugins.remove(pluginType);
    }
    if (old != null) {
      old.detach(this, pluginType);
    }
    return old;
  }

  /** The registered plugin types, in the order they were added. */
  private List<Class<?>> getPluginTypes() {
    synchronized (m_plugins) {
      return new ArrayList<Class<?>>(m_plugins.keySet());
    }
  }

  /** Detaches every plugin (last added first) and unbinds the view. */
  @SuppressWarnings("unchecked")
  public void dispose() {
    List<Class<?>> types = getPluginTypes();
    Collections.reverse(types);
    for (Class<?> type : types) {
      removePlugin((Class<? extends Plugin>) type);
    }
    setManagerView(null);
  }
}
