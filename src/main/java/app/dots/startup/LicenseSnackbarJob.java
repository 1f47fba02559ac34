/*
 * Shows one license snackbar, chosen by index, which holds the license status the main screen
 * collects. Status 0 reports that no licenses were found for the e-mail. Status 1 lists the
 * distinct known licenses with this device's name and offers a purchase. Any other value, a
 * missing binding or a missing root view shows nothing. The job runs as a LaunchedEffect, so it
 * restarts whenever the status or the license list changes.
 */
package app.dots.startup;

import android.os.Build;
import android.widget.LinearLayout;

import actions.SnackbarAction;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

import kotlin.ResultKt;

import you.in.spark.access.dots.databinding.ActivityAccessDotsMainBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import you.in.spark.access.dots.R;
import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

public final class LicenseSnackbarJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The license status; only 0 and 1 produce a snackbar.
     */
    public final int index;
    public final AccessDotsMainActivity activity;
    public final List licenses;
    /**
     * The remembered purchase-screen flag from the main screen, passed to the BUY action.
     */
    public final MutableState state;

    public LicenseSnackbarJob(int i, AccessDotsMainActivity accessDotsMainActivity, List list, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.index = i;
        this.activity = accessDotsMainActivity;
        this.licenses = list;
        this.state = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not kept; a fresh job is built from the same captured values.
        return new LicenseSnackbarJob(this.index, this.activity, this.licenses, this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return ((LicenseSnackbarJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Snackbar snackbar;
        int i = this.index;
        AccessDotsMainActivity accessDotsMainActivity = this.activity;
        if (i == 0) {
            ActivityAccessDotsMainBinding activityMainBinding = accessDotsMainActivity.binding;
            if (activityMainBinding != null) {
                LinearLayout linearLayout = activityMainBinding.getRoot();
                if (linearLayout != null) {
                    // Shown for the long duration, with an action by which the user can change the
                    // email.
                    snackbar = Snackbar.make(linearLayout, "No Licenses found for this email", Snackbar.LENGTH_LONG);
                    ActivityAccessDotsMainBinding activityMainBinding2 = accessDotsMainActivity.binding;
                    // Anchored to the bottom navigation bar so the snackbar sits above it instead
                    // of covering it. A null anchor leaves the default placement.
                    snackbar.setAnchorView(activityMainBinding2 != null ? activityMainBinding2.bottomNavigationBar : null);
                    snackbar.setAction("CHANGE EMAIL", new SnackbarAction(accessDotsMainActivity, 6));
                    snackbar.show();
                }
            }
        } else if (i == 1) {
            ActivityAccessDotsMainBinding activityMainBinding3 = accessDotsMainActivity.binding;
            if (activityMainBinding3 != null) {
                LinearLayout linearLayout2 = activityMainBinding3.getRoot();
                if (linearLayout2 != null) {
                    // A duration of -1 is Snackbar.LENGTH_SHORT. The licenses are de-duplicated
                    // and joined with a comma and space, with no limit, so the ellipsis never
                    // appears. For example, X, Y, X becomes 'X, Y', which goes into the string
                    // together with Build.DEVICE.
                    snackbar = Snackbar.make(linearLayout2, accessDotsMainActivity.getString(R.string.new_l_req, CollectionsKt.joinToString((Iterable) CollectionsKt.distinct(this.licenses), ", ", "", "", -1, "...", null), Build.DEVICE), -1);
                    ActivityAccessDotsMainBinding activityMainBinding4 = accessDotsMainActivity.binding;
                    snackbar.setAnchorView(activityMainBinding4 != null ? activityMainBinding4.bottomNavigationBar : null);
                    snackbar.setAction("BUY", new SnackbarAction(this.state, 7));
                    snackbar.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
