package oracle.modeler.controller;

public interface VisualPropertyPasteHandler {
}
