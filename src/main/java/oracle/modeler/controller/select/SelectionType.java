package oracle.modeler.controller.select;

public interface SelectionType {
}
