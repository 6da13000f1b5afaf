/*
 * Supplies the shared paste check for copy-paste helpers. A paste passes only when the source and
 * destination contexts belong to the same project. Otherwise one incompatible-projects error is
 * added to the caller's message map. Subclasses choose the references they handle through
 * isInterested.
 */
package oracle.modeler.controller;

import java.util.ResourceBundle;

import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.res.ModelerResources;
import oracle.modeler.util.MessageKind;
import oracle.modeler.util.MessageMap;

/**
 * Base class for {@link ModelerCopyPasteHelper}s.
 * 
 */
public abstract class AbstractModelerCopyPasteHelper implements ModelerCopyPasteHelper {
	
	/**
	 * Key for the incompatible-projects error. It is built from this class's name, so it is the
	 * same for every subclass.
	 */
	public static final MessageKind ERROR_INCOMPATIBLE_PROJECTS = MessageKind.create(AbstractModelerCopyPasteHelper.class.getName() + ".ERROR_INCOMPATIBLE_PROJECTS");
	
	public abstract boolean isInterested(ElementReference ref);
	
	public boolean canPaste(Context srcContext, Context dstContext, ElementReference ref, MessageMap messages) {
		// Projects are compared by identity. A null source or destination context always fails the
		// check.
		if (srcContext != null && dstContext != null && srcContext.getProject() == dstContext.getProject()) {
			return true;
		}
		// When several references are pasted into another project, this test keeps the error from
		// being added more than once.
		if (!messages.hasMessage(ERROR_INCOMPATIBLE_PROJECTS)) {
			ResourceBundle bundle = ModelerResources.getBundle();
			messages.addMessage(ERROR_INCOMPATIBLE_PROJECTS, bundle.getString("IncompatibleProjectsPasteError.text"));
		}
		return false;
	}
}
