/*
 * RxJava BiFunction that turns a message string and an Optional user record into a non-fatal
 * ServiceErrorLogEntity, timestamped with the current time formatted by IsoDateFormat.FORMATTER.
 * The first argument must be a String and the second an Optional, or the casts fail.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity;
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorType;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.functions.BiFunction;

import java.time.ZonedDateTime;

public final class ServiceErrorLogMapper<T1, T2, R> implements BiFunction<T1, T2, R>
{
    public final IsoDateFormat config;
    
    public ServiceErrorLogMapper(final IsoDateFormat isoDateFormat) {
        this.config = isoDateFormat;
    }
    
    @Override
    public final R apply(final T1 t, final T2 t2) {
        final Optional optional = (Optional)t2;
        final String s = (String)t;
        final IsoDateFormat config = this.config;
        final String format = ZonedDateTime.now().format(IsoDateFormat.FORMATTER);
        final ServiceErrorType non_FATAL = ServiceErrorType.NON_FATAL;
        final UserEntity entity = (UserEntity)optional.getValue();
        String phone;
        if (entity != null) {
            phone = entity.getPhone();
        }
        else {
            phone = null;
        }
        // An absent user or a null phone both become an empty string, so the entity never gets
        // null there.
        final String userPhone = phone == null ? "" : phone;
        // The version name and install source come from the metadata held by the injected config.
        final AppMetaData app_META_DATA = config.source;
        final String versionNameApp = app_META_DATA.versionNameApp;
        final String installedFrom = app_META_DATA.installedFrom;
        // The second argument is 0, and the five trailing text fields are empty strings.
        return (R)new ServiceErrorLogEntity(format, 0, s, non_FATAL, userPhone, versionNameApp, installedFrom, "", "", "", "", "");
    }
}
