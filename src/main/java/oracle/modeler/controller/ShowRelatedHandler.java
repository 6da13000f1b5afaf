package oracle.modeler.controller;

public interface ShowRelatedHandler {
}
