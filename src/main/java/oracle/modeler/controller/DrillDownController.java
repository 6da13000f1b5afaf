package oracle.modeler.controller;

public class DrillDownController {
}
