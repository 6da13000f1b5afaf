package oracle.modeler.controller.select;

public class SelectAllThisTypeController {
}
