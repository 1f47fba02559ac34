/*
 * Handles two clicks on the main activity by mode. Mode 0 switches the bottom navigation bar to
 * the support page. Any other mode asks the purchase sync manager to refresh purchases and does
 * nothing when there is no manager.
 */
package app.dots.startup;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.donation.PurchaseSyncManager;

import kotlin.jvm.internal.Intrinsics;

import you.in.spark.access.dots.R;
import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

public final class NavClickListener implements View.OnClickListener {
    public final int mode;
    public final AccessDotsMainActivity activity;

    public NavClickListener(AccessDotsMainActivity accessDotsMainActivity, int i) {
        this.mode = i;
        this.activity = accessDotsMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        AccessDotsMainActivity accessDotsMainActivity = this.activity;
        switch (i) {
            case 0: {
                // Setting the selected id behaves like tapping that item, so the bar's own
                // selection listener switches the page.
                int marker = AccessDotsMainActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(accessDotsMainActivity, "this$0");
                ((BottomNavigationView) accessDotsMainActivity.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.support_page);
                return;
            }
            default: {
                int marker = AccessDotsMainActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(accessDotsMainActivity, "this$0");
                PurchaseSyncManager purchaseSyncManager = accessDotsMainActivity.purchaseSyncManager;
                // The manager may not exist yet, so a click before it is set is ignored.
                if (purchaseSyncManager != null) {
                    purchaseSyncManager.refreshPurchases();
                    return;
                }
                return;
            }
        }
    }
}
