// Stand-in for the host's type ilog.views.graphlayout.hierarchical.IlvNodeGroup: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.hierarchical;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/** A set of nodes that a hierarchical constraint applies to. */
public class IlvNodeGroup {
    private final List<Object> nodes = new ArrayList<>();

    public IlvNodeGroup() {
    }

    public void add(Object node) {
        if (!nodes.contains(node)) {
            nodes.add(node);
        }
    }

    public int size() {
        return nodes.size();
    }

    public Enumeration elements() {
        return Collections.enumeration(new ArrayList<>(nodes));
    }
}
