/*
 * Holds seven y0.a_2 values. Each is built from an int key, a style from ComposeLambdaFactory or
 * ThemeSizeToken, and false.
 */
package app.billing;

import app.ui.compose.ComposeLambdaFactory;
import app.ui.theme.ThemeSizeToken;

public abstract class OptionKeys {
  static {
    // Reading this static field initializes y0.b_2 before the field initializers below run,
    // because a static block placed first runs first.
    Object composerMarker = y0.b_2.a;
  }

  public static final y0.a_2 refreshButton = new y0.a_2(-1569305331, ComposeLambdaFactory.RefreshButtonStyle, false);
  public static final y0.a_2 optionContent = new y0.a_2(-656778348, ThemeSizeToken.OptionContentStyle, false);
  public static final y0.a_2 optionDetail = new y0.a_2(291711381, ThemeSizeToken.OptionDetailStyle, false);
  public static final y0.a_2 purchaseButton = new y0.a_2(1866397983, ComposeLambdaFactory.PurchaseButtonStyle, false);
  public static final y0.a_2 cancelButton = new y0.a_2(78528161, ComposeLambdaFactory.CancelButtonStyle, false);
  public static final y0.a_2 optionExtra = new y0.a_2(-1957283610, ThemeSizeToken.OptionExtraStyle, false);
  public static final y0.a_2 optionTrailing = new y0.a_2(1025601120, ThemeSizeToken.OptionTrailingStyle, false);

}
