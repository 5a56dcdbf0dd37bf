/*
 * Declares what a duration field must provide: adding a count to an instant, the difference
 * between two instants, unit length, precision and support flags, and a Joda-Time
 * DurationFieldType.
 */
package unnamed;

import org.joda.time.DurationFieldType;

public abstract class DurationFieldBase implements Comparable<DurationFieldBase> {
    public abstract long addTo(int value, long instant);

    public abstract long difference(long minuendInstant, long subtrahendInstant);

    public abstract DurationFieldType getType();

    public abstract long getUnitMillis();

    public abstract boolean isPrecise();

    public abstract boolean isSupported();
}
