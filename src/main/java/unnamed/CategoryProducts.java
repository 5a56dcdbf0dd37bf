/*
 * Immutable result of one category product load: the product list, the category type and path, a
 * total count and a special-prices flag. Equality, hashing and the text form all cover every
 * field.
 */
package unnamed;

import app.metro.digital.leto.metro_android.products.domain.model.Product;

import java.util.List;

public final class CategoryProducts {
   public final List<Product> products;
   public final String categoryType;
   public final String categoryPath;
   public final int total;
   public final boolean hasSpecialPrices;

   public CategoryProducts(List<Product> products, String categoryType, String categoryPath, int total, boolean hasSpecialPrices) {
      this.products = products;
      this.categoryType = categoryType;
      this.categoryPath = categoryPath;
      this.total = total;
      this.hasSpecialPrices = hasSpecialPrices;
   }

   @Override
   public String toString() {
      return new StringBuilder("CategoryProducts(products=").append(this.products).append(", categoryType=").append(this.categoryType).append(", categoryPath=").append(this.categoryPath).append(", total=").append(this.total).append(", hasSpecialPrices=").append(this.hasSpecialPrices).append(')').toString();
   }

   @Override
   public int hashCode() {
      // The hash uses the usual 31-multiplier chain over all five fields. For example, with field
      // hashes p, t and c, total 2 and the flag false, the result is
      // (((p*31+t)*31+c)*31+2)*31+1237.
      int hash = (this.products.hashCode() * 31 + this.categoryType.hashCode()) * 31 + this.categoryPath.hashCode();
      int withTotal = (hash * 31 + this.total) * 31;
      return Boolean.hashCode(this.hasSpecialPrices) + withTotal;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CategoryProducts) {
            CategoryProducts category = (CategoryProducts)other;
            // List equality is element by element in order, so the same products in a different
            // order make two results unequal.
            if (this.products.equals(category.products) && this.categoryType.equals(category.categoryType) && this.categoryPath.equals(category.categoryPath) && this.total == category.total && this.hasSpecialPrices == category.hasSpecialPrices) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
