/*
 * An immutable value object that holds a product id, which may be null. equals, hashCode and
 * toString all depend only on that id.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public final Integer getProductId() {
        return this.productId;
    }

    public ProductData(Integer num) {
        this.productId = num;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ProductData) {
                ProductData productData = (ProductData) obj;
                Integer num = this.productId;
                // Two null ids count as equal. A non-null id is compared with Integer.equals.
                if (num != null) {
                    return num.equals(productData.getProductId());
                }
                if (productData.getProductId() == null) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.productId;
        // A null id hashes as 0 ^ 1000003 = 1000003. An id of 5 gives 5 ^ 1000003 = 1000006.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
