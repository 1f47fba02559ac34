package app.settings;

import flows.Flow;
import flows.StateFlow;

import androidx.appcompat.widget.a0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import builders.Coroutines;

import data.SettingsFlowMapper;

import database.VersionedDatabase;
import database.InvalidationTracker;
import database.SqlQuery;
import database.TrackerHost;

import dao.AppDataQuery;
import dao.SettingsDao;
import dao.SettingsDaoImpl;

import java.util.Locale;
import java.util.Map;

import sharing.Flows;

import scopes.ViewModelScopes;

import livedata.FlowUtils;

import callbacks.AdCallback;

import concurrency.Dispatchers;

import checks.Checks;

import repositories.AppRepository;

import users.User;

/**
 * Holds the settings DAO, the current-user flow and the observers of the app_data_recycler table.
 * Work is launched in viewModelScope, so it is cancelled when this view model is cleared.
 */
public final class SettingsViewModel extends ViewModel {
    public final Flow appDataFlow;
    public final InvalidationTracker invalidationTracker;
    public User currentUser;
    public final SettingsDao settingsDao;
    public final AppRepository userDao;
    public final StateFlow state;
    public final LiveData appData;


    public SettingsViewModel(
            SettingsDao settingsDao,
            AppRepository userDao) {
        Checks.checkNotNullParameter(settingsDao, "settingsDao");
        Checks.checkNotNullParameter(userDao, "userDao");
        this.settingsDao = settingsDao;
        this.userDao = userDao;
        SettingsDaoImpl settingsDaoImpl = (SettingsDaoImpl) settingsDao;
        // observeAll is called twice, giving the LiveData and the plain flow separate sources.
        this.appData = FlowUtils.asLiveData(settingsDaoImpl.observeAll());
        this.appDataFlow = settingsDaoImpl.observeAll();

        AppDataQuery appDataQuery = new AppDataQuery(
                settingsDaoImpl,
                SqlQuery.acquire(
                        0,
                        "SELECT `app_data_recycler`.`id` AS `id`, `app_data_recycler`.`packageName` AS `packageName`, `app_data_recycler`.`label` AS `label`, `app_data_recycler`.`iconBytes` AS `iconBytes` FROM app_data_recycler"
                ),
                1
        );
        String[] tableNames = {"app_data_recycler"};
        TrackerHost trackerHost = settingsDaoImpl.database.trackerHost;

        trackerHost.getClass();
        // Every resolved name must be a known table, or construction fails with
        // IllegalArgumentException before the tracker is built.
        String[] resolvedNames = trackerHost.resolveTableNames(tableNames);
        int length = resolvedNames.length;
        int i = 0;
        while (i < length) {
            String tableName = resolvedNames[i];
            Map map = trackerHost.tableIds;
            Locale locale = Locale.US;
            Checks.checkNotNullExpressionValue(locale, "US");
            // Table ids are keyed in lower case. Locale.US is used so case conversion does not
            // change with the device locale, which for some locales maps letters differently.
            String lowerCase = tableName.toLowerCase(locale);
            Checks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (!map.containsKey(lowerCase)) {
                throw new IllegalArgumentException("There is no table with name ".concat(tableName).toString());
            }
            i++;
        }
        a0_2 container = trackerHost.liveDataContainer;
        container.getClass();
        this.invalidationTracker = new InvalidationTracker((VersionedDatabase) container.b, container, appDataQuery, resolvedNames);

        Flow flow = this.userDao.observeCurrentUser();
        // Keeps the latest mapped value with null as its start value, started eagerly so it is hot
        // as soon as the view model exists.
        this.state = Flows.stateIn(
                new SettingsFlowMapper(flow, 6),
                ViewModelScopes.viewModelScope(this),
                AdCallback.eager,
                null
        );

        // Starts the collector that feeds the current user into the currentUser field.
        Coroutines.launch(ViewModelScopes.viewModelScope(this), null, 0, new ObserveCurrentUser(this, null), 3);
    }

    /**
     * Despite its name, this runs ApplySettingId, which calls applySetting with the id; the work
     * is dispatched on the IO dispatcher.
     */
    public final void deleteById(int id) {
        Coroutines.launch(
                ViewModelScopes.viewModelScope(this),
                Dispatchers.IO,
                0,
                new ApplySettingId(this, id, null),
                2
        );
    }
}
