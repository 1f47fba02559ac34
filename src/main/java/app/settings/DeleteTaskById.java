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
 * Coroutine body that deletes one task row by id with the DAO's shared statement, committed in its
 * own transaction.
 */
public final class DeleteTaskById extends ContinuationImpl2 implements Function2 {
    public final int id;
    public final SettingsViewModel viewModel;

    public DeleteTaskById(SettingsViewModel settingsViewModel, int i, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.id = i;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DeleteTaskById(this.viewModel, this.id, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteTaskById) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        SettingsDaoImpl settingsDaoImpl = (SettingsDaoImpl) this.viewModel.settingsDao;
        VersionedDatabase database = settingsDaoImpl.database;
        database.assertNotMainThread();
        SharedStatement deleteTaskStatement = settingsDaoImpl.deleteTaskStatement;
        // Acquired before the transaction starts; the finally block always releases it, even when
        // the delete throws.
        Statement statement = deleteTaskStatement.acquire();
        // The id binds to the first placeholder, counted from 1, widened from int to long.
        statement.bindLong(1, this.id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls back the delete.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteTaskStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
