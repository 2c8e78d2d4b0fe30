/*
 * Builds, once at class load, a table from PictureOption ordinal to switch label. Ordinal 0 maps
 * to 1 and every other ordinal maps to 0.
 */
package app.callback;

import app.types.EntryType;
import app.ui.resend.PictureOption;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class EnumSwitchMap {
  public static final int[] $SwitchMap$app$ui$resend$PictureOption;

  static {
    int[] ordinals = new int[PictureOption.values().length];
    try {
      ordinals[0] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$ui$resend$PictureOption = ordinals;
    int[] ordinals2 = new int[EntryType.values().length];
    try {
      ordinals2[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals2[1] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
