package oracle.modeler.controller.delete;

public class EdgeGraphicDeleteHandler {
}
