package oracle.diagram.dif;

/**
 * Stand-in for the host's type: a size of the diagram interchange model.
 * Holds only the members that oracle.modeler calls.
 */
public class Dimension {
  private double m_width;
  private double m_height;

  public Dimension() {
  }

  public Dimension(double width, double height) {
    m_width = width;
    m_height = height;
  }

  public double getWidth() {
    return m_width;
  }

  public void setWidth(double width) {
    m_width = width;
  }

  public double getHeight() {
    return m_height;
  }

  public void setHeight(double height) {
    m_height = height;
  }

  public String toString() {
    return "Dimension(" + m_width + ", " + m_height + ")";
  }
}
