/*
 * Holds an icon URL and its cached 16x14 drawable; setting an equal URL again keeps the existing
 * drawable, and null clears both.
 */
package oracle.modeler.shape.graphic;

import java.net.URL;

public class IconHeaderHelper implements IconHeader {

	private DrawableIcon m_icon;
	private URL m_iconURL;

	public IconHeaderHelper() {
	}

	@Override
	public void setIcon(URL iconURL) {
		if (iconURL != null) {
			if (!iconURL.equals(m_iconURL)) {
				m_icon = SVGCachedIcon.getCachedIcon(iconURL, 16, 14);
				m_iconURL = iconURL;
			}				
		}
		else {
			m_icon = null;	
			m_iconURL = null;			
		}
	}
	
	@Override
	public URL getIcon() {
		return m_iconURL;
	}
	
	public DrawableIcon getDrawableIcon() {
		return m_icon;
	}
}
