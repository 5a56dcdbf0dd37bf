/*
 * Wraps the one required navigation argument, an AddToShoppingListParams, so the bottom sheet can
 * read it from its argument Bundle. fromBundle checks three things in turn (the key is present,
 * the type can be stored, the value is non-null) and throws on the first that fails. Equality,
 * hash and string form depend on params alone, so two instances with equal params are
 * interchangeable.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.AddToShoppingListParams;

import java.io.Serializable;

public final class AddToShoppingListBottomSheetDialogArgs
    implements NavArgs {
    public final AddToShoppingListParams params;
    public AddToShoppingListBottomSheetDialogArgs(AddToShoppingListParams params) {
        this.params = params;
    }

    /**
     * Reads the required, non-null "params" argument. A missing key, an unsupported type or a null
     * value each throw.
     */
    public static final AddToShoppingListBottomSheetDialogArgs fromBundle(Bundle bundle) {
        // The Bundle needs the app class loader before get() is called, or a Parcelable value of
        // an app class cannot be unmarshalled.
        bundle.setClassLoader(AddToShoppingListBottomSheetDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("params")) {
            throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
        }
        // This checks the class itself, not the value, so it throws UnsupportedOperationException
        // for every bundle if the params type is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(AddToShoppingListParams.class) && !Serializable.class.isAssignableFrom(AddToShoppingListParams.class)) {
            throw new UnsupportedOperationException(AddToShoppingListParams.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        AddToShoppingListParams addToShoppingListParams = (AddToShoppingListParams) bundle.get("params");
        if (addToShoppingListParams == null) {
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }
        return new AddToShoppingListBottomSheetDialogArgs(addToShoppingListParams);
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
        // This dereferences params, so params must be non-null, which fromBundle guarantees.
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
