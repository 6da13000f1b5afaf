/*
 * Hands the generic edge structure data creator the dependency's explorer icon, loaded as a
 * classpath resource, together with the explorer resource bundle and the keys for the item's type
 * text and display text.
 */
package oracle.modeler.uml.config;

import javax.swing.ImageIcon;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.res.ExplorerResources;

/**
 * A structure data creator for a dependency element.
 *
 */
public class DependencyStructureDataCreator extends GenericEdgeStructureDataCreator
{
    public DependencyStructureDataCreator( ModelerConfig config )
    {
        super(
                config, new ImageIcon(
                        DependencyStructureDataCreator.class.getResource(
                                "/oracle/modeler/icons/images/dependency.png" ) ),
                ExplorerResources.getBundle(),
                "DependencyItem.Type.text",
                "DependencyItem.text"
        );
    }
}
