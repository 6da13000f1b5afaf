package oracle.modeler.util;

public class IsoclassObject {
}
