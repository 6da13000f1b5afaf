package oracle.modeler.controller;

public class ManageChildrenController {
}
