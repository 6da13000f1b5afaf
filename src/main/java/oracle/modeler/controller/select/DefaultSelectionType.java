package oracle.modeler.controller.select;

public class DefaultSelectionType {
}
