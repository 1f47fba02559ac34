package app.billing;

import android.content.Intent;

public final class AccountResultCallback implements d.c_2 {
  /**
   * Read each time a result arrives, so whichever job is set at that moment is the one that
   * receives the value.
   */
  public final EmailSelector emailSelector;

  public AccountResultCallback(EmailSelector emailSelector) {
    this.emailSelector = emailSelector;
  }

  @Override
  public final void b(Object obj) {
    xk.l1_2 user = null;
    d.b_2 activityResult = (d.b_2) obj;
    int i = activityResult.a;
    EmailSelector emailSelector = this.emailSelector;
    if (i == -1) {
      Intent intent = activityResult.b;
      // "authAccount" is the standard account-name extra. A null intent gives a null name.
      String string = intent != null ? intent.getStringExtra("authAccount") : null;
      // a missing or blank account name completes with an empty string
      boolean z = true;
      if (string != null && !vk.j_2.H0(string)) {
        z = false;
      }
      if (z) {
        xk.l1_2 user2 = emailSelector.job;
        if (user2 != null) {
          user = user2;
        } else {
          return;
        }
      } else {
        xk.l1_2 user3 = emailSelector.job;
        if (user3 != null) {
          user3.d0(string);
          return;
        }
        return;
      }
    } else {
      if (i != 0) {
        return;
      }
      xk.l1_2 user4 = emailSelector.job;
      if (user4 != null) {
        user = user4;
      } else {
        return;
      }
    }
    user.d0("");
  }
}
