package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;

import java.text.MessageFormat;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.graphic.layout.column.ColumnContainer;
import oracle.diagram.framework.graphic.layout.row.RowContainer;
import oracle.diagram.framework.swimlanes.graphic.AbstractHeaderGraphic;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;
import oracle.modeler.explorer.DefaultStructureDataCreator;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.res.ModelerResources;

/**
 * A specialization of a {@link DefaultStructureDataCreator} that
 * differs from the base implementation in the way names are calculated
 * for Swimlanes.
 * 
 * @see DefaultStructureDataCreator
 * @see oracle.modeler.explorer.StructureDataCreator
 */
public class DefaultSwimlaneStructureDataCreator extends DefaultStructureDataCreator {

  /**
   * Format for numbered default names. It is filled with the lane's 1-based position as its single
   * argument.
   */
  private String _defaultFormat = ModelerResources.getBundle().getString( "DefaultSwimlaneHeader.text" );

  /**
   * Name precedence: DIF header property, then a non-blank header label, then the lane's position
   * in its pool, then the DIF lane property. If none applies, the super class decides.
   */
  @Override
  public StructureData createStructureData( Context context, ElementReference ref,
                                            IlvGraphic graphic, DiagramElement diagramElement ) {
    String text = null;
    // first check if the DIF contains the header property and return the header property value if we have one
    if(diagramElement != null) {
      Property prop = diagramElement.getProperty( DefaultSwimlaneInPlaceEditorProvider.DIF_HEADER_PROPERTY );
      if( prop != null ) {
        // The header property value is taken as it is, even when blank. Only the header label
        // below must be non-blank.
        text = prop.getValue();
      }
    }
    if( text == null && graphic != null && graphic instanceof ExtendedSwimlaneGraphic ) {
      ExtendedSwimlaneGraphic esg = (ExtendedSwimlaneGraphic)graphic;
      AbstractHeaderGraphic header = esg.getHeader();
      if( header != null ) {
        String headerText = header.getLabel();
        if( headerText != null && headerText.trim().length() > 0 ) {
          text = headerText;
        }
      }
      // if we have no text label, get the index of the swimlane from the parent container,
      // and return that as the label
      if( text == null && graphic.getGraphicBag() instanceof PoolGraphic ) {
        PoolGraphic pool = (PoolGraphic)graphic.getGraphicBag();
        // A pool that is not a ColumnContainer is cast to a RowContainer. An index of -1 means the
        // lane was not found in the pool.
        int index = ( pool instanceof ColumnContainer ) ? 
                      ((ColumnContainer)pool).getColumnGraphicIndex( esg ) : 
                      ((RowContainer)pool).getRowGraphicIndex( esg );
        if( index != -1 ) {
          // The index is 0-based. For example, index 2 becomes the number 3 in the formatted name.
          text = MessageFormat.format( _defaultFormat, ++index );
        }
      }
    }

    // now, if we still have no name, check if we have a lane property in the dif
    if( text == null && diagramElement != null ) {
      Property prop = diagramElement.getProperty( "lane" );
      if( prop != null ) {
        // The lane property must hold a decimal integer, or Integer.valueOf throws a
        // NumberFormatException. Like the pool index, it is 0-based.
        int index = Integer.valueOf( prop.getValue() );
        if( index != -1 ) {
          text = MessageFormat.format( _defaultFormat, ++index );
        }
      }
    }

    if( text != null ) {
      return new StructureData( OracleIcons.getIcon( "swimlane.png" ), text, (String)ref.getType() );
    }
    return super.createStructureData( context, ref, graphic, diagramElement );
  }
}
