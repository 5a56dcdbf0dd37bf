/*
 * Navigation action from the profile screen to the FAQ screen that always carries the same
 * arguments, faqElementId 0 and isBasket false. No state varies between instances, so equality,
 * hashing and the text form are fixed and any two instances compare equal.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import www.metro.com.R;

public final class ActionProfileToFaqs implements NavDirections {

    public final int actionId;

    public ActionProfileToFaqs(int actionId) {
        // The action always targets the FAQ screen; the argument is not used.
        this.actionId = R.id.action_profileFragment_to_faqsFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so a caller can change the returned one without
        // affecting later navigations.
        Bundle arguments = new Bundle();
        arguments.putInt("faqElementId", 0);
        arguments.putBoolean("isBasket", false);
        return arguments;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ActionProfileToFaqs;
        }
    }

    @Override
    public final int hashCode() {
        return ((Integer.hashCode(0) * 31) + Boolean.hashCode(false));
    }

    @Override
    public final String toString() {
        return "ActionProfileFragmentToFaqsFragment(faqElementId=0, isBasket=false)";
    }
}
