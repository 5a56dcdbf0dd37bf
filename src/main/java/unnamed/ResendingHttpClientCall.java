/*
 * Ktor client call bound to the given client that takes its request and response from another
 * call, through a DelegatedRequest over originalCall.c() and a DelegatedResponse that also gets
 * the event-sink factory and the context holder.
 */
package unnamed;

import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function0;

public final class ResendingHttpClientCall
extends io.ktor.client.call.a {
    public ResendingHttpClientCall(HttpClient client, Function0<? extends EventSink> function0, io.ktor.client.call.a originalCall, ContextHolder contextHolder) {
        super(client);
        originalCall.getClass();
        contextHolder.getClass();
        this.b = new DelegatedRequest(this, originalCall.c());
        this.c = new DelegatedResponse(this, function0, originalCall.d(), contextHolder);
    }
}
