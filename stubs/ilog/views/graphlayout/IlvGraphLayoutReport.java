// Stand-in for the host's type ilog.views.graphlayout.IlvGraphLayoutReport: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout;

/** Outcome of a layout run. Codes: 5 layout done, 10 stopped by an error (changes invalid). */
public class IlvGraphLayoutReport {
    private int code;
    private long startTime;
    private long layoutTime;
    private int steps;

    public int getCode() {
        return code;
    }

    void start() {
        startTime = System.currentTimeMillis();
        steps = 0;
    }

    void stop(int code) {
        this.code = code;
        layoutTime = System.currentTimeMillis() - startTime;
    }

    void step() {
        steps++;
    }

}
