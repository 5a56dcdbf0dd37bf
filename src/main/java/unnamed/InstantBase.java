/*
 * Shared behavior for TimeInstant implementations built on getMillis and getChronology. Ordering
 * compares only milliseconds, while equality and hashCode also involve the chronology, so two
 * instants can compare as 0 yet be unequal. The Date and Instant conversions reuse the millisecond
 * value.
 */
package unnamed;

import java.util.Date;

import org.joda.convert.ToString;
import org.joda.time.DateTime;
import org.joda.time.Instant;
import org.joda.time.base.BaseDateTime;

public abstract class InstantBase implements TimeInstant {

	public final Date toDate() {
		return new Date(getMillis());
	}

	@Override
	public final int compareTo(Object other) {
		TimeInstant instant = (TimeInstant) other;
		if (this != instant) {
			long otherMillis = instant.getMillis();
			long millis = this.getMillis();
			if (millis != otherMillis) {
				if (millis < otherMillis) {
					return -1;
				}
				return 1;
			}
		}
		return 0;
	}

	public DateTime toDateTime() {
		// The cast requires the concrete subclass to be a BaseDateTime.
		BaseDateTime ths = ((BaseDateTime)this);
		return new DateTime(ths.getMillis(), ths.getChronology().m());
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof TimeInstant) {
				TimeInstant instant = (TimeInstant) other;
				if (this.getMillis() == instant.getMillis() && CommonHelpers.equalsNullable(this.getChronology(), instant.getChronology())) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the 64-bit millis into 32 bits by XOR of the high and low halves, then adds the
		// chronology's hash.
		return (int)((long)((int)(this.getMillis() ^ (long) this.getMillis() >>> 32) + this.getChronology().hashCode()));
	}

	@Override
	public Instant toInstant() {
		return new Instant(this.getMillis());
	}

	@Override
	@ToString
	public String toString() {
		return InstantFormats.DEFAULT.print(this);
	}
}
