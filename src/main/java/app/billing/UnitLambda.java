/*
 * Zero-argument function that does nothing and returns Unit. INSTANCE is one shared copy.
 */
package app.billing;

public final class UnitLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public static final UnitLambda INSTANCE = new UnitLambda();

  public UnitLambda() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return kotlin.Unit.INSTANCE;
  }
}
