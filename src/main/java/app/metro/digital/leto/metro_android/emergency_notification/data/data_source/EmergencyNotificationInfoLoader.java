package app.metro.digital.leto.metro_android.emergency_notification.data.data_source;

import app.metro.digital.leto.metro_android.emergency_notification.data.api.EmergencyInfoApi;

import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.internal.operators.single.SingleTimeout;

import java.util.concurrent.TimeUnit;

import unnamed.NotificationCreator;
import unnamed.SchedulerProvider;

/**
 * Loads the emergency notification from the API and maps it to the domain model.
 */
public final class EmergencyNotificationInfoLoader {
    public final EmergencyInfoApi api;
    public final SchedulerProvider scheduler;
    public final NotificationCreator notificationCreator;

    public EmergencyNotificationInfoLoader(EmergencyInfoApi api, SchedulerProvider scheduler, NotificationCreator notificationCreator) {
        // All three dependencies are checked for null at construction, so a missing one fails here
        // rather than on the first fetch.
        api.getClass();
        scheduler.getClass();
        notificationCreator.getClass();
        this.api = api;
        this.scheduler = scheduler;
        this.notificationCreator = notificationCreator;
    }

    public final SingleTimeout fetchNotificationInfo() {
        // The request is subscribed on the io scheduler, so the network call and the mapping below
        // run off the caller's thread.
        SingleSubscribeOn on = api.getNotificationInfo(485).k(scheduler.io());
        EmergencyInfoRemoteDataSource$getNotificationInfo$1 creatorFunction = new EmergencyInfoRemoteDataSource$getNotificationInfo$1(1,
                notificationCreator, NotificationCreator.class, "createNotification",
                "createNotification(Lapp/metro/digital/leto/metro_android/emergency_notification/data/model/EmergencyNotificationInfoDto;)Lapp/metro/digital/leto/metro_android/emergency_notification/domain/EmergencyNotificationInfo;",
                0);
        NotificationInfoMapper mapper = new NotificationInfoMapper(creatorFunction);
        // The 5-second limit covers the request and the mapping together. When it runs out, the
        // Single fails with a timeout error instead of emitting.
        return new SingleMap<>(on, mapper).l(5L, TimeUnit.SECONDS);
    }
}
