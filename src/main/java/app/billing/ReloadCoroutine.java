/*
 * Coroutine body that calls EmailSelector.launchAccountPicker for the stored selector and returns
 * th.x_2.a. invoke builds a new instance with create, bound to the given continuation, and runs
 * its body immediately.
 */
package app.billing;

public final class ReloadCoroutine extends zh.h_2 implements gi.n_2 {
  public final EmailSelector emailSelector;

  public ReloadCoroutine(EmailSelector emailSelector, xh.d_2 continuation2) {
    super(2, continuation2);
    this.emailSelector = emailSelector;
  }

  @Override
  public final xh.d_2 create(Object obj, xh.d_2 continuation2) {
    return new ReloadCoroutine(this.emailSelector, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ReloadCoroutine) create((xk.a0_2) obj, (xh.d_2) obj2)).invokeSuspend(th.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
    ib.a_2.U0(obj);
    // The selector is passed explicitly because the method is static.
    EmailSelector.launchAccountPicker(this.emailSelector);
    return th.x_2.a;
  }
}
