// Stand-in for the host's type ilog.views.IlvGraphicEnumeration: holds only the members that oracle.modeler calls.
package ilog.views;

public interface IlvGraphicEnumeration {
    boolean hasMoreElements();

    IlvGraphic nextElement();
}
