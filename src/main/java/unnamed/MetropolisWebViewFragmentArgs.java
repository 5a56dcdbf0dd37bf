/*
 * Navigation arguments carrying a single url string. The string is read from a Bundle by
 * fromBundle, and equality and hashing depend only on that url.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class MetropolisWebViewFragmentArgs implements NavArgs {
   public final String url;

   public MetropolisWebViewFragmentArgs(String url) {
      this.url = url;
   }

   /**
    * A missing url key and a null url value both throw IllegalArgumentException.
    */
   public static final MetropolisWebViewFragmentArgs fromBundle(Bundle bundle) {
      // The class loader is set before any read so values in the bundle are resolved with this
      // class's loader.
      bundle.setClassLoader(MetropolisWebViewFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("url")) {
         String url = bundle.getString("url");
         if (url != null) {
            return new MetropolisWebViewFragmentArgs(url);
         }
         ArgumentErrors.failIllegalArgument("Argument \"url\" is marked as non-null but was passed a null value.");
         return null;
      }
      ArgumentErrors.failIllegalArgument("Required argument \"url\" is missing and does not have an android:defaultValue");
      return null;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof MetropolisWebViewFragmentArgs) {
            MetropolisWebViewFragmentArgs other = (MetropolisWebViewFragmentArgs)o;
            // The url is compared by content, and hashCode uses the same string, so equal args
            // always hash alike.
            if (this.url.equals(other.url)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return "MetropolisWebViewFragmentArgs(url=" + this.url + ")";
   }
}
