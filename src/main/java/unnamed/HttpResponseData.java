/*
 * Response snapshot that keeps the body as an in-memory byte array. At construction it copies
 * every other response field from another HttpCallBase. Every getter then returns these stored
 * values, so the source response is not read again after the constructor. getContent passes the
 * same stored bytes to CommonHelpers.byteChannel on each call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class HttpResponseData extends HttpCallBase {

    public final SavedCall call;
    public final byte[] body;
    public final MetadataModel metadata;
    public final Protocol protocol;
    public final Timestamp requestTime;
    public final Timestamp responseTime;
    public final ContextHolder contextHolder;
    public final CoroutineContext coroutineContext;

    /**
     * response must be non-null. Its six values are read once here, while the call and the body
     * come from the separate arguments.
     */
    public HttpResponseData(SavedCall savedCall, byte[] bytes, HttpCallBase response) {
        this.call = savedCall;
        this.body = bytes;
        this.metadata = response.getMetadata();
        this.protocol = response.getProtocol();
        this.requestTime = response.getRequestTime();
        this.responseTime = response.getResponseTime();
        this.contextHolder = response.getContextHolder();
        this.coroutineContext = response.getCoroutineContext();
    }

    @Override // unnamed.HttpCallBase
    public final ContextHolder getContextHolder() {
        return this.contextHolder;
    }

    /**
     * Returns the SavedCall given to the constructor, not a call taken from the source response.
     */
    @Override // unnamed.HttpCallBase
    public final io.ktor.client.call.a getCall() {
        return this.call;
    }

    /**
     * A new byteChannel call is made on every invocation, each over the same body array.
     */
    @Override // unnamed.HttpCallBase
    public final EventSink getContent() {
        return CommonHelpers.byteChannel(this.body);
    }

    @Override // unnamed.HttpCallBase
    public final Timestamp getRequestTime() {
        return this.requestTime;
    }

    @Override // unnamed.HttpCallBase
    public final Timestamp getResponseTime() {
        return this.responseTime;
    }

    @Override // unnamed.HttpCallBase
    public final MetadataModel getMetadata() {
        return this.metadata;
    }

    @Override // unnamed.HttpCallBase
    public final Protocol getProtocol() {
        return this.protocol;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
