/*
 * Reduces command results into notification-settings state. A loaded-settings result replaces the
 * whole state on success, or records an error or clear event while keeping the toggles. Each
 * saved-toggle result updates only its own toggle. A clear event puts it back to Loading and a
 * refresh event commits the requested value. An error reverts it to the opposite of that value and
 * emits a ShowMessage effect.
 */
package app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea;

import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.core.exceptions.CorezoidException;

import unnamed.Determinate;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import unnamed.Resource2;
import unnamed.NotificationSettings;
import unnamed.NotificationSettingsState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import com.metro.tea.core.reducer.StateUpdate;

import www.metro.com.R;

public final class NotificationSettingsToggleReducer implements Reducer {

    @Override
    public final StateUpdate reduce(Object o, Object o1) {
        NotificationSettingsState state = (NotificationSettingsState) o;
        // Only Msg.Result messages are accepted; an intent would fail this cast.
        Msg.Result msg = (Msg.Result) o1;

        if (msg instanceof Msg.Result.NotificationSettingsLoaded) {
            Resource settings = ((Msg.Result.NotificationSettingsLoaded) msg).getSettings();

            if (settings instanceof Resource.Success) {
                // Success builds a new state from scratch with a RefreshEvent and the three flags
                // wrapped as Data, so nothing from the previous state survives.
                return new StateUpdate(
                        new NotificationSettingsState(new Determinate.RefreshEvent(),
                                new Resource2.Data(((NotificationSettings) ((Resource.Success) settings).getData()).notifyByPush),
                                new Resource2.Data(((NotificationSettings) ((Resource.Success) settings).getData()).notifyBySms),
                                new Resource2.Data(((NotificationSettings) ((Resource.Success) settings).getData()).notifyByEmail)),
                        null,
                        null);
            } else if (settings instanceof Resource.Failure) {
                // the last argument is the mask of the fields kept from the current state
                return new StateUpdate(NotificationSettingsState.copy(state, new Determinate.ErrorEvent(((Resource.Failure) settings).getThrowable()), null, null, null, 14), null, null);
            } else if (settings instanceof Resource.Loading) {
                // Mask 14 is 2 + 4 + 8, so the three toggles are kept and only the first field,
                // the event, changes; the Failure branch above uses the same mask.
                return new StateUpdate(NotificationSettingsState.copy(state, new Determinate.ClearEvent(0), null, null, null, 14), null, null);
            } else {
                // A Resource variant other than Success, Failure and Loading throws.
                throw new NoWhenBranchMatchedException();
            }

        } else if (msg instanceof Msg.Result.PushToggleSaved) {
            // The three saved-toggle branches share one shape and differ only in which field they
            // touch and in the mask: 13 for push, 11 for SMS, 7 for email.
            Determinate result = ((Msg.Result.PushToggleSaved) msg).getResult();

            if (!(result instanceof Determinate.ErrorEvent)) {
                if (result instanceof Determinate.ClearEvent) {
                    // A clear event leaves push in Loading, the value the event reducer set when
                    // it queued the save.
                    return new StateUpdate(NotificationSettingsState.copy(state, null, new Resource2.Loading(0), null, null, 13), null, null);
                } else if (result instanceof Determinate.RefreshEvent) {
                    // A refresh event stores the target value carried by the message as push Data.
                    return new StateUpdate(NotificationSettingsState.copy(state, null, new Resource2.Data(((Msg.Result.PushToggleSaved) msg).getTargetState()), null, null, 13), null, null);
                } else {
                    // A Determinate other than ClearEvent, RefreshEvent or ErrorEvent throws.
                    throw new NoWhenBranchMatchedException();
                }

            } else {
                // On error the push toggle shows the negation of the target, so a failed attempt
                // to turn push on leaves it off.
                Throwable error = ((Determinate.ErrorEvent) result).error;
                Text text;
                CorezoidException e;
                // Only the imported core exception type can supply text; any other Throwable falls
                // back to the unknown_error resource.
                if (error instanceof CorezoidException) {
                    e = (CorezoidException) error;
                } else {
                    e = null;
                }
                // For example, that exception with message "Timeout" yields StringText("Timeout"),
                // while one with a null message also falls back to unknown_error.
                if (e != null) {
                    String message = e.getMessage();
                    if (message != null) {
                        text = (new Text.StringText(message));
                    } else {
                        text = new Text.StringResourceText(R.string.unknown_error);
                    }
                } else {
                    text = new Text.StringResourceText(R.string.unknown_error);
                }
                // State and effect are returned in one update with no command, so the failed save
                // is not retried here.
                return new StateUpdate(
                        NotificationSettingsState.copy(state, null, new Resource2.Data(!((Msg.Result.PushToggleSaved) msg).getTargetState()), null, null, 13),
                        CollectionsKt.listOf(new  NotificationSettingsEffect.ShowMessage(text)), null);
            }

        } else if (msg instanceof Msg.Result.SmsToggleSaved) {
            // Same handling as push for the SMS toggle, with mask 11 replacing only the third
            // field.
            Determinate result = ((Msg.Result.SmsToggleSaved) msg).getResult();

            if (!(result instanceof Determinate.ErrorEvent)) {
                if (result instanceof Determinate.ClearEvent) {
                    return new StateUpdate(NotificationSettingsState.copy(state, null, null, new Resource2.Loading(0), null, 11), null, null);
                } else if (result instanceof Determinate.RefreshEvent) {
                    // Refresh stores the message's target value as SMS Data.
                    return new StateUpdate(NotificationSettingsState.copy(state, null, null,
                            new Resource2.Data(((Msg.Result.SmsToggleSaved) msg).getTargetState()),
                             null, 11), null, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                // On error SMS shows the negated target, with the message text picked as in the
                // push branch.
                Throwable error = ((Determinate.ErrorEvent) result).error;
                Text text;
                CorezoidException e;
                if (error instanceof CorezoidException) {
                    e = (CorezoidException) error;
                } else {
                    e = null;
                }
                if (e != null) {
                    String message = e.getMessage();
                    if (message != null) {
                        text = (new Text.StringText(message));
                    } else {
                        text = new Text.StringResourceText(R.string.unknown_error);
                    }
                } else {
                    text = new Text.StringResourceText(R.string.unknown_error);
                }
                return new StateUpdate(NotificationSettingsState.copy(state, null, null, new Resource2.Data(!((Msg.Result.SmsToggleSaved) msg).getTargetState()), null, 11), CollectionsKt.listOf(new  NotificationSettingsEffect.ShowMessage(text)), null);
            }

        } else if (msg instanceof Msg.Result.EmailToggleSaved) {
            // Same handling for email, with mask 7 replacing only the fourth field.
            Determinate result = ((Msg.Result.EmailToggleSaved) msg).getResult();

            if (!(result instanceof Determinate.ErrorEvent)) {
                if (result instanceof Determinate.ClearEvent) {
                    return new StateUpdate(NotificationSettingsState.copy(state, null, null, null, new Resource2.Loading(0), 7), null, null);
                } else if (result instanceof Determinate.RefreshEvent) {
                    return new StateUpdate(NotificationSettingsState.copy(state, null, null, null, new Resource2.Data(((Msg.Result.EmailToggleSaved) msg).getTargetState()), 7), null, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                // On error email shows the negated target; the message text is chosen exactly as
                // for push.
                Throwable error = ((Determinate.ErrorEvent) result).error;
                Text text;
                CorezoidException e;
                if (error instanceof CorezoidException) {
                    e = (CorezoidException) error;
                } else {
                    e = null;
                }
                if (e != null) {
                    String message = e.getMessage();
                    if (message != null) {
                        text = (new Text.StringText(message));
                    } else {
                        text = new Text.StringResourceText(R.string.unknown_error);
                    }
                } else {
                    text = new Text.StringResourceText(R.string.unknown_error);
                }
                return new StateUpdate(NotificationSettingsState.copy(state, null, null, null, new Resource2.Data(!((Msg.Result.EmailToggleSaved) msg).getTargetState()), 7), CollectionsKt.listOf(new  NotificationSettingsEffect.ShowMessage(text)), null);
            }

        } else {
            // Any other Msg.Result subtype ends here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
