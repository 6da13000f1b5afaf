/*
 * Builds a graph from diagram, component, core component and component group declarations, and
 * answers which component references a diagram or a component pulls in. The constructor fills the
 * group maps first, then the non-core and core component nodes, then the diagram nodes. Each step
 * looks up only what earlier steps or earlier entries stored, and throws a RuntimeException when a
 * referenced id is not yet known. Queries start at a DiagNode or CompNode and walk extended
 * diagrams, contained components, depends chains and group members. They collect
 * ComponentReference values into a TreeSet, so duplicates collapse and results follow the
 * references' natural ordering.
 */
package oracle.modeler.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import oracle.javatools.data.HashStructure;

public class ConfigGraph {
    
    /**
     * Diagram nodes keyed by diagram id in declaration order; a diagram may extend only diagrams
     * already stored here.
     */
    private Map m_diagNodes; // map of <String, DiagNode>
    /**
     * Non-core component nodes keyed by component id; group expansion in CompNode reads only this
     * map.
     */
    private Map m_compNodes; // map of <String, CompNode>
    /**
     * Core component nodes keyed by id; a core component's depends entries resolve only against
     * this map.
     */
    private Map m_coreCompNodes; // map of <String, CompNode>
    /**
     * Group definitions keyed by each group's id attribute.
     */
    private Map m_compGroups; // map of <String, HashStructure>
    /**
     * Ids of the components declaring each group, core or not; buildCompGroups creates each set
     * empty and buildCompNodes fills it.
     */
    private Map m_compGroupsComponents; // map of <String, Set<String>>

    public ConfigGraph(Collection<DiagramConfigElement> diagrams, Collection<ComponentReference> components,
                       Collection<ComponentReference> coreComponents, Collection<HashStructure> compGroups) {
        // Capacities of twice each input size let the maps hold every entry without resizing at
        // the default load factor.
        m_compNodes = new LinkedHashMap(components.size() * 2);
        m_diagNodes = new LinkedHashMap(diagrams.size() * 2);
        m_coreCompNodes = new LinkedHashMap(coreComponents.size() * 2);
        m_compGroups = new LinkedHashMap(compGroups.size() * 2);
        m_compGroupsComponents = new LinkedHashMap(compGroups.size() * 2);
        // The order is required: groups must exist before components join them, and diagrams need
        // both component maps to resolve their contains and contained-by entries.
        buildCompGroups(compGroups);
        buildCompNodes(components, m_compNodes);
        buildCompNodes(coreComponents, m_coreCompNodes);
        buildDiagNodes(diagrams);
    }
    
    /**
     * Full set: what this diagram and every diagram it extends contains, including contained-by
     * additions, plus each one's transitive dependencies and group members. Example: D2 extends
     * D1, D1 contains X, X depends on Y, D2 contains Z gives {X, Y, Z}. An unknown id gives an
     * empty set.
     */
    public Collection<ComponentReference> getComponentsForDiagram(String diagramId) {
        Set<ComponentReference> componentRefs = new TreeSet();
        DiagNode diagramNode = (DiagNode)m_diagNodes.get(diagramId);
        if (diagramNode != null) {
            diagramNode.resolveComponents(componentRefs);
        }
        return componentRefs;
    }
    
    /**
     * Same walk, but it starts only from components named in each diagram's own contains list. A
     * component that merely declares itself contained-by the diagram appears only if something
     * walked depends on it or shares its group.
     */
    public Collection<ComponentReference> getMinimalComponentSetForDiagram(String diagramId) {
        Set<ComponentReference> componentRefs = new TreeSet();
        DiagNode diagramNode = (DiagNode)m_diagNodes.get(diagramId);
        if (diagramNode != null) {
            diagramNode.resolveMinimalComponentSet(componentRefs);
        }
        return componentRefs;
    }
    
