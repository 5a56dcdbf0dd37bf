/*
 * Implements several callback interfaces on one type code plus one target object, so a single
 * class can act as an Rx mapping function, a predicate, a success listener, a completion listener
 * and an attribute consumer. apply uses the code to pick the target's cast and the result type.
 * onSuccess uses it to choose between a plain lambda call and handling a cloud message. The other
 * callbacks ignore the code. The code must match the target's real type, because every branch
 * casts without checking.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubCommandHandler;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileCommandHandler;
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterCommandHandler;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductCommandMapper;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function0;

import org.reactivestreams.Publisher;

public final class RxFunctionAdapter implements Function, OnSuccessListener, Predicate, CompletionListener, AttributeConsumer {
    /**
     * Selects the branch in apply and onSuccess. Codes that apply has no case for fall to its
     * default, which treats the target as a DependencyRegistrar and the result as an Optional.
     */
    public final int type;
    /**
     * Cast to a type that depends on the callback and on type; a mismatch fails with a
     * ClassCastException at call time.
     */
    public final Object target;

    public RxFunctionAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void consume(androidx.compose.ui.text.e text) {
        ((Function0) this.target).invoke();
    }

    @Override
    public Object apply(Object obj) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // Each branch first rejects a null input through getClass, then casts the target's
                // result to the stream or value type the caller expects, such as SingleSource for
                // code 0.
                obj.getClass();
                return (SingleSource) ((AuthorizationResultMapper) target).invoke(obj);
            case 1:
                obj.getClass();
                return (ObservableSource) ((MultiLambda2) target).invoke(obj);
            case 2:
                obj.getClass();
                return (Publisher) ((MultiLambda2) target).invoke(obj);
            case 4:
                obj.getClass();
                return (Publisher) ((FunctionAdapter2) target).invoke(obj);
            case 6:
                obj.getClass();
                return (Resource) ((DependencyRegistrar) target).invoke(obj);
            case 7:
                obj.getClass();
                return (Publisher) ((MultiLambda2) target).invoke(obj);
            case 9:
                obj.getClass();
                return (ObservableSource) ((HubCommandHandler) target).invoke(obj);
            case 10:
                obj.getClass();
                return (ObservableSource) ((ProductsCountMapper) target).invoke(obj);
            case 11:
                obj.getClass();
                return (CompletableSource) ((MultiLambda2) target).invoke(obj);
            case 12:
                obj.getClass();
                return (Publisher) ((PublisherFunction) target).invoke(obj);
            case 17:
                obj.getClass();
                return (ObservableSource) ((MultiLambda2) target).invoke(obj);
            case 18:
                obj.getClass();
                return (ObservableSource) ((ProductsFilterCommandHandler) target).invoke(obj);
            case 19:
                obj.getClass();
                return (ObservableSource) ((ProfileCommandHandler) target).invoke(obj);
            case 20:
                obj.getClass();
                return (ObservableSource) ((ReplaceProductCommandMapper) target).invoke(obj);
            case 21:
                obj.getClass();
                return (Resource2) ((ProductsCountMapper) target).invoke(obj);
            case 23:
                obj.getClass();
                return (Integer) ((DependencyRegistrar) target).invoke(obj);
            default:
                obj.getClass();
                return (Optional) ((DependencyRegistrar) target).invoke(obj);
        }
    }

    @Override
    public void onComplete() {
        ((DisposableHolder) this.target).dispose();
    }

    @Override
    public void onSuccess(Object obj) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            // Code 5 hands the success value straight to the target lambda and discards its
            // result.
            case 5:
                ((MultiLambda2) target).invoke(obj);
                return;
            default:
                // Every other code treats the target as the messaging instance and the value as a
                // cloud message.
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                CloudMessage cloudMessage = (CloudMessage) obj;
                // A null message does nothing; otherwise its intent is handled before the call on
                // the messaging instance.
                if (cloudMessage != null) {
                    IntentHandler.handle(cloudMessage.getIntent());
                    messaging.e();
                    return;
                }
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        // The type code is ignored here. The target must return a non-null Boolean, because
        // unboxing null throws a NullPointerException.
        obj.getClass();
        return ((Boolean) ((DependencyRegistrar) this.target).invoke(obj)).booleanValue();
    }
}
