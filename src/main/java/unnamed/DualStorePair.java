package unnamed;

public final class DualStorePair {
    /** The reducer of the order-cancelled screen's store. */
    public final OrderCancelledStoreConfig first;
    /** Its command handler. */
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
