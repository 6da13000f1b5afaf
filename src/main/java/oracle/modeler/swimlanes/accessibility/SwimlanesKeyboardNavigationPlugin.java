/*
 * Keyboard navigation for diagrams with swimlanes. filterSelectableChildren drops the diagram's
 * top swimlane from the children of the diagram manager. navigateNext handles three cases itself:
 * no current graphic, moving to a CHILD of a swimlane, and moving to a PARENT that is the diagram,
 * where it goes to the swimlane holding the graphic instead. Each case that finds a target calls
 * navigateTo with selection and returns that target; when no target is found it returns the
 * current graphic so focus stays put. All other directions are passed to the superclass.
 */
package oracle.modeler.swimlanes.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.accessibility.DefaultKeyboardNavigationPlugin;
import oracle.diagram.framework.accessibility.KeyboardNavigationPlugin;
import oracle.diagram.framework.accessibility.NavigableGraphicPlugin;
import oracle.diagram.framework.swimlanes.SwimlanesPlugin;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.graphic.ModelerGrapher;

/**
 * A swimlane specific specialization of a
 * {@link DefaultKeyboardNavigationPlugin}.
 */
public class SwimlanesKeyboardNavigationPlugin extends DefaultKeyboardNavigationPlugin {
   
    public SwimlanesKeyboardNavigationPlugin( DiagramContext context ) {
        super( context );
    }

    @Override
    protected List<IlvGraphic> filterSelectableChildren( NavigableGraphicPlugin ngp,
                                                         IlvManager parent,
                                                         List<IlvGraphic> graphics ) {
        List<IlvGraphic> children =
            super.filterSelectableChildren( ngp, parent, graphics );
        if ( parent instanceof ModelerGrapher ){
            SwimlanesPlugin sp =
                (SwimlanesPlugin)getDiagramContext().getPlugin( SwimlanesPlugin.class );
            if ( sp != null ){
                SwimlaneGraphic topSwimlane =
                    sp.getTopSwimlane( (ModelerGrapher)parent );
                if ( topSwimlane != null ){
                    // The top swimlane is removed only when the parent is the diagram's
                    // ModelerGrapher and a SwimlanesPlugin is installed. This removal changes the
                    // list that the superclass filter returned.
                    children.remove( topSwimlane );
                }
            }
        }            
        return children;
    }

    @Override
    protected IlvGraphic
        navigateNext( IlvManagerView view, IlvGraphic current,
                      KeyboardNavigationPlugin.Direction direction ) {
        // With nothing focused, the direction is ignored and navigation goes to the first filtered
        // child of the view's manager. It returns null when there is no plugin or no child.
        if ( current == null ){
            NavigableGraphicPlugin ngp = getNavigableGraphicPlugin( view.getManager() );
            if ( ngp != null ){
                List<IlvGraphic> children = filterSelectableChildren( ngp, view.getManager(),
                                                                      ngp.getNavigableChildren( view.getManager() ) );
                if ( children != null && !children.isEmpty() ){
                    IlvGraphic child = children.get( 0 );
                    ngp.navigateTo( view, child, true );
                    return child;
                }
            }
            return null;
        }
        NavigableGraphicPlugin curNgp = getNavigableGraphicPlugin( current );
        if ( curNgp == null ){
            // A graphic with no navigable graphic plugin cannot be navigated from, so focus stays
            // on it.
            return current;
        }
        if ( direction == KeyboardNavigationPlugin.Direction.CHILD &&
             current != null && current instanceof SwimlaneGraphic ){
            // find the children for the swimlane
            GraphicNavigator gn = ModelerConfig.getNearestConfig( current ).getExtension( GraphicNavigator.class );
            List<IlvGraphic> graphics = gn.getContents( current );

            List<IlvGraphic> children = null;
            if ( graphics != null && !graphics.isEmpty() ){
                children = new ArrayList<IlvGraphic>( graphics.size() );
                for ( IlvGraphic g : graphics ){
                    // Only contents that the current plugin reports as selectable are kept.
                    if ( curNgp.isSelectable( g ) ){
                        children.add( g );
                    }
                }
            }
            if ( children == null || children.isEmpty() ){
                // no selectable contents found, so fall back to
                // the graphics the SwimlanesPlugin knows for the swimlane
                SwimlanesPlugin sp =
                    (SwimlanesPlugin)getDiagramContext().getPlugin( SwimlanesPlugin.class );
                if ( sp != null ){
                    // The fallback list is taken as the SwimlanesPlugin gives it and is not
                    // filtered for selectability.
                    children = new ArrayList<IlvGraphic>( sp.getGraphicsInSwimlane( (SwimlaneGraphic)current ) );
                }
            }

            if ( children != null && !children.isEmpty() ){
                // The first entry becomes the target. For example, if the contents are [A, B] and
                // A is not selectable, B is chosen.
                IlvGraphic child = children.get( 0 );
                curNgp.navigateTo( view, child, true );
                return child;
            } else{
                return current;
            }
        } else if ( direction == KeyboardNavigationPlugin.Direction.PARENT ){
            // if the navigable parent is the diagram itself, navigate to
            // the swimlane containing the current graphic instead
            IlvGraphic parent = curNgp.getNavigableParent( current );
            // A missing or unselectable parent leaves focus on the current graphic.
            if ( parent == null || !curNgp.isSelectable( parent ) ){
                return current;
            } else if ( parent instanceof ModelerGrapher ){
                SwimlanesPlugin sp =
                    (SwimlanesPlugin)getDiagramContext().getPlugin( SwimlanesPlugin.class );
                if ( sp != null ){
                    // When the navigable parent is the diagram, focus moves to the swimlane that
                    // holds the graphic. If there is no such swimlane or no plugin, control falls
                    // through and the current graphic is returned.
                    SwimlaneGraphic sg = sp.getSwimlaneForGraphic( current );
                    if ( sg != null ){
                        parent = sg;
                        curNgp.navigateTo( view, parent, true );
                        return parent;
                    }
                }
            } else {
                // Parents other than the diagram get the superclass's parent handling.
                return super.navigateNext( view, current, direction );
            }
            return current;
        }
        // the other directions are handled by the super class
        return super.navigateNext( view, current, direction );
    }
}
