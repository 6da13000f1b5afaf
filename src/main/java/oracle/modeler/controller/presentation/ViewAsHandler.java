package oracle.modeler.controller.presentation;

public interface ViewAsHandler {
}
