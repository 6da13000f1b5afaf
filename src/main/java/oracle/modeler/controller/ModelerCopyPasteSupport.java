package oracle.modeler.controller;

public class ModelerCopyPasteSupport {
}
