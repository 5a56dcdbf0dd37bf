package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.AddToShoppingListParams;

import java.io.Serializable;

public final class AddToShoppingListBottomSheetDialogArgs
    implements NavigationArgs {
    public final AddToShoppingListParams params;
    public AddToShoppingListBottomSheetDialogArgs(AddToShoppingListParams params) {
        this.params = params;
    }

    /**
     * Reads the required, non-null "params" argument. A missing key, an unsupported type or a null
     * value each go to a failure helper. The final null is returned only if that helper returns.
     */
    public static final AddToShoppingListBottomSheetDialogArgs fromBundle(Bundle bundle) {
        if (NavArgBundles.containsArgument(bundle, AddToShoppingListBottomSheetDialogArgs.class, "params")) {
            // The type check runs on the class before any bundle value is cast.
            if (!Parcelable.class.isAssignableFrom(AddToShoppingListParams.class) && !Serializable.class.isAssignableFrom(AddToShoppingListParams.class)) {
                ParcelableCheck.unsupportedType(AddToShoppingListParams.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                AddToShoppingListParams addToShoppingListParams = (AddToShoppingListParams) bundle.get("params");
                if (addToShoppingListParams != null) {
                    return new AddToShoppingListBottomSheetDialogArgs(addToShoppingListParams);
                }
                ArgumentChecks.fail("Argument \"params\" is marked as non-null but was passed a null value.");
            }
        } else {
            ArgumentChecks.fail("Required argument \"params\" is missing and does not have an android:defaultValue");
        }

        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddToShoppingListBottomSheetDialogArgs)) {
            return false;
        }

        AddToShoppingListBottomSheetDialogArgs args = (AddToShoppingListBottomSheetDialogArgs) object;
        // params must be non-null: equals and hashCode dereference it. Equality depends on params
        // alone.
        return this.params.equals(args.params);
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "AddToShoppingListBottomSheetDialogArgs(params=" + this.params + ")";
    }
}
