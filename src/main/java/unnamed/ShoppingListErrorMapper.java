/*
 * Turns failures into ShoppingListException subtypes. mapThrowable returns such exceptions
 * unchanged; for an ApolloHttpException it reads the HTTP status and the first error message from
 * the raw response body. toShoppingListException then picks the subtype from the status, falling
 * back to UnknownShoppingListException. mapErrorDetails works from the server message alone.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.IncorrectShoppingListRequestException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ServerSideShoppingListException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListActionForbiddenException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListAlreadyExistsException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListNotFoundException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListProcessingException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListSharingViolationException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.UnknownShoppingListException;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

public final class ShoppingListErrorMapper implements ErrorMapper {

    public final Gson gson;

    public ShoppingListErrorMapper(Gson gson) {
        this.gson = gson;
    }

    /**
     * Maps 400, 403, 404, 409, 422 and 500 to subtypes carrying message; a null or other code
     * returns null and leaves the fallback to the caller, so in mapThrowable a 401 ends as
     * UnknownShoppingListException.
     */
    public static ShoppingListException toShoppingListException(Integer code, String message) {
        return (code != null && code == 400) ? new IncorrectShoppingListRequestException(message) :
                (code != null && code == 403) ? new ShoppingListActionForbiddenException(message) :
                        (code != null && code == 404) ? new ShoppingListNotFoundException(message) :
                                (code != null && code == 409) ? new ShoppingListAlreadyExistsException(message) :
                                        (code != null && code == 422) ? new ShoppingListSharingViolationException(message) :
                                                (code != null && code == 500) ? new ServerSideShoppingListException(message) : null;
    }

    @Override
    public final Throwable mapThrowable(Throwable throwable) {
        try {
            if (throwable instanceof ShoppingListException) {
                return throwable;
            }
            // Any other throwable leaves code and message null, which ends in
            // UnknownShoppingListException.
            ApolloHttpException httpException = throwable instanceof ApolloHttpException ? (ApolloHttpException) throwable : null;
            Integer code = httpException != null ? Integer.valueOf(httpException.code()) : null;
            String message = null;
            okhttp3.Response response = httpException != null ? httpException.rawResponse() : null;
            if (response != null && response.body() != null) {
                // try-with-resources closes the body after parsing, also when parsing throws.
                try (okhttp3.ResponseBody body = response.body()) {
                    // The message of the body's first error ({"errors": [{"message": ...}]}).
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(body.byteStream())).getAsJsonObject();
                    // A body that is not a JSON object, has no errors array, or whose first
                    // element lacks message leaves message null; only element 0 is read.
                    JsonArray errors = json.has("errors") && json.get("errors").isJsonArray() ? json.getAsJsonArray("errors") : null;
                    if (errors != null && errors.size() > 0 && errors.get(0).getAsJsonObject().has("message")) {
                        message = errors.get(0).getAsJsonObject().get("message").getAsString();
                    }
                } catch (Throwable ignored) {
                    // An unreadable error body leaves the message empty.
                }
            }

            ShoppingListException exception = toShoppingListException(code, message);
            // The status alone picks the type; for an unmapped status the parsed message is
            // dropped.
            return exception == null ? new UnknownShoppingListException() : exception;
        } catch (Throwable thrown) {
            // Anything thrown while mapping is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final GraphQLException mapErrorDetails(ErrorMapper.ErrorDetails errorDetails) {
        if (errorDetails == null) {
            return new UnknownShoppingListException();
        }
        // The details carry no status code, only the server's message.
        String message = errorDetails.message;
        // With a null code every branch of toShoppingListException fails, so non-null details
        // always produce ShoppingListProcessingException with the message.
        ShoppingListException exception = toShoppingListException(null, message);
        return exception == null ? new ShoppingListProcessingException(message) : exception;
    }

    /**
     * Rethrows the throwable unchanged, checked or not; it never returns, and its RuntimeException
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
