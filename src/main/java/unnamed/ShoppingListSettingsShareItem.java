/*
 * View item for the share card on the shopping-list settings screen, carrying title and
 * description string resources plus selected and loading flags. Equality, hashing and text form
 * cover all four values, while the item id is the class itself.
 */
package unnamed;

import www.metro.com.R;

public final class ShoppingListSettingsShareItem extends ViewItem2 {
    public final int descriptionRes;
    public final boolean isLoading;
    public final boolean isSelected;
    /**
     * titleRes comes from its initializer and descriptionRes from the constructor, but both hold
     * the same constants in every instance, so only the two flags tell items apart.
     */
    public final int titleRes = R.string.shopping_list_settings_share_card_title;

    public ShoppingListSettingsShareItem(boolean isSelected, boolean isLoading) {
        this.descriptionRes = R.string.shopping_list_settings_share_card_description;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListSettingsShareItem)) {
            return false;
        }
        ShoppingListSettingsShareItem shoppingListSettingsShareItem = (ShoppingListSettingsShareItem) obj;
        // Example: (true, false) and (true, true) differ only in isLoading, so they are unequal
        // yet report one item id.
        return this.titleRes == shoppingListSettingsShareItem.titleRes && this.descriptionRes == shoppingListSettingsShareItem.descriptionRes && this.isSelected == shoppingListSettingsShareItem.isSelected && this.isLoading == shoppingListSettingsShareItem.isLoading;
    }

    public final int hashCode() {
        // Folds titleRes, descriptionRes, isSelected and isLoading with 31, in the same order
        // equals checks them.
        return ((Integer.hashCode(this.titleRes) * 31 + this.descriptionRes) * 31 + Boolean.hashCode(this.isSelected)) * 31 + Boolean.hashCode(this.isLoading);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShoppingListSettingsShareItem(titleRes=");
        sb.append(this.titleRes);
        sb.append(", descriptionRes=");
        sb.append(this.descriptionRes);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isLoading=");
        return sb.append(this.isLoading).append(')').toString();
    }

    @Override
    public final Object getItemId() {
        // All instances report this class as their id, so the one share row is the same row as it changes.
        return ShoppingListSettingsShareItem.class;
    }
}
