/*
 * Bundles the callbacks used by the order details UI, with a nested holder for the four footer
 * callbacks. Both classes compare, hash and print by every field, in the style of Kotlin data
 * classes. All fields are final and set only in the constructors, so an instance never changes
 * after it is built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderDetailsActions {
    public final Function0<Unit> onBackClick;
    public final Function0<Unit> onRefreshClicked;
    /**
     * Receives a String argument when invoked.
     */
    public final Function1<String, Unit> onCopyOrderNumberClick;
    public final Function0<Unit> onExtraForWeightDisclaimerClick;
    public final Function0<Unit> onEditIntervalClick;
    public final Function0<Unit> onOrderTopUpClick;
    public final OrderDetailsFooterActions orderFooterActions;
    /**
     * Receives the product's base info and an Integer when invoked.
     */
    public final Function2<OrderDetailsUiProductBaseInfo, Integer, Unit> onProductClick;
    /**
     * This callback and the next one each take a Boolean argument.
     */
    public final Function1<Boolean, Unit> onProductPriceInfoAction;
    public final Function1<Boolean, Unit> onDeliveryPriceInfoAction;

    /**
     * The parameters accept wildcard function types. The unchecked casts below narrow them to the
     * field types, which holds because the callbacks only consume their arguments. Nulls are not
     * checked here, but a null field makes equals and hashCode throw NullPointerException.
     */
    public OrderDetailsActions(Function0<Unit> onBackClick, Function0<Unit> onRefreshClicked,
            Function1<? super String, Unit> onCopyOrderNumberClick, Function0<Unit> onExtraForWeightDisclaimerClick,
            Function0<Unit> onEditIntervalClick, Function0<Unit> onOrderTopUpClick,
            OrderDetailsFooterActions orderFooterActions,
            Function2<? super OrderDetailsUiProductBaseInfo, ? super Integer, Unit> onProductClick,
            Function1<? super Boolean, Unit> onProductPriceInfoAction,
            Function1<? super Boolean, Unit> onDeliveryPriceInfoAction) {
        this.onBackClick = onBackClick;
        this.onRefreshClicked = onRefreshClicked;
        this.onCopyOrderNumberClick = (Function1<String, Unit>) onCopyOrderNumberClick;
        this.onExtraForWeightDisclaimerClick = onExtraForWeightDisclaimerClick;
        this.onEditIntervalClick = onEditIntervalClick;
        this.onOrderTopUpClick = onOrderTopUpClick;
        this.orderFooterActions = orderFooterActions;
        this.onProductClick = (Function2<OrderDetailsUiProductBaseInfo, Integer, Unit>) onProductClick;
        this.onProductPriceInfoAction = (Function1<Boolean, Unit>) onProductPriceInfoAction;
        this.onDeliveryPriceInfoAction = (Function1<Boolean, Unit>) onDeliveryPriceInfoAction;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OrderDetailsActions) {
                OrderDetailsActions other = (OrderDetailsActions)o;
                // Each field is compared with its own equals, so two holders match only if all ten
                // callbacks are pairwise equal. Evaluation stops at the first mismatch.
                if (this.onBackClick.equals(other.onBackClick) && this.onRefreshClicked.equals(other.onRefreshClicked) && this.onCopyOrderNumberClick.equals(other.onCopyOrderNumberClick) && this.onExtraForWeightDisclaimerClick.equals(other.onExtraForWeightDisclaimerClick) && this.onEditIntervalClick.equals(other.onEditIntervalClick) && this.onOrderTopUpClick.equals(other.onOrderTopUpClick) && this.orderFooterActions.equals(other.orderFooterActions) && this.onProductClick.equals(other.onProductClick) && this.onProductPriceInfoAction.equals(other.onProductPriceInfoAction) && this.onDeliveryPriceInfoAction.equals(other.onDeliveryPriceInfoAction)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Folds field hashes with a multiplier of 31 in declaration order. The regrouped lines below
     * equal value = value * 31 + next for each field; for example, hashes 1, 2, 3 give 1, then 33,
     * then 1026.
     */
    public final int hashCode() {
        int value = this.onBackClick.hashCode();
        value = value * 31 + this.onRefreshClicked.hashCode();
        value = value * 31 + this.onCopyOrderNumberClick.hashCode();
        value = value * 31 + this.onExtraForWeightDisclaimerClick.hashCode();
        value = value * 31 + this.onEditIntervalClick.hashCode();
        value = (value * 31 + this.onOrderTopUpClick.hashCode()) * 31;
        value = (this.orderFooterActions.hashCode() + value) * 31;
        value = (this.onProductClick.hashCode() + value) * 31;
        value = (this.onProductPriceInfoAction.hashCode() + value) * 31;
        return this.onDeliveryPriceInfoAction.hashCode() + value;
    }

    public final String toString() {
        // Lists fields in declaration order, each printed through its own toString, so
        // orderFooterActions appears in the nested class's format.
        StringBuilder builder = new StringBuilder("OrderDetailsActions(onBackClick=");
        builder.append(this.onBackClick);
        builder.append(", onRefreshClicked=");
        builder.append(this.onRefreshClicked);
        builder.append(", onCopyOrderNumberClick=");
        builder.append(this.onCopyOrderNumberClick);
        builder.append(", onExtraForWeightDisclaimerClick=");
        builder.append(this.onExtraForWeightDisclaimerClick);
        builder.append(", onEditIntervalClick=");
        builder.append(this.onEditIntervalClick);
        builder.append(", onOrderTopUpClick=");
        builder.append(this.onOrderTopUpClick);
        builder.append(", orderFooterActions=");
        builder.append(this.orderFooterActions);
        builder.append(", onProductClick=");
        builder.append(this.onProductClick);
        builder.append(", onProductPriceInfoAction=");
        builder.append(this.onProductPriceInfoAction);
        builder.append(", onDeliveryPriceInfoAction=");
        builder.append(this.onDeliveryPriceInfoAction);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Holds the four footer callbacks. It is one field of OrderDetailsActions, so its equals,
     * hashCode and toString feed into the outer ones.
     */
    public static final class OrderDetailsFooterActions {
        public final Function0<Unit> onCancelOrderClick;
        public final Function0<Unit> onRepeatOrderClick;
        public final Function0<Unit> onContactSupportClick;
        public final Function0<Unit> onMainScreenActionClick;

        public OrderDetailsFooterActions(Function0<Unit> onCancelOrderClick, Function0<Unit> onRepeatOrderClick,
                Function0<Unit> onContactSupportClick, Function0<Unit> onMainScreenActionClick) {
            this.onCancelOrderClick = onCancelOrderClick;
            this.onRepeatOrderClick = onRepeatOrderClick;
            this.onContactSupportClick = onContactSupportClick;
            this.onMainScreenActionClick = onMainScreenActionClick;
        }

        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof OrderDetailsFooterActions) {
                    OrderDetailsFooterActions other = (OrderDetailsFooterActions)o;
                    // All four callbacks must be equal; a null field throws NullPointerException.
                    if (this.onCancelOrderClick.equals(other.onCancelOrderClick) && this.onRepeatOrderClick.equals(other.onRepeatOrderClick) && this.onContactSupportClick.equals(other.onContactSupportClick) && this.onMainScreenActionClick.equals(other.onMainScreenActionClick)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public final int hashCode() {
            // Same fold with a multiplier of 31 as the outer class, over the four callbacks in
            // declaration order.
            int value = this.onCancelOrderClick.hashCode();
            value = value * 31 + this.onRepeatOrderClick.hashCode();
            value = value * 31 + this.onContactSupportClick.hashCode();
            return value * 31 + this.onMainScreenActionClick.hashCode();
        }

        public final String toString() {
            return new StringBuilder("OrderDetailsFooterActions(onCancelOrderClick=").append(this.onCancelOrderClick)
                    .append(", onRepeatOrderClick=").append(this.onRepeatOrderClick).append(", onContactSupportClick=").append(this.onContactSupportClick)
                    .append(", onMainScreenActionClick=").append(this.onMainScreenActionClick).append(')').toString();
        }
    }
}
