/*
 * Supplies the Japanese texts for the explorer keys as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses for a Japanese locale through the _ja suffix. getContents hands
 * the table to the base class, which builds its key map from it once, and the constants repeat
 * each key for callers.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExplorerResources_ja extends ListResourceBundle {
  
  @Override
  public Object[][] getContents() {
    // Gives the base class the static table itself; no copy is made.
    return contents;
  }

  /**
   * Placeholder order need not follow the word order of the sentence. DependencyItem with A and B
   * gives "AはBに依存します", so {0} still names the item that depends on {1}, as in the other language
   * bundles. HideShape and HideShapes map to the same text here.
   */
  static final Object[][] contents = {
    {"VisibleExplorerItem.text", "{0} : {1}"}, 
    {"InvisibleExplorerItem.text", "{0}: {1} (非表示)"}, 
    {"OrderByName.text", "名前順"}, 
    {"OrderByType.text", "タイプ順"}, 
    {"OrderByVisibility.text", "可視性順"}, 
    {"GoToGraphic.text", "ダイアグラムでこの要素を検索"}, 
    {"HideShape.text", "図形の非表示"}, 
    {"HideShapes.text", "図形の非表示"}, 
    {"ShowShapes.text", "非表示の図形の表示"}, 
    {"Note.Type.text", "ノート"}, 
    {"Note.Empty.text", "<<空のテキスト>>"}, 
    {"Note.Body.presentablename", "本体"}, 
    {"Attachment.Type.text", "添付"}, 
    {"AttachmentItem.text", "{0}は{1}に属します"}, 
    {"DependencyItem.Type.text", "依存性"}, 
    {"DependencyItem.text", "{0}は{1}に依存します"}, 
    {"URLLink.Type.text", "リンク"}, 
    {"Group.Type.text", "グループ"}, 
    {"UnknownTypeException.text", "{0}は{1}で認識されるタイプではありません。"}, 
    {"UnknownReferenceException.text",
     "形状の参照がnullまたは不明なため、形状は認識されません。これは多くの場合、拡張子が欠落していたり、使用可能なテクノロジを制限するロールを使用したことが原因です。"
    }, 
    {"UnknownDomainException.text", "{0}は{1}で認識されるドメインではありません。"},
  };

  /**
   * Each constant's value has to match a table key exactly, or lookups by it miss this bundle and
   * either fall back to a parent bundle or throw MissingResourceException.
   */
  public static final String VISIBLEEXPLORERITEM_TEXT = "VisibleExplorerItem.text";

  public static final String INVISIBLEEXPLORERITEM_TEXT = "InvisibleExplorerItem.text";

  public static final String ORDERBYNAME_TEXT = "OrderByName.text";

  public static final String ORDERBYTYPE_TEXT = "OrderByType.text";

  public static final String ORDERBYVISIBILITY_TEXT = "OrderByVisibility.text";

  public static final String GOTOGRAPHIC_TEXT = "GoToGraphic.text";

  public static final String HIDESHAPE_TEXT = "HideShape.text";
  
  public static final String HIDESHAPES_TEXT = "HideShapes.text";

  public static final String SHOWSHAPES_TEXT = "ShowShapes.text";

  public static final String NOTE_TYPE_TEXT = "Note.Type.text";

  public static final String NOTE_EMPTY_TEXT = "Note.Empty.text";

  public static final String NOTE_BODY_PRESENTABLENAME = "Note.Body.presentablename";

  public static final String ATTACHMENT_TYPE_TEXT = "Attachment.Type.text";
  
  public static final String ATTACHMENTITEM_TEXT = "AttachmentItem.text";

  public static final String DEPENDENCYITEM_TYPE_TEXT = "DependencyItem.Type.text";

  public static final String DEPENDENCYITEM_TEXT = "DependencyItem.text";

  public static final String URLLINK_TYPE_TEXT = "URLLink.Type.text";

  public static final String GROUP_TYPE_TEXT = "Group.Type.text";

  public static final String UNKNOWNTYPEEXCEPTION_TEXT = "UnknownTypeException.text";

  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";

  public static final String UNKNOWNDOMAINEXCEPTION_TEXT = "UnknownDomainException.text";

}
