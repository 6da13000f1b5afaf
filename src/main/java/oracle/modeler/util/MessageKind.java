package oracle.modeler.util;

public enum MessageKind {
}
