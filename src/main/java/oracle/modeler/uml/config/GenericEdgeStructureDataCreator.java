/*
 * Builds the tree entry for an edge. It names the source and target ends by asking each end's own
 * config for its structure data. The ends come from the link image when a graphic is given,
 * otherwise from the two anchors of the DIF edge. When both names are found they fill the item
 * format; otherwise the label falls back to the type text.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Icon;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.ide.Context;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Structure data creator for an edge: its type text, and a label that names the source and the
 * target of the edge through an item format such as "{0} depends on {1}". The end names come from
 * the structure data creators of the ends' configs.
 */
public class GenericEdgeStructureDataCreator implements StructureDataCreator {

    private final ModelerConfig m_config;
    private final Icon m_icon;
    private final ResourceBundle m_bundle;
    private final String m_typeKey;
    private final String m_itemKey;

    public GenericEdgeStructureDataCreator(ModelerConfig config, Icon icon, ResourceBundle bundle,
                                           String typeKey, String itemKey) {
        // The config is required because DIF ends are resolved through its root config.
        if (config == null) {
            throw new IllegalArgumentException("Missing config");
        }
        m_config = config;
        m_icon = icon;
        m_bundle = bundle;
        m_typeKey = typeKey;
        m_itemKey = itemKey;
    }

    @Override
    public StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic,
                                             DiagramElement diagramElement) {
        // Without a reference there is no entry at all.
        if (ref == null) {
            return null;
        }
        // The type text is read even when the label ends up being the formatted item.
        String type = m_bundle.getString(m_typeKey);
        String source = null;
        String target = null;
        // A live link graphic is preferred over the diagram element for finding the ends.
        if (graphic instanceof IlvLinkImage) {
            IlvLinkImage link = (IlvLinkImage)graphic;
            source = nameOf(context, link.getFrom());
            target = nameOf(context, link.getTo());
        } else if (diagramElement instanceof GraphEdge) {
            GraphConnector[] anchors = ((GraphEdge)diagramElement).anchors();
            // Only an edge with exactly two anchors is read, the first as source and the second as
            // target.
            if (anchors != null && anchors.length == 2) {
                source = nameOf(context, anchors[0].getGraphElement());
                target = nameOf(context, anchors[1].getGraphElement());
            }
        }
        // MessageFormat fills {0} with the source and {1} with the target, e.g. "A depends on B";
        // a single quote in the bundle text must be doubled to appear literally.
        String label = (source != null && target != null) ?
            MessageFormat.format(m_bundle.getString(m_itemKey), source, target) : type;
        return new StructureData(m_icon, label, type);
    }

    private String nameOf(Context context, IlvGraphic end) {
        if (end == null) {
            return null;
        }
        // The nearest reference and config are found from the end graphic itself.
        ElementReference ref = ElementReferenceManager.getNearestElementReference(end);
        ModelerConfig config = ModelerConfig.getNearestConfig(end);
        return nameOf(context, config, ref, end, null);
    }

    private String nameOf(Context context, GraphElement end) {
        ModelerConfig root = m_config.getRootConfig();
        // DIF ends can be resolved only when the root config is a ConfigManager.
        if (end == null || !(root instanceof ConfigManager)) {
            return null;
        }
        ConfigManager cm = (ConfigManager)root;
        // Builds a reference from the DIF element, and the config is then chosen by that
        // reference's type.
        ElementReference ref = cm.getExtension(ElementReferenceFactory.class).createFromDIF(end);
        ModelerConfig config = ref != null ? cm.getConfigFromRefType((String)ref.getType()) : null;
        return nameOf(context, config, ref, null, end);
    }

    private static String nameOf(Context context, ModelerConfig config, ElementReference ref,
                                 IlvGraphic graphic, DiagramElement element) {
        if (config == null || ref == null) {
            return null;
        }
        // The name comes from the end's own structure data creator, so each kind of end names
        // itself.
        StructureDataCreator sdc = config.getExtension(StructureDataCreator.class);
        StructureData sd = sdc != null ? sdc.createStructureData(context, ref, graphic, element) : null;
        // Any missing config, reference, creator or data gives null, which makes the label fall
        // back to the type text.
        return sd != null ? sd.getName() : null;
    }
}
