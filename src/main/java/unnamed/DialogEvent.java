/*
 * Defines the events a dialog can emit; the only one here closes the dialog and carries an
 * add-to-basket result.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model.AddToBasketResult;

public interface DialogEvent {

    /**
     * Close dialog with result
     */
    final class CloseDialog implements DialogEvent {
        public final AddToBasketResult resultType;

        public CloseDialog(AddToBasketResult resultType) {
            // A null result is rejected here, which lets hashCode call resultType.hashCode without
            // its own null check.
            resultType.getClass();
            this.resultType = resultType;
        }

        @Override
        public String toString() {
            return "CloseDialog(resultType=" + resultType + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CloseDialog)) return false;
            CloseDialog that = (CloseDialog) o;
            // Results are compared by reference, so two events are equal only when they hold the
            // same result instance.
            return resultType == that.resultType;
        }

        @Override
        public int hashCode() {
            return resultType.hashCode();
        }
    }
}
