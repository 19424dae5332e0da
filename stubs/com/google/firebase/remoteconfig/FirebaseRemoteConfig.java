// Stand-in for Firebase Remote Config (not served here): the published values come from the
// classpath resource remote_config.properties; every fetch succeeds at once.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    // The values published on the Remote Config console. A test may put values of its own here.
    public static final Properties PUBLISHED = new Properties();

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    static {
        InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream("remote_config.properties");
        if (in != null) {
            try {
                try {
                    PUBLISHED.load(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new Task<Void>(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return new Task<Void>(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return new Task<Boolean>(Boolean.TRUE);
    }

    /**
     * Published values show without fetch or activate, unlike the SDK.
     */
    public String getString(String key) {
        return PUBLISHED.getProperty(key, "");
    }
}
