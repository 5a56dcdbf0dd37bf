/*
 * Turns a delivery-comment command into the events that follow from saving it. The handler reaches
 * the repository through the processor's field and asks it to update the comment. It wraps that
 * call with ObservableSchedulers.flowableToRetryableIoNoDelay and maps each emitted resource into
 * an OnCommentUpdated event for the reducer.
 */
package app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.CheckoutRepository;
import unnamed.OnCommentUpdated;
import unnamed.ObservableSchedulers;

/**
 * Turns each command into an Observable of events. Only UpdateComment is handled; any other
 * command throws NoWhenBranchMatchedException.
 */
public final class DeliveryCommentCommandHandler implements Function1 {

    /**
     * Used only to reach its repository; the handler holds no other state.
     */
    public final DeliveryCommentProcessor processor;

    public DeliveryCommentCommandHandler(DeliveryCommentProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a DeliveryCommentInputCommand fails this cast with
        // ClassCastException before any type check runs.
        DeliveryCommentInputCommand command = (DeliveryCommentInputCommand) obj;
        if (command instanceof DeliveryCommentInputCommand.UpdateComment) {
            DeliveryCommentInputCommand.UpdateComment updateComment = (DeliveryCommentInputCommand.UpdateComment) command;
            CheckoutRepository repository = this.processor.repository;
            String comment = updateComment.getComment();
            // A missing comment is saved as an empty one
            Observable observable = ObservableSchedulers.flowableToRetryableIoNoDelay(repository.updateComment(comment == null ? "" : comment));
            // The map is one-to-one, so each Resource the repository emits becomes its own
            // OnCommentUpdated, and one command can yield several events.
            Observable result = observable.map(resource -> new OnCommentUpdated((unnamed.Resource) resource));
            return result;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
