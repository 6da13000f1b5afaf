/*
 * Gives read-only access to one diagram's configuration structure together with the content set
 * key the caller resolved for it. Plain attributes are read from the structure on every call. The
 * icon, technology keys and gallery items are built on first use and cached in fields. Every
 * gallery item is given the diagram's full list of technology keys.
 */
package oracle.modeler.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ide.util.MetaClass;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.extension.LazyClassAdapter;
import oracle.javatools.data.HashStructure;

/**
* The diagram info structure
 */
public class DiagramInfo {
  /**
   * The structure is required; the content set key may be null and is stored as given.
   */
  public DiagramInfo(HashStructure hs, String contentSetKey) {
    if (hs == null) {
      throw new IllegalArgumentException("HashStructure is null");
    }
    m_hs = hs;
    m_contentSetKey = contentSetKey;
  }

  public String getDiagramId() {
    return m_hs.getString("id");
  }

  public String getFileBasename() {
    return m_hs.getString("file-basename");
  }

  public MetaClass getCustomNodeMetaClass(){

    // The node class is resolved through a lazy class adapter over the structure's node-class
    // entry.
    return LazyClassAdapter.getInstance( m_hs ).getMetaClass( "node-class" );
  }    
  
  
  public String getName() {
    return m_hs.getString("name");
  }

  public String getDescription() {
    return m_hs.getString("description");
  }

  public Icon getIcon() {
    // Loaded once. If the icon URL cannot be read, the stack trace is printed and a placeholder
    // icon is cached instead, so the load is not tried again.
    if (m_icon == null) {
      try {
        m_icon = new ImageIcon(m_hs.getURL("icon"));
      } catch (Exception e) {
        System.err.println(m_hs.getObject("icon"));
        e.printStackTrace();
        m_icon = new ImageIcon("Not found");
      }
    }
    return m_icon;
  }

  public String getSuffix() {
    return m_hs.getString("suffix");
  }

  public String[] getTechnologyKeys() {
    if (m_technologyKeys == null) {
      ArrayList<String> technologyKeys = new ArrayList<>();
      // Each technologyKey child is a nested structure whose text sits under the #text key; with
      // no children the result is an empty array.
      List keys = m_hs.getAsList("technologyKey");
      if (keys != null) {
        for (Object key : keys) {
          technologyKeys.add(((HashStructure)key).getString("#text"));
        }
      }
      m_technologyKeys = technologyKeys.toArray(new String[technologyKeys.size()]);
    }
    // A copy is returned so callers cannot change the cached array.
    return m_technologyKeys.clone();
  }

  public Collection<GalleryItem> getGalleryItems() {
    if (m_galleryItems == null) {
      List items = getHashStructure().getAsList("galleryItem");
      Collection<GalleryItem> gis = new ArrayList<>();
      if(items != null)
        for (Object item : items) {
          gis.add(new GalleryItem((HashStructure)item, getTechnologyKeys()));
        }
      // Wrapped as unmodifiable so all callers share the cached collection without altering it.
      m_galleryItems = Collections.unmodifiableCollection(gis);
    }
    return m_galleryItems;
  }

  public HashStructure getHashStructure() {
    return m_hs;
  }

public String getContentSetKey() {
    return m_contentSetKey;
}
   
     
  public static class GalleryItem {
    private GalleryItem(HashStructure item, String[] technologyKeys) {
      // The path attribute is split on slashes; for example a/b gives the two segments a and b.
      m_path = item.getString("path").split("/");
      m_technologyKeys = technologyKeys;
    }

    public String[] getPath() {
      return m_path;
    }

    public String[] getTechologyKeys() {
      return m_technologyKeys;
    }

    private String[] m_path;
    private String[] m_technologyKeys;
  }

  private final HashStructure m_hs;
  private Collection<GalleryItem> m_galleryItems;
  private Icon m_icon;
  private String[] m_technologyKeys;
  private String m_contentSetKey;
}
