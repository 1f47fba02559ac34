package app.settings;

import database.VersionedDatabase;

import core.Unit;

import concurrency.CoroutineScope;

import dao.SettingsDaoImpl;
import transactions.DaoTransactions;

import functions.Function2;
import continuations.Continuation2;
import coroutine.CoroutineSingletons;
import results.CoroutineUtils;
import coroutines.ContinuationImpl2;

/**
 * Coroutine body that runs DaoTransactions.updateRange for an id and a new value, wrapped in one
 * transaction so the whole update commits or rolls back together.
 */
public final class UpdateSettingRange extends ContinuationImpl2 implements Function2 {
    public final int id;
    public final int newValue;
    public final SettingsViewModel viewModel;

    public UpdateSettingRange(SettingsViewModel settingsViewModel, int i, int i2, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.id = i;
        this.newValue = i2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new UpdateSettingRange(this.viewModel, this.id, this.newValue, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSettingRange) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        SettingsDaoImpl settingsDaoImpl = (SettingsDaoImpl) this.viewModel.settingsDao;
        VersionedDatabase database = settingsDaoImpl.database;
        // Unlike the delete bodies, this one does not call assertNotMainThread before opening the
        // transaction.
        database.beginTransaction();
        try {
            DaoTransactions.updateRange(settingsDaoImpl, this.id, this.newValue);
            // Reached only if updateRange returns normally; an exception leaves the transaction
            // uncommitted and it is rolled back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
