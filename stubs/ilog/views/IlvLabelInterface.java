// Stand-in for the host's type ilog.views.IlvLabelInterface: holds only the members that oracle.modeler calls.
package ilog.views;

/** A graphic that shows a text label. */
public interface IlvLabelInterface {
    String getLabel();

    void setLabel(String label);

    IlvRect getLabelBBox(IlvTransformer t);

    boolean supportMultiline();
}
