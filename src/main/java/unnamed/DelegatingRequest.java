/*
 * Request data that forwards each of its five accessors unchanged to the wrapped request data
 * given at construction.
 */
package unnamed;

import io.ktor.http.Url;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingRequest implements HttpRequestData {
    public final HttpRequestData delegate;

    /**
     * Only the request data is stored. Every getter reads it on each call, so changes to the
     * delegate's values show through.
     */
    public DelegatingRequest(ResendingHttpClientCall resendingHttpClientCall, HttpRequestData httpRequestData) {
        this.delegate = httpRequestData;
    }

    @Override
    public final ContextHolder getContextHolder() {
        return this.delegate.getContextHolder();
    }

    @Override
    public final Attributes getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final HttpMethod getMethod() {
        return this.delegate.getMethod();
    }

    @Override
    public final Url getUrl() {
        return this.delegate.getUrl();
    }
}
