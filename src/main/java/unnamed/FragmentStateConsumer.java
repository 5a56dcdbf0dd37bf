/*
 * Receives WindowModeChange values and forwards each one's active flag to a fragment manager.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentStateConsumer implements ValueConsumer {

    public final FragmentManager fragmentManager;

    public FragmentStateConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        WindowModeChange change = (WindowModeChange) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        // When this check fails, the change is dropped with no other effect.
        if (fragmentManager.R()) {
            fragmentManager.v(change.active, false);
        }
    }
}
