/*
 * Builds a preference group from its declaring HashStructures. init takes the id, name, help topic
 * and initializer class from the first declaration. initChildren appends the items of that
 * declaration and of each later one with the same id. Items keep their order of appearance across
 * declarations, and getDiagramItem picks the first diagram item among them. Callers get the items
 * only as a read-only list.
 */
package oracle.modeler.preference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ide.util.MetaClass;

import oracle.ide.extension.LazyClassAdapter;
import oracle.javatools.data.HashStructure;

/**
 * A named set of <code>PreferenceItem</code>s, shown as one page of the modeler preferences, whose
 * default values come from one <code>GroupDefaultsInitializer</code>.
 * <p>
 * Read from a <code>preference-group</code> element under <code>modeler</code>:
 * <dl>
 * <li><code>id</code>: identifies the group; groups declared with the same id are merged;</li>
 * <li><code>name</code>: the name shown for the group (defaults to the id);</li>
 * <li><code>help-topic</code>: the help topic of the group's page;</li>
 * <li><code>defaults-class</code>: the <code>GroupDefaultsInitializer</code> of the group;</li>
 * <li><code>preference-item</code> (list): the items, see <code>PreferenceItem</code>.</li>
 * </dl>
 */
public final class PreferenceGroup {

    /**
     * Returns the identifier of the group declared by a <code>HashStructure</code>.
     *
     * @param hs a <code>preference-group</code> structure.
     * @return the id or <code>null</code>.
     */
    public static String getId(final HashStructure hs) {
        // Reads the id straight from a structure, without building a group.
        return hs.getString(ID);
    }

    /**
     * Initializes this group from its first declaration.
     *
     * @param hs a <code>preference-group</code> structure.
     */
    public void init(final HashStructure hs) {
        // Only init sets these, and initChildren adds items only. So the name, help topic and
        // defaults-class of later declarations with the same id are not read.
        _id = getId(hs);
        String name = hs.getString(NAME);
        // Without a name the id is shown; with neither, getName and toString return null.
        _name = name != null ? name : _id;
        _helpTopic = hs.getString(HELP_TOPIC);
        // With no defaults-class key the adapter is not asked and the group has no initializer
        // class.
        _defaultsMetaClass = hs.getString(DEFAULTS_CLASS) != null ?
            LazyClassAdapter.getInstance(hs).getMetaClass(DEFAULTS_CLASS) : null;
        initChildren(hs);
    }

    /**
     * Adds the items declared by a structure to this group; used for the first declaration and for
     * each further declaration with the same id.
     *
     * @param hs a <code>preference-group</code> structure.
     */
    public void initChildren(final HashStructure hs) {
        List list = hs.getAsList(ITEM);
        // A declaration without a preference-item list adds nothing.
        if (list == null) {
            return;
        }
        for (Object o : list) {
            // Entries that are not structures are skipped without notice.
            if (o instanceof HashStructure) {
                // Items are not checked for duplicates, so two declarations listing the same path
                // give two items.
                _items.add(new PreferenceItem((HashStructure) o));
            }
        }
    }

    /**
     * @return the identifier of the group, or <code>null</code>.
     */
    public String getId() {
        return _id;
    }

    /**
     * @return the presentation name of the group.
     */
    public String getName() {
        return _name;
    }

    /**
     * @return the help topic of the group, or <code>null</code>.
     */
    public String getHelpTopic() {
        return _helpTopic;
    }

    /**
     * @return the class of the group's <code>GroupDefaultsInitializer</code>, or <code>null</code>.
     */
    public MetaClass getDefaultsMetaClass() {
        return _defaultsMetaClass;
    }

    /**
     * @return the items of the group, in declaration order (read-only).
     */
    public List<PreferenceItem> getItems() {
        // This is a view, so items added later by initChildren show through it.
        return Collections.unmodifiableList(_items);
    }

    /**
     * @return the first item of type <code>DIAGRAM</code>, or <code>null</code>.
     */
    public PreferenceItem getDiagramItem() {
        // The first DIAGRAM item in declaration order wins; later ones are never returned.
        for (PreferenceItem item : _items) {
            if (item.getType() == PreferenceItem.Type.DIAGRAM) {
                return item;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return _name;
    }

    /**
     * Keys read from a preference-group structure.
     */
    static final String ID = "id";
    static final String NAME = "name";
    static final String HELP_TOPIC = "help-topic";
    static final String DEFAULTS_CLASS = "defaults-class";
    static final String ITEM = "preference-item";

    private String _id;
    private String _name;
    private String _helpTopic;
    private MetaClass _defaultsMetaClass;
    private final List<PreferenceItem> _items = new ArrayList<>();
}
