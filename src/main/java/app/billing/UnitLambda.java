package app.billing;

/**
 * Shared no-argument lambda that always returns Unit.
 */
public final class UnitLambda extends hi.k_2 implements gi.a_2 {
  public static final UnitLambda INSTANCE = new UnitLambda();

  public UnitLambda() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return th.x_2.a;
  }
}
