package unnamed;

public final class DualStorePair {
    public final OrderCancelledStoreConfig first;
    public final OrderCancellationSuccessFeature second;

    /**
     * Both stores are required; a null argument throws NullPointerException at construction.
     */
    public DualStorePair(OrderCancelledStoreConfig citiesStoreApi, OrderCancellationSuccessFeature shopStoreApi) {
        citiesStoreApi.getClass();
        shopStoreApi.getClass();
        first = citiesStoreApi;
        second = shopStoreApi;
    }
}
