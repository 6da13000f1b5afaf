package oracle.diagram.framework.util;

/**
 * Stand-in for the host's type: text helpers.
 * Holds only the members that oracle.modeler calls.
 */
public final class TextUtil {
  private TextUtil() {
  }

  /** The text of an HTML fragment: tags dropped (line breaks and paragraphs kept), entities decoded. */
  public static String convertHTMLToPlain(String html) {
    if (html == null) {
      return null;
    }
    String s = html.replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("(?i)</p\\s*>", "\n");
    s = s.replaceAll("<[^>]*>", "");
    s = s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'")
         .replace("&nbsp;", " ").replace("&amp;", "&");
    return s.trim();
  }
}
