/*
 * Bundles six order-flow collaborators (formatters, mappers and converters) into one immutable
 * holder. The constructor throws for any null argument through checkNotNullParameter, which names
 * the parameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderFlowDependencies {
    /**
     * Field names do not follow their types: gateway is the ruble amount formatter, clock the
     * interval formatter, cache the text provider, tracker the key resolver, flags the payment
     * state mapper and logger the address converter.
     */
    public final RubleAmountFormatter gateway;
    public final CheckoutIntervalFormatter clock;
    public final ResourceTextProvider cache;
    public final OrderKeyResolver tracker;
    public final CheckoutPaymentStateMapper flags;
    public final AddressConverter logger;

    public OrderFlowDependencies(
            RubleAmountFormatter gateway,
            CheckoutIntervalFormatter clock,
            ResourceTextProvider cache,
            OrderKeyResolver tracker,
            CheckoutPaymentStateMapper flags,
            AddressConverter logger
    ) {
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.gateway = gateway;
        this.clock = clock;
        this.cache = cache;
        this.tracker = tracker;
        this.flags = flags;
        this.logger = logger;
    }
}
