/*
 * Modeler configuration that adds one DiagramExtension, whose only extension is a help-topic
 * provider with a fixed default topic at GROUP priority.
 */
package oracle.modeler.shape.config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.ExtensionCombiner;
import oracle.modeler.config.ModelerConfig;

public class OPPDiagramComponent extends ModelerConfig {

	@Override
	protected void initConfig() {
		super.initConfig();
		putExtension(DiagramExtension.class, new OPPDiagramExtension());
	}
	
	private static class OPPDiagramExtension implements DiagramExtension {

		private static final String DEFAULT_OPP_HELP_TOPIC = "f1_cmclassdiagram_html";
		
		@Override
		public Set<ExtensionCombiner<?>> getCombiners() {
	        // The combiner set is returned empty, so this extension supplies no combiners.
	        Set<ExtensionCombiner<?>> combiners = new HashSet<>();
	        // No extension in compound
	        return combiners;
		}

		@Override
		public Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig) {
	        // A new map is built on each call, holding only the HelpTopicProvider entry.
	        Map<Class<?>,Object> extensions = new HashMap<>();
			
	       extensions.put(HelpTopicProvider.class, new DefaultDiagramHelpTopicProvider(DEFAULT_OPP_HELP_TOPIC, DiagramHelpTopicProvider.HelpPriority.GROUP));	
			
	        return extensions;
		}
		
	}
	
}
