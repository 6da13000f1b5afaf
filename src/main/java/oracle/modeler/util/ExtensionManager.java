/*
 * Stores objects keyed by a Class, keeps them in put order, and falls back through a chain of
 * delegate managers on lookup. putExtension routes through putExtensionImpl, which turns a null
 * extension into removeExtension and fires removed-then-added events around the map write.
 * getExtension recurses through delegates until some manager holds the key. Listener lists are
 * created on first registration and dropped when they empty. Events fire only for changes made in
 * this manager, never for changes in a delegate.
 */
package oracle.modeler.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds extensions (objects keyed by the class they are looked up by). A lookup that finds
 * nothing here goes on to the delegate, so a child (a config, a diagram's context) sees the
 * extensions of its parent. Listeners registered for a class are told when an extension of that
 * class is put or removed here.
 */
public class ExtensionManager
{
    /**
     * LinkedHashMap keeps first-put order, which getExtensions exposes; putting a new value under
     * a key already held keeps its position, but a remove followed by a put moves the key to the
     * end.
     */
    private final Map<Class<?>, Object> m_extensions = new LinkedHashMap<Class<?>, Object>();
    /**
     * A class is present as a key only while its list holds at least one listener, because
     * removeExtensionManagerListener drops lists that become empty.
     */
    private final Map<Class<?>, List<ExtensionManagerListener>> m_listeners =
        new HashMap<Class<?>, List<ExtensionManagerListener>>();
    /**
     * Null means lookups stop at this manager.
     */
    private ExtensionManager m_delegate;

    protected void setDelegate(ExtensionManager delegate)
    {
        m_delegate = delegate;
    }

    protected ExtensionManager getDelegate()
    {
        return m_delegate;
    }

    /**
     * Puts an extension under its key, replacing (and returning) the one held before.
     */
    public <T> T putExtension(Class<T> key, T extension)
    {
        return putExtensionImpl(key, extension);
    }

    /**
     * Being final, this is the one store path no matter how putExtension is overridden.
     */
    protected final <T> T putExtensionImpl(Class<T> key, T extension)
    {
        if (key == null)
            throw new IllegalArgumentException("Missing key");
        if (extension == null)
            return removeExtension(key);
        // The map is written before any event fires, so a listener calling getExtension already
        // sees the new value.
        T old = key.cast(m_extensions.put(key, extension));
        // Putting the same instance again fires nothing and returns it; a different instance fires
        // removed for the old one, then added for the new one.
        if (old != null && old != extension)
            fireRemoved(key, old);
        if (old != extension)
            fireAdded(key, extension);
        return old;
    }

    /**
     * Removes and returns the extension held here under the key, or null.
     */
    public <T> T removeExtension(Class<T> key)
    {
        T old = key.cast(m_extensions.remove(key));
        if (old != null)
            fireRemoved(key, old);
        return old;
    }

    /**
     * The extension held here under the key, else the delegate's.
     */
    public <T> T getExtension(Class<T> key)
    {
        return getExtension(key, true);
    }

    /**
     * @param useDelegate false to look at this manager's own extensions only
     */
    public <T> T getExtension(Class<T> key, boolean useDelegate)
    {
        Object extension = m_extensions.get(key);
        // Only a missing entry falls through, and the delegate is always asked with useDelegate
        // true, so the whole chain is searched until a manager holds the key.
        if (extension == null && useDelegate && m_delegate != null)
            return m_delegate.getExtension(key, true);
        return key.cast(extension);
    }

    /**
     * This manager's own extensions (not the delegate's), in the order they were put.
     */
    public Set<Map.Entry<Class<?>, Object>> getExtensions()
    {
        // A read-only live view rather than a copy: later puts show through it, while removing
        // through it or calling setValue on an entry throws UnsupportedOperationException.
        return Collections.unmodifiableMap(m_extensions).entrySet();
    }

    public void addExtensionManagerListener(Class<?> type, ExtensionManagerListener listener)
    {
        List<ExtensionManagerListener> list = m_listeners.get(type);
        if (list == null)
        {
            list = new ArrayList<ExtensionManagerListener>(2);
            m_listeners.put(type, list);
        }
        // ArrayList allows duplicates, so a listener added twice is notified twice; each remove
        // call takes away one occurrence.
        list.add(listener);
    }

    public void removeExtensionManagerListener(Class<?> type, ExtensionManagerListener listener)
    {
        List<ExtensionManagerListener> list = m_listeners.get(type);
        if (list != null)
        {
            list.remove(listener);
            if (list.isEmpty())
                m_listeners.remove(type);
        }
    }

    private void fireAdded(Class<?> type, Object extension)
    {
        for (ExtensionManagerListener l : listeners(type))
            l.extensionAdded(this, type, extension);
    }

    private void fireRemoved(Class<?> type, Object extension)
    {
        for (ExtensionManagerListener l : listeners(type))
            l.extensionRemoved(this, type, extension);
    }

    private List<ExtensionManagerListener> listeners(Class<?> type)
    {
        List<ExtensionManagerListener> list = m_listeners.get(type);
        // Events iterate a copy, so a listener may add or remove listeners during a callback
        // without a ConcurrentModificationException.
        return list == null ? Collections.<ExtensionManagerListener>emptyList()
                            : new ArrayList<ExtensionManagerListener>(list);
    }
}
