package unnamed;

/**
 * Wraps one PreferenceStore; null is rejected with NullPointerException.
 */
public final class ConfigWrapper {
    public final PreferenceStore delegate;

    public ConfigWrapper(PreferenceStore preferenceStore) {
        preferenceStore.getClass();
        this.delegate = preferenceStore;
    }
}
