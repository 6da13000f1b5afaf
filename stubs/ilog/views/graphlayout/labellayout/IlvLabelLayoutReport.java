// Stand-in for the host's type ilog.views.graphlayout.labellayout.IlvLabelLayoutReport: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.labellayout;

/** Outcome of a label layout run. Codes: 5 layout done, 10 stopped by an error. */
public class IlvLabelLayoutReport {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
