package oracle.modeler.dif;

public class DiagramFactory {
}
