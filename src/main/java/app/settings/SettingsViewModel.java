/*
 * View model for the settings screen. It turns the DAO's settings rows into LiveData for the
 * whitelist and dot colours, and exposes the repository's user flow as a StateFlow. It also
 * launches DAO writes on the IO dispatcher. Its observers and coroutines live in viewModelScope,
 * so they stop when the view model is cleared.
 */
package app.settings;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.flow.Mapper;

import app.model.DotSettings;

import dao.SettingsDao;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import repositories.AppRepository;

import app.ijp.billing_library.model.User;

import kotlin.Pair;
import kotlin.Triple;

public final class SettingsViewModel extends ViewModel {
    public final Flow appDataFlow;
    public final LiveData invalidationTracker;
    /**
     * Null until something assigns it; SetCurrentUser writes it from a coroutine.
     */
    public User currentUser;
    public final SettingsDao settingsDao;
    public final AppRepository userDao;
    /**
     * Collects eagerly from construction and holds null until the first mapped value arrives, so
     * readers must allow null.
     */
    public final StateFlow<Boolean> state;
    public final LiveData appData;
    public final LiveData monitoredApps;
    /**
     * The settings page's view of the settings row: the (microphone, camera, location) dot colours, and the row as
     * dotsettings.DotSettings (camera, microphone, location colour and dot size). Nothing is given while there is no row.
     */
    public final MediatorLiveData<Pair<Triple<Integer, Integer, Integer>, dotsettings.DotSettings>> pairSettings = new MediatorLiveData<>();


    public SettingsViewModel(
            SettingsDao settingsDao,
            AppRepository userDao) {
        Intrinsics.checkNotNullParameter(settingsDao, "settingsDao");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        this.settingsDao = settingsDao;
        this.userDao = userDao;
        this.appData = FlowLiveDataConversions.asLiveData(settingsDao.observeAll());
        // observeAll is called a second time here, so this Flow and appData come from two separate
        // calls.
        this.appDataFlow = settingsDao.observeAll();
        // The monitored apps: the whitelist of the settings row, empty while there is no row.
        this.monitoredApps = Transformations.map(this.appData, (Function1<List<DotSettings>, List<String>>) rows ->
                rows.isEmpty() ? CollectionsKt.<String>emptyList() : rows.get(0).whiteListedApps);
        this.pairSettings.addSource((LiveData<List<DotSettings>>) this.appData, rows -> {
            // On an empty list no value is set, and the previous pair stays in place.
            if (!rows.isEmpty()) {
                DotSettings row = rows.get(0);
                // Example: mic 1, camera 2, gps 3 gives Triple(1, 2, 3) and DotSettings(2, 1, 3,
                // size). The two argument orders differ, so swapping them mixes up camera and
                // microphone.
                this.pairSettings.setValue(new Pair<>(
                        new Triple<>(row.micDotColor, row.cameraDotColor, row.gpsDotColor),
                        new dotsettings.DotSettings(row.cameraDotColor, row.micDotColor, row.gpsDotColor, row.dotSize)));
            }
        });
        // The stored app entries, observed while this LiveData is active.
        this.invalidationTracker = settingsDao.observeAppData();

        Flow flow = this.userDao.getUserFlow();
        this.state = FlowKt.stateIn(
                new Mapper(flow, 6),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                null
        );

        // EmptyCoroutineContext adds nothing, so this coroutine runs on viewModelScope's own
        // dispatcher, not IO.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveCurrentUser(this, null));
    }

    /**
     * Returns at once. ApplySettingId later calls applySetting with this id on the IO dispatcher,
     * and that work is cancelled if viewModelScope is cleared first.
     */
    public final void deleteById(int id) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new ApplySettingId(this, id, null)
        );
    }
}
