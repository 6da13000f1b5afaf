package oracle.modeler.controller;

public interface ManageChildrenHandler {
}
