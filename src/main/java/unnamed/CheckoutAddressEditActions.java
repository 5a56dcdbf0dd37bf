/*
 * Bundles the six callbacks of an address edit form into one value object: two no-argument click
 * handlers and four handlers that each receive the changed text. Equality, hashing and the text
 * form are all built from the six callbacks, so two instances are equal only when every callback
 * equals its counterpart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckoutAddressEditActions {
    public final Function0<Unit> onCloseClick;
    public final Function0<Unit> onSaveClick;
    public final Function1<String, Unit> onFlatNumberChanged;
    public final Function1<String, Unit> onEntranceChanged;
    public final Function1<String, Unit> onFloorChanged;
    public final Function1<String, Unit> onIntercomChanged;

    /**
     * The wildcard parameters are narrowed with unchecked casts, which is sound because a function
     * accepting any supertype of String can always be called with a String.
     */
    public CheckoutAddressEditActions(Function0<Unit> onCloseClick, Function0<Unit> onSaveClick, Function1<? super String, Unit> onFlatNumberChanged, Function1<? super String, Unit> onEntranceChanged, Function1<? super String, Unit> onFloorChanged, Function1<? super String, Unit> onIntercomChanged) {
        this.onCloseClick = onCloseClick;
        this.onSaveClick = onSaveClick;
        this.onFlatNumberChanged = (Function1<String, Unit>) onFlatNumberChanged;
        this.onEntranceChanged = (Function1<String, Unit>) onEntranceChanged;
        this.onFloorChanged = (Function1<String, Unit>) onFloorChanged;
        this.onIntercomChanged = (Function1<String, Unit>) onIntercomChanged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CheckoutAddressEditActions) {
            CheckoutAddressEditActions checkoutAddressEditActions = (CheckoutAddressEditActions) obj;
            // Each callback is compared with its own equals, which is identity for a lambda that
            // does not override it, so two instances built from fresh lambdas are unequal.
            return this.onCloseClick.equals(checkoutAddressEditActions.onCloseClick) && this.onSaveClick.equals(checkoutAddressEditActions.onSaveClick) && this.onFlatNumberChanged.equals(checkoutAddressEditActions.onFlatNumberChanged) && this.onEntranceChanged.equals(checkoutAddressEditActions.onEntranceChanged) && this.onFloorChanged.equals(checkoutAddressEditActions.onFloorChanged) && this.onIntercomChanged.equals(checkoutAddressEditActions.onIntercomChanged);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the callbacks in declaration order, starting from onCloseClick's hash times 31 and
        // adding onIntercomChanged's hash last.
        return this.onIntercomChanged.hashCode() + DispatchFunction11.hashCombine(this.onFloorChanged, DispatchFunction11.hashCombine(this.onEntranceChanged, DispatchFunction11.hashCombine(this.onFlatNumberChanged, MultiPurposeHelper.combineFunctionHashCode(this.onCloseClick.hashCode() * 31, 31, this.onSaveClick), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "CheckoutAddressEditActions(onCloseClick=" + this.onCloseClick + ", onSaveClick=" + this.onSaveClick + ", onFlatNumberChanged=" + this.onFlatNumberChanged + ", onEntranceChanged=" + this.onEntranceChanged + ", onFloorChanged=" + this.onFloorChanged + ", onIntercomChanged=" + this.onIntercomChanged + ")";
    }
}
