package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.awt.Dimension;

/**
 * Used to indicate maximum dimensions during node creation.
 * <br> It provides the max dimensions of that new node so that the
 * mouse-dragging is constrained. In some cases, model state is used to
 * determine the maximum node size, such as when the node type must be
 * contained in a same-type node.
 * <br>
 * This interface is registered in the node config, obtainable via
 * <code>ModelerConfig.getConfig(IlvGraphic)</code>
 * method, using the <code>getExtension(MakeNodeSizeSpecifier.class)</code> method.
 * 
 * @see oracle.modeler.interactor.ModelerMakeNodeInteractor
 *
 */
public interface MakeNodeSizeSpecifier {  
  /**
   * Returns the maximum node size.
   * manager will be used to position and clip the graphic being created and may be the same as <code>target</code>
   * @param manager               The manager of the view in which the node is created.
   * @param target                The <code>IlvGraphic</code> under the <code>MouseEvent</code>.
   * @param newNodeModelConcept   The <code>IlvGraphic</code> being created.
   * @return The maximum dimensions <code>Dimension</code> for the node to be created
   */  
  public Dimension getMaximumSize(IlvManager manager,
                                  IlvGraphic target,
                                  IlvGraphic newNodeModelConcept);
    
}
