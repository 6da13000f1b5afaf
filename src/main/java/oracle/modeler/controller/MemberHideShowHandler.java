package oracle.modeler.controller;

public interface MemberHideShowHandler {
}
