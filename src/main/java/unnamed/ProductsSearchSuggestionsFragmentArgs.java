/*
 * Navigation arguments for a search suggestions screen. The arguments are a required source, an
 * optional initialQuery that defaults to an empty string, and an optional isStackClearing flag
 * that defaults to false. fromBundle reads initialQuery first, then the flag, then source. A bad
 * initialQuery therefore fails before source is examined. equals, hashCode and toString cover all
 * three fields.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource;

import java.io.Serializable;

public final class ProductsSearchSuggestionsFragmentArgs implements NavArgs {
   public final SearchSource source;
   public final String initialQuery;
   public final boolean isStackClearing;

   public ProductsSearchSuggestionsFragmentArgs(SearchSource source, String initialQuery, boolean isStackClearing) {
      this.source = source;
      this.initialQuery = initialQuery;
      this.isStackClearing = isStackClearing;
   }

   public static final ProductsSearchSuggestionsFragmentArgs fromBundle(Bundle bundle) {
      String initialQuery;
      bundle.setClassLoader(ProductsSearchSuggestionsFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("initialQuery")) {
         initialQuery = bundle.getString("initialQuery");
         // A key that is present but holds null is rejected, while an absent key falls back to the
         // empty string below.
         if (initialQuery == null) {
            ArgumentErrors.failIllegalArgument("Argument \"initialQuery\" is marked as non-null but was passed a null value.");
            return null;
         }
      } else {
         initialQuery = "";
      }

      // Without the key, the flag is false.
      boolean isStackClearing = bundle.containsKey("isStackClearing") ? bundle.getBoolean("isStackClearing") : false;

      if (bundle.containsKey("source")) {
         // This type check runs only when the source key is present and throws
         // UnsupportedOperationException if SearchSource is neither Parcelable nor Serializable.
         if (!Parcelable.class.isAssignableFrom(SearchSource.class)
               && !Serializable.class.isAssignableFrom(SearchSource.class)) {
            throw new UnsupportedOperationException(SearchSource.class.getName()
                  .concat(" must implement Parcelable or Serializable or must be an Enum."));
         }

         // The value is fetched untyped and cast; a null value here leads to the non-null failure
         // below.
         SearchSource source = (SearchSource)bundle.get("source");
         if (source != null) {
            return new ProductsSearchSuggestionsFragmentArgs(source, initialQuery, isStackClearing);
         }
         ArgumentErrors.failIllegalArgument("Argument \"source\" is marked as non-null but was passed a null value.");
         return null;
      }
      ArgumentErrors.failIllegalArgument("Required argument \"source\" is missing and does not have an android:defaultValue");
      return null;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ProductsSearchSuggestionsFragmentArgs) {
            ProductsSearchSuggestionsFragmentArgs other = (ProductsSearchSuggestionsFragmentArgs)o;
            // source is compared by identity with ==, while initialQuery is compared by content.
            if (this.source == other.source && this.initialQuery.equals(other.initialQuery)
                  && this.isStackClearing == other.isStackClearing) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // For a source with hash s, an empty query (hash 0) and isStackClearing false, the result is
      // (s*31+0)*31+1237, that is 961s+1237, because Boolean.hashCode(false) is 1237 and
      // Boolean.hashCode(true) is 1231.
      int hash = (this.source.hashCode() * 31 + this.initialQuery.hashCode()) * 31;
      return Boolean.hashCode(this.isStackClearing) + hash;
   }

   @Override
   public final String toString() {
      return new StringBuilder("ProductsSearchSuggestionsFragmentArgs(source=").append(this.source)
            .append(", initialQuery=").append(this.initialQuery).append(", isStackClearing=").append(this.isStackClearing).append(')').toString();
   }
}
