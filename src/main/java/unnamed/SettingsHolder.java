/*
 * Holds a settings store and mode, starting from the default store and mode after running
 * SettingsSetup.init on each construction.
 */
package unnamed;

public final class SettingsHolder {
    public SettingsTypes.Store store;
    public SettingsTypes.Mode mode = SettingsTypes.DefaultMode.INSTANCE;

    public SettingsHolder() {
        SettingsSetup.init();
        this.store = SettingsTypes.Store.Default.INSTANCE;
    }
}
