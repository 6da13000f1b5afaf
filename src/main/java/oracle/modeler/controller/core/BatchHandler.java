package oracle.modeler.controller.core;

import java.util.Collection;

import javax.swing.Icon;

/**
 * Interface that provides support to batch executions.
 *
 * @see BatchSelectionController
 */
public interface BatchHandler  {

    /**
     * Not a Throwable: doIt returns these as failure records instead of throwing them.
     */
    public static class ActionException {
        public ActionException() {
            super();
        }
    }

    /**
     * Ordered by name alone, so compareTo fails with NullPointerException on a null name. Starts
     * unselected with no icon. toString gives the name for list display.
     */
    public static class SelectedObject<T> implements Comparable<SelectedObject<T>>
    {
        private boolean m_selected;
        private String m_name;
        private Icon m_icon;
        private T m_userObject;

        public SelectedObject(String name, T userObject)
        {
            m_name = name;
            m_userObject = userObject;
        }

        public int compareTo(SelectedObject<T> o)
        {
            return m_name.compareTo(o.m_name);
        }

        public boolean isSelected() {
            return m_selected;
        }

        public void setSelected(boolean selected) {
            m_selected = selected;
        }

        public void setIcon(Icon icon) {
            m_icon = icon;
        }

        public Icon getIcon() {
            return m_icon;
        }

        public String toString() {
            return m_name;
        }

        public T getUserObject()
        {
            return m_userObject;
        }
    }
    
   /**
    * Analyze the current context, in order to 
    * return the collection possible operations to be done.
    *
    * @return The collection of possible objects targeted for a specific operation.
    */
    Collection<? extends SelectedObject<?>> getSelectedObjects();
 
  /**
   * Do something against the selected objects.
   *
   * @return The collection of failures, or empty collection.
   */
   Collection<ActionException> doIt();    
}
