/*
 * Narrows an array of tags, indexed by Presentation ordinal, to the tags for the values that the
 * given preference type allows.
 */
package oracle.modeler.preference.propertyeditor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.diagram.framework.preference.propertyeditor.EnumPropertyTagFilter;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.PreferenceType;

public class PresentationPropertyFilter implements EnumPropertyTagFilter {

    public PresentationPropertyFilter(PreferenceType<Presentation> preferenceType) {
        _preferenceType = preferenceType;
    }

    @Override
    public String[] filterTags(String[] tags) {
        Set<Presentation> values = _preferenceType.getValues();
        List<String> filteredTags = new ArrayList<String>();
        for (Presentation presentation : values) {
            int ordinal = presentation.ordinal();
            // For example, tags of length 3 and values with ordinals 0, 2 and 4 give tags[0] and
            // tags[2], and ordinal 4 is skipped. The result follows the iteration order of the set
            // from getValues.
            if (ordinal < tags.length) { filteredTags.add(tags[ordinal]); }
        }
        return filteredTags.toArray(new String[filteredTags.size()]);
    }

    private PreferenceType<Presentation> _preferenceType;
}
