/*
 * Builds a RemoteSettings on each get from five injected providers. Each provider is read once per
 * call in constructor order, and its value is passed to the RemoteSettings constructor in that
 * same position.
 */
package unnamed;

import com.google.firebase.sessions.settings.RemoteSettings;

public final class RemoteSettingsFactory implements ValueSource {
    public final sr8<ClockProvider> appInfoProvider;
    public final sr8<ConfigSource> configResolver;
    public final sr8<SettingsDataStore> dataStoreProvider;
    public final sr8<AsyncRunner> installationsProvider;
    public final sr8<SettingsCache> settingsCache;

    /**
     * Arguments are stored by position: the first supplies the clock, the third the cache, the
     * fourth the async runner and the fifth the data store.
     */
    public RemoteSettingsFactory(sr8<ClockProvider> provider, sr8<ConfigSource> provider2, sr8<SettingsCache> provider3, sr8<AsyncRunner> provider4, sr8<SettingsDataStore> provider5) {
        this.appInfoProvider = provider;
        this.configResolver = provider2;
        this.settingsCache = provider3;
        this.installationsProvider = provider4;
        this.dataStoreProvider = provider5;
    }

    @Override // unnamed.ValueSource
    public final Object get() {
        ClockProvider clockProvider = this.appInfoProvider.get();
        ConfigSource configSource = this.configResolver.get();
        SettingsCache cache = this.settingsCache.get();
        AsyncRunner asyncRunner = this.installationsProvider.get();
        SettingsDataStore dataStore = this.dataStoreProvider.get();
        // A new RemoteSettings is constructed on every call; whether its parts are shared depends
        // on the providers.
        return new RemoteSettings(clockProvider, configSource, cache, asyncRunner, dataStore);
    }
}
