/*
 * Parametrized event named "support_option_click" that carries the clicked button's value as its
 * button_value parameter.
 */
package unnamed;

import java.util.Map;

public final class SupportOptionClickEvent extends ECommerceEventSource.ParametrizedEvent {

    public final String buttonValue;

    public SupportOptionClickEvent(String buttonValue) {
        super("support_option_click");
        this.buttonValue = buttonValue;
    }

    @Override
    public final Map<String, Object> parameters() {
        return ReportAdapter.pairToMap("button_value", this.buttonValue);
    }
}
