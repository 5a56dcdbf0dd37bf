/*
 * Event named "barcode_scan" whose parameters() yields a one-entry map from "status" to the string
 * given at construction.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BarcodeScanEvent extends ECommerceEventSource.ParametrizedEvent {

    public final String status;

    public BarcodeScanEvent(String str) {
        super("barcode_scan");
        this.status = str;
    }

    @Override
    public final Map<String, Object> parameters() {
        return MapsKt.mapOf(new Pair<>("status", this.status));
    }
}
