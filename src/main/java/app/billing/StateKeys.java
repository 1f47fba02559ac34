/*
 * Holds three y0.a_2 values built from int keys and styles from ComposeLambdaFactory or
 * ThemeSizeToken. The static block reads y0.b_2.a so that class is initialized first.
 */
package app.billing;

import app.ui.compose.ComposeLambdaFactory;
import app.ui.theme.ThemeSizeToken;

public abstract class StateKeys {
  static {
    Object composerMarker = y0.b_2.a;
  }

  public static final y0.a_2 errorPlaceholder = new y0.a_2(267404103, ComposeLambdaFactory.ErrorPlaceholderStyle, false);
  public static final y0.a_2 dialogAction = new y0.a_2(1248358917, ComposeLambdaFactory.DialogActionStyle, false);
  public static final y0.a_2 stateContent = new y0.a_2(369213887, ThemeSizeToken.StateContentStyle, false);

}
