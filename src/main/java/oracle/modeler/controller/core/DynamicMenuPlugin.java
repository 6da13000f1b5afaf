package oracle.modeler.controller.core;

public class DynamicMenuPlugin {
}
