/*
 * Derives the delivery store name from a resource holding a logistics store, returning it as an
 * Optional.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore;
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStoreDetails;
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStoreRo;

public final class StoreNameMapper {
    public final StoreRepository repository;

    public StoreNameMapper(StoreRepository repository) {
        this.repository = repository;
    }

    /**
     * Only Resource.Data is inspected, and any other resource gives NONE; its payload is cast to
     * LogisticsStore, so another payload type throws ClassCastException.
     */
    public static Optional storeNameOf(Resource resource) {
        if (resource instanceof Resource.Data) {
            LogisticsStoreRo delivery = ((LogisticsStore) ((Resource.Data) resource).data).getDelivery();
            // A missing delivery, store details or name each collapses to a null name before
            // toOptional, so no step dereferences null.
            LogisticsStoreDetails storeDetails = delivery != null ? delivery.getStoreDetails() : null;
            String name = storeDetails != null ? storeDetails.getName() : null;
            return OptionalFunctionsKt.toOptional(name);
        }
        return NoneOption.NONE;
    }
}
