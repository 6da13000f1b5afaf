/*
 * Groups message strings under MessageKind keys in a LinkedHashMap of lists, keeping kinds in
 * first-added order and messages in add order within each kind.
 */
package oracle.modeler.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages collected during an operation, by kind, so a kind can be reported once and all
 * messages shown together at the end.
 */
public class MessageMap
{
    /**
     * MessageKind does not override equals or hashCode, so keys match by instance, not by name.
     */
    private final Map<MessageKind, List<String>> m_messages = new LinkedHashMap<MessageKind, List<String>>();

    public MessageMap()
    {
    }

    public void addMessage(MessageKind kind, String message)
    {
        List<String> list = m_messages.get(kind);
        if (list == null)
        {
            list = new ArrayList<String>(1);
            m_messages.put(kind, list);
        }
        list.add(message);
    }

    /**
     * Becomes true with the first message of a kind and stays true, since lists are never emptied.
     */
    public boolean hasMessage(MessageKind kind)
    {
        return m_messages.containsKey(kind);
    }

    /**
     * @return every message, by kind in the order the kinds were first added
     */
    public Collection<String> getAllMessages()
    {
        // Builds a fresh list on each call, so callers may change it freely; adding A:x, B:y, A:z
        // returns [x, z, y].
        List<String> all = new ArrayList<String>();
        for (List<String> list : m_messages.values())
            all.addAll(list);
        return all;
    }
}
