/*
 * Messages for the products filter screen. Dismiss carries nothing, OpenAttributesSelection
 * carries a list of selectable attributes, and ShowMessage carries an int message resource id; the
 * last two compare by value.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea;

import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute;

import java.util.ArrayList;


public interface ProductsFilterMessage {

    public final class Dismiss implements ProductsFilterMessage {
        /**
         * Dismiss keeps Object's identity equality, so only this shared instance compares equal to
         * itself; a new Dismiss() would not.
         */
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public final class OpenAttributesSelection implements ProductsFilterMessage {
        public final ArrayList<Selectable<ItemAttribute>> attributes;

        public OpenAttributesSelection(ArrayList<Selectable<ItemAttribute>> attributes) {
            this.attributes = attributes;
        }

        /**
         * Equal when it is the same instance, or another OpenAttributesSelection whose list is
         * equal element by element in order: [a, b] equals [a, b] but not [b, a]. A null list
         * throws NullPointerException here and in hashCode.
         */
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof OpenAttributesSelection) {
                    OpenAttributesSelection openAttributesSelection = (OpenAttributesSelection) obj;
                    if (this.attributes.equals(openAttributesSelection.attributes)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.attributes.hashCode();
        }

        public final String toString() {
            return "OpenAttributesSelection(attributes=" + this.attributes + ')';
        }
    }

    public final class ShowMessage implements ProductsFilterMessage {
        public final int messageRes;

        public ShowMessage(int messageRes) {
            this.messageRes = messageRes;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowMessage)) {
                return false;
            }
            ShowMessage showMessage = (ShowMessage) obj;
            return this.messageRes == showMessage.messageRes;
        }

        public final int hashCode() {
            // Integer.hashCode returns the value itself, so equal ids hash alike, which matches
            // equals.
            return Integer.hashCode(this.messageRes);
        }

        public final String toString() {
            return "ShowMessage(messageRes=" + this.messageRes + ')';
        }
    }
}
