// Stand-in for Firebase's FirebaseApp (not served): a named handle, nothing more; no network.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static final Map<String, FirebaseApp> apps = new HashMap<>();
    private final String name;

    private FirebaseApp(String name) {
        this.name = name;
    }

    public static synchronized FirebaseApp getInstance() {
        return getInstance("[DEFAULT]");
    }

    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = apps.get(name);
        // Creates any name on first use; Firebase's getInstance throws for an app never
        // initialized.
        if (app == null) {
            app = new FirebaseApp(name);
            apps.put(name, app);
        }
        return app;
    }

    public String getName() {
        return name;
    }
}
