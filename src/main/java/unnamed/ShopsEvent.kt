package unnamed

/**
 * The messages of the newest map address picker's store (map/picker/tea): AddressPickerStateReducer
 * takes them as its action type. The decompiled message classes named this root Action, Action4,
 * LocationAction or ShopsAction.
 */
interface ShopsEvent
