/*
 * Builds one SharedPrefs wrapper, once when the class is first loaded, around the app's private
 * preferences file named after its package.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public final class PreferencesHolder {
    public static final SharedPrefs preferences;

    static {
        // AppContextHolder.context must be set before first access, or class initialization fails.
        final Context context = AppContextHolder.context;
        // A package named a.b gives the file name a.b_preferences.
        final String name = context.getPackageName() + "_preferences";
        final SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        preferences = new SharedPrefs(Objects.requireNonNull(sharedPreferences));
    }
}
