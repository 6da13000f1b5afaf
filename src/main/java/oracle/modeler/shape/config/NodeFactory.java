/*
 * Palette factory that builds modeler node graphics and decides which drop targets may receive
 * them. Creation goes through the NodeGraphicBridge extension of the NodeConfig, and
 * postCreateNewObject hands the new graphic to CreateContext for further setup. Minimum and
 * preferred sizes come from size-specifier extensions, with the superclass as fallback.
 * isValidContext filters targets by element reference, virtual root, acceptor extensions and
 * diagram-root status, using the DiagramContext and NodeConfig fixed at construction.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvRect;

import java.awt.Color;
import java.awt.Dimension;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.util.CoreGraphicUtils;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.palette.interactor.AbstractNodeItemFactory;
import oracle.diagram.framework.palette.interactor.MakeNodeInteractor;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.interactor.ModelerMakeNodeInteractor;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class NodeFactory extends AbstractNodeItemFactory
{
    /**
     * Create a new <code>NodeFactory</code>.
     * @param context the DiagramContext
     * @param config the NodeConfig
     */
    public NodeFactory(DiagramContext context, NodeConfig config) {
        super(true);
        m_context = context;
        m_config = config;
    }

    public IlvGraphic createObject(IlvRect r) {
        // The bridge is looked up from the top manager of the current view, so the graphic is
        // built for the diagram shown there; r is handed on unchanged and both trailing arguments
        // are passed as null.
        IlvGraphic manager = m_context.getManagerView().getManager();
        NodeGraphicBridge ngb =
            m_config.getExtension(NodeGraphicBridge.class, false);
        return ngb.createNodeGraphic((ModelerGraphicBridge) JViewsGraphicBridge.getBridge(manager), r, null, null);
    }

    public void postCreateNewObject(DiagramContext diagramContext,
                                    PaletteItem item, IlvGraphic context, IlvGraphic newGraphic,
                                    boolean isDefaultCreate) {
        // Post-creation work is delegated to CreateContext, driven by this factory's NodeConfig.
        new CreateContext(diagramContext, item, context, newGraphic, isDefaultCreate).create(m_config);
    }

    protected IlvManagerViewInteractor createInteractor(PaletteTask task) {
        // The creation interactor is set to fill and stroke its feedback shape, with both colours
        // red.
        MakeNodeInteractor i = new ModelerMakeNodeInteractor(task, this);
        i.setFillOn(true);
        i.setStrokeOn(true);
        i.setForeground(Color.RED);
        i.setBackground(Color.RED);
        return i;
    }

    @Override
    public Dimension getMinimumSize() {
        // Lookup order: a NodeSizeSpecifierCreator first builds a specifier for the current top
        // manager; if there is no creator, or it returns null, the NodeDefaultSizeSpecifier
        // extension is used; if that is missing or reports a null size, the superclass minimum
        // applies. For example, a config with only a NodeDefaultSizeSpecifier whose minimum is
        // null ends up with super.getMinimumSize().
        NodeDefaultSizeSpecifier ndss = null;
        NodeSizeSpecifierCreator nssc =
            m_config.getExtension(NodeSizeSpecifierCreator.class);

        if (nssc != null) {
            IlvManager topManager =
                m_context.getManagerView().getManager();
            ndss = nssc.createNodeDefaultSizeSpecifier(topManager);
        }

        if (ndss == null) {
            ndss = m_config.getExtension(NodeDefaultSizeSpecifier.class, false);
        }

        Dimension size = (ndss != null) ? ndss.getMinimumSize() : null;
        if (size == null) {
            size = super.getMinimumSize();
        }

        return size;
    }

    @Override
    public Dimension getPreferredSize() {
        // Same three-step lookup as getMinimumSize, but reading the preferred size.
        NodeDefaultSizeSpecifier ndss = null;
        NodeSizeSpecifierCreator nssc =
            m_config.getExtension(NodeSizeSpecifierCreator.class);

        if (nssc != null) {
            IlvManager topManager =
                m_context.getManagerView().getManager();
            ndss = nssc.createNodeDefaultSizeSpecifier(topManager);
        }

        if (ndss == null) {
            ndss = m_config.getExtension(NodeDefaultSizeSpecifier.class, false);
        }

        Dimension size = (ndss != null) ? ndss.getPreferredSize() : null;
        if (size == null) {
            size = super.getPreferredSize();
        }

        return size;
    }

    public boolean isValidContext(PaletteItem paletteItem, IlvGraphic context) {
        // A null context means there is no drop target, and that is always accepted; any non-null
        // target must pass the checks below.
        if (context != null) {
            // This is the configuration of the drop target, not this factory's m_config.
            ModelerConfig config = ModelerConfig.getConfig(context);
            ElementReference ref =
                ElementReferenceManager.getElementReference(context);
            // Check the element reference for filtering
            if (ref == null ||
                    ref.get(ModelerContext.getContext(m_context).getIdeContext()) ==
                        null) {
                return false;
            }

            if (config != null) {
                // Filter out of virtual root
                if (m_config.getExtension(DiagramRoot.class) == null &&
                        context instanceof IlvManager) {
                    ContainerExtension ce = config.getExtension(ContainerExtension.class);
                    if (ce != null &&
                        ce.isVirtualRootContainer(((IlvGraphicBag) context))) {
                        return false;
                    }
                }

                ContextualNodeAcceptor cAcceptor =
                    config.getExtension(ContextualNodeAcceptor.class);
                // A ContextualNodeAcceptor takes precedence over a plain NodeAcceptor. Either way
                // the target must also be a valid drop target, and the palette item's "info" data
                // gives the node type to check.
                if (cAcceptor != null) {
                    return CoreGraphicUtils.isValidDropTarget(context) &&
                        cAcceptor.acceptNodeType(context,
                                                 (String) paletteItem.getData("info"));
                }
                NodeAcceptor acceptor =
                    config.getExtension(NodeAcceptor.class);
                if (acceptor != null) {
                    return CoreGraphicUtils.isValidDropTarget(context) &&
                        acceptor.acceptNodeType((String) paletteItem.getData("info"));
                } else if (context instanceof IlvManager &&
                        ManagerUtil.getManager(context) == null) {
                    // Filter out top level
                    if (m_config.getExtension(DiagramRoot.class) != null) {
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }

            return false;
        }

        return true;
    }

    /**
     * Set once in the constructor and never reassigned.
     */
    private DiagramContext m_context;
    private NodeConfig m_config;
}
