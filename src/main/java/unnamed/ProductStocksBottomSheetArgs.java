package unnamed;

import android.os.Bundle;

/**
 * Navigation arguments that carry one int, article. Equality and hash depend only on it.
 */
public final class ProductStocksBottomSheetArgs implements NavigationArgs {
    public final int article;

    public ProductStocksBottomSheetArgs(int i11) {
        this.article = i11;
    }

    public static final ProductStocksBottomSheetArgs fromBundle(Bundle bundle) {
        // The "article" key is required and has no default. If it is missing, the call goes to
        // Errors.fail.
        if (BundleChecks.hasArgument(bundle, ProductStocksBottomSheetArgs.class, "article")) {
            return new ProductStocksBottomSheetArgs(bundle.getInt("article"));
        }
        Errors.fail("Required argument \"article\" is missing and does not have an android:defaultValue");
        // Reached only if Errors.fail returns, in which case the caller gets null.
        return null;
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
        return this.article == productStocksBottomSheetArgs.article;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.article);
    }

    @Override
    public final String toString() {
        // For example, article 42 gives "ProductStocksBottomSheetArgs(article=42)".
        return MessageHelpers.appendIntAndChar(new StringBuilder("ProductStocksBottomSheetArgs(article="), this.article, ')');
    }
}
