package oracle.modeler.util;

public class CoordUtil {
}
