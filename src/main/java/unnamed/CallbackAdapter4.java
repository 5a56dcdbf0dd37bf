/*
 * A single adapter class that stands in for several callback interfaces; the type code chosen at
 * construction selects how target is cast and which call it receives. As an RxJava Function, apply
 * casts target to one of the handler types and returns its invoke result cast to the type the
 * stream expects. As a Predicate, test does the same with a Boolean result. The listener invoke
 * notifies player listeners, onBundle forwards a bundle, and launch turns an app-update activity
 * result into success or failure calls. A type code that does not fit the target's class fails
 * with ClassCastException on first use.
 */
package unnamed;

import android.os.Bundle;

import app.metro.digital.leto.metro_android.checkout_flow.address_edit.tea.AddressEditCommandHandler;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListCommandHandler;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.Pair;

import org.reactivestreams.Publisher;

import ru.rustore.sdk.appupdate.errors.RuStoreInstallException;

public final class CallbackAdapter4 implements Function, Callback2, Predicate, EventDispatcher.Listener, ActivityLauncherListener {
    /**
     * Codes with no case in apply, such as 1, 14, 16 and 17, fall to its default
     * DeliveryTeaEffectHandler branch. Only 8 is special in test, and only 11 is special in
     * invoke.
     */
    public final int type;
    /**
     * Held as Object and cast on each call according to type. The same instance can be reached
     * through several of the interface methods.
     */
    public final Object target;

