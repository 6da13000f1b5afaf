package oracle.modeler.util;

public class ModelerGrid {
}