    /**
     * Walks extended diagrams and each diagram's core list, which merges core components from
     * contains and contained-by; expanding them still adds their dependencies and the non-core
     * members of their groups.
     */
    public Collection<ComponentReference> getCoreComponentsForDiagram(String diagramId) {
        Set<ComponentReference> componentRefs = new TreeSet();
        DiagNode diagramNode = (DiagNode)m_diagNodes.get(diagramId);
        if (diagramNode != null) {
            diagramNode.resolveCoreComponents(componentRefs);
        }
        return componentRefs;
    }
    
    /**
     * Core components are searched first, so a core entry wins when both maps hold the id. The
     * result holds the component itself, its transitive dependencies and its group members; an
     * unknown id gives an empty set.
     */
    Collection<ComponentReference> getInitialisableComponentsForComponent(String compId) {
        CompNode cNode = (CompNode)m_coreCompNodes.get(compId);
        if (cNode == null) {
            cNode = (CompNode)m_compNodes.get(compId);
        }
        Set<ComponentReference> depends = new TreeSet();
        if (cNode != null) {
            cNode.addDependentComponents(depends);
        }
        return depends;
    }
    
    @Deprecated
    private Collection<ComponentReference> getDependsRefForComponent(String compId) {
        CompNode cNode = (CompNode)m_coreCompNodes.get(compId);
        if (cNode == null) {
            cNode = (CompNode)m_compNodes.get(compId);
        }
        Set<ComponentReference> deps = new TreeSet();
        if (cNode != null) {
            cNode.addDependentComponents(deps);
            deps.remove(cNode.getComponentReference());
        }
        return deps;
    }
    
    @Deprecated
    public Collection<HashStructure> getDependsHSForComponent(String compId) {
        Collection<ComponentReference> components = getDependsRefForComponent(compId);
        List<HashStructure> hs = new LinkedList();
        for (ComponentReference componentRef: components) {
            hs.add(componentRef.getHashStructure());
        }
        return hs;
    }
   
    /**
     * Converts the minimal component set to HashStructures, keeping the TreeSet's order.
     */
    public Collection<HashStructure> getContainedComponentForDiagram(String diagramId) {
        Collection<ComponentReference> componentReferences = getMinimalComponentSetForDiagram(diagramId);
        List<HashStructure> componentList = new ArrayList(componentReferences.size());
        for (ComponentReference ref: componentReferences) {
            componentList.add(ref.getHashStructure());
        }
        return componentList;
    }
    
    /**
     * Gets the component groups for the specified diagram.
     * @param diagramId
     * @return a Set of groups of the type HashStructure.
     */
    public Collection<HashStructure> getGroupsForDiagram(String diagramId) {
        // Uses the full set, so groups of components reached through contained-by, dependencies or
        // group membership count too.
        Collection<ComponentReference> components = getComponentsForDiagram(diagramId);
        // A HashSet, so a group shared by several components appears once and the result has no
        // fixed order.
        Collection<HashStructure> groups = new HashSet();        
        for (ComponentReference comp: components) {            
            HashStructure cHS = comp.getHashStructure();
            // The group id is the text of the component's group-id child structure; a component
            // without one contributes no group.
            HashStructure groupHS = cHS.getHashStructure("group-id");
            if (groupHS != null) {
                String groupId = groupHS.getString("#text");
                if (groupId != null) {
                    groups.add((HashStructure) m_compGroups.get(groupId));
                }
            }
        }
        return groups;
    }
    
    /**
     * Returns the very set buildCompNodes adds ids to, or null when no group with that id was
     * declared.
     */
    public Set<String> getComponentsInGroup(String groupId) {
        return (Set<String>) m_compGroupsComponents.get(groupId);
    }
    
    /**
     * Returns the map built in the constructor itself, keyed by each group's id attribute.
     */
    public Map<String, HashStructure> getAllGroups() {
        return m_compGroups;
    }

