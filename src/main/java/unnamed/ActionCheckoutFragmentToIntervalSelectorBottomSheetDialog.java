/*
 * Describes a navigation action to the interval selector bottom sheet that carries one
 * IntervalSelectorData. getArguments packs that data into a Bundle under the key "data". equals
 * and hashCode depend only on selectorData, so two actions with equal data compare as equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.IntervalSelectorData;

import java.io.Serializable;

import www.metro.com.R;

public final class ActionCheckoutFragmentToIntervalSelectorBottomSheetDialog implements androidx.navigation.NavDirections {
    public final IntervalSelectorData selectorData;

    public ActionCheckoutFragmentToIntervalSelectorBottomSheetDialog(IntervalSelectorData intervalSelectorData) {
        this.selectorData = intervalSelectorData;
    }

    @Override
    public int getActionId() {
        return R.id.action_checkoutFragment_to_intervalSelectorBottomSheetDialog;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionCheckoutFragmentToIntervalSelectorBottomSheetDialog) && this.selectorData.equals(((ActionCheckoutFragmentToIntervalSelectorBottomSheetDialog) obj).selectorData);
        }
        return true;
    }

    public int hashCode() {
        // Delegates to selectorData so that equal actions, which equals defines by their data,
        // also get equal hash codes.
        return this.selectorData.hashCode();
    }

    public String toString() {
        return "ActionCheckoutFragmentToIntervalSelectorBottomSheetDialog(data=" + this.selectorData + ")";
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        IntervalSelectorData intervalSelectorData = this.selectorData;
        // Parcelable is checked first, so a type that is both Parcelable and Serializable is
        // stored as a Parcelable. A type that is neither goes to TypeErrors.throwUnsupported, and
        // in that case no Bundle is returned.
        if (Parcelable.class.isAssignableFrom(IntervalSelectorData.class)) {
            bundle.putParcelable("data", (Parcelable) intervalSelectorData);
        } else if (Serializable.class.isAssignableFrom(IntervalSelectorData.class)) {
            bundle.putSerializable("data", (Serializable) (Object) intervalSelectorData);
        } else {
            TypeErrors.throwUnsupported(IntervalSelectorData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        return bundle;
    }
}
