/*
 * Value holder bundling the four callbacks of a payment-methods section: choosing a method with an
 * OrderItem2, editing, toggling card saving, and topping up the balance. equals, hashCode and
 * toString all cover the four functions, so two instances are equal only when each pair of
 * callbacks is equal, which for lambdas without their own equals means the same instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodsActions {
    public final Function1<OrderItem2, Unit> onMethodClick;
    public final Function0<Unit> onEditClick;
    public final Function1<Boolean, Unit> onSaveCardToggle;
    public final Function0<Unit> onTopUpBalanceClick;

    /**
     * The parameter order (edit, top-up, method, toggle) differs from the field order, and all
     * four are raw function types, so swapped arguments still compile.
     */
    public PaymentMethodsActions(Function0 onEditClick, Function0 onTopUpBalanceClick, Function1 onMethodClick, Function1 onSaveCardToggle) {
        this.onMethodClick = onMethodClick;
        this.onEditClick = onEditClick;
        this.onSaveCardToggle = onSaveCardToggle;
        this.onTopUpBalanceClick = onTopUpBalanceClick;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; null or an object of another class falls
        // through to false.
        if (this != other) {
            if (other instanceof PaymentMethodsActions) {
                PaymentMethodsActions paymentMethodsActions = (PaymentMethodsActions) other;
                if (this.onMethodClick.equals(paymentMethodsActions.onMethodClick) && this.onEditClick.equals(paymentMethodsActions.onEditClick) && this.onSaveCardToggle.equals(paymentMethodsActions.onSaveCardToggle) && this.onTopUpBalanceClick.equals(paymentMethodsActions.onTopUpBalanceClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in the same order that equals compares the fields (method, edit,
        // toggle, top-up), passing 31 as the multiplier to each helper, so equal instances hash
        // equally.
        int combined = MultiPurposeHelper.combineFunctionHashCode(this.onMethodClick.hashCode() * 31, 31, this.onEditClick);
        return this.onTopUpBalanceClick.hashCode() + HashHelper.hashCombine(this.onSaveCardToggle, combined, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentMethodsActions(onMethodClick=");
        sb.append(this.onMethodClick);
        sb.append(", onEditClick=");
        sb.append(this.onEditClick);
        sb.append(", onSaveCardToggle=");
        sb.append(this.onSaveCardToggle);
        sb.append(", onTopUpBalanceClick=");
        // Produces text of the form PaymentMethodsActions(onMethodClick=..., onEditClick=...,
        // onSaveCardToggle=..., onTopUpBalanceClick=...).
        return MultiPurposeHelper.appendFunctionAndChar(sb, this.onTopUpBalanceClick, ')');
    }
}
