package oracle.modeler.controller.delete;

public interface SemanticDeleteHandler {
}
