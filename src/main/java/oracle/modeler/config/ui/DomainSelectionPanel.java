/*
 * Lists the published components and groups of a diagram type's configuration so the user can pick
 * ones to add, and keeps the picked entries in _selected. populateList sorts the entries by their
 * "published-as" title. It drops any entry whose technologies are already in the project scope or
 * overlap the diagram's own technologies. Checkbox clicks toggle an entry in _selected, and the
 * renderer reads that list to draw each row's check state.
 */
package oracle.modeler.config.ui;

import java.awt.BorderLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.ide.ExtensionRegistry;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScope;
import oracle.javatools.controls.nicelist.NiceList;
import oracle.javatools.controls.nicelist.NiceListActionEvent;
import oracle.javatools.controls.nicelist.NiceListActionListener;
import oracle.javatools.controls.nicelist.NiceListRenderer;
import oracle.javatools.data.HashStructure;
import oracle.javatools.ui.list.SimpleListModel;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.config.ConfigManager;

public class DomainSelectionPanel extends JPanel
  {
    /**
     * Diagram suffix used to look up the ConfigManager.
     */
    private String _suffix;
    /**
     * May be null, in which case no entry is hidden for being in the project.
     */
    private TechnologyScope _projectTechScope;
    private NiceList _domainsList = new NiceList();
    private SimpleListModel<HashStructure> _listModel = new SimpleListModel<HashStructure>();    
    /**
     * Checked entries in click order; getSelectedComponents returns this list directly.
     */
    private List<HashStructure> _selected = new ArrayList<HashStructure>();
    
    public DomainSelectionPanel(String suffix, TechnologyScope tScope)
      {
        _suffix = suffix;
        _projectTechScope = tScope;
        layoutComponents();
        NiceListRenderer r = new ComponentCellRenderer();
        r.setRadioButtonStyle(false);
        _domainsList.setCellRenderer(r);
        _domainsList.setFireCheckboxActionOnSelectionChanged(true);
        _domainsList.setModel(_listModel);
        _domainsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _domainsList.setVisibleRowCount(5);
        populateList();
        _domainsList.addListActionListener(new DomainsListActionListener());
        // On focus, selects the first row if none is selected, so keyboard use has a starting row.
        _domainsList.addFocusListener(
          new FocusAdapter()
          {
            public void focusGained(FocusEvent e)
              {
                if (_listModel.getSize() > 0 && _domainsList.isSelectionEmpty())
                    _domainsList.setSelectedIndex(0);
              }
         });
      }
     
    /**
     * Returns the live list, so it reflects later clicks.
     */
    public List<HashStructure> getSelectedComponents()
      {
        return _selected;
      }
    
    private void layoutComponents()
      {
        BorderLayout layout = new BorderLayout();
        setLayout(layout);

        JScrollPane sPane = new JScrollPane(_domainsList);

        add(sPane, BorderLayout.CENTER);
      } 
    
    private void populateList()
      {
        // Technologies grouped with the diagram's own extension; an entry sharing any of them is
        // treated as already present and hidden.
        ConfigManager cManager = ModelerHook.getHook().getConfigManager(_suffix);
        String diagramExt = cManager.getDiagramInfo().getHashStructure().getString("#__extension-id");
        ArrayList<String> diagramExtList = new ArrayList<String>();
        diagramExtList.add(diagramExt);
        final Collection<String> diagExtKeys = TechnologyRegistry.getInstance().getTechnologiesOfGroupByMemberExtension(diagramExtList);
        
        List<HashStructure> pComponents = cManager.getPublishedComponents();
        pComponents.addAll(cManager.getPublishedGroups());
        ExtensionRegistry.getExtensionRegistry();
        // Sorted by "published-as" title with String.compareTo, so the order is case-sensitive,
        // and every entry needs that sub-structure and title.
        Collections.sort(pComponents, 
                         new Comparator<HashStructure>() 
                           {
                             public int compare(HashStructure hs1, HashStructure hs2)
                               {
                                 HashStructure hs1Published = hs1.getHashStructure("published-as");
                                 HashStructure hs2Published = hs2.getHashStructure("published-as");
                                 
                                 String hs1Title = hs1Published.getString("title");
                                 String hs2Title = hs2Published.getString("title");
                                 return hs1Title.compareTo(hs2Title);
                               } 
                           });
        // An entry is kept only when none of its technologies is in the project scope and none
        // matches the diagram's; for example, an entry whose technology set is {X} is hidden when
        // the diagram's set is {X, Y}.
        for (HashStructure comp : pComponents)
          {
            String extId = comp.getString("#__extension-id");
            ArrayList<String> listExtIds = new ArrayList<String>();
            listExtIds.add(extId);
            Collection<String> extTechKeys = TechnologyRegistry.getInstance().getTechnologiesOfGroupByMemberExtension(listExtIds);
            if (!projectContainsTechKeys(extTechKeys) && !containsDiagramKey(diagExtKeys, extTechKeys))
              _listModel.addElement(comp);
          }
      }
    
    private boolean containsDiagramKey(Collection<String> diagExtKeys, Collection<String> extTechKeys)
      {
        // Returns true on the first diagram key found among the entry's keys.
        for (String dKey : diagExtKeys)
          if (extTechKeys.contains(dKey))
            return true;
        return false;
      }
    
    /**
     * True if any key maps to a TechId that is already in the project scope; false with no
     * project scope.
     */
    private boolean projectContainsTechKeys(Collection<String> tKeys)
      {
        for (String tKey : tKeys)
          {
            // Each key is mapped to a TechId before the scope is checked.
            TechId techId = TechnologyRegistry.getInstance().getTechId(tKey);
            if (_projectTechScope != null && _projectTechScope.contains(techId))
              return true;
          }
        return false;
      }
    
    /**
     * Draws the title and description from the entry's "published-as" structure, and shows the
     * check mark according to membership in _selected.
     */
    private class ComponentCellRenderer extends NiceListRenderer<HashStructure>
      {
        @Override
        protected String getTitle(HashStructure listItem)
          {
            HashStructure hsPublished = listItem.getHashStructure("published-as");          
            return hsPublished.getString("title");          
          }

        @Override
        protected String getDescription(HashStructure listItem)
          {
            HashStructure hsPublished = listItem.getHashStructure("published-as");          
            return hsPublished.getString("description");
          }

        @Override
        protected boolean isItemSelected(HashStructure listItem)
          {
            return _selected.contains(listItem);
          }
      }
    
    private class DomainsListActionListener implements NiceListActionListener
      {
        public void listActionPerformed(NiceListActionEvent lae)
          {
            // Only checkbox events on a real row toggle: the entry is removed if present and
            // appended otherwise, and changed(index) redraws that row so its check mark follows.
            int index = lae.getRow();
            if (index < 0)
              return;
            if (lae.getType() == NiceListActionEvent.Type.CHECKBOX)
              {
                HashStructure hs = _listModel.getElementAt(index);
                
                if (_selected.contains(hs))
                  _selected.remove(hs);
                else
                  _selected.add(hs);
                _listModel.changed(index);
              }
        }
      }
    
  }
