/*
 * Presents an HTTP call whose request and attributes are given directly and whose response comes
 * from a provider function. Body channels, trailers, client and coroutine context come from a
 * wrapped call. The provider is invoked again on every getResponse call and is not cached. The
 * attributes argument must not be null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class DelegatingHttpCall extends HttpCallBase {
    public final ResendingHttpClientCall requestData;
    public final Function0<EventSink> responseProvider;
    public final HttpCallBase delegate;
    public final ContextHolder attributes;
    public final CoroutineContext coroutineContext;

    public DelegatingHttpCall(ResendingHttpClientCall requestData, Function0 responseProvider, HttpCallBase delegate, ContextHolder attributes) {
        super();
        attributes.getClass();
        this.requestData = requestData;
        this.responseProvider = responseProvider;
        this.delegate = delegate;
        this.attributes = attributes;
        // The delegate's coroutine context is read once, here, and returned from then on. The
        // body, raw body, trailer and client accessors instead ask the delegate on each call.
        this.coroutineContext = delegate.getCoroutineContext();
    }

    @Override
    public final ContextHolder getAttributes() {
        return this.attributes;
    }

    @Override
    public final io.ktor.client.call.a getRequest() {
        return this.requestData;
    }

    @Override
    public final EventSink getResponse() {
        return this.responseProvider.invoke();
    }

    @Override
    public final ByteReadChannel getBodyChannel() {
        return this.delegate.getBodyChannel();
    }

    @Override
    public final ByteReadChannel getRawBodyChannel() {
        return this.delegate.getRawBodyChannel();
    }

    @Override
    public final MetadataModel getTrailers() {
        return this.delegate.getTrailers();
    }

    @Override
    public final Protocol getClient() {
        return this.delegate.getClient();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
