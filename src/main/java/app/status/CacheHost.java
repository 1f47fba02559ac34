/*
 * ViewModel that exposes claims-cache state from the ClaimsCache singleton. dialogVisible is the
 * cache's expired flow as it is. stateFlow runs the claims flow through SwitchedFlow mode 0 and
 * shares the result, starting from "Unknown". The constructor also starts a mode 1 flow that it
 * does not store, and launches a claims refresh job.
 */
package app.status;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

public final class CacheHost extends ViewModel {
    public final Context context;
    public final ClaimsCache settings;

    public final StateFlow dialogVisible;

    public final StateFlow stateFlow;

    public CacheHost(AccessDotsMainActivity context) {
        super();
        // Only the application context is kept, so the ViewModel does not hold a reference to the
        // activity after that activity is gone.
        this.context = context.getApplicationContext();
        this.settings = ClaimsCache.INSTANCE;
        this.dialogVisible = ClaimsCache.INSTANCE.getExpiredFlow();

        StateFlow cacheExpired = ClaimsCache.INSTANCE.getClaimsFlow();
        // Sharing stops 5 seconds after the last subscriber leaves, and the cached value never
        // expires; "Unknown" is the value until the first upstream emission.
        this.stateFlow = FlowKt.stateIn(
            new SwitchedFlow(cacheExpired, this, 0),
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.WhileSubscribed(5_000L, Long.MAX_VALUE),
            "Unknown"
        );
        FlowKt.stateIn(
            new SwitchedFlow(cacheExpired, this, 1),
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.WhileSubscribed(5_000L, Long.MAX_VALUE),
            "Unknown"
        );

        // The refresh job runs in the view model scope, so it is cancelled when the ViewModel is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> RefreshClaimsJobKt.refreshClaimsJob(this, false, continuation));
    }
}
