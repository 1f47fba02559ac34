// Stand-in for Firebase Remote Config (not served): serves the values of remote_config.json, a file shipped beside
// this class, under the keys the code reads. Nothing leaves the device.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private JSONObject values;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Settings are ignored, where Firebase would apply the fetch interval.
        return Tasks.forResult(null);
    }

    /** Activates the shipped file; true the first time, as new values were activated. */
    public Task<Boolean> fetchAndActivate() {
        boolean fresh = values == null;
        load();
        return Tasks.forResult(fresh);
    }

    public String getString(String key) {
        return load().optString(key, "");
    }

    public boolean getBoolean(String key) {
        // Uses JSON truth rules, so "1" or "yes" read false here, while Firebase reads them true.
        return load().optBoolean(key, false);
    }

    private synchronized JSONObject load() {
        if (values == null) {
            try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.json")) {
                values = new JSONObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
            } catch (Exception e) {
                values = new JSONObject();
            }
        }
        return values;
    }
}
