package oracle.modeler.controller;

public class RevertController {
}
