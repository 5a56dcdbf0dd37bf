package unnamed

/**
 * The messages of the newest method picker's store (methodpicker/tea): MethodPickerReducer takes
 * them as its action type. The decompiled message classes named this root Action5.
 */
interface ShippingMethodPickerAction
