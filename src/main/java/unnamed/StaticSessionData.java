/*
 * Immutable value holding the app, OS and device parts of session data, exposed through the
 * SettingsBundle getters. appData is returned as the header, deviceData as the metrics and osData
 * as the flag. Equality compares parts through those getters, so it can match any SettingsBundle
 * with equal parts.
 */
package unnamed;

public final class StaticSessionData extends SettingsBundle {

    public final AppDataImpl appData;

    public final DeviceDataImpl deviceData;

    public final OsDataImpl osData;

    public StaticSessionData(AppDataImpl appDataImpl, OsDataImpl osDataImpl, DeviceDataImpl deviceDataImpl) {
        this.appData = appDataImpl;
        this.osData = osDataImpl;
        this.deviceData = deviceDataImpl;
    }

    @Override
    public final SettingsBundle.SettingsHeader getHeader() {
        return this.appData;
    }

    @Override
    public final SettingsBundle.SettingsMetrics getMetrics() {
        return this.deviceData;
    }

    @Override
    public final SettingsBundle.SettingsFlag getFlag() {
        return this.osData;
    }

    @Override
    public final String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SettingsBundle subtype can compare equal, not only StaticSessionData.
        if (!(obj instanceof SettingsBundle)) {
            return false;
        }
        SettingsBundle settingsBundle = (SettingsBundle) obj;
        return this.appData.equals(settingsBundle.getHeader()) && this.osData.equals(settingsBundle.getFlag()) && this.deviceData.equals(settingsBundle.getMetrics());
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes in turn: h = appHash ^ 1000003, h *= 1000003, h ^= osHash, h *=
        // 1000003, h ^= deviceHash; int overflow in the multiplications wraps silently.
        return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
    }
}
