/*
 * Reads one preference item from its declaring HashStructure. The path, name, a type parsed from
 * text, the visibility and the content panel class are all fixed at construction. Only code of
 * this package can create items, as PreferenceGroup does for each item structure.
 */
package oracle.modeler.preference;

import javax.ide.util.MetaClass;

import oracle.ide.extension.LazyClassAdapter;
import oracle.javatools.data.HashStructure;

/**
 * One entry of a <code>PreferenceGroup</code>: the preferences of a diagram, a node or an edge type,
 * stored under the item's path and edited with the item's content panel.
 * <p>
 * Read from a <code>preference-item</code> element:
 * <dl>
 * <li><code>path</code>: the name of the hash structure holding the item's preferences (required);</li>
 * <li><code>name</code>: the name shown for the item (defaults to the path);</li>
 * <li><code>type</code>: <code>node</code>, <code>edge</code>, <code>diagram</code> or <code>import</code>
 * (defaults to <code>node</code>);</li>
 * <li><code>visible</code>: whether the item is shown in the preference panels (defaults to <code>true</code>);</li>
 * <li><code>content-class</code>: the <code>PanelContentHandler</code> editing the item.</li>
 * </dl>
 */
public final class PreferenceItem {

    /**
     * The kinds of preference items.
     * <code>IMPORT</code> items refer to preferences that another group defines: they get no defaults
     * and no panel of their own.
     */
    public enum Type {
        NODE,
        EDGE,
        DIAGRAM,
        IMPORT
    }

    PreferenceItem(final HashStructure hs) {
        // A missing path is kept as null, and then the name, if not given, and toString are null
        // too.
        _path = hs.getString(PATH);
        String name = hs.getString(NAME);
        _name = name != null ? name : _path;
        String type = hs.getString(TYPE);
        // The text is trimmed and upper-cased, so " Edge " gives EDGE. Any other word makes
        // valueOf throw IllegalArgumentException, and the item is not created.
        _type = type != null ? Type.valueOf(type.trim().toUpperCase()) : Type.NODE;
        _visible = hs.getBoolean(VISIBLE, true);
        // Same pattern as the group's defaults-class: with no key, the adapter is not asked and
        // the class stays null.
        _contentMetaClass = hs.getString(CONTENT_CLASS) != null ?
            LazyClassAdapter.getInstance(hs).getMetaClass(CONTENT_CLASS) : null;
    }

    /**
     * @return the path identifying the item's preferences.
     */
    public String getPath() {
        return _path;
    }

    /**
     * @return the presentation name of the item.
     */
    public String getName() {
        return _name;
    }

    /**
     * @return the type of the item.
     */
    public Type getType() {
        return _type;
    }

    /**
     * @return <code>true</code> if the item is shown in the preference panels.
     */
    public boolean isVisible() {
        return _visible;
    }

    /**
     * @return the class of the item's <code>PanelContentHandler</code>, or <code>null</code>.
     */
    public MetaClass getContentMetaClass() {
        return _contentMetaClass;
    }

    @Override
    public String toString() {
        // Returns the path, not the display name, unlike PreferenceGroup, whose toString returns
        // its name.
        return _path;
    }

    /**
     * Keys read from a preference-item structure. NAME has the same text as the group's key.
     */
    static final String PATH = "path";
    static final String NAME = "name";
    static final String TYPE = "type";
    static final String VISIBLE = "visible";
    static final String CONTENT_CLASS = "content-class";

    private final String _path;
    private final String _name;
    private final Type _type;
    private final boolean _visible;
    private final MetaClass _contentMetaClass;
}
