/*
 * Analytics event named checkout_error whose parameters map carries the error message, the status
 * code and an optional error code.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class CheckoutErrorEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String message;
    public final Integer statusCode;
    public final String code;

    /**
     * Default-argument bridge: when mask has bit value 4 set, code becomes null, e.g. mask = 4.
     * statusCode is always null on this path.
     */
    public CheckoutErrorEvent(String message, String code, int mask) {
        this(message, null, (mask & 4) != 0 ? null : code);
    }

    public CheckoutErrorEvent(String message, Integer statusCode, String code) {
        super("checkout_error");
        this.message = message;
        this.statusCode = statusCode;
        this.code = code;
    }

    @Override
    public final Map<String, Object> parameters() {
        MapBuilder<String, Object> mapBuilder = new MapBuilder<>();
        String errorMessage = message;
        if (errorMessage == null) {
            errorMessage = "not defined";
        }
        mapBuilder.put("error_message", errorMessage);
        mapBuilder.put("error_status_code", statusCode);
        if (code != null) {
            mapBuilder.put("error_code", code);
        }
        return mapBuilder.build();
    }
}
