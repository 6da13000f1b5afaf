// Stand-in for the host's type ilog.views.io.IlvReadFileException: holds only the members that oracle.modeler calls.
package ilog.views.io;

public class IlvReadFileException extends Exception {
    public IlvReadFileException(String message) {
        super(message);
    }
}
