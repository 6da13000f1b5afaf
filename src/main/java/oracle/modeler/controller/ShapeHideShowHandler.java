package oracle.modeler.controller;

public interface ShapeHideShowHandler {
}
