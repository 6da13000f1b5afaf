package oracle.modeler.addin;

import oracle.diagram.framework.editor.IdeDiagramEditor;
import oracle.ide.Context;
import oracle.ide.layout.Layout;
import oracle.modeler.dif.DiagramFactory;

/**
 * Editor based on IdeDiagramEditor, used to display model diagrams in the IDE.
 */
public class ModelerEditor extends IdeDiagramEditor {

  private Object[] m_initialObjects;

  /**
   * Default constructor.
   */
  public ModelerEditor() {
    this(new ModelerDiagram());
  }

  /**
   * Constructor.
   * 
   * @param diagram that provides data for the editor
   */
  public ModelerEditor(ModelerDiagram diagram) {
    super(diagram);

    /*
     * Custom base layout name for window state and layout customizations
     */
    setPreferredLayoutBaseName("Modeler");
  }

  @Override
  protected void openImpl(boolean contentAvailable) {
    // Without content the superclass open is skipped, and m_initialObjects stays set so a later
    // open with content can still add them.
    if (!contentAvailable) {
      return;
    }
    super.openImpl(contentAvailable);
    // The finally clears the objects even when the array is empty or adding fails, so each set
    // read by initContext is used at most once.
    try {
      if (m_initialObjects == null || m_initialObjects.length == 0) {
        return;
      }
      addInitialDiagramObjects(m_initialObjects);
    } finally {
      /*
       * Clean up
       */
      m_initialObjects = null;
    }
  }

  /**
   * Add diagram objects.
   * 
   * @param objects to add
   */
  protected void addInitialDiagramObjects(Object... objects) {
    DiagramFactory.addInitialDiagramObjects(getContext(), getDiagram().getDiagramContext(), objects);
  }

  @Override
  public void initializeLayout(Layout layout) {
    super.initializeLayout(layout);
    // Layout properties hold strings, so true + "" stores "true".
    layout.setProperty("Layout.ShowPalette2", true + "");
    layout.setProperty("Layout.ShowUnifiedThumbnail", true + "");
    layout.setProperty("Layout.ShowInspector", true + "");
  }

  @Override
  protected void initContext(Context context, Context editorContext) {
    super.initContext(context, editorContext);
    // openImpl reads this after the superclass has opened the diagram.
    m_initialObjects = (Object[]) context.getProperty("oracle.modeler.initalObjects");
  }
}
