/*
 * Executes notification-settings commands against the user repository, turning each into an
 * Observable of messages for the store. A fetch loads the settings and maps them into a message.
 * Each save sends a partial update that fills only one flag. It then maps the completion through a
 * toggle-specific mapper built with the requested value.
 */
package app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea;

import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.EmailToggleResultMapper;
import unnamed.LambdaAdapter2;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.PushToggleResultMapper;
import unnamed.SmsToggleResultMapper;
import unnamed.TaggedDelegate;
import unnamed.TaggedFunction;
import unnamed.TaggedMapper;

public final class NotificationSettingsCommandHandler implements Function1 {
    public final NotificationSettingsStore store;

    public NotificationSettingsCommandHandler(NotificationSettingsStore store) {
        this.store = store;
    }

    @Override
    public final Object invoke(Object o) {
        // The repository is read from the store that created this handler, so both work with one
        // repository instance.
        UserRepository userRepository = store.userRepository;
        NotificationSettingsCommand command = (NotificationSettingsCommand) o;
        Observable result;
        Observable source;
        if (command instanceof NotificationSettingsCommand.FetchNotificationSettings) {
            source = ObservableSchedulers.singleToRetryableIoNoDelay(userRepository.getNotificationSettings());
            result = source.map(new TaggedFunction(9, NotificationSettingsCommandHandler$fetchNotificationSettings$1.a));
            return result;
        } else if (command instanceof NotificationSettingsCommand.SavePushToggle) {
            // Worked example for the mask below: 3 is 1 + 2, so the first two flag positions keep
            // their defaults and only the third, the push flag, is sent.
            boolean enabled = ((NotificationSettingsCommand.SavePushToggle)command).enabled;

            // the last argument is the mask of the parameters left at their defaults
            result = ObservableSchedulers.completableToRetryableIo(
                            UserRepository.updateNotificationSettings(userRepository, null, null, enabled, 3)
                    ).map(new TaggedMapper(18, new PushToggleResultMapper(enabled)));
            return result;
        } else if (command instanceof NotificationSettingsCommand.SaveSmsToggle) {
            boolean enabled = ((NotificationSettingsCommand.SaveSmsToggle)command).enabled;

            // Mask 5 is 1 + 4: the first and third flag positions stay at defaults, so only the
            // second, the SMS flag, is sent.
            result = ObservableSchedulers.completableToRetryableIo(
                    UserRepository.updateNotificationSettings(userRepository, null, enabled, null, 5)
                    ).map(new TaggedDelegate(14, new SmsToggleResultMapper(enabled)));
            return result;
        } else if (command instanceof NotificationSettingsCommand.SaveEmailToggle) {
            boolean enabled = ((NotificationSettingsCommand.SaveEmailToggle)command).enabled;

            // Mask 6 is 2 + 4: the second and third flag positions stay at defaults, so only the
            // first, the email flag, is sent.
            result = ObservableSchedulers.completableToRetryableIo(
                    UserRepository.updateNotificationSettings(userRepository, enabled, null, null, 6)
                    ).map(new LambdaAdapter2(14, new EmailToggleResultMapper(enabled)));
            return result;
        } else {
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
    }
}
