package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;

import oracle.diagram.dif.Diagram;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.DiagramGraphicBridge;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.graphic.ModelerGrapher;

/**
 * Diagram bridge that the diagram config installs by default. The diagram's graphic is a grapher
 * holding the graphics of the diagram's contained elements.
 */
public class DefaultDiagramGraphicBridge implements DiagramGraphicBridge {

    private final ModelerConfig m_config;

    public DefaultDiagramGraphicBridge(ModelerConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("Missing config");
        }
        m_config = config;
    }

    /**
     * Creates the grapher of the diagram, ties it to the diagram config, reference and modeler
     * context, registers it, then builds the graphics of the diagram's contents inside it.
     */
    public void createDiagramGraphic(ModelerGraphicBridge bridge, Diagram diagram, IlvGraphic parentGraphic,
                                     ElementReference ref) {
        IlvGrapher grapher = createGrapher(bridge);
        DefaultNodeGraphicBridge.initGraphic(m_config, bridge, grapher, ref);
        ModelerContext.setContext(bridge.getModelerContext(), grapher);
        bridge.addGraphic(parentGraphic, diagram, grapher);
        diagram.createContainedGraphics(bridge, grapher);
    }

    /**
     * Writes the graphics of the grapher back to the diagram's contained elements.
     */
    public void updateDiagram(ModelerGraphicBridge bridge, Diagram diagram) {
        IlvGrapher grapher = (IlvGrapher)bridge.getGraphicMap().findDiagramGraphic(diagram);
        if (grapher != null) {
            bridge.updateContainedElements(diagram, grapher);
        }
    }

    /**
     * Creates the grapher that shows the diagram.
     */
    protected IlvGrapher createGrapher(ModelerGraphicBridge bridge) {
        return new ModelerGrapher();
    }
}
