/*
 * Navigation arguments holding one required shopping list id. fromBundle builds them from a
 * Bundle, and equality, hashing and text form use that id alone.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class ShoppingListSettingsArgs implements NavArgs {
    public final int shoppingListId;

    public ShoppingListSettingsArgs(int shoppingListId) {
        this.shoppingListId = shoppingListId;
    }

    /**
     * shoppingListId is required and has no default: a bundle without it throws.
     */
    public static final ShoppingListSettingsArgs fromBundle(Bundle bundle) {
        // Setting the class loader before any read lets the bundle unparcel its contents with this
        // class's loader.
        bundle.setClassLoader(ShoppingListSettingsArgs.class.getClassLoader());
        if (!bundle.containsKey("shoppingListId")) {
            throw new IllegalArgumentException("Required argument \"shoppingListId\" is missing and does not have an android:defaultValue");
        }
        // Reached only after the key check, so a missing id never turns into getInt's default of
        // 0.
        return new ShoppingListSettingsArgs(bundle.getInt("shoppingListId"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingListSettingsArgs)) {
            return false;
        }
        return this.shoppingListId == ((ShoppingListSettingsArgs) obj).shoppingListId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.shoppingListId);
    }

    @Override
    public final String toString() {
        // For id 5 this gives ShoppingListSettingsBottomSheetDialogArgs(shoppingListId=5).
        StringBuilder builder = new StringBuilder("ShoppingListSettingsBottomSheetDialogArgs(shoppingListId=");
        return builder.append(this.shoppingListId).append(')').toString();
    }
}
