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
import com.google.gson.reflect.TypeToken;

import java.io.Closeable;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;

import okio.BufferedSource;

/**
 * Turns GraphQL and HTTP failures into ShoppingListException subtypes chosen by status code.
 */
public final class ShoppingListErrorMapper implements ErrorMapper {

    public final Gson gson;

    public ShoppingListErrorMapper(Gson gson) {
        this.gson = gson;
    }

    /**
     * Maps status 400, 403, 404, 409, 422 and 500 to their own types. Any other code, or null,
     * yields null so each caller picks its own fallback.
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
            // Already mapped exceptions pass through unchanged, so mapping twice does no harm.
            if (throwable instanceof ShoppingListException) {
                return throwable;
            }
            ApolloHttpException httpException = throwable instanceof ApolloHttpException ? (ApolloHttpException) throwable : null;
            // Only an ApolloHttpException yields a code. Any other throwable ends up as
            // UnknownShoppingListException.
            Integer code = httpException != null ? Integer.valueOf(httpException.a) : null;
            String message = null;
            if (httpException != null) {
                BufferedSource body;
                try {
                    body = httpException.c;
                    Gson gson = this.gson;
                    // A null body makes the InputStreamReader constructor throw. The catch below
                    // then leaves the message null.
                    JsonReader reader = new JsonReader(new InputStreamReader(body != null ? body.inputStream() : null));
                    List<ErrorDetail> errors = ((ErrorResponse) gson.c(reader, TypeToken.get((Type) ErrorResponse.class))).getErrors();
                    if (errors != null) {
                        ErrorDetail error = (ErrorDetail) CollectionsKt.U(errors);
                        if (error != null) {
                            message = error.getMessage();
                        }
                    }
                } catch (Throwable ignored) {
                    // An unreadable error body leaves the message empty.
                    Closeable closeable = httpException.c;
                    if (closeable != null) {
                        closeable.close();
                    }
                    // Cleared so the source closed here is not closed again below.
                    body = null;
                }
                if (body != null) {
                    body.close();
                }
            }

            ShoppingListException exception = toShoppingListException(code, message);
            // This fallback carries no message, unlike the one in mapError.
            return exception == null ? new UnknownShoppingListException() : exception;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so a checked exception, such as one from closing the
            // body, leaves as it is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final GraphQLException mapError(ErrorMapper.ErrorDetails errorDetails) {
        if (errorDetails == null) {
            return new UnknownShoppingListException();
        }
        Integer code = errorDetails.code;
        String message = errorDetails.message;
        ShoppingListException exception = toShoppingListException(code, message);
        // Unmatched codes keep the server message in a ShoppingListProcessingException.
        return exception == null ? new ShoppingListProcessingException(message) : exception;
    }

    /**
     * The cast to T is erased, so any throwable, checked ones included, leaves without being
     * declared. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
