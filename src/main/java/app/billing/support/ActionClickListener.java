/*
 * Handles a click on one of the share home fragment's action items, choosing what to do from the
 * action code fixed at construction. Code 0 shares a text string, 1 opens the app's store listing
 * and falls back to a web page, 2 opens a chat channel link, and any other code opens the hosting
 * activity's subscription screen. Each branch reads the fragment's context or activity only when
 * the click arrives, so the fragment must still be attached then; requireContext and
 * requireActivity throw IllegalStateException otherwise.
 */
package app.billing.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import helpers.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;
import subscription.SubscriptionScreen;
import utils.OpenUriKt;
import you.in.spark.access.dots.R;
import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final ShareHomeFragment fragment;
    /**
     * Selects the branch in onClick; every value outside 0 to 2, negatives included, falls to the
     * default branch.
     */
    public final int action;

    public ActionClickListener(final ShareHomeFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final ShareHomeFragment fragment = this.fragment;
        switch(action){
            case 0:
                int defaultTab = ShareHomeFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final Intent intent = new Intent();
                // The text comes from the share string resource. startActivity raises
                // ActivityNotFoundException when no app accepts text/plain, and this branch does
                // not catch it.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", fragment.requireContext().getResources().getString(R.string.share));
                intent.setType("text/plain");
                fragment.requireContext().startActivity(intent);
                break;
            case 1:
                defaultTab = ShareHomeFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // A store URI built from this app's own package name is tried first. Only if
                    // ActivityNotFoundException escapes from openUri is the web address below
                    // opened instead.
                    OpenUriKt.openUri(fragment.requireContext(), Uri.parse("market://details?id=" + fragment.requireContext().getPackageName()));
                }
                catch (final ActivityNotFoundException ex) {
                    OpenUriKt.openUri(fragment.requireContext(), Uri.parse("https://links.example/app"));
                }
                break;
            case 2:
                defaultTab = ShareHomeFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OpenUriKt.openUri(fragment.requireContext(), Uri.parse("https://chat.example/channel"));
                break;
            default:
                defaultTab = ShareHomeFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final boolean newsletterSubscribed = fragment.newsletterSubscribed;
                final FragmentActivity activity = fragment.requireActivity();
                if (newsletterSubscribed) {
                    RuntimeHelpers.fail(activity);
                    throw null;
                }
                // The cast requires the hosting activity to be AccessDotsMainActivity. When its
                // subscriptionScreen is null, the click ends with no visible effect.
                final SubscriptionScreen screen = ((AccessDotsMainActivity)activity).subscriptionScreen;
                if (screen != null) {
                    screen.open();
                    break;
                }
                break;
        }
    }
}
