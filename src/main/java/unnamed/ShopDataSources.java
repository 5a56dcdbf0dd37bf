/*
 * Bundles the local product-stock fetcher with the shops repository so both can be passed as one
 * dependency.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository;

public final class ShopDataSources {
    public final ProductStocksDataFetcher localDataSource;
    public final ShopsRepository shopRepository;

    public ShopDataSources(ProductStocksDataFetcher shopLocalStore, ShopsRepository shopsRepository) {
        // Both arguments are null-checked before any field is assigned.
        shopLocalStore.getClass();
        shopsRepository.getClass();
        this.localDataSource = shopLocalStore;
        this.shopRepository = shopsRepository;
    }
}
