/*
 * Message carrying the clicked attribute selectable, with value equality so that equal selections
 * compare and hash alike.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute;

public final class SelectAttributeClicked implements AttributeFilterSelectionMessage {
    public final Selectable<ItemAttribute> selectable;

    public SelectAttributeClicked(Selectable<ItemAttribute> selectable) {
        this.selectable = selectable;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once; otherwise equality depends only on selectable,
        // and a null selectable makes equals and hashCode throw NullPointerException.
        if (this != other) {
            if (other instanceof SelectAttributeClicked) {
                return this.selectable.equals(((SelectAttributeClicked) other).selectable);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.selectable.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectAttributeClicked(attribute=" + this.selectable + ")";
    }
}
