package oracle.modeler.controller;

public interface MoveChildrenHandler {
}
