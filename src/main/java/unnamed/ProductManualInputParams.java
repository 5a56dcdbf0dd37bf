/*
 * Immutable value of six fields: article, quantity, maximum quantity, unit type, an integer flag
 * and product info. equals, hashCode and toString each cover all six fields.
 */
package unnamed;

import app.metro.digital.leto.metro_android.general_store.product.ProductInfo;

public final class ProductManualInputParams {

    public final int article;
    public final double quantity;
    public final double maxQuantity;
    public final String unitType;
    public final boolean isInteger;
    public final ProductInfo productInfo;

    public ProductManualInputParams(int article, double quantity, double maxQuantity, String unitType, boolean isInteger, ProductInfo productInfo) {
        this.article = article;
        this.quantity = quantity;
        this.maxQuantity = maxQuantity;
        this.unitType = unitType;
        this.isInteger = isInteger;
        this.productInfo = productInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductManualInputParams)) {
            return false;
        }
        ProductManualInputParams productManualInputParams = (ProductManualInputParams) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from −0.0. A
        // null unitType or productInfo on this object throws NullPointerException.
        return this.article == productManualInputParams.article && Double.compare(this.quantity, productManualInputParams.quantity) == 0 && Double.compare(this.maxQuantity, productManualInputParams.maxQuantity) == 0 && this.unitType.equals(productManualInputParams.unitType) && this.isInteger == productManualInputParams.isInteger && this.productInfo.equals(productManualInputParams.productInfo);
    }

    @Override
    public final int hashCode() {
        // The first five fields are folded with multiplier 31, and the result is multiplied by 31
        // once more before productInfo's hash is added unscaled. A null unitType or productInfo
        // throws.
        return this.productInfo.hashCode() + ((((((Integer.hashCode(this.article) * 31 + Double.hashCode(this.quantity)) * 31 + Double.hashCode(this.maxQuantity)) * 31 + this.unitType.hashCode()) * 31 + Boolean.hashCode(this.isInteger)) * 31));
    }

    @Override
    public final String toString() {
        // Doubles print in Java's default form, so a quantity of 2 appears as 2.0.
        return "ProductManualInputParams(article=" + this.article + ", quantity=" + this.quantity + ", maxQuantity=" + this.maxQuantity + ", unitType=" + this.unitType + ", isInteger=" + this.isInteger + ", productInfo=" + this.productInfo + ')';
    }
}
