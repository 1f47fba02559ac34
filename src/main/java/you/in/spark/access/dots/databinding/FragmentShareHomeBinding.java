/*
 * Holds the share page's views as fields: the root scroll view, the compose newsletter card and
 * the older card, four action buttons, the app carousel and the version text. The public
 * constructor only stores what it is given, so every field depends on the caller passing views
 * from the same inflated page, in declared order.
 */
package you.in.spark.access.dots.databinding;

import android.widget.ScrollView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout fragment_share_home; ShareHomeFragment looks its views up itself and hands them in. */
public final class FragmentShareHomeBinding {
    private final ScrollView rootView;
    public final ComposeView appbundleNewsletterCard;
    public final MaterialButton btnJoinTelegram;
    public final MaterialButton btnNewsletterSubscription;
    public final MaterialButton btnRateApp;
    public final MaterialButton btnShareApp;
    public final RecyclerView ijpAppRecyclerView;
    public final MaterialCardView oldNewsletterCard;
    public final TextView txtAppVersion;

    /**
     * Four parameters share the MaterialButton type, so swapping two of them still compiles and
     * binds the wrong buttons with no error.
     */
    public FragmentShareHomeBinding(ScrollView rootView, ComposeView appbundleNewsletterCard, MaterialButton btnJoinTelegram,
            MaterialButton btnNewsletterSubscription, MaterialButton btnRateApp, MaterialButton btnShareApp,
            RecyclerView ijpAppRecyclerView, MaterialCardView oldNewsletterCard, TextView txtAppVersion) {
        this.rootView = rootView;
        this.appbundleNewsletterCard = appbundleNewsletterCard;
        this.btnJoinTelegram = btnJoinTelegram;
        this.btnNewsletterSubscription = btnNewsletterSubscription;
        this.btnRateApp = btnRateApp;
        this.btnShareApp = btnShareApp;
        this.ijpAppRecyclerView = ijpAppRecyclerView;
        this.oldNewsletterCard = oldNewsletterCard;
        this.txtAppVersion = txtAppVersion;
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
