package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class ShoppingListSettingsArgs implements NavArgs {
    public final int shoppingListId;

    public ShoppingListSettingsArgs(int shoppingListId) {
        this.shoppingListId = shoppingListId;
    }

    /**
     * shoppingListId is required and has no default. A bundle without it is reported through
     * throwIllegalArgument.
     */
    public static final ShoppingListSettingsArgs fromBundle(Bundle bundle) {
        ShoppingListSettingsArgs shoppingListSettingsArgs;
        if (BundleUtils.containsArgument(bundle, ShoppingListSettingsArgs.class, "shoppingListId")) {
            shoppingListSettingsArgs = new ShoppingListSettingsArgs(bundle.getInt("shoppingListId"));
        } else {
            shoppingListSettingsArgs = null;
        }
        if (shoppingListSettingsArgs != null) {
            return shoppingListSettingsArgs;
        }
        ReportAdapter.throwIllegalArgument("Required argument \"shoppingListId\" is missing and does not have an android:defaultValue");
        return shoppingListSettingsArgs;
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
        // Hashes the single field that equals compares, so equal args give equal hashes.
        return Integer.hashCode(this.shoppingListId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShoppingListSettingsBottomSheetDialogArgs(shoppingListId=");
        return MessageHelpers.appendIntAndChar(builder, this.shoppingListId, ')');
    }
}
