/*
 * Routes calls to a wrapped receiver by caseId. As an RxJava Function, apply passes the value to
 * the receiver's invoke and casts the result to the type that case needs. As a listener, invoke
 * reports the stored playback error for case 9. As a Predicate, test reads the receiver's result
 * as a Boolean. For case 9 the receiver is the error; otherwise it is the wrapped function.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import androidx.media3.common.PlaybackException;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.MapAddressPickerCommandHandler;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketTea;
import app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler.CachedImageMapFunction;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesOrdersCountFlowableFactory;
import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea.DeliveryCommentCommandHandler;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.reactivestreams.Publisher;

public final class DispatchFunction14 implements Function, ListenerHub.Listener, Predicate {

    public final int caseId;

    public final Object receiver;

    /**
     * caseId chooses the branch in apply and invoke, so it must match the receiver's real type, or
     * the cast throws ClassCastException.
     */
    public DispatchFunction14(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /**
     * Fixes caseId at 10 and keeps only the receiver. The event time and the long value are not
     * stored.
     */
    public DispatchFunction14(PlaybackAnalyticsListener.EventTime eventTime, Object receiver, long value) {
        this.caseId = 10;
        this.receiver = receiver;
    }

    /**
     * Fixes caseId at 9 and stores the error as the receiver. This is the only id for which invoke
     * does more than touch the listener.
     */
    public DispatchFunction14(PlaybackAnalyticsListener.EventTime eventTime, PlaybackException error) {
        this.caseId = 9;
        this.receiver = error;
    }

    // Each case maps the value through the wrapped lambda and casts the result.
    @Override
    public Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return (SingleSource) ((SingleMapper) this.receiver).invoke(obj);
            case 1:
                return (CompletableSource) ((MultiCaseFunction) this.receiver).invoke(obj);
            case 2:
                return (BasketTea.Actions.BasketAction) ((DispatchFunction16) this.receiver).invoke(obj);
            case 3:
                return (Publisher) ((DispatchFunction16) this.receiver).invoke(obj);
            case 4:
                return (Publisher) ((CategoriesOrdersCountFlowableFactory) this.receiver).invoke(obj);
            case 5:
                return (List) ((UnaryLambda) this.receiver).invoke(obj);
            case 6:
                return (CompletableSource) ((MultiCaseFunction) this.receiver).invoke(obj);
            case 7:
                return (CompletableSource) ((MultiCaseFunction) this.receiver).invoke(obj);
            case 8:
                return (Publisher) ((DispatchFunction16) this.receiver).invoke(obj);
            case 11:
                return (ObservableSource) ((DeliveryCommentCommandHandler) this.receiver).invoke(obj);
            case 12:
                return (Publisher) ((DispatchFunction16) this.receiver).invoke(obj);
            case 13:
                return (Publisher) ((MultiActionFunction1) this.receiver).invoke(obj);
            case 15:
                return (Resource) ((DispatchFunction7) this.receiver).invoke(obj);
            case 16:
                return (SingleSource) ((MultiCaseFunction) this.receiver).invoke(obj);
            case 17:
                return (AttributeUpdateWrapper) ((DispatchFunction16) this.receiver).invoke(obj);
            case 18:
                return (ObservableSource) ((UnaryLambda) this.receiver).invoke(obj);
            case 19:
                return (Map) ((CachedImageMapFunction) this.receiver).invoke(obj);
            case 20:
                return (Optional) ((UnaryLambda) this.receiver).invoke(obj);
            case 22:
                return (Pair) ((DispatchFunction16) this.receiver).invoke(obj);
            case 23:
                return (Publisher) ((DispatchFunction8) this.receiver).invoke(obj);
            case 24:
                return (Optional) ((UnaryLambda) this.receiver).invoke(obj);
            case 25:
                return (ObservableSource) ((MapAddressPickerCommandHandler) this.receiver).invoke(obj);
            case 26:
                return (Publisher) ((LambdaDispatch) this.receiver).invoke(obj);
            // Any id without its own case, such as 9, 10, 14 or 21, lands here, and the receiver
            // must then be a DispatchFunction16.
            default:
                return (MetropoliaVisualElements) ((DispatchFunction16) this.receiver).invoke(obj);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Only case 9 forwards to the listener. Every other id just calls getClass on it, which
        // throws NullPointerException if the listener is null and otherwise does nothing.
        switch (this.caseId) {
            case 9:
                ((PlaybackAnalyticsListener) obj).onPlayerError((PlaybackException) this.receiver);
                return;
            default:
                ((PlaybackAnalyticsListener) obj).getClass();
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        // test ignores caseId. The receiver must be a UnaryLambda that returns a non-null Boolean,
        // because unboxing null throws NullPointerException.
        return (Boolean) ((UnaryLambda) this.receiver).invoke(obj);
    }
}
