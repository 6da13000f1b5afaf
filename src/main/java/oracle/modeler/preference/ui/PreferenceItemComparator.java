/*
 * Sorts preference items by name with a Collator for the default locale, treating a null name as
 * an empty string so names are never passed to the collator as null.
 */
package oracle.modeler.preference.ui;

import java.text.Collator;
import java.util.Comparator;

import oracle.modeler.preference.PreferenceItem;

/**
 * Orders <tt>PreferenceItem</tt>s by presentation name, as the current locale sorts text.
 */
class PreferenceItemComparator implements Comparator<PreferenceItem> {
  private final Collator m_collator = Collator.getInstance();

  @Override
  public int compare(PreferenceItem o1, PreferenceItem o2) {
    String n1 = o1.getName() != null ? o1.getName() : "";
    String n2 = o2.getName() != null ? o2.getName() : "";
    return m_collator.compare(n1, n2);
  }
}
