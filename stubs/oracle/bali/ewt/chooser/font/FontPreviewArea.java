/*
 * Stand-in for the host's oracle.bali.ewt.chooser.font.FontPreviewArea: holds only the members that oracle.modeler uses.
 */
package oracle.bali.ewt.chooser.font;

public class FontPreviewArea {
}
