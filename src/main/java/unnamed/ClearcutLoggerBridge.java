/*
 * Contract for transforming and checking single values, building zzdi results from one or two
 * values, and separate build and flush steps.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzdi;

public interface ClearcutLoggerBridge {

    Object transform(Object value);

    boolean isEnabled(Object value);

    zzdi buildMetadata(Object value);

    zzdi buildLogEvent(Object value);

    zzdi merge(Object value, Object other);

    zzdi build();

    void flush();

}
