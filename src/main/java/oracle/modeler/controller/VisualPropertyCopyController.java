package oracle.modeler.controller;

public class VisualPropertyCopyController {
}
