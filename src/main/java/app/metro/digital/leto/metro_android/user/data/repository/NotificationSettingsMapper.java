package app.metro.digital.leto.metro_android.user.data.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.NotificationSettings;

public final class NotificationSettingsMapper implements Function {
    public final Function1 function;

    public NotificationSettingsMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        // A null input fails here with NullPointerException; a result that is no
        // NotificationSettings fails the cast.
        p0.getClass();
        return (NotificationSettings) function.invoke(p0);
    }
}
