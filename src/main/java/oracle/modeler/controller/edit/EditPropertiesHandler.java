package oracle.modeler.controller.edit;

public interface EditPropertiesHandler {
}
