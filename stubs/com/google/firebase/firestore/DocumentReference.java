// Stand-in for Cloud Firestore's DocumentReference (not served): set() keeps the fields, get() reads them back.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore store;
    private final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data;
        synchronized (store) {
            Map<String, Object> stored = store.documents.get(path);
            data = stored == null ? null : new HashMap<>(stored);
        }
        return Tasks.forResult(new DocumentSnapshot(data));
    }

    @SuppressWarnings("unchecked")
    public Task<Void> set(Object value) {
        // The Gson round trip turns every number into a Double, so 3 reads back as 3.0; Firestore
        // keeps whole numbers as Long.
        Map<String, Object> data = value instanceof Map
                ? new HashMap<>((Map<String, Object>) value)
                : new Gson().fromJson(new Gson().toJson(value), HashMap.class);
        synchronized (store) {
            store.documents.put(path, data);
        }
        return Tasks.forResult(null);
    }
}
