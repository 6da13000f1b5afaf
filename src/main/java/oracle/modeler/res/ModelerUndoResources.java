/*
 * Supplies the display names of diagram editing actions, such as moving, resizing, aligning or
 * hiding items, as a list-backed resource bundle whose English table is the root for the locale
 * subclasses in this package. Callers use the static accessors. getBundle loads the bundle once
 * for the default locale and caches it. get and res return a text by key, and format fills
 * MessageFormat arguments into that text. Each string constant names one key of the table, so
 * callers can refer to keys without typing literals.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.javatools.util.TranslationControl;

public class ModelerUndoResources extends ListResourceBundle {
  
  /**
   * Cached bundle, set by the first call to getBundle and returned unchanged afterwards, so a
   * later change of the default locale does not change which texts are returned.
   */
  private static ResourceBundle instance;
  
  public static final ResourceBundle getBundle(){
    // The bundle is loaded by this class's own fully qualified name, so renaming or moving the
    // class means changing this literal too; the control object from TranslationControl is handed
    // to ResourceBundle to govern how candidate bundles are located.
    if(instance == null)
      instance = ResourceBundle.getBundle("oracle.modeler.res.ModelerUndoResources", TranslationControl.getClassFormatTranslationControl());
    return instance;
  }
  
  public static String get(String key){
    // ResourceBundle.getString throws MissingResourceException for a key that no bundle in the
    // chain holds, rather than returning null; it also fails with ClassCastException if the stored
    // value is not a String.
    return getBundle().getString(key);
  }
  
  /**
   * Alias for get, with identical results for every key.
   */
  public static String res(String key){
    return get(key);
  }
  
  public static String format(String key, Object... arguments){
    // The stored text is used as a MessageFormat pattern, so {0} and similar placeholders are
    // replaced by the arguments, and a single quote starts quoted text, so a literal apostrophe
    // must be doubled to survive. No English text here has placeholders, so format("move.text")
    // returns "Move".
    return MessageFormat.format(get(key), arguments);
  }
  
  @Override
  public Object[][] getContents(){
    return contents;
  }

  /**
   * Each row pairs a key with its default text, and ListResourceBundle reads these pairs through
   * getContents. Every locale subclass must use the same key spellings, or its text is never found
   * for that key.
   */
  static final Object[][] contents = {
  // LOCALIZE THIS
    { "move.text", "Move" }, 
    { "labelMove.text", "Label Move" }, 
    { "resize.text", "Resize" }, 
    { "scroll.text", "Scroll" }, 
    { "addPoint.text", "Add Point" }, 
    { "removePoint.text", "Remove Point" }, 
    { "movePoint.text", "Move Point" }, 
    { "cut.text", "Cut" }, 
    { "paste.text", "Paste" }, 
    { "align.text", "Align" }, 
    { "distribute.text", "Distribute" }, 
    { "straightenLink.text", "Straighten" }, 
    { "moveSegment.text", "Move Segment" }, 
    { "hide.text", "Hide" }, 
    { "show.text", "Show" }, 
    { "autoLayout.text", "Layout" }, 
    { "optimizeWidthHeight.text", "Optimize Width and Height" }, 
    { "optimizeWidth.text", "Optimize Width" }, 
    { "optimizeHeight.text", "Optimize Height" },
    { "noteText.text", "Edit Note" }, 
    { "groupName.text", "Edit Group Name" },
    { "swimlaneHeader.text", "Edit Swimlane Header" },
    { "moveSwimlane.text", "Move Swimlane" },
    { "resizeSwimlane.text", "Resize Swimlane" },
    { "resizeColumn.text", "Resize Column" },
    { "linkText.text", "Edit URL Link" }
  };
  

  /**
   * Each constant equals the key of one row in contents, so get(MOVE_TEXT) returns "Move" unless a
   * locale bundle supplies its own text for that key.
   */
  public static final String MOVE_TEXT = "move.text";
  public static final String LABELMOVE_TEXT = "labelMove.text";
  public static final String RESIZE_TEXT = "resize.text";
  public static final String SCROLL_TEXT = "scroll.text";
  public static final String ADDPOINT_TEXT = "addPoint.text";
  public static final String REMOVEPOINT_TEXT = "removePoint.text";
  public static final String MOVEPOINT_TEXT = "movePoint.text";
  public static final String CUT_TEXT = "cut.text";
  public static final String PASTE_TEXT = "paste.text";
  public static final String ALIGN_TEXT = "align.text";
  public static final String DISTRIBUTE_TEXT = "distribute.text";
  public static final String STRAIGHTENLINK_TEXT = "straightenLink.text";
  public static final String MOVESEGMENT_TEXT = "moveSegment.text";
  public static final String HIDE_TEXT = "hide.text";
  public static final String SHOW_TEXT = "show.text";
  public static final String AUTOLAYOUT_TEXT = "autoLayout.text";
  public static final String OPTIMIZEWIDTHHEIGHT_TEXT = "optimizeWidthHeight.text";
  public static final String OPTIMIZEWIDTH_TEXT = "optimizeWidth.text";
  public static final String OPTIMIZEHEIGHT_TEXT = "optimizeHeight.text";
  public static final String NOTETEXT_TEXT = "noteText.text";
  public static final String GROUPNAME_TEXT = "groupName.text";
  public static final String SWIMLANEHEADER_TEXT = "swimlaneHeader.text";
  public static final String MOVESWIMLANE_TEXT = "moveSwimlane.text";
  public static final String RESIZESWIMLANE_TEXT = "resizeSwimlane.text";
  public static final String RESIZECOLUMN_TEXT = "resizeColumn.text";
  public static final String LINKTEXT_TEXT = "linkText.text";
  
}
