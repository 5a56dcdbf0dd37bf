/*
 * Carries the single int article navigation argument for a bottom sheet. fromBundle restores it
 * from a Bundle, and equality compares that value.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ProductStocksBottomSheetArgs implements NavArgs {
    public final int article;

    public ProductStocksBottomSheetArgs(int i11) {
        this.article = i11;
    }

    public static final ProductStocksBottomSheetArgs fromBundle(Bundle bundle) {
        // The "article" key is required and has no default.
        bundle.setClassLoader(ProductStocksBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("article")) {
            return new ProductStocksBottomSheetArgs(bundle.getInt("article"));
        }
        // A Bundle without the article key throws IllegalArgumentException instead of falling back
        // to the 0 that getInt returns for a missing key.
        throw new IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductStocksBottomSheetArgs)) {
            return false;
        }
        ProductStocksBottomSheetArgs productStocksBottomSheetArgs = (ProductStocksBottomSheetArgs) obj;
        // Two args are equal exactly when their article numbers match, and hashCode uses the same
        // int, which keeps the two consistent.
        return this.article == productStocksBottomSheetArgs.article;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.article);
    }

    @Override
    public final String toString() {
        return "ProductStocksBottomSheetArgs(article=" + this.article + ')';
    }
}
