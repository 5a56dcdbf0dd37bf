/*
 * Loads the emergency notification info. fetchNotificationInfo calls the API on the io scheduler
 * and maps the response to an EmergencyNotificationInfo through NotificationInfoMapper, which
 * wraps a function built on notificationCreator. It then limits the whole chain to five seconds.
 * The constructor rejects null collaborators. Nothing is requested until the returned Single is
 * subscribed, and each subscription makes its own call.
 */
package app.metro.digital.leto.metro_android.emergency_notification.data.data_source;

import app.metro.digital.leto.metro_android.emergency_notification.data.api.EmergencyInfoApi;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

import java.util.concurrent.TimeUnit;

import unnamed.NotificationCreator;
import unnamed.SchedulerProvider;

public final class EmergencyNotificationInfoLoader {
    public final EmergencyInfoApi api;
    public final SchedulerProvider scheduler;
    public final NotificationCreator notificationCreator;

    public EmergencyNotificationInfoLoader(EmergencyInfoApi api, SchedulerProvider scheduler, NotificationCreator notificationCreator) {
        api.getClass();
        scheduler.getClass();
        notificationCreator.getClass();
        this.api = api;
        this.scheduler = scheduler;
        this.notificationCreator = notificationCreator;
    }

    public final Single fetchNotificationInfo() {
        Single on = api.getNotificationInfo(485).subscribeOn(scheduler.io());
        EmergencyInfoRemoteDataSourceGetNotificationInfo1 creatorFunction = new EmergencyInfoRemoteDataSourceGetNotificationInfo1(notificationCreator);
        NotificationInfoMapper mapper = new NotificationInfoMapper(creatorFunction);
        // The timeout sits after the map, so a response and mapping that take longer than 5
        // seconds make the Single fail with TimeoutException.
        return new SingleMap<>(on, mapper).timeout(5L, TimeUnit.SECONDS);
    }
}
