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
 * Coroutine body that empties the settings table through the DAO's shared clear statement, inside
 * one transaction.
 */
public final class ClearAllSettings extends ContinuationImpl2 implements Function2 {
    public final SettingsViewModel viewModel;

    public ClearAllSettings(SettingsViewModel settingsViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ClearAllSettings(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearAllSettings) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        SettingsDaoImpl settingsDaoImpl = (SettingsDaoImpl) this.viewModel.settingsDao;
        VersionedDatabase database = settingsDaoImpl.database;
        // Blocking SQL below must run off the main thread; this fails fast otherwise.
        database.assertNotMainThread();
        SharedStatement clearAllStatement = settingsDaoImpl.clearAllStatement;
        // The statement is acquired before the transaction starts and released only in the finally
        // block, so it returns to the pool even if the delete throws.
        Statement statement = clearAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearAllStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
