package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.net.URL;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.ide.Context;
import oracle.ide.model.ContentSet;
import oracle.modeler.config.ModelerConfig;

/**
 * Utility base class for producing the JavaDoc image map proxy for a shape.
 */
public abstract class AbstractJavaDocImageMapProvider implements JavaDocImageMapProvider {
    private final ModelerConfig _config;

    public AbstractJavaDocImageMapProvider(ModelerConfig config) {
        _config=config;
    }

    @Override
    public String getImageMapEntry(Context context, ContentSet context_set, URL javadoc_root_url,
                                   IlvManager img_manager, double x_offset, double y_offset,
                                   IlvGraphic shape) {
        // Maps coordinates from the shape's own manager into the image manager, so the bounding
        // box lines up with the rendered image even when the shape sits in a nested manager.
        IlvTransformer tx =
            ManagerUtil.getConversionTransformer(img_manager, ManagerUtil.getManager(shape));
        IlvRect bbox = shape.boundingBox(tx);
        String href = getHref(context, context_set, javadoc_root_url, shape);
        StringBuilder sb=new StringBuilder();
        if (href != null) {
            String result= buildAreaTag(href, bbox, x_offset, y_offset);
            if (result != null)
                sb.append(result);
        }
        // Internal graphics are processed even when the shape has no href. Their entries go in
        // front of the shape's own AREA tag because in an HTML image map the first matching area
        // wins, so inner areas take priority over the enclosing rectangle.
        String internalResult=processInternalGraphics(context, context_set, javadoc_root_url,img_manager, tx, x_offset, y_offset,shape);
        if(internalResult!=null)
            sb.insert(0, internalResult);
        // Never returns null; an empty string means neither an href nor internal entries were
        // produced.
        return sb.toString();
    }

    protected final ModelerConfig getConfig() {
        return _config;
    }

    /**
     * Helper method for building the &lt;AREA&gt; tag for the href.
     *
     * @param href     A href string pointing at the javadoc location for the shape.
     * @param bbox     The bounding box of the shape.
     * @param x_offset The offset to apply for the x coordinate.
     * @param y_offset The offset to apply for the y coordinate.
     * @return The HTML snippet for the &lt;AREA&gt; tag.
     */
    protected String buildAreaTag(String href, IlvRect bbox, double x_offset, double y_offset) {
        StringBuilder tempBuffer = new StringBuilder(255); // pre-allocate enough room for small link
        tempBuffer.append("<AREA href=\"");
        tempBuffer.append(href);
        tempBuffer.append("\" ");
        tempBuffer.append("target =\"classFrame\" shape=\"rect\" ");
        // Coordinates are left,top,right,bottom after offsetting. For example, a bbox with x=10,
        // y=20, w=100, h=50 and offsets 5,5 gives "15.0,25.0,115.0,75.0", because doubles are
        // appended with a decimal part.
        tempBuffer.append(
            "coords=\" " + (bbox.getX() + x_offset) + "," + (bbox.getY() + y_offset) + "," +
            (bbox.getX() + bbox.getWidth() + x_offset) + "," +
            (bbox.getY() + bbox.getHeight() + y_offset) + "\"");
        tempBuffer.append(">");
        return tempBuffer.toString();
    }

    /**
     * Returns an optional href string for the provided shape - null is interpreted as no href.
     *
     * @param context     The context in which to create the proxy link.
     * @param context_set The content set in which to create the proxy link.
     * @param root_url The javadoc root url.
     * @param shape       The graphic object for which to get the href.
     * @return A href string or null.
     */
    protected abstract String getHref(Context context, ContentSet context_set,
                                      URL root_url, IlvGraphic shape);

    /**
     * Processes internal child graphics of a shape and returns their image map proxy entries
     * to be added before the current shape.
     * <p>By default no internal graphics will be processed.</p>
     *
     * @return The image map entries of the internal graphics, or null.
     */
    protected String processInternalGraphics(Context context, ContentSet context_set,
                                             URL javadoc_root_url,
                                             IlvManager image_manager,
                                             IlvTransformer transformer,
                                             double x_offset, double y_offset,
                                             IlvGraphic graphic) {
        // Null means nothing to prepend, which getImageMapEntry handles.
        return null;
    }
}
