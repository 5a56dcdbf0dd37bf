/*
 * Turns stored numeric amounts into display text and builds info items for the order details
 * screen. formatAmount scales the amount by 100, adds an optional prefix and passes the result
 * through the injected AmountFormatFactory. The info item helpers return null instead of an item
 * when there is no value text, so callers can leave out that row.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.helpers.AmountFormat;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;

public final class AmountTextFormatter {
    public final AmountFormat.AmountFormatFactory formatter;

    public AmountTextFormatter(AmountFormat.AmountFormatFactory amountFormatFactory) {
        // The getClass() call is a null check, so a null factory fails here at construction rather
        // than at the first formatAmount call.
        amountFormatFactory.getClass();
        this.formatter = amountFormatFactory;
    }

    /**
     * A null value text gives null instead of an item; stringResourceText and valueType are passed
     * on as they are.
     */
    public static OrderDetailsUiState.OrderDetailsInfoItem createInfoItem(Text.StringResourceText stringResourceText, Text text, OrderDetailsUiState.OrderDetailsInfoItem.ValueType valueType) {
        if (text == null) {
            return null;
        }
        return new OrderDetailsUiState.OrderDetailsInfoItem(stringResourceText, text, valueType);
    }

    /**
     * Always uses the Default value type; the formatter argument is only null-checked before
     * delegating to createInfoItem.
     */
    public static OrderDetailsUiState.OrderDetailsInfoItem createDefaultInfoItem(AmountTextFormatter amountTextFormatter, Text.StringResourceText stringResourceText, Text text) {
        OrderDetailsUiState.OrderDetailsInfoItem.ValueType valueType = OrderDetailsUiState.OrderDetailsInfoItem.ValueType.Default;
        amountTextFormatter.getClass();
        return createInfoItem(stringResourceText, text, valueType);
    }

    /**
     * Returns null for a null number or for exactly zero. For example, 1999 with prefix "€ "
     * becomes "€ " followed by the factory's output for 19.99.
     */
    public final Text.StringText formatAmount(Number number, String str) {
        if (number != null) {
            double doubleValue = number.doubleValue();
            if (doubleValue != 0.0d) {
                StringBuilder sb = new StringBuilder();
                // A missing prefix is treated as empty, so the output is just the formatted
                // amount.
                if (str == null) {
                    str = "";
                }
                sb.append(str);
                // amounts are stored in hundredths
                Double valueOf = Double.valueOf(doubleValue / 100.0d);
                return new Text.StringText(sb.append((Object) this.formatter.format(valueOf, true)).toString());
            }
        }
        return null;
    }
}
