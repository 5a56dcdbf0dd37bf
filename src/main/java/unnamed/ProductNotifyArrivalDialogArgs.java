/*
 * Typed navigation arguments for a dialog, holding an article, a product name and an isNew flag,
 * read from a Bundle with strict presence checks and compared by value.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ProductNotifyArrivalDialogArgs implements NavArgs {
    public final String article;
    public final boolean isNew;
    public final String productName;

    /**
     * Parameter order is article, productName, isNew, unlike the field declaration order.
     */
    public ProductNotifyArrivalDialogArgs(String article, String productName, boolean isNew) {
        this.article = article;
        this.productName = productName;
        this.isNew = isNew;
    }

    /**
     * Checks run in order for article, productName, then isNew; the first failure throws. Both
     * strings must be present and non-null.
     */
    public static final ProductNotifyArrivalDialogArgs fromBundle(Bundle bundle) {
        // Sets the loader the Bundle uses when it unpacks its contents, before any key is read.
        bundle.setClassLoader(ProductNotifyArrivalDialogArgs.class.getClassLoader());
        // An absent key and a key stored with a null value give different messages, because
        // containsKey is checked before getString.
        if (bundle.containsKey("article")) {
            String string = bundle.getString("article");
            if (string != null) {
                if (bundle.containsKey("productName")) {
                    String string2 = bundle.getString("productName");
                    if (string2 != null) {
                        // Only presence is checked for isNew; getBoolean supplies the stored
                        // value.
                        if (bundle.containsKey("isNew")) {
                            return new ProductNotifyArrivalDialogArgs(
                                    string, string2, bundle.getBoolean("isNew"));
                        }
                        throw new IllegalArgumentException(
                                "Required argument \"isNew\" is missing and does not have an"
                                    + " android:defaultValue");
                    }
                    throw new IllegalArgumentException(
                            "Argument \"productName\" is marked as non-null but was passed a"
                                + " null value.");
                }
                throw new IllegalArgumentException(
                        "Required argument \"productName\" is missing and does not have an"
                            + " android:defaultValue");
            }
            throw new IllegalArgumentException(
                    "Argument \"article\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException(
                "Required argument \"article\" is missing and does not have an"
                    + " android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductNotifyArrivalDialogArgs) {
                ProductNotifyArrivalDialogArgs productNotifyArrivalDialogArgs =
                        (ProductNotifyArrivalDialogArgs) obj;
                // Two instances are equal only when article, productName and isNew all match.
                if (this.article.equals(
                                productNotifyArrivalDialogArgs.article)
                        && this.productName.equals(
                                productNotifyArrivalDialogArgs.productName)
                        && this.isNew == productNotifyArrivalDialogArgs.isNew) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With article hash a and productName hash p this is (31a + p) * 31, and Boolean.hashCode
        // then adds 1231 for true or 1237 for false, so equal objects hash alike.
        int d = (this.article.hashCode() * 31 + this.productName.hashCode()) * 31;
        return Boolean.hashCode(this.isNew) + d;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductNotifyArrivalDialogArgs(article=");
        sb.append(this.article);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", isNew=");
        // ToStringHelper.finish receives the builder, isNew and the closing parenthesis to
        // complete the text.
        return ToStringHelper.finish(sb, this.isNew, ')');
    }
}
