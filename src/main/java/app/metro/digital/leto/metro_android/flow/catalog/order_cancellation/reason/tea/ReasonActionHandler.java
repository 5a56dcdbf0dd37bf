package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import unnamed.CancelReasonQuery;
import unnamed.Determinate;
import unnamed.ObservableSchedulers;
import unnamed.OrderApi;
import unnamed.Resource;

/**
 * Runs one command of the cancellation-reason store and maps its result to the store's messages.
 */
public final class ReasonActionHandler implements Function1 {
    public final ReasonActor receiver;

    public ReasonActionHandler(ReasonActor reasonActor) {
        this.receiver = reasonActor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        OrderApi orderApi = this.receiver.api;
        Command command = (Command) p0;
        // Dismiss loads the cancellation reasons; every state of the load reaches the store.
        if (command.equals(Command.Dismiss.INSTANCE)) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(orderApi.fetchOrderCancellationReasons())
                    .map(CancelReasonsLoadedMapper.INSTANCE::invoke);
        }
        if (command instanceof Command.ConfirmCancellation) {
            Command.ConfirmCancellation confirmCancellation = (Command.ConfirmCancellation) command;
            // The comment may be null here, because the reducer replaces a blank comment with null
            // before issuing this command. The request's progress: under way, done or failed.
            Observable<Resource<kotlin.Unit>> request = ObservableSchedulers.completableToRetryableIo(
                    orderApi.cancelOrder(confirmCancellation.getOrderId(),
                            new CancelReasonQuery(confirmCancellation.getSelectedReasonCode(), confirmCancellation.getComment(), "not_specified")));
            return request.map(resource -> ConfirmCancellationMapper.INSTANCE.invoke(
                    resource instanceof Resource.Success ? new Determinate.RefreshEvent()
                            : resource instanceof Resource.Failure ? new Determinate.ErrorEvent(((Resource.Failure) resource).getThrowable())
                            : new Determinate.ClearEvent()));
        }
        // A new Command subtype needs its own branch above.
        throw new NoWhenBranchMatchedException();
    }
}
