/*
 * Reduces user intents on the notification-settings screen into state changes, effects and
 * commands. Back and promotion-policy clicks only emit an effect, and refresh only queues a fetch.
 * A toggle change marks that one toggle Loading and queues the matching save command. A toggle
 * click writes the new value straight into state with no command.
 */
package app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea;

import java.util.List;

import unnamed.ListFactory;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import unnamed.Resource2;
import unnamed.NotificationSettingsState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import unnamed.ResultFactory;
import com.metro.tea.core.reducer.StateUpdate;

public final class NotificationSettingsEventReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object o, Object o1) {
        NotificationSettingsState state = (NotificationSettingsState) o;
        // A message that is not a Msg.Intent fails this cast with ClassCastException, so
        // Msg.Result messages must be routed to NotificationSettingsToggleReducer instead.
        Msg.Intent intent = (Msg.Intent) o1;

        if (intent instanceof Msg.Intent.OnBackClick) {
            List effects = CollectionsKt.listOf(NotificationSettingsEffect.NavigateBack.INSTANCE);

            return ResultFactory.create(effects, null, effects, null);
        } else if (intent instanceof Msg.Intent.OnRefreshClick) {
            // Refresh passes null as the state and queues only the fetch command.
            List commands = ListFactory.listOf(new NotificationSettingsCommand[]{NotificationSettingsCommand.FetchNotificationSettings.INSTANCE});
            StateUpdate stateUpdate =
                    new StateUpdate<>(null, null, commands);

            return stateUpdate;
        } else if (intent instanceof Msg.Intent.OnPushToggleChanged) {
            // Mask 13 below is 1 + 4 + 8, keeping the first, third and fourth fields, so only the
            // second field, push, takes the Loading value.
            boolean p = ((Msg.Intent.OnPushToggleChanged) intent).getEnabled();

            // the last argument is the mask of the fields kept from the current state
            StateUpdate stateUpdate =
                    new StateUpdate<>(NotificationSettingsState.copy(state, null, new Resource2.Loading(0), null, null, 13), null, CollectionsKt.listOf(new NotificationSettingsCommand.SavePushToggle(p)));

            return stateUpdate;
        } else if (intent instanceof Msg.Intent.OnSmsToggleChanged) {
            boolean p = ((Msg.Intent.OnSmsToggleChanged) intent).getEnabled();

            // Mask 11 is 1 + 2 + 8, so only the third field, the SMS toggle, is replaced with
            // Loading.
            StateUpdate stateUpdate =
                    new StateUpdate<>(NotificationSettingsState.copy(state, null, null, new Resource2.Loading(0), null, 11), null, CollectionsKt.listOf(new NotificationSettingsCommand.SaveSmsToggle(p)));

            return stateUpdate;
        } else if (intent instanceof Msg.Intent.OnEmailToggleChanged) {
            boolean p = ((Msg.Intent.OnEmailToggleChanged) intent).getEnabled();

            // Mask 7 is 1 + 2 + 4, so only the fourth field, the email toggle, is replaced with
            // Loading.
            StateUpdate stateUpdate =
                    new StateUpdate<>(NotificationSettingsState.copy(state, null, null, null, new Resource2.Loading(0), 7), null, CollectionsKt.listOf(new NotificationSettingsCommand.SaveEmailToggle(p)));

            return stateUpdate;
        } else if (intent instanceof Msg.Intent.OnPromotionPolicyClick) {
            List effects = CollectionsKt.listOf(NotificationSettingsEffect.OpenPromotionPolicy.INSTANCE);

            return ResultFactory.create(effects, null, effects, null);
        } else if (intent instanceof Msg.Intent.OnEmailToggleClicked) {
            // A click writes the clicked value as Data at once and queues no command, unlike
            // OnEmailToggleChanged, which saves it.
            boolean p = ((Msg.Intent.OnEmailToggleClicked) intent).getEnabled();

            StateUpdate stateUpdate =
                    new StateUpdate<>(NotificationSettingsState.copy(state, null, null, null, new Resource2.Data<>(Boolean.valueOf(p)), 7), null, null);

            return stateUpdate;
        } else if (intent instanceof Msg.Intent.OnPushToggleClicked) {
            // Same for push, reusing mask 13 so only the push field changes.
            boolean p = ((Msg.Intent.OnPushToggleClicked) intent).getEnabled();

            StateUpdate stateUpdate =
                    new StateUpdate<>(NotificationSettingsState.copy(state, null, new Resource2.Data<>(Boolean.valueOf(p)), null, null, 13), null, null);

            return stateUpdate;
        } else if (intent instanceof Msg.Intent.OnSmsToggleClicked) {
            // Same for SMS, reusing mask 11.
            boolean p = ((Msg.Intent.OnSmsToggleClicked) intent).getEnabled();

            StateUpdate stateUpdate =
                    new StateUpdate<>(NotificationSettingsState.copy(state, null, null, new Resource2.Data<>(Boolean.valueOf(p)), null, 11), null, null);

            return stateUpdate;
        } else {
            // Any other Msg.Intent subtype reaches this throw.
            throw new NoWhenBranchMatchedException();
        }
    }
}
