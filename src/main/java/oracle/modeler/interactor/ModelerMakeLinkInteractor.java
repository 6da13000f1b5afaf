/*
 * Creates links from a palette item, filtering which graphics can serve as link ends and
 * highlighting candidates. getObject discards any hit whose config holds a
 * ContextualLinkTypeAcceptor that rejects the palette item's link type, so such a graphic behaves
 * as if nothing were under the pointer. attach sets up a highlight decorator, setSelected drives
 * it, and detach resets and clears it.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.highlight.ShapeHighlighter;
import oracle.diagram.framework.highlight.ShapeHighlighterDecorator;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.palette.interactor.LinkItemFactory;
import oracle.diagram.framework.palette.interactor.MakeLinkInteractor;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.config.ContextualLinkTypeAcceptor;

/**
 * Modeler-enhanced version of the MakeLinkInteractor class that also provides
 * link-creation-time validation support.
 *
 */
public class ModelerMakeLinkInteractor extends MakeLinkInteractor {

    /**
     * Null outside attach/detach or when the diagram has no ShapeHighlighter plugin; setSelected
     * then shows nothing.
     */
    protected ShapeHighlighterDecorator m_highlighter;
    
    /**
     * Creates a new make-link interactor.
     */
    public ModelerMakeLinkInteractor(PaletteTask task,
                                     LinkItemFactory factory) {
        super(task, factory);
    }
    
    protected void attach(IlvManagerView view) {
        super.attach(view);
        
        DiagramContext dc = DiagramContext.getDiagramContext(view);
        if (dc != null) {
            ShapeHighlighter highlighter = 
                (ShapeHighlighter) dc.getPlugin(ShapeHighlighter.class);
            
            if (highlighter != null) {
                m_highlighter = new ShapeHighlighterDecorator(highlighter);
                m_highlighter.reset();
                m_highlighter.showHighlighters(true);
            }
        }
    }
  
    protected void detach() {
        super.detach();
        
        if (m_highlighter != null) {
            m_highlighter.reset();
            m_highlighter = null;
        }
    }
    
    protected void setSelected(IlvGraphic g, boolean selected) {
        // Selection feedback goes only through the decorator; the superclass setSelected is not
        // called here.
        if (m_highlighter != null) {
            if (selected) {
                m_highlighter.highlightGraphic(g, true);
            } else {
                m_highlighter.unhighlightGraphic(g, true);
            }    
        }
    }

    protected IlvGraphic getObject (IlvPoint p, IlvManagerView view, boolean hierarchyEnabled) {
        IlvGraphic hit = super.getObject(p, view, hierarchyEnabled);
        if (hit != null) {
            ModelerConfig config = ModelerConfig.getConfig(hit);
            if (config != null) {
                ContextualLinkTypeAcceptor ext = config.getExtension(ContextualLinkTypeAcceptor.class);
                if (ext != null) {
                    PaletteItem paletteItem = getPaletteTask().getPaletteItem();
                    // The link type is the palette item's "info" data, cast to String, and is
                    // compared per hit graphic by the acceptor.
                    String linkType = (String) paletteItem.getData("info");
                    if (!ext.acceptLinkType(hit, linkType)) {
                        // Clearing the hit makes a graphic that rejects this link type unusable as
                        // an end.
                        hit = null;
                    }
                }
            }
        }
        return hit;
    }
    
}