    public CallbackAdapter4(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Fixes the type code at 11 so that invoke reports tracksInfo; eventTime is not stored.
     */
    public CallbackAdapter4(PlayerListener.EventTime eventTime, TracksInfo tracksInfo) {
        this.type = 11;
        this.target = tracksInfo;
    }

    /**
     * Passes the bundle on unchanged to the target relay's receiver, whatever the type code.
     */
    @Override
    public final void onBundle(Bundle bundle) {
        ((BundleRelay) this.target).receiver.deliver(bundle);
    }

    @Override
    public final Object apply(Object obj) {
        // For example, type 7 with an AddressEditCommandHandler target yields that handler's
        // ObservableSource for obj. AddressEditTeaEffectHandler and DeliveryTeaEffectHandler each
        // serve several codes that differ only in the cast applied to the result.
        switch (this.type) {
            case 0:
                AddToShoppingListCommandHandler addToShoppingListCommandHandler = (AddToShoppingListCommandHandler) this.target;
                return (ObservableSource) addToShoppingListCommandHandler.invoke(obj);
            case 2:
                DeliveryTeaEffectHandler deliveryTeaEffectHandler = (DeliveryTeaEffectHandler) this.target;
                return (MappedValue) deliveryTeaEffectHandler.invoke(obj);
            case 3:
                BindingEvaluator bindingEvaluator = (BindingEvaluator) this.target;
                return (CompletableSource) bindingEvaluator.invoke(obj);
            case 4:
                AddressEditTeaEffectHandler addressEditTeaEffectHandler = (AddressEditTeaEffectHandler) this.target;
                return (CompletableSource) addressEditTeaEffectHandler.invoke(obj);
            case 5:
                AddressEditTeaEffectHandler addressEditTeaEffectHandler2 = (AddressEditTeaEffectHandler) this.target;
                return (Publisher) addressEditTeaEffectHandler2.invoke(obj);
            case 6:
                AddressEditTeaEffectHandler addressEditTeaEffectHandler3 = (AddressEditTeaEffectHandler) this.target;
                return (SingleSource) addressEditTeaEffectHandler3.invoke(obj);
            case 7:
                AddressEditCommandHandler addressEditCommandHandler = (AddressEditCommandHandler) this.target;
                return (ObservableSource) addressEditCommandHandler.invoke(obj);
            case 9:
                AddressEditTeaEffectHandler addressEditTeaEffectHandler4 = (AddressEditTeaEffectHandler) this.target;
                return (CompletableSource) addressEditTeaEffectHandler4.invoke(obj);
            case 10:
                AddressEditTeaEffectHandler addressEditTeaEffectHandler5 = (AddressEditTeaEffectHandler) this.target;
                return (List) addressEditTeaEffectHandler5.invoke(obj);
            case 12:
                AddressEditTeaEffectHandler addressEditTeaEffectHandler6 = (AddressEditTeaEffectHandler) this.target;
                return (Publisher) addressEditTeaEffectHandler6.invoke(obj);
            case 13:
                DeliveryTeaEffectHandler deliveryTeaEffectHandler2 = (DeliveryTeaEffectHandler) this.target;
                return (MetroError) deliveryTeaEffectHandler2.invoke(obj);
            case 15:
                ProartCache proartCache = (ProartCache) this.target;
                return (Publisher) proartCache.invoke(obj);
            case 18:
                DeliveryTeaEffectHandler deliveryTeaEffectHandler3 = (DeliveryTeaEffectHandler) this.target;
                return (String) deliveryTeaEffectHandler3.invoke(obj);
            case 19:
                AddressEditTeaEffectHandler addressEditTeaEffectHandler7 = (AddressEditTeaEffectHandler) this.target;
                return (CompletableSource) addressEditTeaEffectHandler7.invoke(obj);
            case 20:
                DeliveryTeaEffectHandler deliveryTeaEffectHandler4 = (DeliveryTeaEffectHandler) this.target;
                return (LoadState) deliveryTeaEffectHandler4.invoke(obj);
            case 21:
                CompletableProvider completableProvider = (CompletableProvider) this.target;
                return (CompletableSource) completableProvider.invoke(obj);
            case 22:
                AddressEditTeaEffectHandler addressEditTeaEffectHandler8 = (AddressEditTeaEffectHandler) this.target;
                return (Pair) addressEditTeaEffectHandler8.invoke(obj);
            case 23:
                DeliveryTeaEffectHandler deliveryTeaEffectHandler5 = (DeliveryTeaEffectHandler) this.target;
                return (ObservableSource) deliveryTeaEffectHandler5.invoke(obj);
            case 24:
                AddressEditTeaEffectHandler addressEditTeaEffectHandler9 = (AddressEditTeaEffectHandler) this.target;
                return (Publisher) addressEditTeaEffectHandler9.invoke(obj);
            case 25:
                OrderStateHandler orderStateHandler = (OrderStateHandler) this.target;
                return (CompletableSource) orderStateHandler.invoke(obj);
            case 26:
                DeliveryTeaEffectHandler deliveryTeaEffectHandler6 = (DeliveryTeaEffectHandler) this.target;
                return (ChangeResult) deliveryTeaEffectHandler6.invoke(obj);
            case 27:
                OrderStatePublisher orderStatePublisher = (OrderStatePublisher) this.target;
                return (Publisher) orderStatePublisher.invoke(obj);
            case 28:
                DeliveryTeaEffectHandler deliveryTeaEffectHandler7 = (DeliveryTeaEffectHandler) this.target;
                return (RefreshState) deliveryTeaEffectHandler7.invoke(obj);
            default:
                DeliveryTeaEffectHandler deliveryTeaEffectHandler8 = (DeliveryTeaEffectHandler) this.target;
                return (CompletableSource) deliveryTeaEffectHandler8.invoke(obj);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Type 11 pushes the stored tracks info to each listener it is given. Every other code
        // treats obj as a PlayerEvents.Listener instead.
        switch (this.type) {
            case 11:
                TracksInfo tracksInfo = (TracksInfo) this.target;
                ((PlayerListener) obj).onTracksChanged(tracksInfo);
                int i = tracksInfo.trackCount;
                return;
            default:
                ((PlayerEvents.Listener) obj).onAvailableCommandsChanged(((androidx.media3.exoplayer.e) this.target).M);
                return;
        }
    }

    @Override
    public final void launch(ru.rustore.sdk.activitylauncher.a aVar) {
        AppUpdateCallback appUpdateCallback = (AppUpdateCallback) this.target;
        // getClass is called here only to force a null check on the callback before it is used.
        appUpdateCallback.getClass();
        // Four result cases go to onFailure wrapped in the SDK's install exception, two go to
        // onSuccess, and any other result produces no callback.
        if ((aVar instanceof ru.rustore.sdk.activitylauncher.a.d) || aVar.equals(ru.rustore.sdk.activitylauncher.a.e.b) || aVar.equals(ru.rustore.sdk.activitylauncher.a.f.b) || aVar.equals(ru.rustore.sdk.activitylauncher.a.a_2.b)) {
            appUpdateCallback.onFailure(new RuStoreInstallException(aVar.a()));
        } else if (aVar.equals(ru.rustore.sdk.activitylauncher.a.b.b) || aVar.equals(ru.rustore.sdk.activitylauncher.a.c.b)) {
            appUpdateCallback.onSuccess(aVar.a());
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 8:
                AddressEditTeaEffectHandler addressEditTeaEffectHandler = (AddressEditTeaEffectHandler) this.target;
                // The Boolean result is unboxed, so a null from the handler throws
                // NullPointerException.
                return (Boolean) addressEditTeaEffectHandler.invoke(obj);
            default:
                SwitchFunction2 switchFunction2 = (SwitchFunction2) this.target;
                return (Boolean) switchFunction2.invoke(obj);
        }
    }
}
