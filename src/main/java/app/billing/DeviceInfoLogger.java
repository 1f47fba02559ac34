package app.billing;

/**
 * Coroutine body that reports device info text.
 */
public final class DeviceInfoLogger extends zh.h_2 implements gi.n_2 {
  public final NewsletterPanel newsletterPanel;

  public DeviceInfoLogger(NewsletterPanel newsletterPanel, xh.d_2 continuation2) {
    super(2, continuation2);
    this.newsletterPanel = newsletterPanel;
  }

  @Override
  public final xh.d_2 create(Object obj, xh.d_2 continuation2) {
    return new DeviceInfoLogger(this.newsletterPanel, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((DeviceInfoLogger) create((xk.a0_2) obj, (xh.d_2) obj2)).invokeSuspend(th.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
    ib.a_2.U0(obj);
    // Passes the device info text from kd.t_2.c0 to nc.a_2.O using the panel's context.
    nc.a_2.O(this.newsletterPanel.context, kd.t_2.c0(this.newsletterPanel.context));
    return th.x_2.a;
  }
}
