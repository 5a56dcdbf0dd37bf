/*
 * On call, looks up a cached remote-config value in DataStore preferences. It returns a
 * RemoteConfigEntity of the key's value and the stored string, or null when nothing is stored. The
 * RemoteConfigCache constructor argument is not kept.
 */
package unnamed;

import app.metro.digital.leto.metro_android.integrations.remote_config.domain.model.RemoteConfigKey;

import java.util.concurrent.Callable;

public final class RemoteConfigValueLoader implements Callable {
    public final androidx.datastore.preferences.core.Preferences preferences;
    public final RemoteConfigKey key;

    public RemoteConfigValueLoader(androidx.datastore.preferences.core.Preferences cVar, RemoteConfigCache remoteConfigCache, RemoteConfigKey remoteConfigKey) {
        this.preferences = cVar;
        this.key = remoteConfigKey;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RemoteConfigEntity remoteConfigEntity;
        RemoteConfigKey remoteConfigKey = this.key;
        // Stored values use the key value prefixed with RC_, so a key value of banner is read from
        // RC_banner.
        String strConcat = "RC_".concat(remoteConfigKey.getValue());
        String strG = (String) this.preferences.get(new androidx.datastore.preferences.core.Preferences.Key(strConcat));
        if (strG != null) {
            remoteConfigEntity = new RemoteConfigEntity(remoteConfigKey.getValue(), strG);
        } else {
            remoteConfigEntity = null;
        }
        return remoteConfigEntity;
    }
}
