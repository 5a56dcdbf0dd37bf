/*
 * Hooks to create a support action mode and to hear when one starts or finishes.
 */
package unnamed;

public interface ActionModeCallbacks {
    SupportActionMode onWindowStartingSupportActionMode(SupportActionMode.Callback callback);
    void onSupportActionModeFinished(SupportActionMode mode);
    void onSupportActionModeStarted(SupportActionMode mode);
}
