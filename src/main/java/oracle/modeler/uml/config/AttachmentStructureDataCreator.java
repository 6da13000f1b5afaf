/*
 * Passes the generic edge structure data creator the attachment icon, loaded as a classpath
 * resource, plus the explorer bundle keys for the attachment type and item labels.
 */
package oracle.modeler.uml.config;

import javax.swing.ImageIcon;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.res.ExplorerResources;

/**
 * The structure data creator for a UML attachment link
 * 
 *
 */
  public class AttachmentStructureDataCreator
    extends GenericEdgeStructureDataCreator
  {
    
    public AttachmentStructureDataCreator( ModelerConfig config )
    {
      super( config,
             new ImageIcon( AttachmentStructureDataCreator.class.getResource( "/oracle/modeler/icons/images/attachment.png" ) ), 
             ExplorerResources.getBundle( ), "Attachment.Type.text", "AttachmentItem.text" );
    }
  }
