// Stand-in for the host's default preference value encoding (used by PreferenceDefinition when no
// ValueMarshaller is given): values of the plain types are written as text and read back by type.
package oracle.diagram.framework.preference;

import java.awt.Color;
import java.awt.Font;

class DefaultValueMarshaller implements ValueMarshaller {
    static final DefaultValueMarshaller INSTANCE = new DefaultValueMarshaller();

    public String encodeValue(Object value) {
        if (value == null)
            return null;
        if (value instanceof Color) {
            Color c = (Color) value;
            return c.getRed() + "," + c.getGreen() + "," + c.getBlue() + "," + c.getAlpha();
        }
        if (value instanceof Font) {
            Font f = (Font) value;
            String style = f.isBold() ? (f.isItalic() ? "BOLDITALIC" : "BOLD") : (f.isItalic() ? "ITALIC" : "PLAIN");
            return f.getName() + "-" + style + "-" + f.getSize();
        }
        if (value instanceof Enum)
            return ((Enum<?>) value).name();
        return value.toString();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Object decodeValue(Class type, String value) {
        if (value == null || type == null)
            return null;
        try {
            if (type == String.class)
                return value;
            if (type == Boolean.class)
                return Boolean.valueOf(value.trim());
            if (type == Integer.class)
                return Integer.valueOf(value.trim());
            if (type == Float.class)
                return Float.valueOf(value.trim());
            if (type == Double.class)
                return Double.valueOf(value.trim());
            if (type == Long.class)
                return Long.valueOf(value.trim());
            if (type == Color.class) {
                String[] p = value.split(",");
                return new Color(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()),
                                 Integer.parseInt(p[2].trim()), p.length > 3 ? Integer.parseInt(p[3].trim()) : 255);
            }
            if (type == Font.class)
                return Font.decode(value);
            if (type.isEnum())
                return Enum.valueOf(type, value.trim());
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
