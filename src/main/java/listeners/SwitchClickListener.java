/*
 * Click listener for one carousel row that opens the app's Play Store page through a market URI.
 * When no activity can handle that, it falls back to the app's stored web link.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.billing.support.IjpApp;
import app.billing.support.IjpAppViewHolder;
import utils.OpenUriKt;

/**
 * Click on a row of the share page's carousel of the developer's other apps (kind 2, the only one the code makes):
 * opens the app's store page, in the store app or else at the app's web link.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final IjpAppViewHolder holder;
    public final IjpApp app;

    public SwitchClickListener(final int kind, final IjpAppViewHolder holder, final IjpApp app) {
        this.kind = kind;
        this.holder = holder;
        this.app = app;
    }

    @Override
    public final void onClick(final View view) {
        // The context comes from the holder's row view, not from the clicked view passed in.
        final Context context = holder.itemView.getContext();
        try {
            // The fallback runs only if openUri lets ActivityNotFoundException escape.
            OpenUriKt.openUri(context, Uri.parse("market://details?id=" + app.packageName));
        } catch (final ActivityNotFoundException ex) {
            // Nothing catches a failure here, so it propagates out of onClick.
            OpenUriKt.openUri(context, Uri.parse(app.playStoreLink));
        }
    }
}
