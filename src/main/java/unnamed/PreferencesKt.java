/*
 * Reads a preference and falls back to a supplied default when the key has no stored value.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import java.io.Serializable;

public final class PreferencesKt {
    public static final Object getPreferenceOrDefault(MutablePreferences $this$getPreferenceOrDefault, androidx.datastore.preferences.core.Preferences.Key preferenceKey, Serializable defaultValue) {
        Object value = $this$getPreferenceOrDefault.get(preferenceKey);
        Object result = defaultValue;

        // A stored value always wins; only a null lookup result, for example from an unset key,
        // returns defaultValue.
        if (value != null) {
            result = value;
        }

        return result;
    }
}
