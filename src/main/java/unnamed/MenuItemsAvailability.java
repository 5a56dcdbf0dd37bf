/*
 * Wraps an int bit mask of five menu availability flags in a value type that compares and hashes
 * by that int alone.
 */
package unnamed;

@ValueClassMarker
public final class MenuItemsAvailability {
    public final int value;

    public MenuItemsAvailability(int value) {
        this.value = value;
    }

    // Packs the five flags into one bit mask.
    public static int packMask(boolean hasRead, boolean hasUnread, boolean hasDrafts, boolean hasImportant, boolean hasArchive) {
        // Read is bit 1, unread 2, drafts 4, important 8, archive 16; read plus drafts gives 1 | 4
        // = 5.
        return (hasRead ? 1 : 0) | (hasUnread ? 2 : 0) | (hasDrafts ? 4 : 0) | (hasImportant ? 8 : 0) | (hasArchive ? 16 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof MenuItemsAvailability) && this.value == ((MenuItemsAvailability) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "MenuItemsAvailability(value=" + this.value + ")";
    }
}
