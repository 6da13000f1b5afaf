package oracle.modeler.controller;

public class CommonControllerConstants {
}
