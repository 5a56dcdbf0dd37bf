/*
 * Holds a settings store and an analytics tracker, each set once by the constructor and read
 * through public final fields.
 */
package unnamed;

public final class DependencyPair2 {
    public final AnalyticsTracker analytics;
    public final SettingsStore settings;

    public DependencyPair2(SettingsStore settingsStore, AnalyticsTracker analyticsTracker) {
        this.settings = settingsStore;
        this.analytics = analyticsTracker;
    }
}
