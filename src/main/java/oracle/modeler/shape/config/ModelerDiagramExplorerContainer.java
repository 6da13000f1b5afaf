/*
 * Supplies two shared explorer containers that list contained graphics and graph elements through
 * the inherited ModelerExplorerContainer logic, and differ only in whether isNestedExplorer
 * reports true. Callers pick one through the static getters, which hand back the same object on
 * every call instead of building a new one.
 */
package oracle.modeler.shape.config;

import oracle.modeler.explorer.ExplorerDiagramContainer;

public abstract class ModelerDiagramExplorerContainer extends ModelerExplorerContainer implements
                                                                                       ExplorerDiagramContainer {

    /**
     * Both are created once when the class loads; neither holds any state of its own, so one
     * object can serve every caller.
     */
    private static ModelerDiagramExplorerContainer s_nonNestedInstance = new NonNestedDiagramExploereContainer();
    private static ModelerDiagramExplorerContainer s_nestedInstance = new NestedDiagramExploereContainer();

    public ModelerDiagramExplorerContainer() {

    }

    /**
     * Retrieves the shared instance of ExplorerDiagramContainer for use in non-nested containments.
     *
     */
    public static ExplorerDiagramContainer getNonNestedInstance() {
        return s_nonNestedInstance;
    }

    /**
     * Retrieves the shared instance of ExplorerDiagramContainer for use in nested containments.
     *
     */
    public static ExplorerDiagramContainer getNestedInstance() {
        return s_nestedInstance;
    }

    /**
     * Its only difference from the nested variant is that isNestedExplorer returns false.
     */
    private static class NonNestedDiagramExploereContainer extends ModelerDiagramExplorerContainer {

        public NonNestedDiagramExploereContainer() {

        }

        @Override
        public boolean isNestedExplorer() {
            return false;
        }
    }

    private static class NestedDiagramExploereContainer extends ModelerDiagramExplorerContainer {

        public NestedDiagramExploereContainer() {

        }

        @Override
        public boolean isNestedExplorer() {
            return true;
        }
    }
}
