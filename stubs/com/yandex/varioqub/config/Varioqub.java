// Stand-in for the Varioqub SDK (remote flags and experiments), which no registry serves: only the members
// this program calls. There is no flag server: a fetch completes without values, so each read gives
// the caller's default.
package com.yandex.varioqub.config;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class Varioqub {
    private static final Map<String, String> values = new HashMap<>();

    private Varioqub() {
    }

    /** Tells the listener, on the main thread, that the fetch succeeded; no value changes. */
    public static void fetchConfig(OnFetchCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    public static synchronized Set<String> getAllKeys() {
        return Collections.unmodifiableSet(new java.util.HashSet<>(values.keySet()));
    }

    public static synchronized String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
