package oracle.modeler.controller;

public class DuplicateController {
}
