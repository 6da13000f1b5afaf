/*
 * Builds and saves the diagram's top-level grapher. createDiagramGraphic creates the grapher, ties
 * it to the config, reference and modeler context, registers it under the diagram, loads print
 * settings, and only then builds the contained graphics inside it. updateDiagram finds that
 * grapher again through the graphic map and writes preferences, contents and print settings back.
 * Both methods read the optional DiagramPrintSettingsProvider from the config each time they run,
 * so a config without one simply skips printing data.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;

import oracle.diagram.dif.Diagram;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.DiagramGraphicBridge;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.print.DiagramPrintSettingsProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.graphic.ModelerGrapher;

/**
 * Diagram bridge that the diagram config installs by default. The diagram's graphic is a grapher
 * holding the graphics of the diagram's contained elements.
 */
public class DefaultDiagramGraphicBridge implements DiagramGraphicBridge {

    private final ModelerConfig m_config;

    public DefaultDiagramGraphicBridge(ModelerConfig config) {
        // A config is required because both the graphic setup and the print extension lookup go
        // through it.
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
        // Subclasses can swap the grapher type through createGrapher; everything after this works
        // on whatever IlvGrapher it returns.
        IlvGrapher grapher = createGrapher(bridge);
        DefaultNodeGraphicBridge.initGraphic(m_config, bridge, grapher, ref);
        ModelerContext.setContext(bridge.getModelerContext(), grapher);
        // The grapher is registered before its contents are built, so the contained graphics are
        // created under a grapher the bridge already maps to the diagram.
        bridge.addGraphic(parentGraphic, diagram, grapher);
        // the diagram's page setup and print area are kept as properties of the diagram element
        DiagramPrintSettingsProvider print = m_config.getExtension(DiagramPrintSettingsProvider.class);
        if (print != null) {
            print.loadFromDIF(grapher, diagram);
        }
        // Contents come last, after the print settings are loaded onto the grapher.
        diagram.createContainedGraphics(bridge, grapher);
    }

    /**
     * Writes the grapher's preferences (grid, rulers...) and its graphics back to the diagram and
     * its contained elements.
     */
    public void updateDiagram(ModelerGraphicBridge bridge, Diagram diagram) {
        IlvGrapher grapher = (IlvGrapher)bridge.getGraphicMap().findDiagramGraphic(diagram);
        // With no grapher registered for the diagram, nothing is written and the diagram keeps its
        // stored values.
        if (grapher != null) {
            DefaultNodeGraphicBridge.savePreferences(grapher, diagram);
            bridge.updateContainedElements(diagram, grapher);
            DiagramPrintSettingsProvider print = m_config.getExtension(DiagramPrintSettingsProvider.class);
            if (print != null) {
                print.saveToDIF(grapher, diagram);
            }
        }
    }

    /**
     * Creates the grapher that shows the diagram.
     */
    protected IlvGrapher createGrapher(ModelerGraphicBridge bridge) {
        // Overridable hook; the default gives a ModelerGrapher.
        return new ModelerGrapher();
    }
}
