package app.settings;

import database.VersionedDatabase;

import java.util.List;

import core.Unit;

import collections.CollectionUtils;

import concurrency.CoroutineScope;

import dao.SettingsDaoImpl;
import sqlite.Statement;
import statements.SharedStatement;

import functions.Function2;
import continuations.Continuation2;
import coroutine.CoroutineSingletons;
import results.CoroutineUtils;
import coroutines.ContinuationImpl2;

/**
 * Coroutine body that writes a list of names into the first parameter of the shared update
 * statement, as one string and in one transaction.
 */
public final class UpdateJoinedNames extends ContinuationImpl2 implements Function2 {
    public final List names;
    public final SettingsViewModel viewModel;

    public UpdateJoinedNames(SettingsViewModel settingsViewModel, List list, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.names = list;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new UpdateJoinedNames(this.viewModel, this.names, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateJoinedNames) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        SettingsDaoImpl settingsDaoImpl = (SettingsDaoImpl) this.viewModel.settingsDao;
        VersionedDatabase database = settingsDaoImpl.database;
        database.assertNotMainThread();
        SharedStatement updateNamesStatement = settingsDaoImpl.updateNamesStatement;
        Statement statement = updateNamesStatement.acquire();
        List list = this.names;
        // the names are stored as one comma-separated string
        statement.bindString(1, list != null ? CollectionUtils.joinToString(list, ",", null, null, null, 62) : "");
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The finally block always returns the statement to the pool, whether the update
            // succeeds or fails.
            updateNamesStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
