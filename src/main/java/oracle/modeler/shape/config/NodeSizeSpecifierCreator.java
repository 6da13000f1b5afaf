package oracle.modeler.shape.config;

import ilog.views.IlvManager;

/**
 * Is used to construct a NodeDefaultSizeSpecifier based on
 * a top manager.
 *
 */
public interface NodeSizeSpecifierCreator
{
    /**
     * May return null. NodeFactory then falls back to the config's NodeDefaultSizeSpecifier.
     */
    public NodeDefaultSizeSpecifier
    createNodeDefaultSizeSpecifier(IlvManager topManager);
}
