// Stand-in for the host's oracle.diagram.framework.completion.CompletionDelegate: supplies the
// completions offered for the text typed so far.
package oracle.diagram.framework.completion;

import java.util.List;

public interface CompletionDelegate {
    List<String> getCompletions(String prefix);
}
