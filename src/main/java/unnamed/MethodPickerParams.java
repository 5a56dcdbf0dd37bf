/*
 * Pairs a MethodPickerReducer with a ShippingMethodPickerFeature. The constructor's banner
 * argument is stored in the field named details.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.MethodPickerReducer;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerFeature;

public final class MethodPickerParams {
    public final MethodPickerReducer header;
    public final ShippingMethodPickerFeature details;

    public MethodPickerParams(MethodPickerReducer header, ShippingMethodPickerFeature banner) {
        this.header = header;
        this.details = banner;
    }
}
