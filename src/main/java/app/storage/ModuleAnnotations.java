/*
 * Holds an annotations iterable that is always DefaultValues.INSTANCE, whatever StorageManager is
 * passed in; the manager is only checked for null and is not stored.
 */
package app.storage;

import java.util.concurrent.ConcurrentHashMap;

import storage.StorageKeys;
import storage.StorageManager;

import collections.DefaultValues;

/**
 * Module-level annotations storage.
 */
public final class ModuleAnnotations {
    public final Iterable annotations;

    public ModuleAnnotations(StorageManager storageManager) {
        DefaultValues iterable = DefaultValues.INSTANCE;

        nullcheck.NullChecks.checkParameterNotNull(storageManager, "storageManager");
        this.annotations = iterable;
        String key = StorageKeys.DEFAULT_KEY;
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }
}
