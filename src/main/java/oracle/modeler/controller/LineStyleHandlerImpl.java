package oracle.modeler.controller;

public class LineStyleHandlerImpl {
}
