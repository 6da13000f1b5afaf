package oracle.modeler.controller;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.Collection;
import java.util.Iterator;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.shape.config.AutoLayoutSupport;
import oracle.modeler.shape.config.DefaultAutoLayoutProvider;
import oracle.modeler.util.ContextUtil;

/**
 * Controller that lays out the diagram with a given layout type.
 * <p>It is enabled when the top level grapher has an {@link AutoLayoutProvider}
 * and the selection contains graphics that can be laid out.
 */
public class AutoLayoutController extends ModelerController {
	
	/**
	 * Layout applied by this controller; it also selects the toolbar action that is remembered
	 * after a run.
	 */
	private AutoLayoutProvider.LayoutType m_layoutType;
		
	public AutoLayoutController(AutoLayoutProvider.LayoutType layoutType) {
		super(ControllerType.ANY);
		m_layoutType = layoutType;
	}

	@Override
	protected void handle(Context context, GraphicGrouper grouper) {
		IlvGrapher grapher = getGrapher(grouper);
		AutoLayoutProvider handler = ModelerConfig.getConfig(grapher).getExtension(AutoLayoutProvider.class);
		// Without an AutoLayoutProvider on the top level grapher the command silently does
		// nothing.
		if (handler != null) {
			if (!ReadOnlyUtil.checkWritableLayout(getDiagramContext(context))) {
				return;
			}
			// Center layout is enabled on the grapher before every run of the layout.
			DefaultAutoLayoutProvider.enableCenterLayout(grapher);
			
			m_layoutType.layout(grapher, handler, null);
			// The toolbar layout menu is switched to this type only after a layout has actually
			// run.
			setupLayoutToolbarMenu(context);
		}
	}

	@Override
	protected boolean canHandle(Context context, GraphicGrouper grouper) {
		if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context))) {
			return false;
		}
		IlvGrapher grapher = getGrapher(grouper); 
		AutoLayoutProvider handler = ModelerConfig.getConfig(grapher).getExtension(AutoLayoutProvider.class);
		if (handler != null) {
			int n = ContextUtil.getSelectionCount(context, false);
			if (n == 1) { // a single selected item must be an expanded manager
				IlvGraphic[] selected = ContextUtil.getSelection(context, false);
				IlvGraphic g =  selected[0];
				boolean canHandleSingle =  	g instanceof IlvManager && !((IlvManager)g).isCollapsed();
				if (!canHandleSingle) {
					return false;
				}
			}
			// With no main selection, the command is enabled if any top level graphic other than a
			// FakeNode either has no AutoLayoutSupport or accepts this layout type.
			int graphicsCount = grouper.getGraphicCount(GraphicGrouper.GroupType.MAIN_SELECTION);
			if (graphicsCount == 0) {
				// Check to see if the top level has any contained objects
				IlvGraphicEnumeration e = grapher.getObjects(true);
				
				while (e.hasMoreElements()) {
					IlvGraphic g = e.nextElement();
					if (!(g instanceof FakeNode)) {
						AutoLayoutSupport support = null;
						ModelerConfig config = ModelerConfig.getConfig(g);
						if (config != null) {
							support = config.getExtension(AutoLayoutSupport.class);
						}
						if (support != null && !support.shouldAutoLayoutGraphic(g, m_layoutType)) {
							// skip graphics that should not be laid out
						} else {
							return true;
						}
					}
				}
				
			} else {
	
				// Comparing the two counts lets a selection holding any graphic without
				// AutoLayoutSupport enable the command without checking each one.
				Collection<IlvGraphic> graphicsWithAutoLayoutSupport = grouper.getExtensionClassGraphics(AutoLayoutSupport.class, GraphicGrouper.GroupType.MAIN_SELECTION);
				int graphicsWithAutoLayoutSupportCount = graphicsWithAutoLayoutSupport.size();
				if (graphicsCount > graphicsWithAutoLayoutSupportCount) {
					// that means we have a graphic without AutoLayoutSupport
					// there may be one where AutoLayout makes no sense, but there are
					// valid ones to handle
					return true;
				} else {
					// check all graphics with AutoLayoutSupport
					Iterator<IlvGraphic> i = graphicsWithAutoLayoutSupport.iterator();
					while (i.hasNext()) {
						IlvGraphic g = i.next();
						ModelerConfig config = ModelerConfig.getConfig(g);
						AutoLayoutSupport support = config.getExtension(AutoLayoutSupport.class);
						if (support.shouldAutoLayoutGraphic(g, m_layoutType)) {
							return true;
						}						
					}
				}
			}			
		}
		// Reached when there is no provider, the top level holds nothing to lay out, or every
		// candidate refuses this layout type.
		return false;
	}
	
	/**
	 * Gets the top level grapher of the diagram.
	 * @param grouper the grouper whose context holds the top level manager
	 * @return the top level grapher
	 */
	protected IlvGrapher getGrapher(GraphicGrouper grouper) {
		ModelerContext context = grouper.getContext();
		 
		IlvManager grapher = context.getExtension(IlvManager.class);
		// Throws instead of returning null, so callers can use the result without a null check.
		if (grapher instanceof IlvGrapher) {
			return (IlvGrapher)grapher;
		} else {
			throw new RuntimeException("Top Level Manager is not an IlvGrapher instance");
		}
	}
	
	private void setupLayoutToolbarMenu(Context context) {
		DiagramContext dc = getDiagramContext(context);
        // The cast requires the diagram's toolbar plugin to be a ModelerToolbarPlugin; any other
        // plugin throws ClassCastException.
        ModelerToolbarPlugin mtp = (ModelerToolbarPlugin)dc.getPlugin(ToolbarPlugin.class);
        mtp.setToolbarLayoutMenuAction(getActionID(m_layoutType));
    }
	
	/**
	 * Any layout type not listed falls back to the top-to-bottom hierarchical command.
	 */
	private int getActionID(AutoLayoutProvider.LayoutType layoutType) {
		switch (layoutType) {
		case HIER_TB:
			return ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB;
		case HIER_BT:
			return ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_BT;			
		case HIER_LR:
			return ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_LR;
		case HIER_RL:
			return ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_RL;			
		case GRID:
			return ControllerConstants.CMD_LAY_OUT_GRID;
		case ROW: 
			return ControllerConstants.CMD_LAY_OUT_ROW;
		case SYMM: 
			return ControllerConstants.CMD_LAY_OUT_SYMMETRICAL;
		default:
			return ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB;
		}
	}
	  
	@Override
	protected boolean isAvailable(Context context, GraphicGrouper grouper) {
		// Any subselection hides the command, whatever the main selection holds.
		return grouper.getGraphicCount(GraphicGrouper.GroupType.SUBSELECTION) == 0;
	}

  }
