/*
 * Holds the barcode search screen's reducer and feature together as one object whose two final
 * fields are set once in the constructor.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchFeature;
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchReducer;

public final class BarcodeSearchComponents {
	public final BarcodeSearchReducer model;
    public final BarcodeSearchFeature effects;

    public BarcodeSearchComponents(BarcodeSearchReducer model, BarcodeSearchFeature effects) {
        // Both parts are required; a null for either throws NullPointerException.
        model.getClass();
        effects.getClass();
        this.model = model;
        this.effects = effects;
    }
}
