package oracle.modeler.controller;

public interface VisualPropertyCopyHandler {
}
