package unnamed;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class CheckoutErrorEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String message;
    public final Integer statusCode;
    public final String code;

    /**
     * Default-argument bridge: when i has bit value 4 set, code becomes null, e.g. i = 4.
     * statusCode is always null on this path.
     */
    public CheckoutErrorEvent(String message, String code, int i) {
        this(message, null, (i & 4) != 0 ? null : code);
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
        String str = message;
        // A null message is reported as "not defined", so error_message is always present.
        if (str == null) {
            str = "not defined";
        }
        mapBuilder.put("error_message", str);
        // error_status_code is put even when null, while error_code is left out when null.
        mapBuilder.put("error_status_code", statusCode);
        String str2 = code;
        if (str2 != null) {
            mapBuilder.put("error_code", str2);
        }
        return mapBuilder.build();
    }
}
