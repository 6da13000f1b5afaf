// Stand-in for the host's type ilog.views.graphlayout.IlvGraphLayoutException: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout;

public class IlvGraphLayoutException extends Exception {
    public IlvGraphLayoutException(String message) {
        super(message);
    }
}
