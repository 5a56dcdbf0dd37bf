package app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea;

import java.util.List;

import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.MultiAdapter2;
import unnamed.NotificationSettingsState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import unnamed.ResultFactory;
import com.metro.tea.core.reducer.StateUpdate;

/**
 * Handles user intents. A toggle change sets that toggle to Loading and sends the matching save
 * command.
 */
public final class NotificationSettingsEventReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object o, Object o1) {
        NotificationSettingsState state = (NotificationSettingsState) o;
        Msg.Intent2 intent = (Msg.Intent2) o1;

        if (intent instanceof Msg.Intent2.OnBackClick) {
            List effects = ListFactory2.listOf(NotificationSettingsEffect.NavigateBack.INSTANCE);

            return ResultFactory.create(effects, null, effects, null);
        } else if (intent instanceof Msg.Intent2.OnRefreshClick) {
            // Refresh leaves the state untouched and only issues a fetch command.
            List commands = ListFactory.listOf(new NotificationSettingsCommand[]{NotificationSettingsCommand.FetchNotificationSettings.INSTANCE});
            StateUpdate stateUpdate =
                    new StateUpdate<>(null, null, commands);

            return stateUpdate;
        } else if (intent instanceof Msg.Intent2.OnPushToggleChanged) {
            // 13 = 0b1101 keeps the event, SMS and email, so only push becomes Loading.
            boolean p = ((Msg.Intent2.OnPushToggleChanged) intent).enabled;

            // the last argument is the mask of the fields kept from the current state
            StateUpdate stateUpdate =
                    new StateUpdate<>(NotificationSettingsState.copy(state, null, new Resource.Loading(0), null, null, 13), null, ListFactory2.listOf(new NotificationSettingsCommand.SavePushToggle(p)));

            return stateUpdate;
        } else if (intent instanceof Msg.Intent2.OnSmsToggleChanged) {
            // 11 = 0b1011 replaces only the SMS field.
            boolean p = ((Msg.Intent2.OnSmsToggleChanged) intent).enabled;

            StateUpdate stateUpdate =
                    new StateUpdate<>(NotificationSettingsState.copy(state, null, null, new Resource.Loading(0), null, 11), null, ListFactory2.listOf(new NotificationSettingsCommand.SaveSmsToggle(p)));

            return stateUpdate;
        } else if (intent instanceof Msg.Intent2.OnEmailToggleChanged) {
            // 7 = 0b0111 replaces only the email field.
            boolean p = ((Msg.Intent2.OnEmailToggleChanged) intent).enabled;

            StateUpdate stateUpdate =
                    new StateUpdate<>(NotificationSettingsState.copy(state, null, null, null, new Resource.Loading(0), 7), null, ListFactory2.listOf(new NotificationSettingsCommand.SaveEmailToggle(p)));

            return stateUpdate;
        } else if (intent instanceof Msg.Intent2.OnPromotionPolicyClick) {
            List effects = ListFactory2.listOf(NotificationSettingsEffect.OpenPromotionPolicy.INSTANCE);

            return ResultFactory.create(effects, null, effects, null);
        } else if (intent instanceof Msg.Intent2.OnEmailToggleClicked) {
            // Click intents set the toggle value directly and send no command, so these branches
            // save nothing.
            boolean p = ((Msg.Intent2.OnEmailToggleClicked) intent).enabled;

            StateUpdate stateUpdate =
                    new StateUpdate<>(NotificationSettingsState.copy(state, null, null, null, new Resource.Data<>(Boolean.valueOf(p)), 7), null, null);

            return stateUpdate;
        } else if (intent instanceof Msg.Intent2.OnPushToggleClicked) {
            boolean p = ((Msg.Intent2.OnPushToggleClicked) intent).enabled;

            StateUpdate stateUpdate =
                    new StateUpdate<>(NotificationSettingsState.copy(state, null, new Resource.Data<>(Boolean.valueOf(p)), null, null, 13), null, null);

            return stateUpdate;
        } else if (intent instanceof Msg.Intent2.OnSmsToggleClicked) {
            boolean p = ((Msg.Intent2.OnSmsToggleClicked) intent).enabled;

            StateUpdate stateUpdate =
                    new StateUpdate<>(NotificationSettingsState.copy(state, null, null, new Resource.Data<>(Boolean.valueOf(p)), null, 11), null, null);

            return stateUpdate;
        } else {
            // Unknown intents throw, so every Intent2 subclass needs a branch.
            MultiAdapter2.throwNoWhenBranch();

            return null;
        }
    }
}
