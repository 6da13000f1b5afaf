package oracle.modeler.controller;

public class ShowImplementationController {
}
