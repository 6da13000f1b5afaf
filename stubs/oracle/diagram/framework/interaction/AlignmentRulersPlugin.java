// Stand-in for the host's oracle.diagram.framework.interaction.AlignmentRulersPlugin; holds only the
// members that oracle.modeler calls.
package oracle.diagram.framework.interaction;

import java.awt.Color;

import oracle.diagram.core.plugin.Plugin;

public interface AlignmentRulersPlugin extends Plugin {
    boolean getAlignmentRulersShown();

    void setAlignmentRulersShown(boolean shown);

    Color getAlignmentRulerColor();

    void setAlignmentRulerColor(Color color);
}
