package oracle.modeler.controller;

public interface LineStyleHandler {
}