    /**
     * Turns each reference into a CompNode stored under its element id, in input order. A depends
     * entry must name a component earlier in the same collection, so core and non-core components
     * cannot depend on each other. Because a node is stored only after its depends are linked,
     * dependency chains never loop back, which keeps CompNode's recursive expansion finite.
     */
    private void buildCompNodes(Collection components, Map compMap) {
        for (Iterator iter = components.iterator(); iter.hasNext();) {
            ComponentReference cref = (ComponentReference) iter.next();
            ComponentConfigElement cce = cref.getElement();
            String id = cce.getId();
            CompNode cnode = new CompNode(cref);
            ConfigElement[] depends = cce.getDepends();
            for (int j = 0; j < depends.length; j++) {
                ConfigElement ce = depends[j];
                String dependsId = ce.getText();
                if (!compMap.containsKey(dependsId)) {
                    throw new RuntimeException("component " + id +
                                               " depends on unexistent component " +
                                               dependsId +
                                               " or components are in the wrong order in the extension.xml files");
                } else {
                    cnode.depends((CompNode)compMap.get(dependsId));
                }
            }
            ConfigElement[] containedBy = cce.getContainedBy();
            for (int j = 0; j < containedBy.length; j++) {
                ConfigElement ce = containedBy[j];
                String containedById = ce.getText();
                // Contained-by ids are only recorded here; buildContainedBy resolves them once all
                // diagrams exist.
                cnode.containedBy(containedById);
            }
            compMap.put(id, cnode);
            String gId = cce.getGroupId();
            if (gId != null) {
                // The id is added to the group set whether the component is core or not.
                // CompNode.addGroupDependentComponents looks members up in m_compNodes only and skips others.
                Set compSet = (Set) m_compGroupsComponents.get(gId);
                compSet.add(id);
                cnode.inGroup(gId);
            }
        }
    }

    /**
     * Creates DiagNodes in input order; an extends entry must name a diagram declared earlier, and
     * a node is stored only after its extends are linked, so inheritance never forms a cycle.
     */
    private void buildDiagNodes(Collection diagrams) {
        for (Iterator iter = diagrams.iterator(); iter.hasNext();) {
            DiagramConfigElement dce = (DiagramConfigElement) iter.next();
            String id = dce.getId();
            DiagNode dnode = new DiagNode(id);
            ConfigElement[] extensions = dce.getExtends();
            for (int j = 0; j < extensions.length; j++) {
                ConfigElement ce = extensions[j];
                String extendedDiagramId = ce.getText();
                if (!m_diagNodes.containsKey(extendedDiagramId)) {
                    throw new RuntimeException("diagram " + id +
                                               " extends an unexistent diagram " +
                                               extendedDiagramId +
                                               " or diagrams are in the wrong order in the extension.xml files");
                } else {
                    dnode.extendsDiagram((DiagNode)m_diagNodes.get(extendedDiagramId));
                }
            }
            ConfigElement[] contains = dce.getContains();
            for (int j = 0; j < contains.length; j++) {
                ConfigElement ce = contains[j];
                String containsId = ce.getText();
                // Non-core components are checked first. A hit goes into both the full and the
                // strict list, and the strict list is what makes it part of the minimal set.
                if (m_compNodes.containsKey(containsId)) {
                    CompNode cNode = (CompNode)m_compNodes.get(containsId);
                    dnode.containsComponent(cNode);
                    dnode.strictlyContainsComponent(cNode);
                } else if (m_coreCompNodes.containsKey(containsId)){
                    // A core component named in contains goes only to the core list.
                    dnode.containsCoreComponent((CompNode)m_coreCompNodes.get(containsId));
                }else {
                    throw new RuntimeException("diagram " + id + 
                                               " contains an unexistent component " +
                                               containsId + 
                                               " or diagrams and components are in the wrong order in the extension.xml files");
                }
            }

            m_diagNodes.put(id, dnode);
        }
        // Runs only after every diagram is stored, because a contained-by id may name a diagram
        // declared after the component. Core components go to core lists and others to full lists,
        // never to strict lists.
        buildContainedBy(m_coreCompNodes, new ContainsCoreComponentSetter());
        buildContainedBy(m_compNodes, new ContainsComponentSetter());
    }
    
