package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.CardProfileMapper;
import unnamed.CouponsMapper;
import unnamed.EditDeliveryTimeDependencies;
import unnamed.InAppStoryMapper;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;

/**
 * Turns each EditDeliveryTimeCommand into an Observable of events. Every repository call goes
 * through singleToRetryableIoNoDelay and is then mapped to its matching event type.
 */
public final class EffectHandler implements Function1 {
    public final EffectHub effects;

    public EffectHandler(EffectHub effectHub) {
        this.effects = effectHub;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EditDeliveryTimeDependencies editDeliveryTimeDependencies = this.effects.dependencies;
        EditDeliveryTimeCommand editDeliveryTimeCommand = (EditDeliveryTimeCommand) obj;
        // A null command throws NullPointerException here, before any repository call.
        editDeliveryTimeCommand.getClass();
        if (editDeliveryTimeCommand instanceof EditDeliveryTimeCommand.LoadDeliveryTimeIntervals) {
            String orderId = ((EditDeliveryTimeCommand.LoadDeliveryTimeIntervals) editDeliveryTimeCommand).orderId;
            editDeliveryTimeDependencies.getClass();
            // Unlike the other branches, orderId is not null-checked here, so a null id reaches
            // the repository.
            Observable switchMap = ObservableSchedulers.singleToRetryableIoNoDelay(editDeliveryTimeDependencies.repository.loadDeliveryTimeIntervals(orderId)).map(new CouponsMapper(3, EditDeliveryTimeCommandHandler$loadDeliveryTimeIntervals$1.INSTANCE));
            switchMap.getClass();
            return switchMap;
        }
        if (editDeliveryTimeCommand instanceof EditDeliveryTimeCommand.LoadCanEditDeliveryInterval) {
            String orderId2 = ((EditDeliveryTimeCommand.LoadCanEditDeliveryInterval) editDeliveryTimeCommand).orderId;
            editDeliveryTimeDependencies.getClass();
            orderId2.getClass();
            Observable switchMap2 = ObservableSchedulers.singleToRetryableIoNoDelay(editDeliveryTimeDependencies.repository.loadCanEditDeliveryInterval(orderId2)).map(new InAppStoryMapper(2, EditDeliveryTimeCommandHandler$loadCanEditDeliveryInterval$1.INSTANCE));
            switchMap2.getClass();
            return switchMap2;
        } else if (editDeliveryTimeCommand instanceof EditDeliveryTimeCommand.UpdateDeliveryInterval) {
            EditDeliveryTimeCommand.UpdateDeliveryInterval updateDeliveryInterval = (EditDeliveryTimeCommand.UpdateDeliveryInterval) editDeliveryTimeCommand;
            String orderId3 = updateDeliveryInterval.orderId;
            // intervalId is passed through unchecked. ActionUpdater sends an empty string when
            // nothing is selected.
            String intervalId = updateDeliveryInterval.intervalId;
            editDeliveryTimeDependencies.getClass();
            orderId3.getClass();
            Observable switchMap3 = ObservableSchedulers.singleToRetryableIoNoDelay(editDeliveryTimeDependencies.repository.updateDeliveryInterval(orderId3, intervalId)).map(new CardProfileMapper(3, EditDeliveryTimeCommandHandler$updateDeliveryInterval$1.INSTANCE));
            switchMap3.getClass();
            return switchMap3;
        } else {
            // Any other command subtype is handed to MultiAdapter2.throwNoWhenBranch. null is
            // returned only if that call comes back.
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
    }
}
