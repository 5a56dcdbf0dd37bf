/*
 * Value object pairing an article number with two Resource2 values, its address info and its
 * per-store stock info, compared and hashed by all three fields.
 */
package unnamed;

import java.util.List;

public final class ProductStocksState {
    public final int articleId;
    public final Resource2<AddressState> addressInfo;
    public final Resource2<List<ProductStockWithStoreInfo>> stockInfo;

    // Copies the state; mask bits 2 and 4 keep the current address and stock info.
    public static ProductStocksState copy(ProductStocksState productStocksState, Resource2 addressInfo, Resource2 stockInfo, int mask) {
        // The article id is never replaced; e.g. mask 2 with a new stock value keeps the old
        // address and takes the new stock.
        int articleId = productStocksState.articleId;
        if ((mask & 2) != 0) {
            addressInfo = productStocksState.addressInfo;
        }
        if ((mask & 4) != 0) {
            stockInfo = productStocksState.stockInfo;
        }
        return new ProductStocksState(articleId, addressInfo, stockInfo);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductStocksState) {
                ProductStocksState productStocksState = (ProductStocksState) obj;
                if (this.articleId == productStocksState.articleId && this.addressInfo.equals(productStocksState.addressInfo) && this.stockInfo.equals(productStocksState.stockInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier combination over the same three fields equals uses, so equal
        // states hash alike.
        return (((Integer.hashCode(this.articleId) * 31) + this.addressInfo.hashCode()) * 31) + this.stockInfo.hashCode();
    }

    public String toString() {
        return "ProductStocksState(article=" + this.articleId + ", addressInfo=" + this.addressInfo + ", stockInfo=" + this.stockInfo + ')';
    }

    public ProductStocksState(int articleId, Resource2<? extends AddressState> addressInfo, Resource2<? extends List<ProductStockWithStoreInfo>> stockInfo) {
        this.articleId = articleId;
        // Unchecked casts only drop the wildcard; the same objects are stored.
        this.addressInfo = (Resource2<AddressState>) addressInfo;
        this.stockInfo = (Resource2<List<ProductStockWithStoreInfo>>) (Resource2) stockInfo;
    }
}
