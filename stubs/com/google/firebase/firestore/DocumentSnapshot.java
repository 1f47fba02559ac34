// Stand-in for Cloud Firestore's DocumentSnapshot (not served): the fields read back, mapped to a class by their
// names; a document whose fields do not fit the class maps to null.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import java.util.Map;

public final class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public <T> T toObject(Class<T> type) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(gson.toJsonTree(data), type);
        } catch (JsonParseException | IllegalStateException e) {
            // A mismatch gives null here; Firestore's toObject throws instead.
            return null;
        }
    }
}
