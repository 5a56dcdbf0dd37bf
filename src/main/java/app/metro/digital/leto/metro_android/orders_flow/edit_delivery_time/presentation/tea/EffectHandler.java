/*
 * Turns each command into a stream of loaded events. It reads the repository from the hub's
 * dependencies and calls the repository method matching the command: interval list, can-edit check
 * or interval update. It wraps the result in ObservableSchedulers.singleToRetryableIoNoDelay and
 * maps each emitted value into the matching LoadedEvent subtype. EffectHub calls it once per
 * dispatched command and merges the returned streams.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import unnamed.EditDeliveryTimeDependencies;
import unnamed.ObservableSchedulers;

public final class EffectHandler implements Function1 {
    public final EffectHub effects;

    public EffectHandler(EffectHub effectHub) {
        this.effects = effectHub;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The dependencies are read from the hub on every call, not captured when the handler is
        // built.
        EditDeliveryTimeDependencies editDeliveryTimeDependencies = this.effects.dependencies;
        EditDeliveryTimeCommand editDeliveryTimeCommand = (EditDeliveryTimeCommand) obj;
        editDeliveryTimeCommand.getClass();
        if (editDeliveryTimeCommand instanceof EditDeliveryTimeCommand.LoadDeliveryTimeIntervals) {
            String orderId = ((EditDeliveryTimeCommand.LoadDeliveryTimeIntervals) editDeliveryTimeCommand).getOrderId();
            editDeliveryTimeDependencies.getClass();
            // The order id comes from the command, which ActionUpdater fills from the event's
            // order id.
            Observable switchMap = ObservableSchedulers.singleToRetryableIoNoDelay(editDeliveryTimeDependencies.repository.getDeliveryIntervals(orderId)).map(EditDeliveryTimeEvent.LoadedEvent.DeliveryTimeIntervalsLoaded::new);
            switchMap.getClass();
            return switchMap;
        }
        // In this code the command is issued only by EventUpdater, after an update result arrives
        // whose error list is not empty.
        if (editDeliveryTimeCommand instanceof EditDeliveryTimeCommand.LoadCanEditDeliveryInterval) {
            String orderId2 = ((EditDeliveryTimeCommand.LoadCanEditDeliveryInterval) editDeliveryTimeCommand).getOrderId();
            editDeliveryTimeDependencies.getClass();
            // A null order id throws NullPointerException before the repository is called.
            orderId2.getClass();
            Observable switchMap2 = ObservableSchedulers.singleToRetryableIoNoDelay(editDeliveryTimeDependencies.repository.canEditDeliveryTimeInterval(orderId2)).map(EditDeliveryTimeEvent.LoadedEvent.CanEditDeliveryIntervalLoaded::new);
            switchMap2.getClass();
            return switchMap2;
        } else if (editDeliveryTimeCommand instanceof EditDeliveryTimeCommand.UpdateDeliveryInterval) {
            EditDeliveryTimeCommand.UpdateDeliveryInterval updateDeliveryInterval = (EditDeliveryTimeCommand.UpdateDeliveryInterval) editDeliveryTimeCommand;
            String orderId3 = updateDeliveryInterval.getOrderId();
            // The interval id is not null-checked; ActionUpdater sends an empty string instead of
            // null when no interval is selected.
            String intervalId = updateDeliveryInterval.getIntervalId();
            editDeliveryTimeDependencies.getClass();
            orderId3.getClass();
            // The result becomes UpdateDeliveryIntervalLoaded, which EventUpdater splits into
            // loading, success, error-list and failure branches.
            Observable switchMap3 = ObservableSchedulers.singleToRetryableIoNoDelay(editDeliveryTimeDependencies.repository.updateDeliveryInterval(orderId3, intervalId)).map(EditDeliveryTimeEvent.LoadedEvent.UpdateDeliveryIntervalLoaded::new);
            switchMap3.getClass();
            return switchMap3;
        } else {
            // Any other command subtype has no branch.
            throw new NoWhenBranchMatchedException();
        }
    }
}
