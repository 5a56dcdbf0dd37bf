/*
 * Function1 whose kind picks one of two jobs. Kind 0 takes a SqlConnection, sets isActive to '1'
 * on CreditCard rows whose cardholder_id equals value, and returns Unit. Any other kind checks
 * value as a card expiry and returns null when it is acceptable, or a StringResourceText error
 * otherwise. Any exception from either path reaches the caller as is.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardExpirationValidator implements Function1 {
    public final int kind;
    public final String value;

    public CardExpirationValidator(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object param1) {
        try {
            int kind = this.kind;
            String value = this.value;
            switch (kind) {
                case 0: {
                    SqlConnection connection = (SqlConnection) param1;
                    SqlStatement statement = connection.prepare("update CreditCard set isActive = '1' where cardholder_id = ?");
                    try {
                        statement.bindText(1, value);
                        // The finally block closes the statement even when binding or stepping
                        // throws.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Expects MMYY with a month of 1..12 and a year of 20 or later.
                    Text.StringResourceText error = null;
                    // Null or any length other than 4 goes straight to the error. "0525" gives
                    // month 5 and year 25 and passes, while "1319" fails on the year. Non-digit
                    // text such as "ab25" makes parseInt throw NumberFormatException instead of
                    // returning the error.
                    if (value != null && value.length() == 4) {
                        int month = Integer.parseInt(StringSlices.take(2, value));
                        if (Integer.parseInt(StringSlices.takeLast(2, value)) >= 20 && month <= 12
                                && month >= 1) {
                            return error;
                        }
                    }
                    error = new Text.StringResourceText(www.metro.com.R.string.expiration_date_is_not_correct, null,
                            2, null);
                    return error;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
