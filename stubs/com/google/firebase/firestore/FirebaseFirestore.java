// Stand-in for Cloud Firestore (not served): keeps the documents written in memory, per app, and reads them back.
// Nothing leaves the device.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> instances = new HashMap<>();
    /**
     * Lost with the process, unlike Android Firestore, which caches documents on disk by default.
     */
    final Map<String, Map<String, Object>> documents = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseFirestore getInstance(FirebaseApp app) {
        FirebaseFirestore store = instances.get(app.getName());
        if (store == null) {
            store = new FirebaseFirestore();
            instances.put(app.getName(), store);
        }
        return store;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }
}
