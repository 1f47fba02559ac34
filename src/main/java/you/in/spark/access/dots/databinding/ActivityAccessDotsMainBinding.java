/*
 * Inflates the main activity's layout and looks up its bottom bar, service switch, compose
 * container and navigation frame once, so the activity reads them as fields. The static inflate is
 * the only way in: it inflates the layout and hands the root to the private constructor, which
 * finds each view by id.
 */
package you.in.spark.access.dots.databinding;

import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import you.in.spark.access.dots.R;

/** View binding of layout activity_access_dots_main. */
public final class ActivityAccessDotsMainBinding {
    private final LinearLayout rootView;
    public final BottomNavigationView bottomNavigationBar;
    public final CompoundButton btnServiceOn;
    public final ComposeView composeViewContainer;
    public final FrameLayout containerNav;

    private ActivityAccessDotsMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        bottomNavigationBar = rootView.findViewById(R.id.bottom_navigation_bar);
        btnServiceOn = rootView.findViewById(R.id.btn_service_on);
        composeViewContainer = rootView.findViewById(R.id.compose_view_container);
        containerNav = rootView.findViewById(R.id.container_nav);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAccessDotsMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are dropped, and a root that is not a
        // LinearLayout throws ClassCastException here.
        return new ActivityAccessDotsMainBinding((LinearLayout) inflater.inflate(R.layout.activity_access_dots_main, null, false));
    }
}
