/*
 * Represents one row of shopping-list settings, made of an id, text and icon resource numbers and
 * an enabled flag, with value equality across all four fields.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.model.ShoppingListSettingsIds;

public final class ShoppingListSettingsItem extends DiffableItem {
    public final int iconRes;
    public final boolean isEnabled;
    public final ShoppingListSettingsIds settingsId;
    public final int textRes;

    public ShoppingListSettingsItem(ShoppingListSettingsIds shoppingListSettingsIds, int textRes, int iconRes, boolean isEnabled) {
        // A null id is rejected with a NullPointerException, and hashCode depends on the id being
        // non-null.
        shoppingListSettingsIds.getClass();
        this.settingsId = shoppingListSettingsIds;
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.isEnabled = isEnabled;
    }

    /** Rows are told apart by their id. */
    @Override
    public final Object getItemId() {
        // Only settingsId is returned here, whereas equals also compares the text, the icon and
        // the enabled state.
        return this.settingsId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListSettingsItem)) {
            return false;
        }
        ShoppingListSettingsItem shoppingListSettingsItem = (ShoppingListSettingsItem) obj;
        // The id is compared by reference with != rather than with equals, so two distinct but
        // equal id objects make the items unequal.
        if (this.settingsId != shoppingListSettingsItem.settingsId) {
            return false;
        }
        if (this.textRes != shoppingListSettingsItem.textRes) {
            return false;
        }
        if (this.iconRes != shoppingListSettingsItem.iconRes) {
            return false;
        }
        return this.isEnabled == shoppingListSettingsItem.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields that equals compares, multiplying by 31 before each addition,
        // so items that are equal also hash alike.
        return ((this.settingsId.hashCode() * 31 + this.textRes) * 31 + this.iconRes) * 31 + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        // The output labels settingsId as id, for example ShoppingListSettingsItem(id=X,
        // textRes=1, iconRes=2, isEnabled=true).
        StringBuilder sb = new StringBuilder("ShoppingListSettingsItem(id=");
        sb.append(this.settingsId);
        sb.append(", textRes=");
        sb.append(this.textRes);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", isEnabled=");
        return sb.append(this.isEnabled).append(')').toString();
    }
}
