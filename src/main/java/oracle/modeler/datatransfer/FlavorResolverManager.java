/*
 * Builds, from extension metadata structures, one chain of FlavorResolvers per parameter class
 * name and uses it to compute a Flavor for an object. Loading reads each entry's id, resolver
 * class, parameter class and optional extends id, registers entries without extends as roots under
 * their parameter class, then links each extending entry as the single child of its parent.
 * getFlavor starts at the root for the object's exact runtime class and calls each resolver down
 * the chain, passing along the previous resolver's result.
 */
package oracle.modeler.datatransfer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.ide.util.MetaClass;

import oracle.bm.javatools.datatransfer.Flavor;
import oracle.bm.javatools.datatransfer.FlavorResolver;
import oracle.ide.extension.LazyClassAdapter;
import oracle.javatools.data.HashStructure;

/**
 * Manages FlavorResolvers, chained per parameter class.
 */
public class FlavorResolverManager {

    /**
     * Holds only root nodes keyed by parameter class name; child nodes are reached through
     * getChild.
     */
    private Map<String, FlavorResolverNode> _flavorResolverByParameter;

    public FlavorResolverManager(List<HashStructure> flavorResolverHS) {
        _flavorResolverByParameter = loadFlavorResolvers(flavorResolverHS);
    }

    public Flavor getFlavor(Object object) {
        Class<?> objectClass = object.getClass();
        String className = objectClass.getName();
        // Lookup uses the exact runtime class name, so an object of a subclass of a registered
        // parameter class finds no chain and gets null.
        FlavorResolverNode node = _flavorResolverByParameter.get(className);
        FlavorResolver resolver = null;
        Flavor flavor = null;

        // If instantiating a resolver fails, the walk stops and the flavor from the resolvers
        // already run is returned, or null if the root failed.
        try {
            //take all the Flavor resolvers one by one, first take the parent and
            //then work with the child
            while (node != null) {
                resolver = node.getResolver();
                // Each resolver gets the flavor from the one before it, starting with null at the
                // root; for root A extended by B the result is B.getFlavor(A.getFlavor(null, o),
                // o).
                flavor = resolver.getFlavor(flavor, object);
                node = node.getChild();
            }
        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException ex) {
            //something went wrong, do nothing.
        }

        return flavor;
    }

    /**
     * Two passes are needed because an extends id may name an entry listed later: the first pass
     * creates every node, the second links them. Any invalid or conflicting entry aborts loading
     * with IllegalStateException.
     */
    Map<String, FlavorResolverNode> loadFlavorResolvers(List<HashStructure> flavorResolverHSs) {
        // first map stores all Flavor Resolvers by their id attribute
        Map<String, FlavorResolverNode> nodeByIds = new HashMap<>();
        // second map stores all root Flavor Resolvers, by their main parameter
        Map<String, FlavorResolverNode> nodeByparameterClass = new HashMap<>();
        // process flavor resolvers which extend others
        // in this case for each id we remember the referenced parent id
        Map<String, String> parentMap = new HashMap<>();

        for (HashStructure flavorResolverHS : flavorResolverHSs) {
            LazyClassAdapter lca = LazyClassAdapter.getInstance(flavorResolverHS);
            String id = flavorResolverHS.getString("id");
            if (id == null || id.isEmpty()) {
                throw new IllegalStateException("FlavorResolver id invalid");
            }

            MetaClass flavorResolverClass = lca.getMetaClass("class");
            if (flavorResolverClass == null) {
                throw new IllegalStateException("FlavorResolver class invalid");
            }

            MetaClass parameterObjectClass = lca.getMetaClass("parameterClass/#text");
            if (parameterObjectClass == null) {
                throw new IllegalStateException("FlavorResolver class invalid");
            }

            FlavorResolverNode node = new FlavorResolverNode(id, flavorResolverClass, parameterObjectClass);
            String extendId = flavorResolverHS.getString("extends/#text");
            // An entry without extends is a root, and a second root for the same parameter class
            // is rejected; extending entries are not registered by parameter class, so their own
            // parameterClass only has to be present.
            if (extendId == null || extendId.isEmpty()) {
                String cName = parameterObjectClass.getClassName();
                if (nodeByparameterClass.containsKey(cName)) {
                    throw new IllegalStateException("More than one root FlavorResolver for parameter " + cName);
                }
                nodeByparameterClass.put(parameterObjectClass.getClassName(), node);
            } else {
                parentMap.put(id, extendId);
            }

            // Ids must be unique across all entries, roots and extending ones alike.
            if (nodeByIds.containsKey(id)) {
                throw new IllegalStateException("Duplicated FlavorResolver class");
            }
            nodeByIds.put(id, node);
        }

        Set<Entry<String, String>> entries = parentMap.entrySet();
        for (Entry<String, String> entry : entries) {
            String childId = entry.getKey();
            String parentId = entry.getValue();
            FlavorResolverNode parentNode = nodeByIds.get(parentId);
            if (parentNode == null) {
                throw new IllegalStateException("Unknown FlavorResolver id " + parentId);
            }

            FlavorResolverNode childNode = nodeByIds.get(childId);
            // Each parent accepts one child, so every chain is linear; a second entry extending
            // the same id throws.
            if (parentNode.getChild() != null) {
                throw new IllegalStateException("FlavorResolver can be overridden by only one FlavorResolver");
            } else {
                // setParent also sets the parent's child link, which is the link getFlavor
                // follows.
                childNode.setParent(parentNode);
            }
        }
        return nodeByparameterClass;
    }

    /**
     * Holds one resolver entry's metadata plus the two-way parent and child links that form a
     * chain.
     */
    static class FlavorResolverNode {
        private String _id;

        private MetaClass _class;

        private MetaClass _parameterClass;

        private FlavorResolverNode _parent;

        private FlavorResolverNode _child;

        FlavorResolverNode(String id, MetaClass resolverClass, MetaClass parameterClass) {
            this._id = id;
            this._class = resolverClass;
            this._parameterClass = parameterClass;
        }

        private void setParent(FlavorResolverNode parent) {
            this._parent = parent;
            parent._child = this;
        }

        final FlavorResolverNode getParent() {
            return _parent;
        }

        final FlavorResolverNode getChild() {
            return _child;
        }

        final FlavorResolver getResolver()
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
            // Creates a fresh resolver on every call; instantiation failures propagate to
            // getFlavor.
            return (FlavorResolver) _class.newInstance();
        }

        final MetaClass getParameterClass() {
            return _parameterClass;
        }

        final String getId() {
            return _id;
        }
    }
}
