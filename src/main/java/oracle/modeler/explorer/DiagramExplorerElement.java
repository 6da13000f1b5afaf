/*
 * Represents one node of the diagram explorer tree, built around either an IlvGraphic or a
 * DiagramElement, together with its element reference, config and IDE context. Name, type and icon
 * are copied from a StructureData once, at construction, and the display label is formatted from
 * name and type at that point too. Children are appended through addChild into a list that is
 * created on first use, and until then the node reports no children. Two nodes are equal when
 * their element references are equal.
 */
package oracle.modeler.explorer;

import ilog.views.IlvGraphic;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.diagram.dif.DiagramElement;
import oracle.ide.Context;
import oracle.ide.model.DefaultElement;
import oracle.javatools.icons.OracleIcons;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.ref.ElementReference;

public class DiagramExplorerElement extends DefaultElement {

    // Context
    private Context m_context;
    // May be null if m_diagramElement is set
    private IlvGraphic m_graphic;
    // May be null if m_graphic is set
    private DiagramElement m_diagramElement;
    private ElementReference m_ref;
    private ModelerConfig m_config;
    // These fields will be initialized from the StructureData instance
    private Icon m_icon;
    private String m_name;
    private String m_type;
    private boolean m_visible;
    // Handler used to model the visibility of a feature.
    private ShapeHideShowHandler m_visibilityHandler;
    // MessageFormat based formatted label
    private String m_label;

    // Collected children
    private List<DiagramExplorerElement> m_children;

    /**
     * At least one of graphic and diagramElement must be non-null, or an IllegalArgumentException
     * is thrown. structureData, config and mf are dereferenced without checks. The label is fixed
     * here, so it does not follow later changes to name or type.
     */
    DiagramExplorerElement(Context ideContext,
                           IlvGraphic graphic,
                           DiagramElement diagramElement,
                           ElementReference ref,
                           ModelerConfig config,
                           StructureData structureData,
                           boolean visible,
                           MessageFormat mf) {
        super();
        if (graphic == null && diagramElement == null) {
            throw new IllegalArgumentException("One of graphic and diagramElement must not be null");
        }
        this.m_context = ideContext;
        this.m_graphic = graphic;
        this.m_diagramElement = diagramElement;
        this.m_ref = ref;
        this.m_config = config;
        this.m_icon = structureData.getIcon();
        this.m_name = structureData.getName();
        this.m_type = structureData.getType();
        this.m_visible = visible;
        this.m_visibilityHandler = config.getExtension(ShapeHideShowHandler.class, false);
        // The argument order sets the placeholders: {0} is the name and {1} the type. For example,
        // the pattern "{0} : {1}" with name "Order" and type "Class" gives "Order : Class".
        this.m_label = mf.format(new Object[] {m_name, m_type});
    }

    public String getShortLabel() {
        return m_label;
    }

    /**
     * When StructureData supplied no icon, the error.png icon is loaded and stored in m_icon.
     * Later calls then return that same icon without loading it again.
     */
    public Icon getIcon() {
        if (m_icon == null) {
            m_icon = OracleIcons.getIcon("error.png");
        }
        return m_icon;
    }

    public IlvGraphic getGraphic() {
        return m_graphic;
    }

    public DiagramElement getDiagramElement() {
        return m_diagramElement;
    }

    public String getName() {
        return m_name;
    }

    public String getType() {
        return m_type;
    }

    public boolean isVisible() {
        return m_visible;
    }

    public ShapeHideShowHandler getVisibilityHandler() {
        return m_visibilityHandler;
    }

    public ElementReference getElementReference() {
        return m_ref;
    }

    public ModelerConfig getConfig() {
        return m_config;
    }

    public Context getContext() {
        return m_context;
    }

    // Elements are equal if they share the same element reference
    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the element references, compared with ElementReference.equals,
        // so this instance's reference must be non-null. Objects that are not explorer elements
        // fall back to DefaultElement's equality.
        if (obj != null && obj instanceof DiagramExplorerElement) {
            return getElementReference().equals(((DiagramExplorerElement)obj).getElementReference());
        }
        return super.equals(obj);
    }

    @Override
    public boolean mayHaveChildren() {
        // The result is true only after at least one addChild call. A node that never received a
        // child reports false.
        if (m_children != null) {
            return !m_children.isEmpty();
        }
        return false;
    }

    /**
     * Returns null rather than an empty iterator when there are no children, so callers must check
     * for null or call mayHaveChildren first.
     */
    public Iterator getChildren() {
        if (m_children != null && !m_children.isEmpty()) {
            return m_children.iterator();
        }
        return null;
    }

    /**
     * Returns the live list itself, which is null until the first addChild call.
     */
    Collection<DiagramExplorerElement> children() {
        return m_children;
    }

    /**
     * The list is created on the first call. Children keep the order in which they were added, and
     * duplicates are not filtered out.
     */
    public void addChild(DiagramExplorerElement element) {
        if (m_children == null) {
            m_children = new ArrayList<DiagramExplorerElement>();
        }
        m_children.add(element);
    }

}
