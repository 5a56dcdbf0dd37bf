/*
 * Builds the device model for the gravity_sdk library from a static client key, a persisted device
 * id and the notification permission status held by the SDK instance.
 */
package unnamed;

import ai.valdalix.gravity_sdk.GravitySDK;
import ai.valdalix.gravity_sdk.models.NotificationPermissionStatus;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;

public final class GravityDeviceInfo {
    public static String clientKey = "";
    public static Map<String, String> extras = kotlin.collections.a.c();

    /**
     * Reads the device id from shared preferences under "gravity_device_id". On first use it
     * generates a random UUID and stores it there, so later calls return the same id. The id is
     * stored before the SDK check, so it stays stored even when the call then throws because
     * GravitySDK.getInstance() returned null.
     */
    public static ai.valdalix.gravity_sdk.models.Device buildModel() throws Exception {
        String deviceId;
        String clientKey = GravityDeviceInfo.clientKey;
        SharedPrefs sharedPrefs = PreferencesHolder.preferences;
        SharedPreferences preferences = sharedPrefs.sharedPreferences;
        if (preferences.contains("gravity_device_id")) {
            deviceId = preferences.getString("gravity_device_id", "");
        } else {
            deviceId = null;
        }
        if (deviceId == null) {
            String deviceId2 = UUID.randomUUID().toString();
            sharedPrefs.put("gravity_device_id", deviceId2);
            deviceId = deviceId2;
        }
        String deviceId3 = deviceId;
        GravitySDK gravitySDK = GravitySDK.getInstance();
        if (gravitySDK == null) {
            throw new Exception("GravitySDK has not been initialized");
        }
        NotificationPermissionStatus notificationPermissionStatus = gravitySDK.f;
        return new ai.valdalix.gravity_sdk.models.Device(clientKey, deviceId3, notificationPermissionStatus);
    }
}
