/*
 * Holds the two navigation arguments of a registration web-view screen and rebuilds them from a
 * Bundle, checking the required phone and defaulting showNavigation. Instances are immutable
 * values whose equals, hashCode and toString all derive from the same two fields.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class B2bRegistrationWebViewFragmentArgs implements NavArgs {
   public final String phone;
   public final boolean showNavigation;

   /**
    * Stores the values as given without checks, so callers must pass a non-null phone because
    * equals and hashCode call methods on it.
    */
   public B2bRegistrationWebViewFragmentArgs(String phone, boolean showNavigation) {
      this.phone = phone;
      this.showNavigation = showNavigation;
   }

   /**
    * "phone" must be present and non-null. Either failure is reported through
    * ArgumentErrors.failIllegalArgument. A missing "showNavigation" defaults to false.
    */
   public static final B2bRegistrationWebViewFragmentArgs fromBundle(Bundle bundle) {
      if(!BundleUtils.hasArgument(bundle, B2bRegistrationWebViewFragmentArgs.class, "phone")) {
         ArgumentErrors.failIllegalArgument("Required argument \"phone\" is missing and does not have an android:defaultValue");
         // This return is reached only if failIllegalArgument returns instead of throwing, in
         // which case the caller receives null rather than an args object.
         return null;
      }

      String phone = bundle.getString("phone");
      if(phone == null) {
         ArgumentErrors.failIllegalArgument("Argument \"phone\" is marked as non-null but was passed a null value.");
         return null;
      }

      boolean showNavigation;
      // The containsKey check tells an absent key apart from a stored false, though both end up as
      // false here.
      if(bundle.containsKey("showNavigation")) {
         showNavigation = bundle.getBoolean("showNavigation");
      } else {
         showNavigation = false;
      }

      return new B2bRegistrationWebViewFragmentArgs(phone, showNavigation);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else {
         if(other instanceof B2bRegistrationWebViewFragmentArgs) {
            B2bRegistrationWebViewFragmentArgs args = (B2bRegistrationWebViewFragmentArgs)other;
            if(this.phone.equals(args.phone) && this.showNavigation == args.showNavigation) {
               return true;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Computed as 31 times the phone hash plus the Boolean hash (1231 for true, 1237 for false).
      // For example, phone "1" (hash 49) with true gives 49*31+1231 = 2750.
      return Boolean.hashCode(this.showNavigation) + this.phone.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("B2bRegistrationWebViewFragmentArgs(phone=");
      builder.append(this.phone);
      builder.append(", showNavigation=");
      return ToStringHelper.appendAndClose(builder, this.showNavigation, ')');
   }
}
