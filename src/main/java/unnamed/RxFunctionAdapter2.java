/*
 * Wraps one target object as several RxJava callback interfaces at once, so a single class can act
 * as a mapper, predicate, listener, transformer or success listener. The int type chosen at
 * construction decides, in apply(Object), which mapper type target is cast to and what type its
 * result is cast to. The other interface methods ignore type and each cast target to one fixed
 * kind. An instance therefore works only for the methods whose cast matches its target.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutMessage;
import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorCommandHandler;
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceLines;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.data.FeedbackScreenRepositoryImpl;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsCommandHandler;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.CommandTransformer;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.reactivestreams.Publisher;

public final class RxFunctionAdapter2 implements Function, Predicate, EventDispatcher.Listener, ObservableTransformer, ru.rustore.sdk.core.tasks.OnSuccessListener {

    /**
     * Selects the branch in apply(Object). Values with no case, such as 5, 6, 16, 23, 24,
     * negatives or anything above 28, fall to the default branch.
     */
    public final int type;
    /**
     * Kept as Object so one field can hold any wrapped lambda. Each method casts it to the type it
     * needs, and a target of another type raises ClassCastException only when that method is
     * called.
     */
    public final Object target;

    @Override
    public final void invoke(Object obj) {
        // Here target is the event being dispatched and the argument is the receiver, the reverse
        // of apply and test, where target is the callable.
        DispatchedEvent event = (DispatchedEvent) target;
        ((EventReceivers.Receiver) obj).onEvent(event);
    }

    /**
     * The success value is ignored, and only the wrapped Function0 runs.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((Function0) target).invoke();
    }

    // The type value selects which wrapped lambda is called and how its result is cast.
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return (ObservableSource) ((ResultMapper) this.target).invoke(obj);
            case 1:
                return (Pair) ((ValueMapper) this.target).invoke(obj);
            case 2:
                return (CheckoutMessage.Internal.CheckoutAction2) ((StateMapper) this.target).invoke(obj);
            case 3:
                return (MappedItem) ((ItemMapper) this.target).invoke(obj);
            case 4:
                // Unlike the other cases, the lambda is read from the holder's transform field and
                // its result is returned without a cast.
                return ((MapperHolder) this.target).transform.invoke(obj);
            case 7:
                return (CompletableSource) ((SourceMapper) this.target).invoke(obj);
            case 8:
                return (ObservableSource) ((CommandTransformer) this.target).invoke(obj);
            case 9:
                return (FeedbackScreenRepositoryImpl.ScreenData) ((ResultMapper) this.target).invoke(obj);
            case 10:
                return (CompletableSource) ((ValueMapper) this.target).invoke(obj);
            case 11:
                return (ObservableSource) ((IntervalSelectorCommandHandler) this.target).invoke(obj);
            case 12:
                return (ObservableSource) ((ResultMapper) this.target).invoke(obj);
            case 13:
                return (MetropolisBalanceLines) ((ValueMapper) this.target).invoke(obj);
            case 14:
                return (Boolean) ((ResultMapper) this.target).invoke(obj);
            case 15:
                return (SingleSource) ((SourceMapper) this.target).invoke(obj);
            case 17:
                return (ObservableSource) ((ValueMapper) this.target).invoke(obj);
            case 18:
                return (ObservableSource) ((ReviewsDetailsCommandHandler) this.target).invoke(obj);
            case 19:
                return (List) ((ValueMapper) this.target).invoke(obj);
            case 20:
                return (List) ((ListMapper) this.target).invoke(obj);
            case 21:
                return (Publisher) ((PublisherMapper) this.target).invoke(obj);
            case 22:
                return ((ValueMapper) this.target).invoke(obj);
            case 25:
                return (List) ((ResultMapper) this.target).invoke(obj);
            case 26:
                return (ObservableSource) ((StreamMapper) this.target).invoke(obj);
            case 27:
                return (List) ((StateMapper) this.target).invoke(obj);
            case 28:
                return (SingleSource) ((SingleMapper) this.target).invoke(obj);
            // Example: type 5 lands here, so its target must be a ValueMapper that returns a
            // CompletableSource, the same as case 10.
            default:
                return (CompletableSource) ((ValueMapper) this.target).invoke(obj);
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Unboxing throws NullPointerException if the wrapped mapper returns null.
        return ((Boolean) ((ConditionMapper) this.target).invoke(obj)).booleanValue();
    }

    public RxFunctionAdapter2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.ObservableTransformer
    public final Observable apply(Observable observable) {
        ErrorFallback fallback = (ErrorFallback) this.target;
        // The ErrorFallback is wrapped in a LambdaAdapter of kind 27, which is wrapped again in an
        // RxLambdaAdapter of kind 23 and handed to onErrorResumeNext.
        LambdaAdapter handler = new LambdaAdapter(27, fallback);
        Observable onErrorResumeNext;
        // Items from upstream pass through unchanged, and only the error path is replaced by the
        // fallback's stream.
        onErrorResumeNext = observable.onErrorResumeNext(new RxLambdaAdapter(23, handler));
        return onErrorResumeNext;
    }
}
