package app.settings;

import database.VersionedDatabase;

import core.Unit;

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
 * Coroutine body that deletes one setting row by id using the DAO's shared delete statement,
 * committed in its own transaction.
 */
public final class DeleteSettingById extends ContinuationImpl2 implements Function2 {
    public final int id;
    public final SettingsViewModel viewModel;

    public DeleteSettingById(SettingsViewModel settingsViewModel, int i, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.id = i;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DeleteSettingById(this.viewModel, this.id, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSettingById) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        SettingsDaoImpl settingsDaoImpl = (SettingsDaoImpl) this.viewModel.settingsDao;
        VersionedDatabase database = settingsDaoImpl.database;
        database.assertNotMainThread();
        SharedStatement deleteSettingStatement = settingsDaoImpl.deleteSettingStatement;
        // Acquired outside the transaction; the finally block always returns it, even when the
        // delete fails.
        Statement statement = deleteSettingStatement.acquire();
        // The id goes into the statement's first placeholder, counted from 1; the int widens to
        // long.
        statement.bindLong(1, this.id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteSettingStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
