/*
 * Adapts the function the loader passes in to RxJava's Function for the loader's map step. apply
 * rejects a null response through getClass and casts the result to EmergencyNotificationInfo,
 * throwing ClassCastException for anything else.
 */
package app.metro.digital.leto.metro_android.emergency_notification.data.data_source;

import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NotificationInfoMapper implements Function {
    public final Function1 mapper;

    public NotificationInfoMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object o) {
        o.getClass();
        return (EmergencyNotificationInfo) mapper.invoke(o);
    }
}
