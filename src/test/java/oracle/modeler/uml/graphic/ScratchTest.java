package oracle.modeler.uml.graphic;
import ilog.views.*;
import org.junit.jupiter.api.Test;
public class ScratchTest {
  @Test
  public void t() {
    ClassifierShape cs = new ClassifierShape(new IlvRect(100,100,100,100), new String[] {"AttributeCompartment", "OperationCompartment", "ClassifierCompartment"},
             new String[] {"CreateAttribute", "CreateOperation", "CreateClassifier"});
    dump(cs);
    cs.moveResize(new IlvRect(300,20,160,150));
    dump(cs);
  }
  static void dump(ClassifierShape cs) {
    System.out.println("cs " + cs.boundingBox(null));
    for (IlvGraphic g : cs.getChildren()) System.out.println("  " + g + " vis=" + g.isVisible() + " " + g.getName() + " " + g.boundingBox(null));
  }
}
