/*
 * Saves a focus controller's state into a two-entry Bundle. One entry records whether the keyboard
 * counts as visible, which is true if a restore is pending or auto focus is suppressed. The other
 * holds the last focused index.
 */
package unnamed;

import android.os.Bundle;

public final class KeyboardStateSaver implements wj9.b {
    public final FragmentFocusController state;

    public KeyboardStateSaver(FragmentFocusController state) {
        this.state = state;
    }

    @Override
    public final Bundle a() {
        FragmentFocusController controller = this.state;
        // Syncs first so lastFocusIndex is current before it is read.
        controller.syncFocusIndex();

        Bundle bundle = new Bundle(2);
        bundle.putBoolean(
                "key_was_keyboard_visible",
                controller.restorePending || controller.suppressAutoFocus
        );
        bundle.putInt("key_focused_target_id", controller.lastFocusIndex);

        return bundle;
    }
}
