/*
 * Matches a graphic by its config's runtime class: isOfType looks up the graphic's config and
 * tests it with isInstance, so configs of subclasses match too. Equality and hash rest on the
 * class alone, so two instances built for one class count as one type.
 */
package oracle.modeler.controller.select;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;

/**
 * The graphics of a type are those whose config is an instance of a given config class. Two
 * default selection types for the same class are equal.
 */
public class DefaultSelectionType implements SelectionType
{
    private final Class<?> m_configClass;

    /**
     * @param configClass the class of the configs whose graphics are of this type
     */
    public DefaultSelectionType(Class<?> configClass)
    {
        // Rejected here so isOfType and hashCode never meet a null class.
        if (configClass == null)
            throw new IllegalArgumentException("Missing config class");
        m_configClass = configClass;
    }

    @Override
    public boolean isOfType(IlvGraphic graphic)
    {
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        return config != null && m_configClass.isInstance(config);
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof DefaultSelectionType && ((DefaultSelectionType)o).m_configClass == m_configClass;
    }

    @Override
    public int hashCode()
    {
        return m_configClass.hashCode();
    }
}
