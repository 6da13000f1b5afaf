/*
 * Refreshes a node's header icon after the base property update and records the change for undo.
 * The undo step is prepared before the icon changes and is kept only when the icon was actually
 * set. Subclasses choose which graphic is the header through getIconHeader.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.net.URL;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.config.BasePropertyUpdater;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.SVGCachedIcon;
import oracle.modeler.undo.IconHeaderUndoableStep;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Property updater for nodes that are not multipresentation graphics. After the base update it
 * refreshes the icon of the node's icon header: the error icon for a graphic that failed to
 * resolve, otherwise the config's overlay icon.
 */
public class NodePropertyUpdater extends BasePropertyUpdater {

    public NodePropertyUpdater(ModelerConfig config, PreferenceDefinition[] visDefs, String[] visIds) {
        super(config, visDefs, visIds);
    }

    @Override
    public void updateProperties(IlvGraphic g) {
        // The base properties are updated before the icon.
        super.updateProperties(g);
        updateIcon(g);
    }

    protected void updateIcon(IlvGraphic g) {
        IconHeader header = getIconHeader(g);
        if (header != null) {
            // As in MultipresentationNodePropertyUpdater: the step is kept only when the header
            // changed.
            ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(g);
            UndoableStep undoStep = null;
            // A step is prepared only inside an open transaction; outside one the icon still
            // changes, but nothing is recorded.
            if (usm != null && usm.hasTransaction()) {
                // A header that can record its own undo state is preferred over the generic icon
                // header step.
                if (header instanceof Undoable) {
                    undoStep = ((Undoable)header).createUndoableStep();
                } else {
                    undoStep = new IconHeaderUndoableStep((IlvGraphic)header);
                }
                if (undoStep != null) {
                    // The state is captured before updateIconHeader, so undo restores the previous
                    // icon.
                    undoStep.storeUndoState();
                }
            }
            // When no icon was set the prepared step is dropped, so an unchanged header adds no
            // undo entry.
            if (updateIconHeader(g, header) && undoStep != null) {
                usm.addUndoableStep(undoStep);
                undoStep.storeRedoState();
            }
        }
    }

    /**
     * The header is the child named "header" of a graphic bag, when it is an IconHeader.
     */
    protected IconHeader getIconHeader(IlvGraphic g) {
        if (g instanceof IlvGraphicBag) {
            IlvGraphic header = ((IlvGraphicBag)g).getObject("header");
            if (header instanceof IconHeader) {
                return (IconHeader)header;
            }
        }
        return null;
    }

    /**
     * Returns true only when setIcon was called.
     */
    protected boolean updateIconHeader(IlvGraphic g, IconHeader header) {
        URL icon = null;
        boolean force = false;
        if ((g instanceof ResolvableGraphic) &&
            ((ResolvableGraphic)g).getResolutionState() == ResolvableGraphic.State.ERROR) {
            // An unresolved graphic always shows the error icon, whatever overlay icon the config
            // offers.
            icon = SVGCachedIcon.getErrorIconURL();
        } else {
            OverlayIconProvider provider = getConfig().getExtension(OverlayIconProvider.class);
            if (provider != null) {
                // Without a provider the icon stays null, which by itself leads to no change.
                icon = provider.getOverlayIcon();
            }
            // A header still showing the error icon is cleared once the graphic resolves.
            force = SVGCachedIcon.getErrorIconURL().equals(header.getIcon());
        }
        // E.g. a resolved graphic with no overlay icon whose header still shows the error icon
        // gets setIcon(null), and the method returns true.
        if (force || icon != null) {
            header.setIcon(icon);
            return true;
        }
        // Neither an icon nor the error icon to clear, so the header is left alone.
        return false;
    }
}
