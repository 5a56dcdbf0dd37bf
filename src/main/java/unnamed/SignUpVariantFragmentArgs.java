/*
 * Holds the required phone argument of a navigation destination. fromBundle builds it from a
 * Bundle and reports through Errors.illegalArgument when the key is absent or maps to null.
 * Equality, hash and string form all depend on phone alone.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class SignUpVariantFragmentArgs implements NavArgs {
   public final String phone;

   public SignUpVariantFragmentArgs(String phone) {
      super();
      this.phone = phone;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SignUpVariantFragmentArgs) {
            SignUpVariantFragmentArgs args = (SignUpVariantFragmentArgs) other;
            // equals and hashCode dereference phone, so an instance built directly with a null
            // phone throws NullPointerException there.
            if (this.phone.equals(args.phone)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   public int hashCode() {
      return this.phone.hashCode();
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("SignUpVariantFragmentArgs(phone=");
      String value = this.phone;
      builder = builder.append(value).append(')');
      String result = builder.toString();
      return result;
   }

   public static final SignUpVariantFragmentArgs fromBundle(Bundle bundle) {
      // Presence is checked before the value, so a missing key and a key holding null get
      // different messages.
      if (BundleUtils.containsArgument(bundle, SignUpVariantFragmentArgs.class, "phone")) {
         String phone = bundle.getString("phone");
         if (phone != null) {
            return new SignUpVariantFragmentArgs(phone);
         }
         Errors.illegalArgument("Argument \"phone\" is marked as non-null but was passed a null value.");
         return null;
      }
      Errors.illegalArgument("Required argument \"phone\" is missing and does not have an android:defaultValue");
      return null;
   }
}
