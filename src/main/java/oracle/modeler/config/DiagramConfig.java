/*
 * Diagram-level child config, identified by the diagram suffix, whose extensions are built by
 * merging contributions from the DiagramExtensions found in the parent config tree. init collects
 * those DiagramExtensions and gathers each one's class-to-object map into one multi-map. It then
 * lets each extension's combiners turn the contributions for a class into a single stored
 * extension. Installing into a DiagramContext whose manager resolves to this config also sets up
 * the default diagram and updates view properties.
 */
package oracle.modeler.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.core.context.DiagramContext;

class DiagramConfig
  extends ModelerConfig {

  private DiagramInfo m_diagramInfo;

  DiagramConfig(DiagramInfo diagramInfo) {
    this.m_diagramInfo = diagramInfo;
  }

  public String getId() {
    return m_diagramInfo.getSuffix();
  }

  /**
   * ConfigManager re-runs this after each batch of components, so it rebuilds from the current
   * config tree. The order collect, gather, combine is required because combiners read the
   * gathered contributions.
   */
  void init() {
    List<DiagramExtension> diagramExtensions = getDiagramExtensions();
    MultivaluedMap<Class<?>, Object> extensions = getExtensions(diagramExtensions);
    createExtensions(diagramExtensions, extensions);
  }

  private List<DiagramExtension> getDiagramExtensions() {
    final List<DiagramExtension> diagramExtensions =
      new ArrayList<DiagramExtension>(100);
    ModelerConfig configManager = getParentConfig();
    configManager.visit(new ConfigVisitor.ExtensionVisitor<DiagramExtension>(DiagramExtension.class) {
        protected boolean visit(ModelerConfig config, DiagramExtension extension) {
          diagramExtensions.add(extension);
          return false;
        }
      });
    return diagramExtensions;
  }

  private MultivaluedMap<Class<?>, Object> getExtensions(List<DiagramExtension> diagramExtensions) {
    MultivaluedMap<Class<?>, Object> multiMap =
      new MultivaluedMap<Class<?>, Object>();
    for (DiagramExtension de : diagramExtensions) {
      Map<Class<?>, Object> extensionMap = de.getExtensions(this);
      multiMap.putAll(extensionMap);
    }
    return multiMap;
  }
  
  private void createExtensions(List<DiagramExtension> diagramExtensions, MultivaluedMap<Class<?>, Object> extensionMultiMap) {
    for (DiagramExtension de : diagramExtensions) {
      Set<ExtensionCombiner<?>> combiners = de.getCombiners();
      for (ExtensionCombiner ec : combiners) {
        Class extensionClass = ec.getExtensionClass();
        Collection<Object> extensions = extensionMultiMap.get(extensionClass);
        Object extension = ec.createExtension(extensions);
        // The cast throws ClassCastException when a combiner creates an object not of its declared
        // class.
        putExtension(extensionClass, extensionClass.cast(extension));
      }
    }
  }
  
  public <T> T putExtension(Class<T> key, T extension) {
    return super.putExtensionImpl(key, extension);
  }
  
  public void install(DiagramContext context) {
    super.install(context);
    // The remaining steps run only when the context's manager resolves to this config.
    if (getConfig(context.getManagerView().getManager()) == this) {
      installDefaultDiagram(context);
      ViewPropertyUpdater viewPropertyUpdater = getExtension(ViewPropertyUpdater.class);
      viewPropertyUpdater.updateProperties(context.getManagerView());
    }
  }

  /*
   * Installation for a specific context.  
   */
  protected void installDefaultDiagram(DiagramContext diagramContext) {
  }

}
