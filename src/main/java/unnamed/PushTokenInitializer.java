package unnamed;

import app.metro.digital.leto.metro_android.application.MetroApplication;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * After the default Dorsalin setup runs, this requests the Firebase messaging token for the default
 * app.
 */
public final class PushTokenInitializer implements DorsalinInitializer {
    @Override
    public final void initDorsalin(MetroApplication application) {
        DorsalinInitializer.super.initDorsalin(application);

        FirebaseMessaging instance;
        // The messaging instance is looked up while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(CoreApp.getDefault());
        }
        TokenProvider tokenProvider = instance.b;
        Task token;
        if (tokenProvider != null) {
            token = tokenProvider.requestToken();
        } else {
            // No token provider available: fetch the token on the messaging executor
            TaskSource taskSource = new TaskSource<>();
            instance.g.execute(new MessagingRunnable(3, instance, taskSource));
            token = taskSource.task;
        }

        // The token task from either path ends up with this callback bound to the application.
        ApplicationCallback callback = new ApplicationCallback(8, application);
        token.e(new RxFunctionAdapter(5, callback));
    }
}
