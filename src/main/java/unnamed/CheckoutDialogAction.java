/*
 * A closed set of checkout dialog actions. Close and SetResult carry no data and are used through
 * their INSTANCE singletons. ShowConfirmDialog carries a payment method and ShowMessage carries a
 * string-resource text. Each variant defines equals, hashCode and toString itself, so the actions
 * can be compared by value and logged.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentMethod;
import app.metro.digital.leto.metro_android.core.Text;

public interface CheckoutDialogAction {

    final class Close implements CheckoutDialogAction {
        public static final Close INSTANCE = new Close();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any Close equals any other, so a second instance still matches INSTANCE.
            return obj instanceof Close;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps the hash consistent with the class-based equals above.
            return -956656851;
        }

        @Override
        public final String toString() {
            return "Close";
        }
    }

    final class SetResult implements CheckoutDialogAction {
        public static final SetResult INSTANCE = new SetResult();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SetResult;
        }

        @Override
        public final int hashCode() {
            return 293024212;
        }

        @Override
        public final String toString() {
            return "SetResult";
        }
    }

    final class ShowConfirmDialog implements CheckoutDialogAction {
        /**
         * Must be non-null, because equals and hashCode call methods on it directly.
         */
        public final CheckoutPaymentMethod card;

        public ShowConfirmDialog(CheckoutPaymentMethod checkoutPaymentMethod) {
            this.card = checkoutPaymentMethod;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality rests only on the card, so two dialogs for equal payment methods are
            // interchangeable.
            return (obj instanceof ShowConfirmDialog) && this.card.equals(((ShowConfirmDialog) obj).card);
        }

        @Override
        public final int hashCode() {
            return this.card.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowConfirmDialog(card=" + this.card + ")";
        }
    }

    final class ShowMessage implements CheckoutDialogAction {
        /**
         * Must be non-null for the same reason as card: equals and hashCode dereference it.
         */
        public final Text.StringResourceText text;

        public ShowMessage(Text.StringResourceText stringResourceText) {
            this.text = stringResourceText;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ShowMessage) && this.text.equals(((ShowMessage) obj).text);
        }

        @Override
        public final int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowMessage(text=" + this.text + ")";
        }
    }
}
