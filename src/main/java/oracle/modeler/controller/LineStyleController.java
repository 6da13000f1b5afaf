package oracle.modeler.controller;

public class LineStyleController {
}
