/*
 * Carries what a palette creation needs from the moment a shape is placed until a model is
 * attached or the creation is dropped: the diagram context, palette item, parent and new graphic,
 * a free-form property map, and whether the IDE node was already dirty. The constructor records
 * that dirty flag. create later queues a non-undoable step on the event thread, followed by the
 * configuration's SemanticModelCreator attaching a model to this context. abort instead removes
 * the new graphic through the ModelerGraphicBridge and, if the node was clean before, clears its
 * dirty mark again.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;

import java.awt.EventQueue;
import java.util.HashMap;

import javax.swing.SwingUtilities;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.config.ModelerPlugin;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Holds the state of a shape creation, used to attach a model to the created shape.
 */
public class CreateContext {
    private DiagramContext m_context;
    private PaletteItem m_item;
    private IlvGraphic m_parentGraphic;
    private IlvGraphic m_graphic;
    private boolean m_isDefaultCreate;
    private final HashMap<Object, Object> _properties;
    /**
     * Dirty state of the IDE node before this creation began; false when no node was found at
     * construction.
     */
    private boolean m_nodeWasDirty;
    
    public CreateContext(DiagramContext context, PaletteItem item, IlvGraphic parentGraphic, IlvGraphic graphic,
                         boolean isDefaultCreate) {
        m_context = context;
        m_item = item;
        m_parentGraphic = parentGraphic;
        m_graphic = graphic;
        m_isDefaultCreate = isDefaultCreate;
        _properties = new HashMap<Object, Object>();
        // getNode reaches the node through m_context, so m_context must be assigned before this
        // call.
        Node node = getNode();
        if (node != null) {
            m_nodeWasDirty = node.isDirty();
        }
    }

    public IlvManagerView getView() {
        return m_context.getManagerView();
    }
    
    public DiagramContext getDiagramContext() {
        return m_context;
    }
    
    public PaletteItem getItem() {
        return m_item;
    }
    
    public IlvGraphic getParentGraphic() {
        return m_parentGraphic;
    }
    
    public IlvGraphic getGraphic() {
        return m_graphic;
    }
    
    public boolean isDefaultCreate() {
        return m_isDefaultCreate;
    }
    
    public Context getIdeContext() {
        return ((IdeContextPlugin)getDiagramContext().getPlugin(IdeContextPlugin.class)).getContext();
    }
    
    public ModelerContext getModelerContext() {
        return ModelerPlugin.getPlugin(getView()).getModelerContext();
    }
    
    /**
     * A later put with the same key replaces the earlier value, and a key may map to null, so
     * hasProperty, not a null getProperty result, tells whether a key was set.
     */
    public final void setProperty(Object property, Object value) {
        _properties.put(property, value);
    }

    public final Object getProperty(Object property) {
        return _properties.get(property);
    }

    public final boolean hasProperty(Object property) {
        return _properties.containsKey(property);
    }
    
    /**
     * Called if node creation will not be performed. May be invoked from another thread.
     */
    public void abort() {
        getModelerContext().getExtension(ModelerGraphicBridge.class).removeGraphics(m_graphic);
        if (!m_nodeWasDirty) {
            final Node node = getNode();
            if (node != null) {
                // Clearing the dirty mark is posted to the Swing event thread rather than done in
                // place, because abort may run on another thread.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        node.markDirty(false);                        
                    }
                });
            }
        }
    }
    
    private Node getNode() {
        Context ideContext = getIdeContext();
        if (ideContext != null) {
            Node node = ideContext.getNode();
            return node;
        }
        return null;          
    }
    
    void create(final ModelerConfig config) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Both the non-undoable step and the model attachment run later on the event
                // thread, after create has returned.
                ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(getModelerContext());
                usm.nonUndoableStepPerformed();
                config.getExtension(SemanticModelCreator.class, false).attachModel(CreateContext.this);                        
            }
        });
    }
}
