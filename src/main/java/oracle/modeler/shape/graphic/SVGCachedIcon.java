package oracle.modeler.shape.graphic;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.io.IlvReadFileException;
import ilog.views.svg.IlvSVGGraphicSet;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.diagram.framework.publish.AbstractPublishPlugin;

/**
 * Uses an offscreen image to cache its 'zoomed' image.
 */
public class SVGCachedIcon
    implements DrawableIcon {
    private final static IlvTransformer IDENTITY =
        new IlvTransformer();
    /**
     * White with zero alpha, so the image background is fully transparent.
     */
    private static final Color BACKGROUND = new Color(1.0f, 1.0f, 1.0f, 0.0f);
    /**
     * Maximum size of a generated image.
     */
    private static final int MAX_SIZE = 640;
    private static IlvPoint m_tmpPoint = new IlvPoint();

    private IlvSVGGraphicSet m_icon;
    private BufferedImage    m_defaultImage;
    private BufferedImage    m_zoomedImage;
    private int              m_defaultWidth;
    private int              m_defaultHeight;
    private double           m_currScaleX = 1;
    private double           m_currScaleY = 1;
    private IlvTransformer   m_iconTransformer;
    private IlvRect          m_currBounds = new IlvRect();

    /**
     * URL to every size created for it. Entries are never removed, so icons stay for the life of
     * the process.
     */
    private static Map<URL, Collection<SizedIconData>> s_urlToIconData =
        new HashMap<URL, Collection<SizedIconData>>();
    
    private static SVGCachedIcon s_errorIcon;
    /**
     * The SVG icon to be used for a model error.
     */
    private static final URL s_errorIconURL =
      SVGCachedIcon.class.getResource("/oracle/modeler/icons/images/error.svg");
    
    private static SVGCachedIcon s_warningIcon;
    
    /**
     * The SVG icon to be used for a model warning.
     */
    private static final URL s_warningIconURL =
      SVGCachedIcon.class.getResource("/oracle/modeler/icons/images/warning.svg");

    /**
     * Returns the icon typically used to show that an error exists in the model.
     * This will be @ 16x16
     * @return SVGCachedIcon
     */
    public static SVGCachedIcon getErrorIcon() {
      // If the resource is absent, this stays null and every call returns null.
      if (s_errorIcon == null) {
        final int ICON_DIMENSION = 16;
        URL iconURL = getErrorIconURL();
        if (iconURL != null) {
            s_errorIcon = getCachedIcon(iconURL, ICON_DIMENSION, ICON_DIMENSION);
        }
      }
      return s_errorIcon;
    }
    
    /**
     * Returns the URL of the icon typically used to show that an error exists 
     * in the model.
     * @return URL  may return null if not available
     */
    public static URL getErrorIconURL() {
      return s_errorIconURL;
    }
    
    /**
     * Returns the icon typically used to show that a warning exists in the 
     * model.
     * This will be @ 16x16
     * @return SVGCachedIcon
     */
    public static SVGCachedIcon getWarningIcon() {
      if (s_warningIcon == null) {
        final int ICON_DIMENSION = 16;
        URL iconURL = getWarningIconURL();
        if (iconURL != null) {
            s_warningIcon = getCachedIcon(iconURL, ICON_DIMENSION, ICON_DIMENSION);
        }
      }
      return s_warningIcon;
    }
    
    /**
     * Returns the URL of the icon typically used to show that a warning exists 
     * in the model.
     * @return URL  may return null if not available
     */
    public static URL getWarningIconURL() {
      return s_warningIconURL;
    }
    
    /**
     * Retrieves an SVGCachedIcon with the provided parameters from the cache.
     * If it isn't in the cache, it is created and added to the cache. 
     * @param svgIconURL
     * @param width
     * @param height
     */
    public static SVGCachedIcon getCachedIcon(URL svgIconURL, int width,
                                              int height) {
        return getCachedIcon(svgIconURL, width, height, true);
    }

    /**
     * Retrieves an SVGCachedIcon with the provided parameters from the cache. If it
     * isn't in the cache, it is created and added to the cache. 
     * @param svgIconURL
     * @param width The default width of the icon.
     * @param height The default height of the icon.
     * @param keepRatio If true, constrain the scaling of the SVG icon to keep 
     * it from becoming distorted. The icon's width or height has priority if 
     * ratio is not preserved between its default ratio and the ratio implied 
     * by the width and height passed to this method.
     */
    public static SVGCachedIcon getCachedIcon(URL svgIconURL, int width,
                                              int height, boolean keepRatio) {
        SVGCachedIcon icon;
        // Lookup and insert happen under the map's lock, so concurrent callers asking for the same
        // URL and size share one instance. The SVG is loaded while the lock is held.
        synchronized (s_urlToIconData) {
            Collection<SizedIconData> icons = s_urlToIconData.get(svgIconURL);
            if (icons != null) {
                for (SizedIconData data : icons) {
                    // Entries match on width and height only. keepRatio is not part of the key, so
                    // the first request for a URL and size fixes the ratio handling for all later
                    // callers.
                    if ((data.getWidth() == width) &&
                        (data.getHeight() == height))
                        return data.getIcon();
                }
            } else {
                icons = new ArrayList<SizedIconData>(4);
                s_urlToIconData.put(svgIconURL, icons);
            }
            // A load failure does not throw. The icon is still cached, with no default image, and
            // draw falls back to rendering the vector set directly.
            icon = new SVGCachedIcon(svgIconURL, width, height, keepRatio);
            SizedIconData data = new SizedIconData(icon, width, height);
            icons.add(data);

        }
        return icon;
    }
    /**
     * Constructor creates the default image.
     * @param svgIconURL
     * @param width
     * @param height
     */
    private SVGCachedIcon(URL svgIconURL, int width, int height, 
                          boolean keepRatio) {
        m_defaultWidth = width;
        m_defaultHeight = height;
        m_icon = new IlvSVGGraphicSet();
        try {
            m_icon.setFileURL(svgIconURL.toString());
            m_defaultImage = createDefaultImage(keepRatio);
        } catch (IlvReadFileException irfe) {
            System.err.println(irfe.getMessage());
        } catch (IOException ioe) {
            System.err.println(ioe.getMessage());
        }
    }

    /**
     * Draw the icon using the offscreen image.
     */
    public void draw(Graphics g, float x, float y, IlvTransformer t) {
        BufferedImage img = getImage(t);
        if (img != null) {
            // The shared scratch point is overwritten here on every call, by every instance.
            m_tmpPoint.setLocation(x, y);
            t.apply(m_tmpPoint);
            g.drawImage(img, (int) m_tmpPoint.x, (int) m_tmpPoint.y, null);
            if(AbstractPublishPlugin.isSVGGraphics(g)) {
                try {
                    Thread.currentThread().sleep(50);
                }catch(InterruptedException e) {

                }
            }
        } else {
            // No bitmap is available, either from a load failure, zero size, or over MAX_SIZE, so
            // the SVG is drawn straight into g at the default size.
            IlvRect savedBounds = new IlvRect(m_icon.boundingBox());
            m_currBounds.setFrame(x, y, m_defaultWidth, m_defaultHeight);
            m_icon.moveResize(m_currBounds);
            m_icon.draw(g, t);
            m_icon.moveResize(savedBounds);
        }
    }

    /**
     * Returns the default icon width.
     */
    public int getDefaultWidth() {
        return m_defaultWidth;
    }

    /**
     * Returns the default icon height.
     */
    public int getDefaultHeight() {
        return m_defaultHeight;
    }

    public int getWidth() {
        return getDefaultWidth();
    }

    public int getHeight() {
        return getDefaultHeight();
    }
    
    /**
     * Returns image resulting using a transform
     */
    public BufferedImage getImage(IlvTransformer t) {

        BufferedImage img = null;
        // Only the diagonal factors form the cache key, so rotation or shear alone does not
        // invalidate the zoomed image.
        double scaleX = t.getx11();
        double scaleY = t.getx22();
        // if no scaling, use the default image
        if ((t == null) || ((scaleX == 1) && (scaleY == 1))) {
            img = m_defaultImage;
        } else {
            // If scaling then use caching method to preserve
            // the image while it is the same size.
            if ((m_zoomedImage != null) && (scaleX == m_currScaleX) &&
                (scaleY == m_currScaleY)) {
                img = m_zoomedImage;
            } else {
                img = createImage(t);
                // A failed render leaves the previous zoomed image and its scale in place.
                if (img != null) {
                    m_currScaleX = scaleX;
                    m_currScaleY = scaleY;
                    m_zoomedImage = img;
                }
            }
        }
        return img;
    }

    private BufferedImage createOffscreenImage(int width, int height) {
        // Empty or oversized images return null, which makes draw use the vector fallback. For
        // example, a 16x16 icon at zoom 50 needs 800 pixels, which is over 640, so it gets no
        // bitmap.
        if ((width <= 0) || (height <= 0) || (width > MAX_SIZE) ||
            (height > MAX_SIZE)) {
            return null;
        }
        GraphicsEnvironment ge =
            GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice gd = ge.getDefaultScreenDevice();
        GraphicsConfiguration gc = gd.getDefaultConfiguration();
        BufferedImage img =
            gc.createCompatibleImage(width, height, Transparency.TRANSLUCENT);
        return img;
    }

    /**
     * Creates the default image. The transform keeps the image the same size,
     * but scaled to fit in the default icon supplied by the user.
     */
    private BufferedImage createDefaultImage(boolean keepRatio) {
        IlvRect svgIconBounds = m_icon.boundingBox();
        float w0 = svgIconBounds.width;
        float h0 = svgIconBounds.height;
        float w1 = m_defaultWidth;
        float h1 = m_defaultHeight;
        float w = 0f;
        float h = 0f;

        //If ratio must be preserved then calculate w and h or scale the icon
        //is distorted
        if (keepRatio) {
            // Fit the SVG inside the requested box on its limiting side. For SVG bounds of 100x50
            // (r0=2) in a 16x16 box (r1=1), r0>r1 gives w=16 and h=8.
            float r0 = w0 / h0;
            float r1 = w1 / h1;
            if (r0 > r1) {
                w = w1;
                h = w1 / r0;
            } else {
                // The h1 takes priority if r0 == r1
                h = h1;
                w = h1 * r0;
            }
        } else {
            w = w1;
            h = h1;
        }
        
        // This maps the SVG bounding box onto w by h. In the example above both scales are 0.16.
        float scale_x = w / w0;
        float scale_y = h / h0;
        IlvTransformer t = new IlvTransformer();
        t.scale(0.0f, 0.0f, scale_x, scale_y);
        m_iconTransformer = t;
        // m_iconTransformer must be set before this call, because createImage composes it into
        // every rendering.
        return createImage(IDENTITY);
    }

    private BufferedImage createImage(IlvTransformer t) {
        // The image size comes from the requested default size, not from the ratio-adjusted w and
        // h. A keepRatio icon can therefore carry transparent margin. For example, 16x16 at zoom 2
        // gives a 32x32 image.
        int width = (int) (m_defaultWidth * Math.abs(t.zoomXFactor()));
        int height = (int) (m_defaultHeight * Math.abs(t.zoomYFactor()));
        // we only need the rotation/scale of the transform, not translation
        IlvTransformer tmpTrans = new IlvTransformer(t);
        // Translation is dropped so the icon lands at the image origin. draw positions the
        // finished bitmap itself.
        tmpTrans.setValues(0, 0);
        // The m_iconTransformer scales this graphic from its original size up
        // (or down) to the custom default icon size.
        tmpTrans.postCompose(m_iconTransformer);
        // Create the offscreen image and draw the correctly zoomed icon into the image.
        BufferedImage img = createOffscreenImage(width, height);
        if (img != null) {
            Graphics2D g = img.createGraphics();
            if (g == null) {
                return null;
            } else {
                Paint savedPaint = g.getPaint();
                // Turn on AA
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                   RenderingHints.VALUE_ANTIALIAS_ON);
                g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                                   RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
                // Fill the background with fully transparent white
                g.setPaint(BACKGROUND);
                g.fillRect(0, 0, width, height);
                g.setPaint(savedPaint);
                // Translate the icon to the top left corner
                m_icon.move(0, 0);
                m_icon.draw(g, tmpTrans);
                g.dispose();
            }
        }
        return img;
    }

    /**
     * Pairs a cached icon with the size it was requested at, for lookup in s_urlToIconData.
     */
    private static class SizedIconData {

        private final SVGCachedIcon _icon;
        private final int _width;
        private final int _height;
        
        public SizedIconData(SVGCachedIcon icon, int width, int height) {
            super();
            this._icon = icon;
            this._width = width;
            this._height= height;
        }

        public SVGCachedIcon getIcon() {
            return _icon;
        }

        public int getWidth() {
            return _width;
        }

        public int getHeight() {
            return _height;
        }
    }
}
