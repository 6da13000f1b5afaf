package oracle.modeler.controller;

public class MoveChildrenController {
}
