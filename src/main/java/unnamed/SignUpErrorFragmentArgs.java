/*
 * Navigation arguments for the sign-up error screen: a required error type and an error message.
 * fromBundle checks the bundle and builds the object. equals, hashCode and toString compare, hash
 * and print both fields.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType;

import java.io.Serializable;

public final class SignUpErrorFragmentArgs implements NavArgs {
   public final SignUpErrorFragmentType errorFragmentType;
   public final String errorMessage;

   public SignUpErrorFragmentArgs(SignUpErrorFragmentType errorFragmentType, String errorMessage) {
      this.errorFragmentType = errorFragmentType;
      this.errorMessage = errorMessage;
   }

   public static final SignUpErrorFragmentArgs fromBundle(Bundle bundle) {
      // errorFragmentType has no default, so a bundle without that key ends in
      // throwIllegalArgument.
      if (BundleArgs.containsArgument(bundle, SignUpErrorFragmentArgs.class, "errorFragmentType")) {
         // The type must be Parcelable or Serializable to be read back from a bundle, and enums
         // are always Serializable, so an enum type passes.
         if (!Parcelable.class.isAssignableFrom(SignUpErrorFragmentType.class)
               && !Serializable.class.isAssignableFrom(SignUpErrorFragmentType.class)) {
            UnsupportedOperations.throwUnsupported(SignUpErrorFragmentType.class.getName()
                  .concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
         }
         // A key that is present with a null value is rejected below, just as a missing key is.
         SignUpErrorFragmentType type = (SignUpErrorFragmentType) bundle.get("errorFragmentType");
         if (type != null) {
            String message;
            // errorMessage is optional: an absent key falls back to a default, while a key that is
            // present with a null value is rejected.
            if (bundle.containsKey("errorMessage")) {
               message = bundle.getString("errorMessage");
               if (message == null) {
                  ArgumentChecks.throwIllegalArgument("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
                  return null;
               }
            } else {
               // The default is a string of two quote characters.
               message = "\"\"";
            }
            return new SignUpErrorFragmentArgs(type, message);
         }
         ArgumentChecks.throwIllegalArgument("Argument \"errorFragmentType\" is marked as non-null but was passed a null value.");
         return null;
      }
      ArgumentChecks.throwIllegalArgument("Required argument \"errorFragmentType\" is missing and does not have an android:defaultValue");
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SignUpErrorFragmentArgs) {
            SignUpErrorFragmentArgs args = (SignUpErrorFragmentArgs) other;
            // The type is compared by identity, which fits enum constants. The message uses
            // equals, and it is non-null for any instance built by fromBundle.
            if (this.errorFragmentType == args.errorFragmentType && this.errorMessage.equals(args.errorMessage)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Example: a type hash of 2 and a message hash of 5 give 2*31+5 = 67.
      int typeHash = this.errorFragmentType.hashCode() * 31;
      return this.errorMessage.hashCode() + typeHash;
   }

   @Override
   public final String toString() {
      // Output has the form SignUpErrorFragmentArgs(errorFragmentType=..., errorMessage=...), with
      // the message and the closing parenthesis passed to appendWithChar.
      return MultiAdapter2.appendWithChar(new StringBuilder("SignUpErrorFragmentArgs(errorFragmentType=")
            .append(this.errorFragmentType).append(", errorMessage="), this.errorMessage, ')');
   }
}
