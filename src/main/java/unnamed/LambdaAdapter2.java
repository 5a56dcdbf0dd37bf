/*
 * Adapts one stored object to many single-method callback interfaces, from Rx functions and
 * predicates to navigation, listener events and task results. The id chosen at construction picks,
 * in apply and test, which function type the stored object is cast to and what its result is cast
 * to. The other methods ignore id and always cast the object to one fixed type. A mismatch between
 * id and stored object shows up as a ClassCastException at call time, not at construction.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.models.other.MailingGiftText;
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.Serializable;

import org.reactivestreams.Publisher;

public final class LambdaAdapter2 implements Function, Predicate, ListenerGroup.Event, NavigationAction, NavigationBarView.b, SuccessCallback, DoubleOperator, EmitterSource {
    /**
     * Selects the branch in apply and test; the same number can mean different function types in
     * the two methods, e.g. 3 is a RowMapper in apply but a ModuleLambda2 in test.
     */
    public final int id;
    /**
     * Held untyped and cast on every call to whatever the called method or id requires.
     */
    public final Object function;

    public LambdaAdapter2(int i, Object obj) {
        this.id = i;
        this.function = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Each case only forwards to invoke and casts the result, so the cast checks the returned
        // type, not the input.
        switch (this.id) {
            case 0:
                return (DeliveryAddress) ((LambdaDispatch) this.function).invoke(obj);
            case 1:
                return (CompletableSource) ((LambdaDispatch) this.function).invoke(obj);
            case 2:
                return (ObservableSource) ((ModuleLambda2) this.function).invoke(obj);
            case 3:
            // Ids 3, 9, 11, 13, 15, 16, 24, 25 and any value outside 0 to 27 all fall to the
            // RowMapper branch.
            case 9:
            case 11:
            case 13:
            case 16:
            case 24:
            case 25:
            default:
                return (MailingGiftText) ((RowMapper) this.function).invoke(obj);
            case 4:
                return (ObservableSource) ((LambdaDispatch) this.function).invoke(obj);
            case 5:
                return (SingleSource) ((LambdaDispatch) this.function).invoke(obj);
            case 6:
                return (CompletableSource) ((DispatchFunction16) this.function).invoke(obj);
            case 7:
                return (ObservableSource) ((ModuleLambda2) this.function).invoke(obj);
            case 8:
                return (Publisher) ((EditAddressFunction) this.function).invoke(obj);
            case 10:
                return (Boolean) ((ModuleLambda2) this.function).invoke(obj);
            case 12:
                return (CompletableSource) ((DispatchingLambda5) this.function).invoke(obj);
            case 14:
                return (app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.Msg) ((NotificationSettingsMapper) this.function).invoke(obj);
            case 17:
                return (ObservableSource) ((app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.NotifyArrivalEffectFunction) this.function).invoke(obj);
            case 18:
                return (ObservableSource) ((ModuleLambda2) this.function).invoke(obj);
            case 19:
                return (ObservableSource) ((app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.BuyIngredientsEffectFunction) this.function).invoke(obj);
            case 20:
                return (MaybeSource) ((DispatchingLambda5) this.function).invoke(obj);
            case 21:
                return (Publisher) ((LambdaDispatch) this.function).invoke(obj);
            case 22:
                return (Resource2) ((ModuleLambda2) this.function).invoke(obj);
            case 23:
                return (ObservableSource) ((DispatchingFunction3) this.function).invoke(obj);
            case 26:
                return (ObservableSource) ((app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListItemsEffectFunction) this.function).invoke(obj);
            case 27:
                return (Publisher) ((LambdaDispatch) this.function).invoke(obj);
        }
    }

    @Override
    public final void subscribe(ResultEmitter emitter) {
        // The stored object must be a Task; one listener forwards its result to the emitter
        // through DispatchFunction2, and an EmitterFailureListener is registered with the same
        // emitter.
        Task task = (Task) this.function;
        task.e(new FunctionDispatcher(3, new DispatchFunction2(28, emitter))).c(new EmitterFailureListener(emitter));
    }

    @Override
    public final void navigate(NavController navController) {
        PrePermissionType prePermissionType = (PrePermissionType) this.function;
        // A null argument falls back to AppStarted, so the destination always receives a type.
        if (prePermissionType == null) {
            prePermissionType = PrePermissionType.AppStarted;
        }
        new PrePermissionBottomDialogArgs(prePermissionType);
        Bundle bundle = new Bundle();
        // Both checks look at the declared class, not the value, so every call takes the same
        // branch; Parcelable is tried before Serializable.
        if (Parcelable.class.isAssignableFrom(PrePermissionType.class)) {
            bundle.putParcelable("prePermissionType", (Parcelable) prePermissionType);
        } else if (Serializable.class.isAssignableFrom(PrePermissionType.class)) {
            bundle.putSerializable("prePermissionType", (Serializable) prePermissionType);
        } else {
            ThrowHelpers.unsupportedOperation(PrePermissionType.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
            return;
        }
        // Only reached once the bundle holds the type under the key prePermissionType.
        navController.o(www.metro.com.R.id.pre_permission_graph, bundle, null);
    }

    @Override
    public final double applyAsDouble(double d) {
        Rgb rgb = (Rgb) this.function;
        return kotlin.ranges.f.a(rgb.k.g(d), rgb.e, rgb.f_3);
    }

    @Override
    public final void invoke(Object obj) {
        // Passes the enclosing object's N value to the given listener.
        androidx.media3.exoplayer.e.b listenerOwner = (androidx.media3.exoplayer.e.b) this.function;
        ((PlaybackControl.PlayerListener) obj).onPlayerEvent(listenerOwner.this$0.N);
    }

    /**
     * The invoke result is discarded; only its side effect matters.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((LambdaDispatch) this.function).invoke(obj);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.id) {
            case 3:
                // A null result from the function throws NullPointerException when unboxed.
                return ((Boolean) ((ModuleLambda2) this.function).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((DispatchFunction6) this.function).invoke(obj)).booleanValue();
        }
    }
}
