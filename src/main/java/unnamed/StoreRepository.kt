package unnamed

/**
 * The store repository that the newest pickers are handed (ShippingMethodPickerConfig holds it;
 * map/picker/tea's reducers and StoreNameMapper take it). None of its callers calls a member of it,
 * so it has none here.
 */
interface StoreRepository
