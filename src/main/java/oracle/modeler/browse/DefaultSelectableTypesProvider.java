/*
 * Holds the config class it was created with and returns it from getConfigClass;
 * SelectableTypesProvider declares no methods, so this value is all the provider carries.
 */
package oracle.modeler.browse;

/**
 * <code>SelectableTypesProvider</code> of a config class: the selectable types are those the
 * diagram's components offer for the config.
 */
public class DefaultSelectableTypesProvider implements SelectableTypesProvider {
    private final Class<?> m_configClass;

    public DefaultSelectableTypesProvider(Class<?> configClass) {
        m_configClass = configClass;
    }

    /**
     * @return the config class this provider was made for
     */
    public Class<?> getConfigClass() {
        return m_configClass;
    }
}
