// Stand-in for the Varioqub SDK (remote flags and experiments), which no registry serves: only the members
// this program calls. There is no flag server: a fetch completes without values, so each read gives
// the caller's default.
package com.yandex.varioqub.config;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;

public final class Varioqub {
    private Varioqub() {
    }

    /** Tells the listener, on the main thread, that the fetch succeeded; no value changes. */
    public static void fetchConfig(OnFetchCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    /** No flag was ever fetched, so there are no keys. */
    public static Set<String> getAllKeys() {
        return Collections.emptySet();
    }

    /** No flag was ever fetched, so the value is the caller's default. */
    public static String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
