package app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.CheckoutRepository;
import unnamed.MappingFunction;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;

/**
 * Turns each command into an Observable of events. Only UpdateComment is handled; any other
 * command goes to noWhenBranchMatched and yields null.
 */
public final class DeliveryCommentCommandHandler implements Function1 {

    public final DeliveryCommentProcessor processor;

    public DeliveryCommentCommandHandler(DeliveryCommentProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        DeliveryCommentInputCommand command = (DeliveryCommentInputCommand) obj;
        if (command instanceof DeliveryCommentInputCommand.UpdateComment) {
            DeliveryCommentInputCommand.UpdateComment updateComment = (DeliveryCommentInputCommand.UpdateComment) command;
            CheckoutRepository repository = this.processor.repository;
            String comment = updateComment.comment;
            // A missing comment is saved as an empty one
            Observable observable = ObservableSchedulers.flowableToRetryableIoNoDelay(repository.updateComment(comment == null ? "" : comment));
            Observable result = observable.map(new MappingFunction(6, DeliveryCommentInputCommandHandler$updateComment$1.INSTANCE));
            return result;
        }
        MultiAdapter2.noWhenBranchMatched();
        return null;
    }
}
