/*
 * Singleton event for the interval selector's save click. Every OnSaveClick equals every other,
 * and the constant hashCode keeps hashing consistent with that.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorEvent;

public final class OnSaveClick extends IntervalSelectorEvent {
    public static final OnSaveClick INSTANCE = new OnSaveClick();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OnSaveClick;
    }

    public final int hashCode() {
        return 819930537;
    }

    public final String toString() {
        return "OnSaveClick";
    }
}
