/*
 * Wraps an already inflated settings page and looks up its ad frame, permission button, settings
 * and colour cards and the dots drawn on the colour cards, so the fragment reads them as fields.
 * bind is the entry point: it casts the given view to CoordinatorLayout, and the private
 * constructor finds each view by id under it. navContainer is not looked up; it is the root
 * itself.
 */
package you.in.spark.access.dots.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.card.MaterialCardView;
import you.in.spark.access.dots.R;

/** View binding of layout fragment_settings_main. */
public final class SettingsMainBinding {
    private final CoordinatorLayout rootView;
    public final ViewGroup adContainer;
    public final Button btnGrantPermission;
    public final ImageView cameraDotOnCameraCard;
    public final MaterialCardView cardAppMonitiringSettings;
    public final MaterialCardView cardCamColor;
    public final MaterialCardView cardGpsColor;
    public final MaterialCardView cardLocationPermission;
    public final MaterialCardView cardLocationSettings;
    public final MaterialCardView cardMicColor;
    public final MaterialCardView cardSizeSettings;
    public final ImageView gpsDotOnGpsCard;
    public final ImageView micDotOnMicCard;
    public final CoordinatorLayout navContainer;

    private SettingsMainBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.ad_container);
        btnGrantPermission = rootView.findViewById(R.id.btn_grant_permission);
        cameraDotOnCameraCard = rootView.findViewById(R.id.camera_dot_on_camera_card);
        cardAppMonitiringSettings = rootView.findViewById(R.id.card_app_monitiring_settings);
        cardCamColor = rootView.findViewById(R.id.card_cam_color);
        cardGpsColor = rootView.findViewById(R.id.card_gps_color);
        cardLocationPermission = rootView.findViewById(R.id.card_location_permission);
        cardLocationSettings = rootView.findViewById(R.id.card_location_settings);
        cardMicColor = rootView.findViewById(R.id.card_mic_color);
        cardSizeSettings = rootView.findViewById(R.id.card_size_settings);
        gpsDotOnGpsCard = rootView.findViewById(R.id.gps_dot_on_gps_card);
        micDotOnMicCard = rootView.findViewById(R.id.mic_dot_on_mic_card);
        // navContainer and getRoot() return the same CoordinatorLayout, so a view added through
        // one shows in the other.
        navContainer = rootView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Throws ClassCastException if the given view is not a CoordinatorLayout, before any lookup is
     * done.
     */
    public static SettingsMainBinding bind(View view) {
        return new SettingsMainBinding((CoordinatorLayout) view);
    }
}
