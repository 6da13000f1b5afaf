/*
 * Receives ExtensionManager changes; a replacement arrives as extensionRemoved for the old value,
 * followed by extensionAdded for the new one.
 */
package oracle.modeler.util;

/**
 * Told when an extension of the class it was registered for is put into or removed from an
 * ExtensionManager.
 */
public interface ExtensionManagerListener
{
    public void extensionAdded(ExtensionManager source, Class type, Object extension);

    public void extensionRemoved(ExtensionManager source, Class type, Object extension);
}
