/*
 * Immutable pair of a product list and a content-info map, compared and hashed by both fields, so
 * two instances holding equal collections are equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class AdsProducts {
    public final ArrayList products;
    public final LinkedHashMap contentInfo;

    public AdsProducts(ArrayList products, LinkedHashMap contentInfo) {
        this.products = products;
        this.contentInfo = contentInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdsProducts) {
                AdsProducts other = (AdsProducts)obj;
                // Both fields are dereferenced without null checks, so equals, hashCode and
                // toString all need non-null collections.
                if (this.products.equals(other.products) && this.contentInfo.equals(other.contentInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The result is 31 * products.hashCode() + contentInfo.hashCode().
        int hash = this.products.hashCode() * 31;
        return this.contentInfo.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "AdsProducts(products=" + this.products + ", contentInfo=" + this.contentInfo + ")";
    }
}
