package app.status;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.ads.AdCallback;

import app.continuation.CoroutineLauncher;

import extensions.Extensions;

import flow.StateFlow;

import sharing.FlowSharing;

import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

public final class CacheHost extends ViewModel {
    public final Context context;
    public final ClaimsCache settings;

    public final StateFlow defaultSetting;

    public final StateFlow stateFlow;

    public CacheHost(AccessDotsMainActivity context) {
        super();
        this.context = context;
        // Settings come from the shared ClaimsCache instance rather than one per model.
        this.settings = ClaimsCache.instance;
        this.defaultSetting = ClaimsCache.expiredFlow;

        StateFlow cacheExpired = ClaimsCache.claimsFlow;
        // Mode 0 shares the claims flow as state that starts at "Unknown" and lives in
        // viewModelScope.
        this.stateFlow = FlowSharing.stateIn(
            new SwitchedFlow(cacheExpired, this, 0),
            Extensions.viewModelScope(this),
            AdCallback.createRange(5_000L, 2),
            "Unknown"
        );
        FlowSharing.stateIn(
            new SwitchedFlow(cacheExpired, this, 1),
            Extensions.viewModelScope(this),
            AdCallback.createRange(5_000L, 2),
            "Unknown"
        );

        // The job is launched once, when the model is created, and is passed false and no
        // continuation.
        CoroutineLauncher.launch(Extensions.viewModelScope(this),
            null, 0,
            new RefreshClaimsJob(this, false, null), 3);
    }
}
