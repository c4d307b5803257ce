// Small replacement for Firebase Remote Config (firebase-config is not served here). Its server is
// a local .properties file named by the system property remote.config.file; with none named the
// server holds no values. fetchAndActivate() reads every value the server holds and makes them the
// active ones; a file that can't be read fails the fetch. Values are read back from the active
// ones, else from the defaults, which each setDefaultsAsync call replaces whole. It fetches on
// every call: the minimum fetch interval is not kept. Tasks are the real play-services-tasks ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private Properties active = new Properties();

    /**
     * Needs no FirebaseApp, unlike Firebase's getInstance, which throws IllegalStateException when
     * the default app was not initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        defaults.putAll(defaultsMap);
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        String server = System.getProperty("remote.config.file");
        if (server != null) {
            try (Reader reader = Files.newBufferedReader(Paths.get(server))) {
                fetched.load(reader);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        String value = active.getProperty(key);
        if (value != null) {
            return value;
        }
        Object fallback = defaults.get(key);
        return fallback == null ? "" : String.valueOf(fallback);
    }

    public boolean getBoolean(String key) {
        // Only the exact text true counts, where Firebase also takes 1, t, yes, y and on, in any
        // case, as true.
        return "true".equals(getString(key));
    }
}
