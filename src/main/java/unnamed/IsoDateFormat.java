/*
 * Holds an AppMetaData source next to a shared ISO-8601 style formatter.
 */
package unnamed;

import app.metro.digital.leto.metro_android.servicelogger.data.util.AppMetaData;

import java.time.format.DateTimeFormatter;

public final class IsoDateFormat {
    /**
     * Millisecond precision with an offset such as +02:00; with XXX, a zero offset prints as Z.
     */
    public static final DateTimeFormatter formatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    @androidx.annotation.NonNull
    public final AppMetaData source;

    public IsoDateFormat(@androidx.annotation.NonNull AppMetaData source) {
        this.source = source;
    }

}
