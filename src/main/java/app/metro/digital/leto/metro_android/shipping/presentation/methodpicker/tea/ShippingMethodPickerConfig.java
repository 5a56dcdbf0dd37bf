/*
 * Holds a StoreRepository that must not be null; a null argument fails with NullPointerException
 * in the constructor.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea;

import unnamed.StoreRepository;

public final class ShippingMethodPickerConfig {
    public final StoreRepository config;

    public ShippingMethodPickerConfig(StoreRepository storeRepository) {
        storeRepository.getClass();
        this.config = storeRepository;
    }
}
