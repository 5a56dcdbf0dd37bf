/*
 * Routes a compound button's checked-state change to one of two handlers chosen by kind. Kind 0
 * treats the target as a Chip, updates its check group and then forwards the event. Every other
 * kind treats the target as the registration dialog fragment and turns the new state into a
 * message for its presenter's store.
 */
package unnamed;

import android.widget.CompoundButton;

import app.metro.digital.leto.metro_android.metropolia_new.ui.registration.MetropoliaRegistrationDialogFragment;

import com.google.android.material.chip.Chip;
import com.metro.tea.core.store.StoreImpl;

public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Chip chip = (Chip) target;
                    CheckableItem.Listener<Chip> listener = chip.j;
                    if (listener != null) {
                        ChipCheckGroup group = ((GroupCheckListener) (Object) listener).group;
                        // Checking goes through group.check and unchecking through group.uncheck
                        // with the group's selectionRequired flag; the group is told its state
                        // changed only when that call returns true.
                        if (isChecked ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
                            group.onCheckedStateChanged();
                        }
                    }
                    // This listener is called only after the group has been updated, so it runs
                    // against the group's new selection.
                    CompoundButton.OnCheckedChangeListener listener2 = chip.i;
                    if (listener2 != null) {
                        listener2.onCheckedChanged(compoundButton, isChecked);
                    }
                    return;
                }
            default:
                {
                    MetropoliaRegistrationDialogFragment fragment = (MetropoliaRegistrationDialogFragment) target;
                    KProperty<Object>[] properties = MetropoliaRegistrationDialogFragment.$$delegatedProperties;
                    StoreImpl store = fragment.presenter().store;
                    CheckedChangedMessage message = new CheckedChangedMessage(isChecked);
                    // The message is pushed into the store's state machine stream, so the state
                    // change is handled there rather than in the fragment.
                    store.stateMachine.messages.onNext(message);
                    return;
                }
        }
    }
}
