/*
 * Builds the explorer entry for a note, made of a fixed note icon, the resource type text and a
 * label taken from the note's "text" property. The text is converted from HTML to plain text, and
 * only its first line is kept, trimmed, with an ellipsis appended when more lines follow. For
 * example, "Buy milk\nand eggs" becomes "Buy milk…". A missing or empty text shows the resource's
 * empty-note text instead.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import javax.swing.ImageIcon;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.util.TextUtil;
import oracle.ide.Context;
import oracle.modeler.explorer.DefaultStructureDataCreator;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.res.ExplorerResources;

/**
 *
 * <code>StructureDataCreator</code> implementation for <code>Note</code> elements.
 *
 */
public class NoteStructureDataCreator extends DefaultStructureDataCreator {
  /**
   * The Unicode horizontal ellipsis marks labels that were cut at the first line break.
   */
  private static final String ELLIPSIS = "\u2026";
  private ImageIcon m_icon =
    new ImageIcon(NoteStructureDataCreator.class.getResource("/oracle/modeler/icons/images/note.png"));
  private String m_type = ExplorerResources.getBundle().getString("Note.Type.text");
  private String m_emptyText = ExplorerResources.getBundle().getString("Note.Empty.text");

  public NoteStructureDataCreator() {
    super();
  }

  @Override
  public StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic, DiagramElement diagramElement) {
    String label = m_emptyText;

    // Assumes that the reference resolves to a GraphNode, because the cast fails otherwise.
    final GraphNode gn = (GraphNode) ref.get(context);
    final Property prop = gn.getProperty("text");
    if (prop != null) {
      String noteText = TextUtil.convertHTMLToPlain(prop.getValue());

      if (noteText != null && noteText.length() > 0) {
        final int lfindex = noteText.indexOf("\n");
        if (lfindex != -1) {
          label = noteText.substring(0, lfindex).trim();
          label += ELLIPSIS;
        } else {
          label = noteText.trim();
        }
      }
    }
    return new StructureData(m_icon, label, m_type);
  }
}
