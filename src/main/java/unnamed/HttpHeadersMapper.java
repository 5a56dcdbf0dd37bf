/*
 * Converts a list of name/value header objects into okhttp Headers, adding each in list order; a
 * null list raises NullPointerException.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.Headers;

public final class HttpHeadersMapper {
    public static final Lazy LAZY_VALUE = LazyKt.lazy(new ValueProviderLambda(3));

    public static final Headers toHeaders(List<HttpHeader> list) {
        if (list != null) {
            Headers.Builder builder = new Headers.Builder();
            for (HttpHeader header : list) {
                // add appends, so duplicate names are kept.
                builder.add(header.name, header.value);
            }
            return builder.build();
        }
        throw null;
    }
}
