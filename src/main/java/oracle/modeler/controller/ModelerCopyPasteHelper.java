package oracle.modeler.controller;

public interface ModelerCopyPasteHelper {
}
