/*
 * Turns a delivery-interval command into a stream of events. The interval id from UpdateInterval
 * goes to the processor's repository.updateInterval, and the call is wrapped by
 * ObservableSchedulers.flowableToRetryableIo. Each emitted Resource of CheckoutPaymentData is then
 * converted into an event by IntervalSelectorCommandHandlerUpdateInterval1.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea;

import io.reactivex.Observable;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import unnamed.Resource;
import unnamed.ObservableSchedulers;

/**
 * Only UpdateInterval is handled. Unlike the comment and contact handlers, this one wraps the call
 * with flowableToRetryableIo rather than the NoDelay variant. Other commands throw NoWhenBranchMatchedException.
 */
public final class IntervalSelectorCommandHandler implements Function1 {

    @NotNull
    public final IntervalSelectorProcessor processor;

    public IntervalSelectorCommandHandler(IntervalSelectorProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        IntervalSelectorCommand command = (IntervalSelectorCommand) obj;
        if (command instanceof IntervalSelectorCommand.UpdateInterval) {
            IntervalSelectorCommand.UpdateInterval updateInterval = (IntervalSelectorCommand.UpdateInterval) command;
            // The second updateInterval argument is fixed to false here; no command field sets it.
            Observable observable = ObservableSchedulers.flowableToRetryableIo(this.processor.repository.updateInterval(updateInterval.getIntervalId(), false));
            // Every emitted resource, whatever its state, becomes exactly one event.
            Observable result = observable.map(resource -> IntervalSelectorCommandHandlerUpdateInterval1.INSTANCE.invoke((Resource<CheckoutPaymentData>) resource));
            return result;
        }
        throw new NoWhenBranchMatchedException();
    }
}
