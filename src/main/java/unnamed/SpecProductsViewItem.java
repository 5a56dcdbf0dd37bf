/*
 * Immutable view item wrapping a list of values. Its equality, hash code and string form all come
 * from that list alone, so two items holding equal lists are equal.
 */
package unnamed;

import java.util.List;

public final class SpecProductsViewItem extends ViewItem2 {
    /** The rows of the spec-products carousel (product cards and the section footer). */
    public final List<?> values;

    public SpecProductsViewItem(List<?> values) {
        this.values = values;
    }

    public final List<?> getValues() {
        return values;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpecProductsViewItem)) return false;
        return values.equals(((SpecProductsViewItem) other).values);
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "SpecProductsViewItem(values=" + values + ')';
    }
}
