/*
 * Turns a Retrofit HttpException into text: the request method and path, the raw error body, or a
 * localized message read from a JSON error payload. Each static method tolerates missing pieces
 * and yields null or a partial string instead of throwing.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Locale;

import kotlin.Result;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ApiErrorParser {
    public static final ApiErrorParser INSTANCE = new ApiErrorParser();

    /**
     * Joins method and encoded path with a colon and tab, e.g. "GET:\t/v1/items"; an absent
     * response or request makes StringBuilder write the literal "null", as in "null:\tnull".
     */
    public static String describeRequest(HttpException exception) {
        Response it = exception.response();
        String path = null;
        okhttp3.Response response = it != null ? it.raw() : null;
        Request request = response != null ? response.request() : null;
        StringBuilder append = new StringBuilder().append(request != null ? request.method() : null).append(":\t");
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                path = url.encodedPath();
            }
        }
        return append.append(path).toString();
    }

    public static String readErrorBody(HttpException exception) {
        Response response = exception.response();
        String body = null;
        if (response != null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                Object result;
                try {
                    // Peeking reads from a copy of the buffer, so the error body stays unconsumed
                    // for later readers.
                    BufferedSource source = errorBody.source().peek();
                    MediaType contentType = errorBody.contentType();
                    Charset charset;
                    // The Content-Type charset wins, else the platform default; a byte-order mark
                    // in the body can still override either.
                    if (contentType == null || (charset = contentType.charset(Charset.defaultCharset())) == null) {
                        charset = Charset.defaultCharset();
                    }
                    result = source.readString(Util.readBomAsCharset(source, charset));
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                // Any read or decode failure yields null.
                body = result instanceof Result.Failure ? null : (String) result;
            }
        }
        return body;
    }

    public static String getLocalizedErrorText(JsonConverter converter, String json) {
        Object message;
        try {
            CorezoidError corezoidxErrorDto = (CorezoidError) converter.fromJson(json);
            message = null;
            CorezoidError.ErrorDetails errorDetails;
            CorezoidError.ErrorDetails.Mob mob;
            if (corezoidxErrorDto != null && (errorDetails = corezoidxErrorDto.getErrorDetails()) != null) {
                mob = errorDetails.getMob();
            } else {
                mob = null;
            }
            // Only a default locale language of "ru" selects the Russian text; a missing payload,
            // details or mob block leaves null.
            if (Locale.getDefault().getLanguage().equals("ru")) {
                if (mob != null) {
                    message = mob.getMessageRu();
                }
            } else if (mob != null) {
                message = mob.getMessageEn();
            }
        } catch (Throwable th) {
            message = new Result.Failure(th);
        }
        // After a throw, the failure wrapper goes to Result.a; a throwable coming back is printed
        // and its message is returned instead.
        Throwable th2 = Result.a(message);
        if (th2 != null) {
            th2.printStackTrace();
            message = th2.getMessage();
        }
        return (String) message;
    }
}
