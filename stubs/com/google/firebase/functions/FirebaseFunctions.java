// Stand-in for Firebase Functions (not served): the licence-server callables always refuse; "subscribeNewsletter"
// records the subscription on this device and answers it. Nothing leaves the device.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseFunctions {
    /** Newsletter subscriptions recorded by the stand-in: email -> subscribed. */
    public static final Map<String, Boolean> newsletter = new HashMap<>();
    private static final FirebaseFunctions instance = new FirebaseFunctions();

    public static FirebaseFunctions getInstance() {
        return instance;
    }

    /**
     * The app is ignored and all apps share one instance, unlike Firebase's per-app instances.
     */
    public static FirebaseFunctions getInstance(FirebaseApp app) {
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
