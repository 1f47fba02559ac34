/*
 * Holds the location settings layout's root frame, the card container, its three rows, the scroll
 * view and the top bar as fields. Unlike the inflating bindings, it does no lookup of its own: the
 * public constructor stores whatever views it is given, and getRoot returns the frame.
 */
package you.in.spark.access.dots.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of layout fragment_location_settings; LocationSettingsFragment looks the views up and passes them. */
public final class FragmentLocationSettingsBinding {
    private final FrameLayout rootView;
    public final LinearLayout llCardsAllLocationParent;
    public final LinearLayout llRow1;
    public final LinearLayout llRow2;
    public final LinearLayout llRow3;
    public final NestedScrollView parentLocationCards;
    public final MaterialToolbar topAppBar;

    /**
     * No null or type check is made, so each field is exactly the reference passed in, in
     * parameter order.
     */
    public FragmentLocationSettingsBinding(FrameLayout rootView, LinearLayout llCardsAllLocationParent, LinearLayout llRow1,
            LinearLayout llRow2, LinearLayout llRow3, NestedScrollView parentLocationCards, MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.llCardsAllLocationParent = llCardsAllLocationParent;
        this.llRow1 = llRow1;
        this.llRow2 = llRow2;
        this.llRow3 = llRow3;
        this.parentLocationCards = parentLocationCards;
        this.topAppBar = topAppBar;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
