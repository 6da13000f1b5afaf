package oracle.modeler.controller;

public interface AutoLayoutProvider {
}
