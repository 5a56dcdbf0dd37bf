/*
 * Computes the next registration state from the current state and one event, and returns it
 * together with any effects to show and commands to run. InitEvent starts loading with three
 * commands, and the notification settings and visual elements then fill in fields. Confirmation is
 * a chain: ConfirmClickedEvent issues AcceptNotificationPermissions, a RefreshEvent result issues
 * EnrollInMetropolia, and a RefreshEvent from that ends with a success message and CloseScreen.
 * Each StateUpdate is built as state, effects and commands, with null in any part that is not set.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea;

import java.util.List;

import unnamed.AcceptNotificationsLoaded;
import unnamed.ConfirmClickedEvent;
import unnamed.ConsentCheckboxChangedEvent;
import unnamed.Determinate;
import unnamed.EmptyAdapterFactory;
import unnamed.EnrollInMetropoliaLoaded;
import unnamed.EnrollInMetropoliaState;
import unnamed.InitEvent;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.ListUtils;
import unnamed.MetropoliaRegistrationState;
import unnamed.MetropoliaVisualElementsLoaded;
import unnamed.NoOpHandler2;
import unnamed.NoOpProvider;
import unnamed.NotificationSettings;
import unnamed.Resource2;
import unnamed.RulesCheckboxChangedEvent;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.StoreReducer;
import unnamed.Unreachable;
import unnamed.UserNotificationsSubLoaded;

import www.metro.com.R;

public final class Reducer implements StoreReducer {
    @Override
    public final StateUpdate reduce(Object o, Object o1) {
        MetropoliaRegistrationState state = (MetropoliaRegistrationState) o;
        EnrollInMetropoliaState event = (EnrollInMetropoliaState) o1;
        // Read once here and used by the three input events below to ignore changes while
        // confirmation is running.
        boolean isLoadingConfirmation = state.isLoadingConfirmation;
        if (event.equals(InitEvent.INSTANCE)) {
            // The three commands are issued in this order, though CommandProcessor's flatMap may
            // deliver their results in any order.
            List list = ListUtils.listOf(new Command[]{Command.UpdateMetropoliaImageCache.INSTANCE, Command.GetMetropoliaVisualElements.INSTANCE, Command.LoadNotifications.INSTANCE});
            // A fresh state is built rather than copied, so anything held in the previous state is
            // discarded.
            return new StateUpdate<>(new MetropoliaRegistrationState(true, false, false, false, 510), null, list);
        }
        if (event instanceof NoOpHandler2) {
            // While confirmation is running, an update with all three parts null is returned, so
            // the event is ignored.
            return isLoadingConfirmation ? new StateUpdate<>(null, null, null) : new StateUpdate<>(MetropoliaRegistrationState.copy$default(state, false, false, false, null, 479), null, null);
        }
        if (event instanceof ConsentCheckboxChangedEvent) {
            return isLoadingConfirmation ? new StateUpdate<>(null, null, null) : new StateUpdate<>(MetropoliaRegistrationState.copy$default(state, false, false, ((ConsentCheckboxChangedEvent) event).isChecked, null, 383), null, null);
        }
        if (event instanceof RulesCheckboxChangedEvent) {
            return isLoadingConfirmation ? new StateUpdate<>(null, null, null) : new StateUpdate<>(MetropoliaRegistrationState.copy$default(state, false, ((RulesCheckboxChangedEvent) event).isChecked, false, null, 447), null, null);
        }
        if (event.equals(ConfirmClickedEvent.INSTANCE)) {
            // Starts the confirmation chain; the result of AcceptNotificationPermissions comes
            // back below as AcceptNotificationsLoaded.
            return new StateUpdate<>(MetropoliaRegistrationState.copy$default(state, true, false, false, null, 509), null, ListFactory2.listOf(Command.AcceptNotificationPermissions.INSTANCE));
        }
        if (event.equals(EmptyAdapterFactory.INSTANCE)) {
            // No state is passed here, only the Dismiss effect.
            return new StateUpdate<>(null, ListFactory.toList(new Effect[]{Effect.Dismiss.INSTANCE}), null);
        }
        if (event.equals(NoOpProvider.INSTANCE)) {
            return new StateUpdate<>(null, ListFactory.toList(new Effect[]{new Effect.OpenPrivacyPolicy()}), null);
        }
        if (event instanceof UserNotificationsSubLoaded) {
            Resource2<NotificationSettings> resource2 = ((UserNotificationsSubLoaded) event).notificationsSubResource;
            if (resource2 instanceof Resource2.Data) {
                NotificationSettings notificationSettings = (NotificationSettings) ((Resource2.Data) resource2).data;
                // Mask 482 replaces only the four fields passed, so visual elements that arrived
                // first and checkbox choices already made are kept.
                return new StateUpdate<>(MetropoliaRegistrationState.copy$default(state, false, notificationSettings.notifyByEmail, notificationSettings.notifyBySms, notificationSettings.notifyByPush, 482), null, null);
            }
            // Uses the same mask as the Data branch, so the four passed fields become false while
            // the rest of the state is kept.
            if (resource2 instanceof Resource2.Error) {
                return new StateUpdate<>(MetropoliaRegistrationState.copy$default(state, false, false, false, false, 482), null, null);
            }
            if (resource2 instanceof Resource2.Loading) {
                // A Loading resource changes nothing until Data or Error arrives.
                return new StateUpdate<>(null, null, null);
            }
            Unreachable.fail();
            return null;
        }
        if (event instanceof AcceptNotificationsLoaded) {
            Determinate determinate = ((AcceptNotificationsLoaded) event).result;
            if (determinate instanceof Determinate.ClearEvent) {
                return new StateUpdate<>(MetropoliaRegistrationState.copy$default(state, true, false, false, null, 509), null, null);
            }
            if (determinate instanceof Determinate.RefreshEvent) {
                // Only this result moves the chain on, by issuing EnrollInMetropolia; its outcome
                // comes back below as EnrollInMetropoliaLoaded.
                return new StateUpdate<>(MetropoliaRegistrationState.copy$default(state, true, false, false, null, 509), null, ListFactory2.listOf(new Command.EnrollInMetropolia()));
            }
            if (determinate instanceof Determinate.ErrorEvent) {
                // On error the state is copied with false as its first argument and the
                // unknown_error message is shown; the chain stops here.
                return new StateUpdate<>(MetropoliaRegistrationState.copy$default(state, false, false, false, null, 509), ListFactory2.listOf(new Effect.ShowMessage(R.string.unknown_error)), null);
            }
            Unreachable.fail();
            return null;
        }
        if (event instanceof EnrollInMetropoliaLoaded) {
            Determinate determinate2 = ((EnrollInMetropoliaLoaded) event).result;
            if (determinate2 instanceof Determinate.RefreshEvent) {
                // Success passes no state, only the success message followed by CloseScreen, in
                // that order.
                return new StateUpdate<>(null, ListFactory.toList(new Effect[]{new Effect.ShowMessage(R.string.metropolia_registration_success_message), Effect.CloseScreen.INSTANCE}), null);
            }
            if (determinate2 instanceof Determinate.ErrorEvent) {
                return new StateUpdate<>(MetropoliaRegistrationState.copy$default(state, false, false, false, null, 509), ListFactory2.listOf(new Effect.ShowMessage(R.string.unknown_error)), null);
            }
            if (determinate2 instanceof Determinate.ClearEvent) {
                return new StateUpdate<>(MetropoliaRegistrationState.copy$default(state, true, false, false, null, 509), null, null);
            }
            Unreachable.fail();
            return null;
        }
        if (event instanceof MetropoliaVisualElementsLoaded) {
            // Visual elements can arrive before or after the notification settings, so they are
            // copied into the current state rather than replacing it.
            return new StateUpdate<>(MetropoliaRegistrationState.copy$default(state, false, false, false, ((MetropoliaVisualElementsLoaded) event).visualElements, 255), null, null);
        }
        // Any other event type reaches Unreachable.fail().
        Unreachable.fail();
        return null;
    }
}
