// Stand-in for the host's type ilog.views.io.IlvInputStream: holds only the members that oracle.modeler calls.
package ilog.views.io;

import java.util.Properties;

/** Reads named fields written as "name=value" lines. */
public class IlvInputStream {
    /**
     * Nothing in this stub fills these fields, so every read throws, unlike JViews, which reads
     * them from the stream.
     */
    private final Properties fields = new Properties();

    public String readString(String field) throws IlvReadFileException {
        String v = fields.getProperty(field);
        if (v == null) {
            throw new IlvReadFileException("field not found: " + field);
        }
        return v;
    }

    public boolean readBoolean(String field) throws IlvReadFileException {
        return Boolean.parseBoolean(readString(field));
    }
}
