/*
 * Message value carrying a list of selectable item attributes, with equality, hash and text form
 * all delegated to that list.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute;

import java.util.List;

public final class SetupAttributes implements AttributeFilterSelectionMessage {
    public final List<Selectable<ItemAttribute>> attributes;

    public SetupAttributes(List<Selectable<ItemAttribute>> attributes) {
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their lists are equal under List.equals, element by element
        // in order; a null list makes equals and hashCode throw.
        if (this != obj) {
            if (obj instanceof SetupAttributes) {
                SetupAttributes setupAttributes = (SetupAttributes) obj;
                if (this.attributes.equals(setupAttributes.attributes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        return "SetupAttributes(attributes=" + this.attributes + ')';
    }
}
