/*
 * Turns server errors into user-facing text. extractMessage cleans a URL-encoded message taken
 * from a map, and extractMessageFromJson cuts the message field out of raw JSON; both strip any
 * transaction-number phrase. toUserText maps a Throwable to fixed resources for known checkout
 * failures, to the exception's message for other GraphQL errors, or to a network-error mapping.
 */
package unnamed;

import android.net.Uri;

import app.metro.digital.leto.metro_android.checkout_flow.error_handler.CheckoutGraphQLException;
import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException;

import java.util.Map;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import www.metro.com.R;

public final class ErrorMessageParser {
    /**
     * Matches "transaction" or "Transaction", one whitespace character and one or more digits,
     * e.g. "Transaction 4821".
     */
    public static final Regex transactionPattern = new Regex("[Tt]ransaction\\s\\d+");

    public static String extractMessage(Map map) {
        map.getClass();
        String str = (String) map.get("message");
        if (str == null) {
            return null;
        }
		// Plus signs become spaces before percent-decoding, so "Card+declined%21" becomes "Card
		// declined!".
		str = Uri.decode(StringsKt.replace(str, "+", " ", false));
        if (str == null) {
            return null;
        }
        str = transactionPattern.replace(str, "");
        StringBuilder sb = new StringBuilder();
        // Drops every digit left after the pattern removal, e.g. "Error 42: Card declined" becomes
        // "Error : Card declined".
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (!Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        String result = sb.toString();
		// Keeps the text after the first space and drops the leading word; with no space the whole
		// string is kept. Continuing the example, this gives ": Card declined".
		result = StringsKt.substringAfter(result, " ", result);
        result = transactionPattern.replace(result, "");
        if (result == null) {
            return null;
        }
        return StringsKt.trim((CharSequence) result).toString();
    }

    public static Text toUserText(Throwable th) {
        th.getClass();
        int fallbackResId = R.string.unknown_error;
        if (th instanceof GraphQLException) {
            GraphQLException graphQLException = (GraphQLException) th;
            if (graphQLException instanceof CheckoutGraphQLException) {
                CheckoutGraphQLException checkoutGraphQLException = (CheckoutGraphQLException) graphQLException;
                Text.StringResourceText stringResourceText = new Text.StringResourceText(R.string.unknown_error);
                Text.StringResourceText stringResourceText2 = new Text.StringResourceText(R.string.error_hint_try_to_change_network_or_disable_vpn);
                String message = checkoutGraphQLException.getMessage();
                Text stringText = message != null ? new Text.StringText(message) : null;
                if (stringText == null) {
                    stringText = stringResourceText;
                }
                // Forbidden is checked first and answers with the change-network hint, ignoring
                // any message.
                if (checkoutGraphQLException instanceof CheckoutGraphQLException.Forbidden) {
                    return stringResourceText2;
                }
                if ((checkoutGraphQLException instanceof CheckoutGraphQLException.InternalServerError) || (checkoutGraphQLException instanceof CheckoutGraphQLException.NotFound) || (checkoutGraphQLException instanceof CheckoutGraphQLException.UnknownHttpError)) {
                    return stringResourceText;
                }
                if (checkoutGraphQLException instanceof CheckoutGraphQLException.InvalidPaymentMethodError) {
                    return new Text.StringResourceText(R.string.error_choose_another_payment_method);
                }
                if (checkoutGraphQLException instanceof CheckoutGraphQLException.InvalidKuperIntervalError) {
                    return new Text.StringResourceText(R.string.error_choose_another_interval);
                }
                return stringText;
            }
            String message2 = graphQLException.getMessage();
            if (message2 != null) {
                // An empty message counts as absent, so the generic unknown-error resource is
                // returned instead.
                if (message2.length() <= 0) {
                    message2 = null;
                }
                Text.StringText stringText2 = message2 != null ? new Text.StringText(message2) : null;
                if (stringText2 != null) {
                    return stringText2;
                }
            }
            return new Text.StringResourceText(R.string.unknown_error);
        }
        // Errors that are not GraphQL errors use the mapper's resource id when it yields one,
        // otherwise unknown_error.
        Integer mappedResId = NetworkErrorMapper.toUiText(th).toNullable();
        if (mappedResId != null) {
			fallbackResId = mappedResId.intValue();
        }
        return new Text.StringResourceText(fallbackResId);
    }

    public static String extractMessageFromJson(String str) {
		// Keeps the text between the opening message marker and the following source marker; a
		// missing marker leaves that side unchanged. For example, {"message":"Out of
		// stock","source":"x"} gives "Out of stock".
		str = StringsKt.substringAfter(str, "\"message\":\"", str);
		str = StringsKt.substringBefore(str, "\",\"source\"", str);
        str = transactionPattern.replace(str, "");
        String obj = StringsKt.trim((CharSequence) str).toString();
        // Returns null rather than an empty string when nothing remains after trimming.
        if (obj.length() > 0) {
            return obj;
        }
        return null;
    }
}
