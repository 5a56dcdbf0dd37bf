package unnamed;

/**
 * Wraps one ActionDispatcher5; null is rejected with NullPointerException.
 */
public final class ConfigWrapper {
    public final ActionDispatcher5 delegate;

    public ConfigWrapper(ActionDispatcher5 actionDispatcher5) {
        actionDispatcher5.getClass();
        this.delegate = actionDispatcher5;
    }
}
