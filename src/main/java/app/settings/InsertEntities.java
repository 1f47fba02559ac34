package app.settings;

import database.VersionedDatabase;

import java.util.List;

import core.Unit;

import concurrency.CoroutineScope;

import dao.SettingsDaoImpl;
import dao.SettingsInsertionAdapter;
import sqlite.Statement;

import functions.Function2;
import continuations.Continuation2;
import coroutine.CoroutineSingletons;
import results.CoroutineUtils;
import coroutines.ContinuationImpl2;

/**
 * Coroutine body that inserts every entity in the list within a single transaction, so either all
 * rows land or none do.
 */
public final class InsertEntities extends ContinuationImpl2 implements Function2 {
    public final List entities;
    public final SettingsViewModel viewModel;

    public InsertEntities(SettingsViewModel settingsViewModel, List list, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.entities = list;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new InsertEntities(this.viewModel, this.entities, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertEntities) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        SettingsDaoImpl settingsDaoImpl = (SettingsDaoImpl) this.viewModel.settingsDao;
        VersionedDatabase database = settingsDaoImpl.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            SettingsInsertionAdapter insertionAdapter = settingsDaoImpl.insertionAdapter;
            // One compiled statement is rebound for each entity rather than compiled again per
            // row. An empty list commits a transaction that changes nothing.
            Statement statement = insertionAdapter.acquire();
            try {
                for (Object entity : this.entities) {
                    insertionAdapter.bind(statement, entity);
                    statement.executeInsert();
                }
            } finally {
                // Released before the commit so the statement goes back even when a bind or insert
                // throws.
                insertionAdapter.release(statement);
            }
            // Reached only if every insert succeeded; any exception skips it and endTransaction
            // rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
