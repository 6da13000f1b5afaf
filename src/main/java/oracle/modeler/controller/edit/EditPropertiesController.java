package oracle.modeler.controller.edit;

public class EditPropertiesController {
}
