/*
 * Holds a SharedPreferences instance with a set of key names; a null preferences argument fails at
 * once with NullPointerException, while keys is stored as given.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PreferencesStore {
    public final SharedPreferences preferences;
    public final Set<String> keys;

    public PreferencesStore(SharedPreferences preferences, LinkedHashSet keys) {
        preferences.getClass();
        this.preferences = preferences;
        this.keys = keys;
    }
}
