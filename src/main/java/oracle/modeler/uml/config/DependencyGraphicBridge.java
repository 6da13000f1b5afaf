/*
 * Builds dependency links in UML dependency notation, a dashed line ending in an open arrowhead at
 * the destination. The single-argument constructor labels only the center with the name property,
 * while the four-argument one lets a caller, such as the lightweight bridge in DependencyConfig,
 * choose the label ids for each position.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.framework.graphic.Constants;
import oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.LabelledEdgeGraphicBridge;
import oracle.modeler.shape.graphic.LabelledLinkImage;

/**
 * The graphic bridge for a dependency.
 *
 */
public class DependencyGraphicBridge extends LabelledEdgeGraphicBridge
{
    public DependencyGraphicBridge( EdgeConfig config )
    {
        // No source or destination labels; the center carries a single label keyed by name.
        super( config, null, new String[] { "name" }, null );
    }

    public DependencyGraphicBridge( EdgeConfig config, String[] sourceIds, String[] centerIds, String[] destinationIds )
    {
        super( config, sourceIds, centerIds, destinationIds );
    }

    @Override
    protected IlvLinkImage createLink( IlvGraphic source, IlvGraphic destination, IlvPoint[] intermediatePoints )
    {
        // The cast assumes the labelled superclass returns a LabelledLinkImage; the dash pattern
        // and arrowhead are applied on top of whatever link it built.
        LabelledLinkImage link = ( LabelledLinkImage )super.createLink( source, destination, intermediatePoints );
        link.setLineStyle( Constants.DASH_PATTERN_1 );
        link.setDestinationGlyph( new OpenArrowHeadGlyph() );
        return link;
    }


}