    /**
     * Registers each group under its id attribute with an empty member set; a later group with the
     * same id replaces both entries.
     */
    private void buildCompGroups(Collection compGroups) {
        for (Iterator iter = compGroups.iterator(); iter.hasNext();) {
            HashStructure groupHS = (HashStructure) iter.next();
            m_compGroups.put(groupHS.getString("id"), groupHS);
            m_compGroupsComponents.put(groupHS.getString("id"), new HashSet());
        }
    }

    private class ContainsComponentSetter implements ContainsSetter {
        public void containsComponent(DiagNode dNode, CompNode cNode) {
            dNode.containsComponent(cNode);
        }
    }
    
    private class ContainsCoreComponentSetter implements ContainsSetter {
        public void containsComponent(DiagNode dNode, CompNode cNode) {
            dNode.containsCoreComponent(cNode);
        }
    }
    
    /**
     * Lets buildContainedBy share one loop while choosing which DiagNode list receives the
     * component.
     */
    private interface ContainsSetter {
        public void containsComponent(DiagNode dNode, CompNode cNode);
    }
    
    /**
     * For every component in declaration order, adds it through cSetter to each diagram its
     * contained-by ids name; an id with no diagram throws.
     */
    private void buildContainedBy(Map comps, ContainsSetter cSetter) {
        for (Iterator iter = comps.values().iterator(); iter.hasNext();) {
            CompNode cnode = (CompNode)iter.next();
            for (Iterator iter2 = cnode.m_containedByIds.iterator(); iter2.hasNext();) {
                String diagId = (String)iter2.next();
                DiagNode diagNode = (DiagNode)m_diagNodes.get(diagId);
                if (diagNode != null) {
                    cSetter.containsComponent(diagNode, cnode);
                } else {
                    throw new RuntimeException("component " + cnode.getId() + " is contained by an unexistent diagram " + diagId + 
                                               " or diagrams and components are in the wrong order in the extension.xml files");
                }
            }
        }
    }
    
    /**
     * Common base holding the id a node is stored under.
     */
    private static abstract class Node {
        String m_id;

        Node(String id) {
            m_id = id;
        }

        String getId() {
            return m_id;
        }
    }

/**
 * Static, so it touches none of the graph's maps and works only on the nodes linked into it.
 */
private static class DiagNode extends Node {
    List m_extends = new LinkedList(); // list of DiagNode
    List m_contains = new LinkedList(); // list of CompNode
    /**
     * Only components from the diagram's own contains list, without contained-by additions.
     */
    List m_strictContains =  new LinkedList(); // do not take contained by into consideration
    /**
     * Core components from both contains and contained-by.
     */
    List m_containsCore =  new ArrayList(); // contains only core components
    
    DiagNode(String id) {
        super(id);
    }
    
    void extendsDiagram(DiagNode diagNode) {
        m_extends.add(diagNode);
    }

    void containsComponent(CompNode compNode) {
        m_contains.add(compNode);
    }
    
    void strictlyContainsComponent(CompNode compNode) {
        m_strictContains.add(compNode);
    }
    
    void containsCoreComponent(CompNode coreCompNode) {
        m_containsCore.add(coreCompNode);
    }
    
    void resolveComponents(Set componentRefs) {
        resolveSpecificComponents(new ComponentResolution(m_contains), componentRefs);
    }
    
    void resolveMinimalComponentSet(Set componentRefs) {
        resolveSpecificComponents(new MinimalComponentResolution(m_strictContains), componentRefs);
    }
    
    void resolveCoreComponents(Set componentRefs) {
        resolveSpecificComponents(new CoreComponentResolution(m_containsCore), componentRefs);
    }

    /**
     * Recurses first into every extended diagram with the same kind of resolution, then expands
     * each component of the list the wrapper holds. Dependencies shared by several paths are
     * walked again each time but land once in the set.
     */
    private void resolveSpecificComponents(final ResolutionWrapper resWrapper, 
                                           Set componentRefs) {
        for (Iterator iter = m_extends.iterator(); iter.hasNext();) {
            DiagNode dnode = (DiagNode)iter.next();
            resWrapper.resolve(dnode, componentRefs);
        }
        for (Iterator iter = resWrapper.getComponents().iterator(); iter.hasNext();) {
            CompNode cnode = (CompNode)iter.next();
            cnode.addDependentComponents(componentRefs);
        }
    }

