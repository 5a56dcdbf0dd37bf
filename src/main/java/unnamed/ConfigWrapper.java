package unnamed;

/**
 * Wraps one PreferenceStore; null is rejected with NullPointerException.
 */
public final class ConfigWrapper {
    public final PreferenceStore delegate;

    public ConfigWrapper(PreferenceStore actionDispatcher5) {
        actionDispatcher5.getClass();
        this.delegate = actionDispatcher5;
    }
}
