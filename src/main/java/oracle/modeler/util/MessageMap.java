package oracle.modeler.util;

public class MessageMap {
}
