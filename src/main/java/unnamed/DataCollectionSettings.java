/*
 * Decides once, in the constructor, whether data collection is on, and keeps the injected config
 * alongside it. A boolean stored in the app-id-specific preferences wins. Failing that, the
 * same-named boolean in the application's manifest metadata is used. Failing both, the result is
 * true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionSettings {

  public final DataCollectionConfig config;

  public final boolean dataCollectionEnabled;

  public DataCollectionSettings(Context context, String appId, DataCollectionConfig config) {
    // Preferences come from device-protected storage, so they can be read before the user first
    // unlocks the device.
    Context appContext = context.createDeviceProtectedStorageContext();
    SharedPreferences prefs =
        appContext.getSharedPreferences(
            "com.google.firebase.common.prefs:".concat(appId), Context.MODE_PRIVATE);
    this.config = config;

    boolean enabled = true;
    if (prefs.contains("firebase_data_collection_default_enabled")) {
      enabled =
          prefs.getBoolean("firebase_data_collection_default_enabled", /* defaultValue= */ true);
    } else {
      // An unknown package name leaves enabled at true, as does a null PackageManager,
      // ApplicationInfo or metaData bundle, or metadata without the key.
      try {
        PackageManager packageManager = appContext.getPackageManager();
        if (packageManager != null) {
          ApplicationInfo ai =
              packageManager.getApplicationInfo(
                  appContext.getPackageName(), PackageManager.GET_META_DATA);
          if (ai != null) {
            BaseBundle metaData = ai.metaData;
            if (metaData != null
                && metaData.containsKey("firebase_data_collection_default_enabled")) {
              enabled = ai.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        // Keep the default value.
      }
    }
    dataCollectionEnabled = enabled;
  }

}
