// Stand-in for the host's oracle.diagram.framework.action.Actions; holds only the members that
// oracle.modeler reads: the diagram command ids and their IDE actions.
package oracle.diagram.framework.action;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

public final class Actions {
    private Actions() {
    }
    public static final int CMD_PUBLISH_DIAGRAM = Ide.findOrCreateCmdID("oracle.diagram.publishDiagram");
    public static final IdeAction PUBLISH_DIAGRAM = IdeAction.get(CMD_PUBLISH_DIAGRAM, "Publish Diagram...");
    public static final int CMD_ALIGN = Ide.findOrCreateCmdID("oracle.diagram.align");
    public static final IdeAction ALIGN = IdeAction.get(CMD_ALIGN, "Align...");
    public static final int CMD_DISTRIBUTE = Ide.findOrCreateCmdID("oracle.diagram.distribute");
    public static final IdeAction DISTRIBUTE = IdeAction.get(CMD_DISTRIBUTE, "Distribute...");
    public static final int CMD_STRAIGHTEN_LINK = Ide.findOrCreateCmdID("oracle.diagram.straightenLink");
    public static final IdeAction STRAIGHTEN_LINK = IdeAction.get(CMD_STRAIGHTEN_LINK, "Straighten Lines");
    public static final int CMD_BRING_TO_FRONT = Ide.findOrCreateCmdID("oracle.diagram.bringToFront");
    public static final IdeAction BRING_TO_FRONT = IdeAction.get(CMD_BRING_TO_FRONT, "Bring to Front");
    public static final int CMD_SEND_TO_BACK = Ide.findOrCreateCmdID("oracle.diagram.sendToBack");
    public static final IdeAction SEND_TO_BACK = IdeAction.get(CMD_SEND_TO_BACK, "Send to Back");
    public static final int CMD_ZOOM_IN = Ide.findOrCreateCmdID("oracle.diagram.zoomIn");
    public static final IdeAction ZOOM_IN = IdeAction.get(CMD_ZOOM_IN, "Zoom In");
    public static final int CMD_ZOOM_OUT = Ide.findOrCreateCmdID("oracle.diagram.zoomOut");
    public static final IdeAction ZOOM_OUT = IdeAction.get(CMD_ZOOM_OUT, "Zoom Out");
    public static final int CMD_ZOOM_SELECTED = Ide.findOrCreateCmdID("oracle.diagram.zoomSelected");
    public static final IdeAction ZOOM_SELECTED = IdeAction.get(CMD_ZOOM_SELECTED, "Zoom to Selected");
    public static final int CMD_ZOOM_FIT_TO_WINDOW = Ide.findOrCreateCmdID("oracle.diagram.zoomFitToWindow");
    public static final IdeAction ZOOM_FIT_TO_WINDOW = IdeAction.get(CMD_ZOOM_FIT_TO_WINDOW, "Fit to Window");
    public static final int CMD_EDIT_PROPERTIES = Ide.findOrCreateCmdID("oracle.diagram.editProperties");
    public static final IdeAction EDIT_PROPERTIES = IdeAction.get(CMD_EDIT_PROPERTIES, "Properties...");
    public static final int CMD_EDIT_VISUAL_PROPERTIES = Ide.findOrCreateCmdID("oracle.diagram.editVisualProperties");
    public static final IdeAction EDIT_VISUAL_PROPERTIES = IdeAction.get(CMD_EDIT_VISUAL_PROPERTIES, "Visual Properties...");
    public static final int CMD_ZOOM_400_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom400Percent");
    public static final IdeAction ZOOM_400_PERCENT = IdeAction.get(CMD_ZOOM_400_PERCENT, "400%");
    public static final int CMD_ZOOM_200_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom200Percent");
    public static final IdeAction ZOOM_200_PERCENT = IdeAction.get(CMD_ZOOM_200_PERCENT, "200%");
    public static final int CMD_ZOOM_150_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom150Percent");
    public static final IdeAction ZOOM_150_PERCENT = IdeAction.get(CMD_ZOOM_150_PERCENT, "150%");
    public static final int CMD_ZOOM_125_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom125Percent");
    public static final IdeAction ZOOM_125_PERCENT = IdeAction.get(CMD_ZOOM_125_PERCENT, "125%");
    public static final int CMD_ZOOM_100_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom100Percent");
    public static final IdeAction ZOOM_100_PERCENT = IdeAction.get(CMD_ZOOM_100_PERCENT, "100%");
    public static final int CMD_ZOOM_75_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom75Percent");
    public static final IdeAction ZOOM_75_PERCENT = IdeAction.get(CMD_ZOOM_75_PERCENT, "75%");
    public static final int CMD_ZOOM_50_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom50Percent");
    public static final IdeAction ZOOM_50_PERCENT = IdeAction.get(CMD_ZOOM_50_PERCENT, "50%");
    public static final int CMD_ZOOM_40_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom40Percent");
    public static final IdeAction ZOOM_40_PERCENT = IdeAction.get(CMD_ZOOM_40_PERCENT, "40%");
    public static final int CMD_ZOOM_25_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom25Percent");
    public static final IdeAction ZOOM_25_PERCENT = IdeAction.get(CMD_ZOOM_25_PERCENT, "25%");
    public static final int CMD_ZOOM_15_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom15Percent");
    public static final IdeAction ZOOM_15_PERCENT = IdeAction.get(CMD_ZOOM_15_PERCENT, "15%");
    public static final int CMD_ZOOM_10_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom10Percent");
    public static final IdeAction ZOOM_10_PERCENT = IdeAction.get(CMD_ZOOM_10_PERCENT, "10%");
    public static final int CMD_ZOOM_5_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom5Percent");
    public static final IdeAction ZOOM_5_PERCENT = IdeAction.get(CMD_ZOOM_5_PERCENT, "5%");

    /** The zoom percentage of a fixed zoom command, or -1 for any other command. */
    public static int getZoomPercentage(int cmdId) {
        if (cmdId == CMD_ZOOM_400_PERCENT)
            return 400;
        if (cmdId == CMD_ZOOM_200_PERCENT)
            return 200;
        if (cmdId == CMD_ZOOM_150_PERCENT)
            return 150;
        if (cmdId == CMD_ZOOM_125_PERCENT)
            return 125;
        if (cmdId == CMD_ZOOM_100_PERCENT)
            return 100;
        if (cmdId == CMD_ZOOM_75_PERCENT)
            return 75;
        if (cmdId == CMD_ZOOM_50_PERCENT)
            return 50;
        if (cmdId == CMD_ZOOM_40_PERCENT)
            return 40;
        if (cmdId == CMD_ZOOM_25_PERCENT)
            return 25;
        if (cmdId == CMD_ZOOM_15_PERCENT)
            return 15;
        if (cmdId == CMD_ZOOM_10_PERCENT)
            return 10;
        if (cmdId == CMD_ZOOM_5_PERCENT)
            return 5;
        return -1;
    }
}
