// A small stand-in for Firebase Remote Config, which is not served here: there is no config server, so every fetch fails.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    /** The active values; nothing here fills it, tests may. */
    static final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new Exception("No config server here"));
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
