/*
 * Turns a QueuedEvent into a StoredEvent and hands it to the dispatcher's scheduler for this
 * transport's destination. schedule checks the transformer and the transport name, encodes the
 * payload, stamps two clock readings and forwards the event along with the caller's ErrorListener.
 */
package unnamed;

import java.util.HashMap;

public final class TransportSender<T> implements EventTransport<T> {
    public final TransportDispatcher clientMetrics;
    public final DestinationContextImpl context;
    public final PayloadTransformer<T, byte[]> transformer;
    public final String transportName;
    public final PayloadEncoding encoding;

    public TransportSender(DestinationContextImpl context, String transportName, PayloadEncoding encoding, PayloadTransformer transformer, TransportDispatcher clientMetrics) {
        this.context = context;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.clientMetrics = clientMetrics;
    }

    public final void schedule(QueuedEvent event, ErrorListener errorListener) {
        PayloadTransformer<T, byte[]> transformer = this.transformer;
        // Without a transformer, the event is reported through ToStringHelper.nullError and never
        // reaches the scheduler.
        if (transformer != null) {
            OutgoingSend request = new OutgoingSend(this.context, this.transportName, event, transformer, this.encoding);
            TransportDispatcher dispatcher = this.clientMetrics;
            EventScheduler scheduler = dispatcher.scheduler;
            DestinationContext requestContext = request.context;
            QueuedEvent requestEvent = request.event;
            // The context passed to the scheduler carries the event's own priority, taken from
            // requestEvent.priority.
            DestinationContextImpl prioritizedContext = requestContext.withPriority(requestEvent.priority);
            StoredEvent.Builder builder = new StoredEvent.Builder();
            builder.metadata = new HashMap<>();
            // Event time and uptime come from two separate clocks on the dispatcher, and both are
            // read before the payload is encoded.
            builder.eventMillis = dispatcher.eventClock.getTime();
            builder.uptimeMillis = dispatcher.uptimeClock.getTime();
            String requestTransportName = request.transportName;
            if (requestTransportName != null) {
                builder.transportName = requestTransportName;
                // The transformer turns the payload into bytes, which are stored together with the
                // sender's encoding.
                byte[] bytes = (byte[]) ((PayloadTransformer) request.transformer).apply(requestEvent.payload);
                builder.encodedPayload = new EncodedBytes(request.encoding, bytes);
                requestEvent.getClass();
                builder.code = null;
                ProductData productData = requestEvent.productData;
                // Product data is copied only when both the wrapper and its data are present;
                // otherwise the builder's field stays unset.
                if (productData != null && productData.getData() != null) {
                    builder.productData = requestEvent.productData.getData();
                }
                requestEvent.getClass();
                scheduler.schedule(prioritizedContext, builder.build(), errorListener);
                return;
            }
            ToStringHelper.nullError("Null transportName");
            return;
        }
        ToStringHelper.nullError("Null transformer");
    }
}
