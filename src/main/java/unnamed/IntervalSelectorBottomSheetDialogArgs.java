/*
 * Typed navigation arguments for the interval selector sheet, carrying one IntervalSelectorData
 * under the key "data". fromBundle is the way in from a Bundle and rejects a missing key, an
 * unsupported type or a null value. Equality and hash go only by that data value.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.IntervalSelectorData;

import java.io.Serializable;

public final class IntervalSelectorBottomSheetDialogArgs implements NavArgs {
    public final IntervalSelectorData data;

    public IntervalSelectorBottomSheetDialogArgs(IntervalSelectorData intervalSelectorData) {
        this.data = intervalSelectorData;
    }

    /**
     * Checks run in this order: key present, then type support, then non-null value; each failure
     * throws before any object is built.
     */
    public static final IntervalSelectorBottomSheetDialogArgs fromBundle(Bundle bundle) {
        if (!BundleUtils.hasKey(bundle, IntervalSelectorBottomSheetDialogArgs.class, "data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        // The check depends only on the class, so it gives the same answer on every call.
        if (!Parcelable.class.isAssignableFrom(IntervalSelectorData.class) && !Serializable.class.isAssignableFrom(IntervalSelectorData.class)) {
            throw new UnsupportedOperationException(IntervalSelectorData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns null both for a stored null and for a value absent from the bundle;
        // either case reaches the exception below.
        IntervalSelectorData intervalSelectorData = (IntervalSelectorData) bundle.get("data");
        if (intervalSelectorData != null) {
            return new IntervalSelectorBottomSheetDialogArgs(intervalSelectorData);
        }
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two args are equal when their data values are equal under IntervalSelectorData.equals.
        return (obj instanceof IntervalSelectorBottomSheetDialogArgs) && this.data.equals(((IntervalSelectorBottomSheetDialogArgs) obj).data);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing the same single value.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "IntervalSelectorBottomSheetDialogArgs(data=" + this.data + ')';
    }
}
