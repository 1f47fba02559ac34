package app.settings;

import database.VersionedDatabase;

import core.Unit;

import concurrency.CoroutineScope;

import dao.SettingsDaoImpl;

import entities.Entity;

import functions.Function2;
import continuations.Continuation2;
import coroutine.CoroutineSingletons;
import results.CoroutineUtils;
import coroutines.ContinuationImpl2;

/**
 * Coroutine body that inserts a single entity through the DAO's insertion adapter inside its own
 * transaction.
 */
public final class InsertEntity extends ContinuationImpl2 implements Function2 {
    public final Entity entity;
    public final SettingsViewModel viewModel;

    public InsertEntity(SettingsViewModel settingsViewModel, Entity entity, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.entity = entity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new InsertEntity(this.viewModel, this.entity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertEntity) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        SettingsDaoImpl settingsDaoImpl = (SettingsDaoImpl) this.viewModel.settingsDao;
        VersionedDatabase database = settingsDaoImpl.database;
        // Fails fast if this is called on the main thread.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            settingsDaoImpl.insertionAdapter.insert(this.entity);
            // Without this call, endTransaction in the finally block discards the insert.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