    /**
     * Pairs this diagram's chosen component list with the matching resolve call, so extended
     * diagrams are walked with the same kind of resolution.
     */
    private abstract class ResolutionWrapper {
        protected List _comps;
    
        protected ResolutionWrapper(List components) {
            _comps = components;
        }
    
        List getComponents() {
            return _comps;
        }

        public abstract void resolve(DiagNode dNode, Set compRefs);
    }

    private class ComponentResolution extends ResolutionWrapper {

        ComponentResolution (List components) {
            super(components);
        }

        public void resolve(DiagNode dNode, Set compRefs) {
            dNode.resolveComponents(compRefs);
        }
    }
    
    private class CoreComponentResolution extends ResolutionWrapper {
        
        CoreComponentResolution (List components) {
            super(components);
        }
        
        public void resolve(DiagNode dNode, Set compRefs) {
            dNode.resolveCoreComponents(compRefs);
        }
    }
    
    private class MinimalComponentResolution extends ResolutionWrapper {

        MinimalComponentResolution (List components) {
            super(components);
        }

        public void resolve(DiagNode dNode, Set compRefs) {
            dNode.resolveMinimalComponentSet(compRefs);
        }
    }
}

    /**
     * Non-static, so group expansion reads the enclosing graph's m_compNodes and group member
     * sets.
     */
    private class CompNode extends Node {
        List m_depends = new LinkedList(); // list of CompNode
        /**
         * Diagram ids from contained-by, read by buildContainedBy.
         */
        List m_containedByIds = new ArrayList(10); // list of String
        String m_groupId;
        ComponentReference m_reference;

        CompNode(ComponentReference cref) {
            super(cref.getElement().getId());
            m_reference = cref;
        }

        void depends(CompNode component) {
            m_depends.add(component);
        }

        void containedBy(String diagramId) {
            m_containedByIds.add(diagramId);
        }
        
        void inGroup(String groupId) {
            m_groupId = groupId;
        }
        
        /**
         * Adds transitive dependencies, then the other group members with their dependencies, then
         * its own reference. Example: X depends on Y and shares group G with W gives {Y, W, X},
         * plus whatever Y and W depend on.
         */
        void addDependentComponents(Set componentRefs) {
            addOnlyDependentComponents(componentRefs);
            addGroupDependentComponents(componentRefs);
            componentRefs.add(m_reference);
        }
        
        /**
         * Each direct dependency is expanded fully, including that dependency's own group members.
         */
        void addOnlyDependentComponents(Set componentRefs) {
            for (Iterator iter = m_depends.iterator(); iter.hasNext();) {
                CompNode cnode = (CompNode)iter.next();
                cnode.addDependentComponents(componentRefs);
            }
        }
        /**
         * Other members are expanded through addOnlyDependentComponents, not
         * addDependentComponents. A member already in the set is not expanded again, so members of
         * one group do not recurse into each other endlessly.
         */
        void addGroupDependentComponents(Set componentRefs) {
            if (m_groupId != null) {
                Set compsInGroup = getComponentsInGroup(m_groupId);
                for (Iterator iter = compsInGroup.iterator(); iter.hasNext();) {
                    String comp = (String) iter.next();
                    // The component's own id is skipped because its reference is added by
                    // addDependentComponents.
                    if (!comp.equals(getId())) {
                        CompNode dComp = (CompNode) m_compNodes.get(comp);
                        if (dComp != null && componentRefs.add(dComp.getComponentReference())) {
                            dComp.addOnlyDependentComponents(componentRefs);
                        }
                    }
                }
            }
        }
        
        ComponentReference getComponentReference(){
            return m_reference;
        } 
        
        public HashStructure getHashStructure() {
            return m_reference.getHashStructure();
        }
    }
}
