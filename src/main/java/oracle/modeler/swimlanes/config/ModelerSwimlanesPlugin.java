package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.Collection;

import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.swimlanes.SwimlanesPlugin;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.modeler.config.ModelerConfig;

/**
 * Specialization of a Plug-in providing support for Swimlanes.
 * This plugin is hooked to delegate the SwimlanesPlugin methods
 * to the corresponding
 * {@link oracle.modeler.swimlanes.config.ManagerSwimlanesExtension}
 * Swimlane-related methods.
 * 
 * @see SwimlanesPlugin
 * @see ManagerSwimlanesExtension
 */
public class ModelerSwimlanesPlugin extends AbstractPlugin implements SwimlanesPlugin {
    /**
     * Resolves the ManagerSwimlanesExtension through the manager of the graphic. A graphic that
     * has no manager but is a manager itself is used directly, as happens with a top manager. The
     * delegates below call the extension without a null check, so the config must provide one.
     */
    private static ManagerSwimlanesExtension getExtension( IlvGraphic g ){
        IlvManager mgr = ManagerUtil.getManager( g );
        if ( mgr == null && g instanceof IlvManager ){
            mgr = (IlvManager)g;
        }
        return ModelerConfig.
            getConfig( mgr ).
            getExtension( ManagerSwimlanesExtension.class );
    }

    /**
     * Delegates to the super class.
     * @param pluginManager the PluginManager from which the plugin has
     *                      been installed
     * @param pluginType the class of plugin interface that has been detached
     */
    public void detach( PluginManager pluginManager, Class<? extends Plugin> pluginType ){
        // Only delegates; no swimlane state is released here.
        super.detach( pluginManager, pluginType );
    }

    /**
     * Provide the top swimlane for the manager of a graphic.
     * This method forwards to the corresponding notification
     * on the {@link oracle.modeler.swimlanes.config.ManagerSwimlanesExtension}. 
     * @param mgr The manager of a graphic for which to return the top swimlane.
     * @return see {@link ManagerSwimlanesExtension}'s method.
     */
    public SwimlaneGraphic getTopSwimlane( IlvManager mgr ){
        // The extension is looked up from the given manager, not from a graphic inside it.
        return getExtension(mgr).getTopSwimlane( mgr );
    }


    /**
     * Provide the swimlane for an {@link IlvGraphic} if any. 
     * This method forwards to the corresponding notification on the
     * {@link oracle.modeler.swimlanes.config.ManagerSwimlanesExtension}.
     * @param g that graphic.
     * @return see {@link ManagerSwimlanesExtension}'s method.
     */
    public SwimlaneGraphic getSwimlaneForGraphic( IlvGraphic g ){
        // The extension is resolved from the graphic's own manager.
        return getExtension(g).getSwimlaneForGraphic( g );
    }

    /**
     * Provide the contents of a swimlaneGraphic.
     * This method forwards to the corresponding notification on the
     * {@link oracle.modeler.swimlanes.config.ManagerSwimlanesExtension}.
     * @param sg that swimlane.
     * @return see {@link ManagerSwimlanesExtension}'s method.
     */
    public Collection<IlvGraphic> getGraphicsInSwimlane( SwimlaneGraphic sg ){
        return getExtension(sg).getGraphicsInSwimlane( sg );
    }

    /**
     * Provide if the Swimlane accepts a node with a specific type.
     * This method forwards to the corresponding notification on the
     * {@link oracle.modeler.swimlanes.config.ManagerSwimlanesExtension}.
     * @param topManager The top manager graphic containing all swimlanes
     * @param swimlane the swimlane to check if node graphic can be added.
     * @param nodeType The type of node to check if it can be child of the swimlane
     * @return see {@link ManagerSwimlanesExtension}'s method.
     */
    public boolean acceptNodeType( IlvManager topManager, SwimlaneGraphic swimlane,
                                   String nodeType ){
        // The extension comes from the top manager rather than from the swimlane, so every
        // swimlane under that manager is checked by the same extension.
        return getExtension( topManager ).acceptNodeType( topManager, swimlane, nodeType );
    }

    public boolean acceptNodeGraphic( IlvManager topManager, SwimlaneGraphic swimlane,
                                   IlvGraphic nodeGraphic ){
        // As for acceptNodeType, the extension is resolved from the top manager.
        return getExtension( topManager ).acceptNodeGraphic( topManager, swimlane, nodeGraphic );
    }
}
