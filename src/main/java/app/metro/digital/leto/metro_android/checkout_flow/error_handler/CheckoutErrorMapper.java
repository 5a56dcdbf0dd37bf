/*
 * Converts checkout failures into typed exceptions. mapThrowable turns Apollo HTTP errors into
 * CheckoutGraphQLException variants by status code, after closing the raw response.
 * mapErrorDetails classifies a server error by its code string, and for one code also by its
 * message, falling back to CommonError.
 */
package app.metro.digital.leto.metro_android.checkout_flow.error_handler;

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException;

import com.apollographql.apollo.exception.ApolloHttpException;

import java.io.Closeable;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ErrorMapper;
import unnamed.NumberUtils;

public final class CheckoutErrorMapper implements ErrorMapper {

    @Override
    @NotNull
    public final Throwable mapThrowable(@NotNull Throwable throwable) {
        if (throwable instanceof GraphQLException) {
            return throwable;
        }
        ApolloHttpException httpException = null;
        if (throwable instanceof ApolloHttpException) {
            httpException = (ApolloHttpException) throwable;
        }
        // Throwables that are neither GraphQLException nor ApolloHttpException are also returned
        // unchanged.
        if (httpException == null) {
            return throwable;
        } else {
            // The raw response is closed before mapping; from then on only the status code is
            // read.
            Closeable body = httpException.rawResponse();
            if (body != null) {
                try {
                    body.close();
                } catch (Throwable closeError) {
                    // A failure while closing propagates as is, through sneakyThrow, instead of
                    // any mapped exception.
                    throw sneakyThrow(closeError);
                }
            }

            // Example: 403 gives Forbidden, while 502 has no case and gives UnknownHttpError(502).
            switch (httpException.code()) {
                case 403:
                    return new CheckoutGraphQLException.Forbidden();
                case 404:
                    return new CheckoutGraphQLException.NotFound();
                case 500:
                    return new CheckoutGraphQLException.InternalServerError();
                default:
                    return new CheckoutGraphQLException.UnknownHttpError(httpException.code());
            }
        }
    }

    @Override
    @NotNull
    public final GraphQLException mapErrorDetails(@Nullable ErrorMapper.ErrorDetails error) {
        String code;
        String message;
        // With no details there is nothing to classify, so UnknownError is returned.
        if (error == null)
            return new GraphQLException.UnknownError();
        code = error.code;
        message = error.message;
        GraphQLException result;
        // This substring test runs before the switch and is case-sensitive. Any code containing
        // "promocode", such as "promocode_expired", becomes InvalidPromoCodeError here, while
        // "PROMOCODE_X" goes on to the switch and ends in CommonError.
        if (NumberUtils.toBoolean(code != null ? Boolean.valueOf(StringsKt.contains(code, "promocode", false)) : null)) {
            result = new CheckoutGraphQLException.InvalidPromoCodeError(message, code);
        } else {
            if (code != null) {
                switch (code) {
                    case "delivery_provider_failure":
                    case "promo_failure":
                        result = new CheckoutGraphQLException.OrderStartError(message);
                        break;
                    case "promocode_customer_not_found":
                    case "promocode_not_applicable":
                    case "promocode_not_valid":
                    case "promocode_system_fault":
                        result = new CheckoutGraphQLException.InvalidPromoCodeError(message, code);
                        break;
                    case "validation_failure":
                        // toLowerCase is called on the message directly, so a validation_failure
                        // with a null message throws NullPointerException.
                        String lowerMessage = message.toLowerCase(Locale.ROOT);

                        // Lowercasing with Locale.ROOT lets the Russian word match in any
                        // capitalisation. Messages containing it become InvalidIntervalError; all
                        // other validation failures become OrderStartError.
                        if (StringsKt.contains(lowerMessage, "интервал", false)) {
                            result = new CheckoutGraphQLException.InvalidIntervalError(message);
                        } else
                            result = new CheckoutGraphQLException.OrderStartError(message);
                        break;
                    case "no_intervals":
                        result = new CheckoutGraphQLException.NoAvailableIntervalsError(message);
                        break;
                    case "prepayment_not_available":
                    // A Russian phrase sent as the code is handled the same way as the
                    // credit-limit codes.
                    case "предоплата недоступна":
                    case "credit_limit_not_available":
                    case "credit_limit_system_not_available":
                        result = new CheckoutGraphQLException.CreditLimitUnavailableError(message, code);
                        break;
                    case "interval_not_available":
                        result = new CheckoutGraphQLException.InvalidIntervalError(message);
                        break;
                    case "payment_method_empty":
                        result = new CheckoutGraphQLException.EmptyPaymentMethodError(message);
                        break;
                    case "payment_tool":
                        result = new CheckoutGraphQLException.InvalidPaymentMethodError();
                        break;
                    case "slot":
                        result = new CheckoutGraphQLException.InvalidKuperIntervalError();
                        break;
                    case "save_order_error":
                    case "provider_error":
                        // These two codes keep their code but drop the server message.
                        result = new CheckoutGraphQLException.CommonError(code, (String) null);
                        break;
                    default:
                        String errorCode = code;
                        if (errorCode == null) {
                            errorCode = "";
                        }

                        // Any other non-null code, e.g. "unknown", yields CommonError with both
                        // the code and the message.
                        result = new CheckoutGraphQLException.CommonError(errorCode, message);
                }
            } else {
                // A null code still yields CommonError, with an empty code string.
                result = new CheckoutGraphQLException.CommonError("", message);
            }
        }
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
