package unnamed;

import org.joda.time.DateTimeZone;
import org.joda.time.Instant;

/**
 * A value key made of a time zone, an instant and an int offset. Any of the fields may be null
 * except the int. equals compares instant, then offset, then zone, treating two nulls as equal.
 * hashCode uses the same three fields, so equal keys hash alike.
 */
public final class ZonedInstantKey {
    public final DateTimeZone zone;
    public final Instant instant;
    public final int offset;

    public ZonedInstantKey(DateTimeZone dateTimeZone, Instant instant, int i) {
        this.zone = dateTimeZone;
        this.instant = instant;
        this.offset = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is already false for null, so the null test adds nothing to the result.
        if (obj == null || !(obj instanceof ZonedInstantKey)) {
            return false;
        }
        ZonedInstantKey zonedInstantKey = (ZonedInstantKey) obj;
        Instant instant = this.instant;
        if (instant == null) {
            if (zonedInstantKey.instant != null) {
                return false;
            }
        } else if (!instant.equals(zonedInstantKey.instant)) {
            return false;
        }
        if (this.offset != zonedInstantKey.offset) {
            return false;
        }
        DateTimeZone dateTimeZone = this.zone;
        if (dateTimeZone == null) {
            if (zonedInstantKey.zone != null) {
                return false;
            }
        } else if (!dateTimeZone.equals(zonedInstantKey.zone)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Instant instant = this.instant;
        int i = 0;
        // For example, a null instant, offset 3 and a null zone give (0 + 31) * 31 = 961, then + 3
        // = 964, then * 31 = 29884, and adding 0 leaves 29884. Large hashes overflow and wrap
        // silently in int arithmetic.
        int hashCode = (((((instant == null ? 0 : instant.hashCode()) + 31) * 31) + this.offset) * 31) + 0;
        DateTimeZone dateTimeZone = this.zone;
        if (dateTimeZone != null) {
            i = dateTimeZone.hashCode();
        }
        return hashCode + i;
    }
}
