// Stand-in for the host's type ilog.views.IlvFontInterface: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.Font;

/** A graphic that draws with a font. */
public interface IlvFontInterface {
    Font getFont();

    void setFont(Font font);
}
