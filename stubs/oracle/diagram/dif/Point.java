package oracle.diagram.dif;

/**
 * Stand-in for the host's type: a point of the diagram interchange model.
 * Holds only the members that oracle.modeler calls.
 */
public class Point {
  private double m_x;
  private double m_y;

  public Point() {
  }

  public Point(double x, double y) {
    m_x = x;
    m_y = y;
  }

  public double getX() {
    return m_x;
  }

  public void setX(double x) {
    m_x = x;
  }

  public double getY() {
    return m_y;
  }

  public void setY(double y) {
    m_y = y;
  }

  public String toString() {
    return "Point(" + m_x + ", " + m_y + ")";
  }
}
