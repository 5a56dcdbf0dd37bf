/*
 * Defines the "reg_enter" event, whose parameters map holds the single entry "log_type" set to the
 * logType given at construction.
 */
package unnamed;

import java.util.Map;

public final class RegisterEnterEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String logType;

    public RegisterEnterEvent(String logType) {
        super("reg_enter");
        this.logType = logType;
    }

    @Override
    public final Map<String, Object> parameters() {
        return ReportAdapter.pairToMap("log_type", logType);
    }
}
