/*
 * Navigation arguments for the new-shopping-list bottom sheet, holding one required params object.
 * fromBundle rebuilds the arguments from a Bundle and rejects a missing or null value. Equality,
 * hashing and the text form all delegate to params.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.shopping_list.create_new.NewShoppingListParams;

import java.io.Serializable;

public final class CreateNewShoppingListBottomSheetDialogArgs implements NavArgs {
   public final NewShoppingListParams params;

   public CreateNewShoppingListBottomSheetDialogArgs(NewShoppingListParams params) {
      this.params = params;
   }

   /**
    * The checks run in a fixed order: first the key must be present, then the params type must be
    * storable, and only then is the value read and tested for null. Each failure throws a
    * different exception with its own message.
    */
   public static final CreateNewShoppingListBottomSheetDialogArgs fromBundle(Bundle bundle) {
      // The class loader is set before anything is read, so values stored in the bundle can be
      // rebuilt with the classes this class can load.
      bundle.setClassLoader(CreateNewShoppingListBottomSheetDialogArgs.class.getClassLoader());
      if (!bundle.containsKey("params")) {
         throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
      } else if (!Parcelable.class.isAssignableFrom(NewShoppingListParams.class) && !Serializable.class.isAssignableFrom(NewShoppingListParams.class)) {
         throw new UnsupportedOperationException(NewShoppingListParams.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      } else {
         NewShoppingListParams params = (NewShoppingListParams)bundle.get("params");
         // A key that is present but holds null is still rejected, because params must be
         // non-null.
         if (params == null) {
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
         } else {
            return new CreateNewShoppingListBottomSheetDialogArgs(params);
         }
      }
   }

   @Override
   public String toString() {
      return "CreateNewShoppingListBottomSheetDialogArgs(params=" + this.params + ")";
   }

   @Override
   public int hashCode() {
      return this.params.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CreateNewShoppingListBottomSheetDialogArgs) {
            CreateNewShoppingListBottomSheetDialogArgs args = (CreateNewShoppingListBottomSheetDialogArgs)other;
            if (this.params.equals(args.params)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
