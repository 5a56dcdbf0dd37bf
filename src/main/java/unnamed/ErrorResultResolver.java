/*
 * Builds the error result for a failed image request and picks the image to show through an
 * ordered chain of factories. Each later factory is tried only when the one before it returned
 * null.
 */
package unnamed;

import coil3.request.NullRequestDataException;

import kotlin.jvm.functions.Function1;

public final class ErrorResultResolver {
    public static final ErrorResult resolveError(ImageRequest imageRequest, Throwable error) {
        Paintable paintable;
        // For missing request data the order is: the request's null-data fallback, the defaults'
        // null-data fallback, the request's error factory, then the defaults' error fallback.
        if (error instanceof NullRequestDataException) {
            Function1<ImageRequest, Paintable> fallbackFactory = imageRequest.nullRequestDataFallback;
            ImageRequest.Defaults defaults = imageRequest.defaults;
            paintable = fallbackFactory.invoke(imageRequest);
            if (paintable == null) {
                paintable = defaults.nullRequestDataFallback.invoke(imageRequest);
            }
            if (paintable == null) {
                paintable = imageRequest.errorFactory.invoke(imageRequest);
                if (paintable == null) {
                    paintable = defaults.errorFallback.invoke(imageRequest);
                }
            }
        } else {
            // Other errors skip the null-data fallbacks and go straight to the error factories.
            paintable = imageRequest.errorFactory.invoke(imageRequest);
            if (paintable == null) {
                paintable = imageRequest.defaults.errorFallback.invoke(imageRequest);
            }
        }
        // paintable is still null when every factory declined, and the result is built with it
        // anyway.
        return new ErrorResult(paintable, imageRequest, error);
    }
}
