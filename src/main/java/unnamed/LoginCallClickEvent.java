/*
 * Event named login_call_click whose parameters pair the key button_value with the string given at
 * construction.
 */
package unnamed;

import java.util.Map;

public final class LoginCallClickEvent extends ParametrizedEvent {
    public final String buttonValue;

    @Override
    public final Map<String, Object> parameters() {
        return ReportAdapter.pairToMap("button_value", this.buttonValue);
    }

    public LoginCallClickEvent(String buttonValue) {
        super("login_call_click");
        this.buttonValue = buttonValue;
    }
}
