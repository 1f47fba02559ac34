/*
 * Inflates the logs page layout and exposes its list, top bar, delete button, tab row, show-more
 * button and ad frame as fields. Three more fields, selectionActions, toolbar and tabLayout, hold
 * the same view objects under a second name, so code using either name acts on one view. inflate
 * is the entry point and handles attachment itself.
 */
package you.in.spark.access.dots.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import you.in.spark.access.dots.R;

/**
 * View binding of layout fragment_logs_home. ActionClickListener names three of its views as an
 * older layout did: toolbar is the top app bar, tabLayout the tab row, and selectionActions the
 * delete button, the page's one selection action.
 */
public final class FragmentLogsHomeBinding {
    private final CoordinatorLayout rootView;
    public final RecyclerView recyclerViewLogs;
    public final MaterialToolbar topAppBar;
    public final View fabBtnDelelte;
    public final TabLayout logsTabLayout;
    public final Button btnShowMoreLogs;
    public final FrameLayout adContainer;
    public final View selectionActions;
    public final MaterialToolbar toolbar;
    public final TabLayout tabLayout;

    private FragmentLogsHomeBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        recyclerViewLogs = rootView.findViewById(R.id.recyclerViewLogs);
        topAppBar = rootView.findViewById(R.id.topAppBar);
        fabBtnDelelte = rootView.findViewById(R.id.fabBtnDelelte);
        logsTabLayout = rootView.findViewById(R.id.logsTabLayout);
        btnShowMoreLogs = rootView.findViewById(R.id.btnShowMoreLogs);
        adContainer = rootView.findViewById(R.id.adContainer);
        // These are assigned after the lookups, so each alias copies a view that has already been
        // found; assigning them first would copy null.
        selectionActions = fabBtnDelelte;
        toolbar = topAppBar;
        tabLayout = logsTabLayout;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentLogsHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with the parent but not attached, so the root gets layout params
        // for that parent. When attachToParent is true, the root is then added explicitly, so
        // parent must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_logs_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentLogsHomeBinding((CoordinatorLayout) root);
    }
}
