/*
 * Stand-in for the host's oracle.ide.controller.MenuConstants: holds only the members that oracle.modeler uses.
 * Section ids and weights order menu items: lower values come first.
 */
package oracle.ide.controller;

public final class MenuConstants {
  private static final float STEP = 0.01f;

  public static final float SECTION_EDIT_CTXT_MENU = 2.0f;
  public static final float SECTION_EDIT_PROPERTIES_CTXT_MENU = 9.0f;
  public static final float WEIGHT_EDIT_PASTE = 3.0f;

  private MenuConstants() {
  }

  public static float increment(float value) { return value + STEP; }

  public static float decrement(float value) { return value - STEP; }
}
