package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.CancelReasonQuery;
import unnamed.Function1Mapper;
import unnamed.MultiMapper;
import unnamed.ObservableSchedulers;
import unnamed.OrderApi;
import unnamed.WhenErrors;

public final class ReasonActionHandler implements Function1 {
    public final ReasonActor receiver;

    public ReasonActionHandler(ReasonActor reasonActor) {
        this.receiver = reasonActor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        OrderApi orderApi = this.receiver.api;
        Command command = (Command) p0;
        // Dismiss loads the cancellation reasons. The result is mapped into events by the
        // getCancelReasons mapper.
        if (command.equals(Command.Dismiss.INSTANCE)) {
            Observable map = ObservableSchedulers.singleToRetryableIoNoDelay(orderApi.fetchOrderCancellationReasons()).map(new MultiMapper(12, OrderCancellationReasonCommandHandler$getCancelReasons$1.INSTANCE));
            return map;
        }
        if (command instanceof Command.ConfirmCancellation) {
            Command.ConfirmCancellation confirmCancellation = (Command.ConfirmCancellation) command;
            // The comment may be null here, because the reducer replaces a blank comment with null
            // before issuing this command.
            Observable map2 = ObservableSchedulers.completableToRetryableIo(orderApi.cancelOrder(confirmCancellation.orderId, new CancelReasonQuery(confirmCancellation.selectedReasonCode, confirmCancellation.comment, null, 4, null))).map(new Function1Mapper(11, OrderCancellationReasonCommandHandler$confirmCancellation$1.INSTANCE));
            return map2;
        }
        // A new Command subtype needs its own branch above, or it ends up on this no-match path.
        WhenErrors.noBranchMatched();
        return null;
    }
}
