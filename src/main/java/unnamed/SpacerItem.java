/*
 * A diffable list item for a spacer, defined only by a dimension resource id.
 */
package unnamed;

public final class SpacerItem extends DiffableItem {
    public final int dimenResId;

    public SpacerItem(int i) {
        this.dimenResId = i;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash depend only on dimenResId, so two spacers with the same id are equal,
        // for example as diffed list items.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacerItem)) {
            return false;
        }
        SpacerItem spacerItem = (SpacerItem) other;
        return this.dimenResId == spacerItem.dimenResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.dimenResId);
    }

    @Override
    public final String toString() {
        // The text says SpacerViewItem rather than SpacerItem, so match on this string when
        // searching logs.
        return "SpacerViewItem(dimenResId=" + this.dimenResId + ')';
    }
}
