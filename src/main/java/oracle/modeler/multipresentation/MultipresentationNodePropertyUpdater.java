/*
 * Keeps a multipresentation node's icon header in step with its state after the parent updater has
 * refreshed its presentation and properties. updateProperties runs the parent refresh first, then
 * updateIcon, which wraps updateIconHeader in an undo step only when a transaction is open.
 * updateIconHeader picks the icon: the error icon for a graphic in error state, none for the
 * compact presentation, otherwise the configured overlay icon.
 */
package oracle.modeler.multipresentation;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.net.URL;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.SVGCachedIcon;
import oracle.modeler.undo.IconHeaderUndoableStep;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Property update plugin to manage the icon header for the MultipresentationGraphic.
 */
public class MultipresentationNodePropertyUpdater extends MultipresentationPropertyUpdater {
    /**
     * Construct a new MultipresentationNodePropertyUpdater.
     * 
     * @param config
     *            Modeler project configuration
     * @param visDefs
     *            the definitions of the preferences that will control the visibility of
     *            node Properties
     * @param visIds
     *            the identifiers of individual property IDs that must be made visible
     */
    public MultipresentationNodePropertyUpdater(ModelerConfig config, PreferenceDefinition[] visDefs,
                                                String[] visIds) {
        super(config, visDefs, visIds);
    }

    @Override
    public void updateProperties(IlvGraphic g) {
        // The parent call must come first because it may switch the current presentation, and
        // updateIconHeader tests the new presentation tag.
        super.updateProperties(g);
        updateIcon(g);
    }

    protected void updateIcon(IlvGraphic g) {
        IconHeader header = this.getIconHeader(g);
        if (header != null) {
            ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(g);
            UndoableStep undoStep = null;
            // Undo state is captured before updateIconHeader runs, so the step holds the header as
            // it was; without an open transaction no step is built.
            if (usm != null && usm.hasTransaction()) {
                if (header instanceof Undoable) {
                    undoStep = ((Undoable)header).createUndoableStep();
                } else {
                    undoStep = new IconHeaderUndoableStep((IlvGraphic)header);
                }
                if (undoStep != null) {
                    undoStep.storeUndoState();
                }
            }
            // The step joins the transaction only when the header was actually changed, so
            // refreshes that change nothing leave no undo entries.
            if (updateIconHeader(g, header)) {
                if (undoStep != null) {
                    usm.addUndoableStep(undoStep);
                    undoStep.storeRedoState();
                }
            }
        }
    }

    protected IconHeader getIconHeader(IlvGraphic g) {
        // The graphic is cast to a bag and its child named "header" is looked up; updateIcon skips
        // all work when this returns null.
        IlvGraphicBag bag = (IlvGraphicBag)g;
        return (IconHeader)bag.getObject("header");
    }

    protected boolean updateIconHeader(IlvGraphic g, IconHeader header) {
        boolean forceIconRefresh = false;
        URL icon = null;
        if ((g instanceof ResolvableGraphic) &&
            ((ResolvableGraphic)g).getResolutionState() == ResolvableGraphic.State.ERROR) {
            icon = SVGCachedIcon.getErrorIconURL();
        } else if ((g instanceof ModelerMultipresentationGraphic) &&
                   Presentation.COMPACT.toString().equals(((ModelerMultipresentationGraphic)g).getCurrentPresentationTag())) {
            // With icon left null, the forced refresh clears any icon shown in compact
            // presentation.
            forceIconRefresh = true;
        } else {
            ModelerConfig config = getConfig();
            OverlayIconProvider plugin = config.getExtension(OverlayIconProvider.class);
            if (plugin != null) {
                icon = plugin.getOverlayIcon();
                // A header still showing the error icon from an earlier error state is reset even
                // when the provider returns no overlay, so the stale error icon is cleared.
                if (SVGCachedIcon.getErrorIconURL().equals(header.getIcon())) {
                    forceIconRefresh = true;
                }
            }
        }
        // Returns true only when setIcon was called, which tells updateIcon to record the undo
        // step.
        if (forceIconRefresh || icon != null) {
            header.setIcon(icon);
            return true;
        }
        return false;
    }
}
