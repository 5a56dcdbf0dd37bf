/*
 * A date-time field that exposes a wrapped field b in units of 100, so a wrapped value of 2024
 * reads as 20. Reads divide the wrapped value by 100, rounding toward negative infinity. Writes
 * replace the hundreds while keeping the value's position within its hundred, and add operations
 * scale the amount by 100 before delegating to b. The minimum and maximum are fixed at
 * construction from the wrapped field's bounds.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.field.ScaledDurationField;

public final class CenturyField extends DecoratedDateTimeField {
    public final DurationField rangeDurationField;
    public final ScaledDurationField durationField;
    public final int maxValue;
    public final int minValue;
    public final int unitSize;

    public CenturyField(DateTimeField dateTimeField, DurationField durationField2) {
        super(dateTimeField, DateTimeFieldType.c);
        DurationField j = dateTimeField.j();
        if (j == null) {
            this.durationField = null;
        } else {
            // The duration is the wrapped field's duration scaled by the factor from the century
            // type, and it stays null when the wrapped field has none.
            this.durationField = new ScaledDurationField(j, DateTimeFieldType.c.a());
        }
        this.rangeDurationField = durationField2;
        this.unitSize = 100;
        int q = dateTimeField.q();
        // Floor division: for q = -1, (q+1)/100 - 1 gives -1 where plain -1/100 would give 0, and
        // for q = 250 it gives 2.
        this.minValue = q >= 0 ? q / 100 : ((q + 1) / 100) - 1;
        int m = dateTimeField.m();
        this.maxValue = m >= 0 ? m / 100 : ((m + 1) / 100) - 1;
    }

    @Override
    public final long a(int i, long j) {
        // Adds i hundreds as i*100 units of the wrapped field.
        return b.a(i * 100, j);
    }

    @Override
    public final long b(long j, long j2) {
        return b.b(j, j2 * ((long) 100));
    }

    @Override
    public final int c(long j) {
        int c = b.c(j);
        // Same floor rule as the bounds: a wrapped value of -150 gives (-149/100) - 1 = -2.
        return c >= 0 ? c / 100 : ((c + 1) / 100) - 1;
    }

    @Override
    public final DurationField j() {
        return this.durationField;
    }

    @Override
    public final int m() {
        return this.maxValue;
    }

    @Override
    public final int q() {
        return this.minValue;
    }

    @Override
    public final DurationField s() {
        DurationField durationField2 = this.rangeDurationField;
        return durationField2 != null ? durationField2 : super.s();
    }

    @Override
    public final long z(long j) {
        DateTimeField dateTimeField = this.b;
        // Sets the wrapped field to the start of the current hundred (c*100), then rounds that
        // instant down in the wrapped field.
        return dateTimeField.z(dateTimeField.D(c(j) * 100, j));
    }

    @Override
    public final long x(long j) {
        // Rounds up in the wrapped field first, then writes the resulting hundred back onto the
        // original instant through D.
        return D(c(this.b.x(j)), j);
    }

    @Override
    public final long D(int i, long j) {
        FieldChecks.verifyValueBounds(this, i, this.minValue, this.maxValue);
        DateTimeField dateTimeField = this.b;
        int c = dateTimeField.c(j);
        // Keeps the offset within the hundred as 0 to 99. For c = 2024 and i = 19 the value
        // becomes 1924, and for c = -1 the term ((0)%100)+99 gives 99. The value i is checked
        // against minValue and maxValue first.
        return dateTimeField.D((i * 100) + (c >= 0 ? c % 100 : ((c + 1) % 100) + 99), j);
    }
}
